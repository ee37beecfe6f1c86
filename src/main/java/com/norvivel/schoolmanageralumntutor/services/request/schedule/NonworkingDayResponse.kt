package com.norvivel.schoolmanageralumntutor.services.request.schedule

class NonworkingDayResponse {
    /**
     * All date parts are nullable, so any may be absent from the payload.
     */
    var Month : Int? = null
    var Day : Int? = null
    var Year : Int? = null
    var EndDay : Int? = null
    var EndMonth : Int? = null
    var EndYear : Int? = null
    var DateRange = false
    var DayOfWeek : Int? = null
    var Description = ""
    var IdNonworkingDay = ""
}
