/*
 * Gson fills one campus's descriptive content from JSON: its history, values, mission, vision,
 * social network and web page, plus its gallery files.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class MySchoolDocumentsResponse {

    @SerializedName("IdMySchoolDocument") var idMySchoolDocument:String =""
    @SerializedName("IdCampus") var idCampus:String = ""
    /**
     * The list starts empty, so a response without ListGaleryFiles yields no files instead of
     * null.
     */
    @SerializedName("ListGaleryFiles") var listGaleryFiles:List<GaleryFilesResponse> = ArrayList()
    @SerializedName("History") var history:String = ""
    @SerializedName("Values") var values:String = ""
    @SerializedName("Mission") var mission:String = ""
    @SerializedName("Vision") var vision:String = ""
    @SerializedName("SocialNetwork") var socialNetwork:String = ""
    @SerializedName("WebPage") var webPage:String = ""
    @SerializedName("CampusName") var campusName:String = ""
    /**
     * Each Check flag is named after one content field and defaults to false when its key is
     * absent. The Kotlin name and the JSON key both read CheckVission, so changing the
     * annotation's spelling would stop Gson from filling it.
     */
    @SerializedName("CheckHistory") var checkHistory:Boolean = false
    @SerializedName("CheckValues") var checkValues:Boolean = false
    @SerializedName("CheckMission") var checkMission:Boolean = false
    @SerializedName("CheckVission") var checkVission:Boolean = false
    @SerializedName("CheckSocialNetwork") var checkSocialNetwork:Boolean = false
    @SerializedName("CheckWebPage") var checkWebPage:Boolean = false
    @SerializedName("CheckListGaleryFiles") var checkListGaleryFiles:Boolean = false
}
