package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.norvivel.schoolmanageralumntutor.services.request.fiscal.CreateFiscalDataRequest

/**
 * All parameters have defaults, so this class can be built with no arguments.
 */
class AddFiscalDataTutorRequest(var IdTutor:String = "",var ListFiscalData:List<CreateFiscalDataRequest> = ArrayList())
