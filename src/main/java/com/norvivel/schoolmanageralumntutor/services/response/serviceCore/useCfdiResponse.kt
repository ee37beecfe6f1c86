package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

import com.google.gson.annotations.SerializedName

/**
 * One SAT "uso de CFDI" entry of /sat/usecfdi; callers list "D10" first and show the description.
 */
class useCfdiResponse {

    @SerializedName("CodeUseCfdi") var codeUseCfdi : String = ""
    @SerializedName("Description") var description : String = ""

}
