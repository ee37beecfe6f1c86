/*
 * Pairs a period id with its description, which Gson fills from the keys IdPeriod and Description.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class PeriodResponse(@SerializedName("IdPeriod") var idPeriod:String = "",
                          @SerializedName("Description") var description:String = "")
