/*
 * Pairs a campus name with a mutable list of check locations that starts empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AlumnCampusCheckResponse {
    @SerializedName("CampusName") var campusName:String = ""
    @SerializedName("Location") var location:MutableList<LocationAlumnCheck> = listOf<LocationAlumnCheck>().toMutableList()

}
