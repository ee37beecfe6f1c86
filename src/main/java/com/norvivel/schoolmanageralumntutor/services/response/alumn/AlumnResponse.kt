package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicGroupResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicSettingResponse
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse

class AlumnResponse : BaseCoreResponse() {

    var IdAlumn: String = ""
    var Code: String =  ""
    var LastName: String =  ""
    var MotherLastName: String = ""
    var Name: String = ""
    var Gender: String = ""
    var BirthDate: String = ""
    var Phone: String = ""
    var PhoneCel: String = ""
    var Email: String = ""
    var Curp: String = ""
    var SchoolProvenance: String = ""
    var Observations: String = ""
    var HomeDelivery: String = ""
    var IdAcademicGroup: String = ""
    var ListFiscalData: MutableList<FiscalDataResponse> = ArrayList()
    var DateAdmission: String = ""
    /**
     * From here on fields are nullable and default to null, so an unset value differs from an
     * empty string.
     */
    var Address: AddressResponse? = null
    /**
     * Address and IdAddress are separate, so either can be set without the other. The same holds
     * for AcademicSetting and for AcademicGroup.
     */
    var IdAddress: String? = null
    var AcademicSetting: AcademicSettingResponse? = null
    var IdAcademicSetting: String? = null
    var IdCampus: String? = null
    var IdTutor: String? = null
    var UrlVirtual: String? = null //Ruta de la sala virtual
    /**
     * Three states: null, true or false.
     */
    var VirtualClass: Boolean? = null //modalidades de clase
    var IdStatusAlumn: String? = null
    var Suspended: String? = null
    var CountryCode: String? = null
    var StudyProgramId: String? = null
    var AcademicGroup: AcademicGroupResponse? = null
}
