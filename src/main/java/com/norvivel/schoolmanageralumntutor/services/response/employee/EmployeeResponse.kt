package com.norvivel.schoolmanageralumntutor.services.response.employee

class EmployeeResponse {
    var IdEmployee: String = ""
    var Code: String = ""
    var LastName: String = ""
    private var getfullName: String = ""
    var MotherLastName: String = ""
    var Name: String = ""
    var Gender: String = ""
    var BirthDate: String = ""
    var IsTeacher: Boolean? = null
    var Phone: String = ""
    var PhoneCel: String = ""
    var Email: String = ""
    var SendMessage: Boolean? = null
    var Observations: String = ""
    var AddressText: String = ""
    var AddressId: String = ""
    var UserId: String = ""
    var Avatar: String = ""

    fun setGetfullName(getfullName: String) {
        this.getfullName = getfullName
    }

    /**
     * Rebuilt on each call from Name, LastName and MotherLastName with single spaces, not read
     * from getfullName; "Ana", "", "Ruiz" gives "Ana  Ruiz".
     */
    fun getGetfullName() = Name + " " + LastName + " " + MotherLastName
}
