package com.norvivel.schoolmanageralumntutor.models.adapters.avatar

/**
 * Every field has a default, so an instance can be built with no arguments and filled in
 * afterwards.
 */
data class AvatarAdapterModel(
    var Id : String = "",
    var Avatar : String = "",
    var Title : String = "",
    var Description : String = "",
    var TimeZone: String = "",
    var Active : Boolean = false,
    var Divisa: String = "",
    var DivisaValue: Float = 0F,
    var IsForeing : Boolean = false,
    var BorderDefalt : Boolean = false
)
