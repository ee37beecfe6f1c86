package com.norvivel.schoolmanageralumntutor.models.adapters.family

/**
 * Fields are set after construction; IsCheck starts false, so new items begin unchecked.
 */
open class ListItemPermissionAdapterModel {
    var Id: String = ""
    var Description: String = ""
    var IsCheck: Boolean = false
}
