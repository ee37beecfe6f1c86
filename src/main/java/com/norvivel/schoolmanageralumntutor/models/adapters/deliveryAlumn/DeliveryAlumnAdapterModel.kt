/*
 * Holds one student's record as Gson reads it from JSON. Each property is bound to a capitalized
 * key by @SerializedName, so renaming a Kotlin property keeps the mapping, but editing an
 * annotation changes which key it reads.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.deliveryAlumn

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON leave these defaults in place. _id has no annotation, so it maps by its
 * own name. deliveryRadius is the only nullable field and stays null when absent. Because all
 * fields are var and included in data-class equality, toggling isChecked changes equals and
 * hashCode.
 */
data class DeliveryAlumnAdapterModel(
    var _id:String="",
    @SerializedName("IdAlumn") var idAlumn:String="",
    @SerializedName("IdWdms") var idWdms:String="",
    @SerializedName("IdAcademicSetting") var idAcademicSetting:String="",
    @SerializedName("Name") var name:String="",
    @SerializedName("LastName") var lastName:String="",
    @SerializedName("MotherLastName") var motherLastName:String="",
    @SerializedName("Avatar") var avatar:String="",
    @SerializedName("IdCampus") var idCampus:String="",
    @SerializedName("DeliveryRadius") var deliveryRadius:Int?=null,
    @SerializedName("NameCampus") var nameCampus:String="",
    @SerializedName("NameDoor") var nameDoor:String="",
    @SerializedName("IdDoor") var idDoor:String="",
    @SerializedName("Latitude") var latitude:String="",
    @SerializedName("Longitude") var longitude:String="",
    @SerializedName("Degree") var degree:String="",
    @SerializedName("Grade") var grade:String="",
    @SerializedName("Group") var group:String="",
    @SerializedName("Relationship") var relationship:String="",
    @SerializedName("IsChecked") var isChecked:Boolean=false,
    @SerializedName("IsCheckedHide") var isCheckedHide:Boolean=false,
    @SerializedName("StatusInfo") var statusInfo:String="",
    @SerializedName("IdsTeacherTeaches") var idsTeacherTeaches:String=""
)
