/*
 * Holds a leaf entry of the documents tree, filled from the JSON keys Id, Title and Type.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

data class MySchoolDocumentsItemAdapterModel(
    @SerializedName("Id") var id:String = "",
    @SerializedName("Title") var title:String = "",
    @SerializedName("Type") var type:String = "",
)
