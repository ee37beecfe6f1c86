package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.academic.CampuItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.InstitutionResponse

class AlumnAsTutorItemResponse {
    var IdAlumn: String = ""
    var Name: String = ""
    var Url: String = ""
    var IdUser: String = ""
    var IdUploadPhoto:String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Campus: CampuItemResponse? = null
    var Institution: InstitutionResponse? = null
    var IsForeign: Boolean = false
    var IsTutorPrincipal: Boolean = false

    /**
     * Always joins the three parts with single spaces, even empty ones. Name "Ana", LastName
     * "Ruiz" and an empty MotherLastName give "Ana Ruiz ".
     */
    var getNameFull: String = ""
        get() {
            return "${this.Name} ${this.LastName} ${this.MotherLastName}"
        }

    var getCampusName: String = ""
        get() {
            return if (this.Campus != null) this.Campus!!.name else ""
        }

    var getInstitutionName: String = ""
        get() {
            return if (this.Institution != null) this.Institution!!.name else ""
        }

    /**
     * Empty when Campus is null, like getCampusName; getInstitutionName does the same for
     * Institution.
     */
    var timeZone: String = ""
        get() {
            return if (this.Campus != null) this.Campus!!.timeZone else ""
        }
}
