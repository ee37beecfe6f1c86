package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.norvivel.schoolmanageralumntutor.services.response.academic.GaleryFilesResponse

/**
 * Groups nest through ListGroup. Equality covers the mutable lists and flags, so toggling
 * isCollapse changes equals and hashCode.
 */
data class MySchoolDocumentsGroupAdapterModel(
    var Id:String = "",
    var Title:String = "",
    var ListChild:MutableList<MySchoolDocumentsItemAdapterModel> = mutableListOf(),
    var ListGroup:MutableList<MySchoolDocumentsGroupAdapterModel> = mutableListOf(),
    var ListGallery: MutableList<GaleryFilesResponse> = mutableListOf(),
    var isCollapse:Boolean  = false,
    var isVisible:Boolean = false,
    var isChild:Boolean = false,
    var isGallery:Boolean = false,
)
