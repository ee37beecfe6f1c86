package com.norvivel.schoolmanageralumntutor.services.response.academic

data class InstitutionalDocumentResponse(
       var IdInstitutionalDocument:String="",
       var Name:String = "" ,
       var UrlFile:String = "",
       var Mime:String = "",
       var ListAcademicDegree:List<AcademicDegreeResponse> = ArrayList(),
       var ReadConfirmation: Boolean? = null
)
