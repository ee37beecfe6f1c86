/*
 * Gson-mapped delivery status: an "_id" key read by its literal name, plus a display name.
 */
package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

import com.google.gson.annotations.SerializedName

class DeliveryStatus {
    var _id: String = ""
    @SerializedName("Name") var name: String = ""
}
