package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse

class TutorResponse {
    var IdTutor: String = ""
    var Code: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Name: String = ""
    var Gender: String = ""
    var BirthDate:String=""
    var Phone:String=""
    var PhoneCel:String=""
    /**
     * Nullable, unlike the other fields, so a missing value stays distinct from false.
     */
    var Active:Boolean?=null
    var Email:String=""
    var Curp:String=""
    var Observations:String=""
    var AddressId:String=""
    /**
     * Null until set; AddressId is a separate string and is never derived from this object.
     */
    var Address: AddressResponse?=null
    var ListCampusVirtualClassRoom : MutableList<CampusVirtualClassRoom> = arrayListOf()
}
