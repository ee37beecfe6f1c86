package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Concepts starts empty; each entry holds three identifier strings defaulting to empty.
 */
class CreateReferenceSantanderRequest {
    var IdAlumn:String=""
    var IdReferencedPayments:String=""
    var Concepts: MutableList<ListDetailSantanderRequest> = arrayListOf()
}
