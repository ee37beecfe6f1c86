/*
 * Holds tutor data that Gson fills from JSON, with a nested family member list; absent keys keep
 * empty strings or an empty list.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class TutorLoginResponse {
    @SerializedName("IdTutor") var idTutor: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("PhoneCel") var phoneCel: String = ""
    @SerializedName("Email") var email: String = ""
    /**
     * The JSON key is BirdDate, not the BirthDate key TutorResponse reads, and it must match
     * exactly.
     */
    @SerializedName("BirdDate") var birdDate: String = ""
    @SerializedName("ListFamilyMember") var listFamilyMember: MutableList<FamilyMemberResponse> = arrayListOf()
}
