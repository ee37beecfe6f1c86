/*
 * Describes one alumn in the Alumns list of CreateDeliveryRequest, with name parts, related ids,
 * avatar and school placement, each written by Gson under its capitalized key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName

/**
 * Every field is a string that defaults to empty, so unset fields are still sent as empty strings
 * and are not left out; IdsTeacherTeaches is a single string, not a list.
 */
data class DeliveryAlumnRequest(
    @SerializedName("Name") var name: String = "",
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("MotherLastName") var motherLastName: String = "",
    @SerializedName("IdRelation") var idRelation: String = "",
    @SerializedName("IdWdms") var idWdms: String = "",
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("Degree") var degree: String = "",
    @SerializedName("Grade") var grade: String = "",
    @SerializedName("Group") var group: String = "",
    @SerializedName("IdsTeacherTeaches") var idsTeacherTeaches: String = ""
)
