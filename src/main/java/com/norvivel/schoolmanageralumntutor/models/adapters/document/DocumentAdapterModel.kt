/*
 * Describes an institutional document, with its file URL and MIME type, the institution, campus
 * and degree it belongs to, and its address and coordinates. It also has an isCheck selection
 * flag. The two methods build text keys for grouping documents.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.document

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including
 * isCheck. Toggling isCheck therefore changes equality.
 */
data class DocumentAdapterModel(
    @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument: String = "",
    @SerializedName("IdInstitution") var idInstitution  : String = "",
    @SerializedName("NameInstitution") var nameInstitution: String  = "",
    @SerializedName("IdCampus") var idCampus:String = "",
    @SerializedName("NameCampus") var nameCampus:String = "",
    @SerializedName("IdAcademicDegree") var idAcademicDegree:String = "",
    @SerializedName("Description") var description: String  = "",
    @SerializedName("NameDegree") var nameDegree: String  = "",
    @SerializedName("Name") var name: String  = "",
    @SerializedName("UrlFile") var urlFile: String  = "",
    @SerializedName("Mime") var mime: String = "",
    @SerializedName("DescriptionAddress") var descriptionAddress: String  = "",
    @SerializedName("Latitude") var latitude: String  = "",
    @SerializedName("Longitude") var longitude: String  = "",
    @SerializedName("Reference") var reference: String  = "",
    var isCheck:Boolean = false
){
    /**
     * Joins the three ids with no separator. For example, "I1", "C2" and "D3" give "I1C2D3".
     * Documents that share all three ids get equal keys.
     */
    fun getGroupByDegree():String = this.idInstitution + this.idCampus + this.idAcademicDegree
    /**
     * Gives a coarser key: documents with the same institution and campus group together, whatever
     * their degree.
     */
    fun getGroupByCampus():String = this.idInstitution + this.idCampus
}
