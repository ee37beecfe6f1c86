package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.DeleteFiscalDataRequest

/**
 * IdTutor defaults to an empty string and the delete list defaults to empty.
 */
class RemoveFiscalDataTutorRequest(var IdTutor:String = "",var ListFiscalData:List<DeleteFiscalDataRequest> = ArrayList()): AuditRequest()
