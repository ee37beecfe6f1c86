package com.norvivel.schoolmanageralumntutor.services.response.academic

class MySchoolDocumentsResponse {

    var IdMySchoolDocument:String =""
    var IdCampus:String = ""
    var ListGaleryFiles:List<GaleryFilesResponse> = ArrayList()
    var History:String = ""
    var Values:String = ""
    var Mission:String = ""
    var Vision:String = ""
    var SocialNetwork:String = ""
    var WebPage:String = ""
    var CampusName:String = ""
    /**
     * Every Check flag starts false on its own, whether or not the field sharing its name holds
     * content.
     */
    var CheckHistory:Boolean = false
    var CheckValues:Boolean = false
    var CheckMission:Boolean = false
    var CheckVission:Boolean = false
    var CheckSocialNetwork:Boolean = false
    var CheckWebPage:Boolean = false
    var CheckListGaleryFiles:Boolean = false
}
