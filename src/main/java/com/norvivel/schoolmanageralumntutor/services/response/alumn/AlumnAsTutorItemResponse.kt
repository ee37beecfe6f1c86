/*
 * Holds one alumn shown to a tutor: ids, names, photo id, two flags and optional campus and
 * institution objects. The computed getters read those nested objects and return "" when one is
 * null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.CampuItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.InstitutionResponse

class AlumnAsTutorItemResponse {
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("Url") var url: String = ""
    /**
     * Gson fills this field from either the key IdUser or the key UserId.
     */
    @SerializedName(value = "IdUser", alternate = ["UserId"]) var idUser: String = ""
    @SerializedName("IdUploadPhoto") var idUploadPhoto:String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Campus") var campus: CampuItemResponse? = null
    @SerializedName("Institution") var institution: InstitutionResponse? = null
    @SerializedName("IsForeign") var isForeign: Boolean = false
    @SerializedName("IsTutorPrincipal") var isTutorPrincipal: Boolean = false

    /**
     * Joins the three name parts with single spaces, so empty parts still leave their spaces:
     * "Ana" with both last names empty gives "Ana  ".
     */
    var getNameFull: String = ""
        get() {
            return "${this.name} ${this.lastName} ${this.motherLastName}"
        }

    var getCampusName: String = ""
        get() {
            return if (this.campus != null) this.campus!!.name else ""
        }

    var getInstitutionName: String = ""
        get() {
            return if (this.institution != null) this.institution!!.name else ""
        }

    var timeZone: String = ""
        get() {
            return if (this.campus != null) this.campus!!.timeZone else ""
        }
}
