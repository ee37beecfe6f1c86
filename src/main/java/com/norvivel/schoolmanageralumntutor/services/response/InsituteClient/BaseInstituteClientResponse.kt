/*
 * Gson-mapped envelope carrying a list of institute client records, plus a name and an error code
 * and description.
 */
package com.norvivel.schoolmanageralumntutor.services.response.InsituteClient

import com.google.gson.annotations.SerializedName

class BaseInstituteClientResponse {
    /**
     * This has no default, so if the JSON lacks Records it stays unset and throws when read.
     */
    @SerializedName("Records") lateinit var records:                   List<InstituteClientResponse>
    @SerializedName("Name") var name:                               String = ""
    @SerializedName("CodeError") var codeError:                          String = ""
    @SerializedName("DescriptionError") var descriptionError:                   String = ""
}
