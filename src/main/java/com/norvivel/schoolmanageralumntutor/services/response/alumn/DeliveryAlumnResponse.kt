/*
 * Describes one alumn as this response returns it: identity and avatar, campus and door with
 * coordinates, degree, grade and group, relationship, and teacher-teaches ids. Gson fills the
 * fields by key. Only deliveryRadius and idAcademicSetting are nullable, so those two are null
 * when their keys are absent, while haveCheckIn falls back to false and every other field falls
 * back to an empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class DeliveryAlumnResponse {
    @SerializedName("DeliveryRadius") var deliveryRadius:Int? = null
    @SerializedName("HaveCheckIn") var haveCheckIn:Boolean  = false
    @SerializedName("IdAcademicSetting") var idAcademicSetting:String? = null

    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("IdWdms") var idWdms: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Avatar") var avatar: String = ""

    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("NameCampus") var nameCampus: String = ""
    @SerializedName("IdDoor") var idDoor: String = ""
    @SerializedName("NameDoor") var nameDoor: String = ""
    /**
     * Latitude and longitude arrive as strings and must be parsed before any numeric use.
     */
    @SerializedName("Latitude") var latitude: String = ""
    @SerializedName("Longitude") var longitude: String = ""

    @SerializedName("Degree") var degree: String = ""
    @SerializedName("Grade") var grade: String = ""
    @SerializedName("Group") var group: String = ""

    @SerializedName("Relationship") var relationship: String = ""

    @SerializedName("IdsTeacherTeaches") var idsTeacherTeaches: String = ""
}
