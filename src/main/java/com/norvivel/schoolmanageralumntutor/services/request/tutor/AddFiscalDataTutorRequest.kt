/*
 * Gson-serialized request that pairs one tutor id with the fiscal data entries to add to that
 * tutor.
 */
package com.norvivel.schoolmanageralumntutor.services.request.tutor

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.CreateFiscalDataRequest

/**
 * Both fields have defaults, so a no-argument instance carries an empty id and an empty list.
 */
class AddFiscalDataTutorRequest(@SerializedName("IdTutor") var idTutor:String = "",@SerializedName("ListFiscalData") var listFiscalData:List<CreateFiscalDataRequest> = ArrayList())
