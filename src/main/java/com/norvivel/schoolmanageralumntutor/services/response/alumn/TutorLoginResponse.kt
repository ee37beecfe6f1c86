package com.norvivel.schoolmanageralumntutor.services.response.alumn

class TutorLoginResponse {
    var IdTutor: String = ""
    var Code: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Name: String = ""
    var PhoneCel: String = ""
    var Email: String = ""
    var BirdDate: String = ""
    /**
     * Starts empty and mutable, so members can be added without a null check.
     */
    var ListFamilyMember: MutableList<FamilyMemberResponse> = arrayListOf()
}
