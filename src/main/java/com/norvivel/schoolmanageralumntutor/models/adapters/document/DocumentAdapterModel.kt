package com.norvivel.schoolmanageralumntutor.models.adapters.document

data class DocumentAdapterModel(
    var IdInstitutionalDocument: String = "",
    var IdInstitution  : String = "",
    var NameInstitution: String  = "",
    var IdCampus:String = "",
    var NameCampus:String = "",
    var IdAcademicDegree:String = "",
    var Description: String  = "",
    var NameDegree: String  = "",
    var Name: String  = "",
    var UrlFile: String  = "",
    var Mime: String = "",
    var DescriptionAddress: String  = "",
    var Latitude: String  = "",
    var Longitude: String  = "",
    var Reference: String  = "",
    var isCheck:Boolean = false
){
    /**
     * Key is the three ids joined as-is, e.g. "1", "2", "3" gives "123"; rows sharing all three
     * group together.
     */
    fun getGroupByDegree():String = this.IdInstitution + this.IdCampus + this.IdAcademicDegree
    /**
     * Leaves out the degree, so all degrees of one campus share one key.
     */
    fun getGroupByCampus():String = this.IdInstitution + this.IdCampus
}
