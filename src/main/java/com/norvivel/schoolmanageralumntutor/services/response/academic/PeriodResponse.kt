package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Every parameter has a default, so PeriodResponse() builds an empty period.
 */
data class PeriodResponse(var IdPeriod:String = "",
                          var Description:String = "")
