/*
 * Holds one subject's qualification figures as strings, each read by Gson from its annotated key;
 * the class is open for subclassing.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.qualification

import com.google.gson.annotations.SerializedName

open class QualificationAdapterModel(
@SerializedName("Id") var id:String = "",
@SerializedName("Subject") var subject:String = "",
@SerializedName("Average") var average:String = "",
@SerializedName("AverageBase") var averageBase:String = "",
@SerializedName("Color") var color:String = "",
@SerializedName("Value") var value:String = ""
    )
