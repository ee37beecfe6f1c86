/*
 * Returns the ClientResponse from the sheet's statesService().getStates() unchanged; load
 * suspends, so it must be called from a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal class FindStatesResponse(private val sheet: ProfileAddressInformationBottomSheet) {

    suspend fun load() : ClientResponse = sheet.servicesWS.statesService().getStates()
}
