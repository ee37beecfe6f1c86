package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

class AlumnResponseWithOutPagination : BaseCoreResponse() {
    var IdAlumn: String = ""
    var Code: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Name: String = ""
    var Gender: String = ""
    var BirthDate: String = ""
    var Phone: String = ""
    var PhoneCel: String = ""
    var Email: String = ""
    var Curp: String = ""
    var IdUploadPhoto: String = ""
    var UrlPhoto: String = ""
    var UserId: String = ""
    var StudyProgramId: String? = null
    /**
     * The getter always rebuilds the name, so an assigned value is stored but never returned. Name
     * "Ana", LastName "Ruiz" and an empty MotherLastName give "Ana Ruiz " with a trailing space.
     */
    var getNameFull: String = ""
        get() = "$Name $LastName $MotherLastName"
        set(value) {
            field = value
        }
}
