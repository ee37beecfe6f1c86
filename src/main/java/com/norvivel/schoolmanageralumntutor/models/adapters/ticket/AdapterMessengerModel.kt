/*
 * Holds one chat message of a ticket thread as a Gson-mappable data class, where each
 * SerializedName annotation ties a property to its capitalised JSON key and every property has a
 * default value.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.ticket

import com.google.gson.annotations.SerializedName

/**
 * Only idMessage, id, time and images are var, so these four may be reassigned after construction;
 * all other properties stay fixed once built.
 */
data class AdapterMessengerModel(
    @SerializedName("IdMessage") var idMessage : String = "",
    @SerializedName("Id") var id : String = "",
    @SerializedName("Message") val message : String = "",
    @SerializedName("Time") var time : String = "",
    @SerializedName("Date") val date: String = "",
    @SerializedName("ChangeDate") val changeDate : Boolean = false,
    @SerializedName("IsFrom") val isFrom: Boolean = false,
    @SerializedName("IsFile") val isFile: Boolean = false,
    @SerializedName("IsImage") val isImage: Boolean = false,
    @SerializedName("IsAddNew") val isAddNew: Boolean = false,
    @SerializedName("Base64") val base64: String = "",
    @SerializedName("Url") val url: String = "",
    @SerializedName("Avatar") val avatar : String = "",
    @SerializedName("Extension") val extension: String = "",
    @SerializedName("Read") val read: Boolean = false,
    @SerializedName("Images") var images: List<String> = listOf()
)
