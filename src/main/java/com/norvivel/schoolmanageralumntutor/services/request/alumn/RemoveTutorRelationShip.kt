/*
 * Names the alumn and tutor whose relationship is to be removed.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

/**
 * Both ids are required, with no defaults.
 */
class RemoveTutorRelationShip(
    @SerializedName("IdAlumn") var idAlumn:String,
    @SerializedName("IdTutor") var idTutor: String
)
