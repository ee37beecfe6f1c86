package com.norvivel.schoolmanageralumntutor.models.adapters.academic

/**
 * Every property has a default, so it can be built empty. Equality compares Id, Title and Type.
 */
data class MySchoolDocumentsItemAdapterModel(
    var Id:String = "",
    var Title:String = "",
    var Type:String = "",
)
