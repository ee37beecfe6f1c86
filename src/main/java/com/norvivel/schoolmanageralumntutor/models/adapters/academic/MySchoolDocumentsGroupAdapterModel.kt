/*
 * Describes one node of a nested documents tree read from JSON by Gson: it holds subgroups of the
 * same type, leaf items and gallery files.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.GaleryFilesResponse

data class MySchoolDocumentsGroupAdapterModel(
    @SerializedName("Id") var id:String = "",
    @SerializedName("Title") var title:String = "",
    @SerializedName("ListChild") var listChild:MutableList<MySchoolDocumentsItemAdapterModel> = mutableListOf(),
    @SerializedName("ListGroup") var listGroup:MutableList<MySchoolDocumentsGroupAdapterModel> = mutableListOf(),
    @SerializedName("ListGallery") var listGallery: MutableList<GaleryFilesResponse> = mutableListOf(),
    var isCollapse:Boolean  = false,
    var isVisible:Boolean = false,
    var isChild:Boolean = false,
    var isGallery:Boolean = false,
)
