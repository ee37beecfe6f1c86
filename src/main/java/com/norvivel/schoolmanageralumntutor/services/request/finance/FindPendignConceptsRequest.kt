package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Every parameter has a default, so this can be built without arguments.
 */
class FindPendignConceptsRequest(
    var IdAlumn: String = "",
    var IsApp:Boolean=false

)
