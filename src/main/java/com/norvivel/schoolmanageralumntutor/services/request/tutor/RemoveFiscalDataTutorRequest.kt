/*
 * Request that lists the fiscal data entries to delete from one tutor and extends AuditRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.DeleteFiscalDataRequest

/**
 * Unlike the add request, this class inherits from AuditRequest, so Gson also serializes any
 * fields that base declares alongside IdTutor and ListFiscalData.
 */
class RemoveFiscalDataTutorRequest(@SerializedName("IdTutor") var idTutor:String = "",@SerializedName("ListFiscalData") var listFiscalData:List<DeleteFiscalDataRequest> = ArrayList()): AuditRequest()
