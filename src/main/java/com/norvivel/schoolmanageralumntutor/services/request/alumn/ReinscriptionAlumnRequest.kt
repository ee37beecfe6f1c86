/*
 * Pairs an alumn id with an academic-setting id to request a reinscription.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

class ReinscriptionAlumnRequest (
    @SerializedName("IdAlumn") var idAlumn:String,
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String
)
