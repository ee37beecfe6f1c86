package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

class AcademicDocumentInstitutionResponse : BaseCoreResponse() {
    /**
     * ReadConfirmation is the only nullable flag, so an unset value stays distinct from false.
     */
    var ReadConfirmation: Boolean? = null
    var IdInstitution: String = ""
    var NameInstitution: String = ""
    var IdCampus: String = ""
    var NameCampus: String = ""
    var IdAcademicDegree: String = ""
    var Description: String = ""
    var NameDegree: String = ""
    var IdInstitutionalDocument: String=""
    var Name: String = ""
    var UrlFile: String = ""
    var Mime: String = ""
    /**
     * Starts as an empty location rather than null.
     */
    var LocationPrincipal: CampusLocationResponse = CampusLocationResponse()
}
