/*
 * Wraps one academic setting id, mapped by Gson from the AcademicSettingId key.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.article

import com.google.gson.annotations.SerializedName

data class EcommerceAdapterModel(
    @SerializedName("AcademicSettingId") var academicSettingId: String = ""
)
