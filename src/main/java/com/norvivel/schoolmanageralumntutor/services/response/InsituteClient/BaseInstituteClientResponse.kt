package com.norvivel.schoolmanageralumntutor.services.response.InsituteClient

class BaseInstituteClientResponse {
    /**
     * Reading Records before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var Records:                   List<InstituteClientResponse>
    var Name:                               String = ""
    var CodeError:                          String = ""
    var DescriptionError:                   String = ""
}
