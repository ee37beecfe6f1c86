/*
 * Carries just the vehicle Id to delete, sent by Gson as "Id".
 */
package com.norvivel.schoolmanageralumntutor.services.request.vehicule

import com.google.gson.annotations.SerializedName

data class DeleteVehiculeRequest(
    @SerializedName("Id") var id:String = ""
) {
}
