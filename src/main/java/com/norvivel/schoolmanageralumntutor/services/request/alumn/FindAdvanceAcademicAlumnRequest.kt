package com.norvivel.schoolmanageralumntutor.services.request.alumn

class FindAdvanceAcademicAlumnRequest {
    /**
     * An unset AlumnId stays null rather than becoming an empty string.
     */
    var AlumnId: String? = null
}
