package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Holds campus fields as strings; every field starts empty, never null.
 */
class CampusVirtualClassRoom {
    var IdCampus: String = ""
    var NameCampus: String = ""
    var Url: String = ""
}
