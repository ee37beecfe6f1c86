package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * As a data class, two entries with equal fields compare equal and hash alike.
 */
data class GaleryFilesResponse(var IdGaleryFile:String = "",
                               var IdMySchoolDocument:String = "",
                               var UrlDocument:String = "",
                               var DocumentBase:String = "",
                               var Path:String = "")
