package com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost

class CategoryResponse {
    var System: Boolean = false
    var Name: String = ""
    var _id: String = ""
    var Description: String = ""
    /**
     * Defaults to true, so a new instance counts as active.
     */
    var Active: Boolean = true
}
