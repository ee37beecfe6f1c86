package com.norvivel.schoolmanageralumntutor.models.adapters.ticket

/**
 * Every field has a default; equality and hashCode cover all fields, so changing a var field
 * changes both.
 */
data class AdapterMessengerModel(
    var IdMessage : String = "",
    var Id : String = "",
    val Message : String = "",
    var Time : String = "",
    val Date: String = "",
    val ChangeDate : Boolean = false,
    val IsFrom: Boolean = false,
    val IsFile: Boolean = false,
    val IsImage: Boolean = false,
    val IsAddNew: Boolean = false,
    val Base64: String = "",
    val Url: String = "",
    val Avatar : String = "",
    val Extension: String = "",
    val Read: Boolean = false,
    var Images: List<String> = listOf()
)
