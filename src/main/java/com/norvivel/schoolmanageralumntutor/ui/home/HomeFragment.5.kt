package com.norvivel.schoolmanageralumntutor.ui.home

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAdvanceAcademicAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AdvanceAcademicAlumnResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment: Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {

    private var advanceGlobal : Float = 0.0F

    lateinit var util: Utilities

    /**
     * Obtiene el avance academico general del alumno inscrito.
     */
    private fun findAdvanceAcademicAlumn(requestAdvanceAcademicAlumn : FindAdvanceAcademicAlumnRequest) {

        lifecycleScope.launch {

            try {

                // Only the request runs on the IO dispatcher. The result comes back to the
                // lifecycle scope so the binding is updated on the main thread.
                val responseFindAdvanceAcademic : ClientResponse = withContext(Dispatchers.IO){
                    util.loadAdvanceAcademicResponse(requestAdvanceAcademic = requestAdvanceAcademicAlumn)
                }
                // The body is parsed before the status check so that a non-OK response can still
                // supply its own code for the message.
                val baseResponse : BaseResponse = util.gson.fromJson(responseFindAdvanceAcademic.result, BaseResponse::class.java)

                if (responseFindAdvanceAcademic.status == HttpStatusCode.OK) {

                    if (baseResponse.code == "999") {

                        // The untyped records are serialized back to JSON so Gson can parse them
                        // into a typed array.
                        val objectJson: String = util.gson.toJson(baseResponse.records)
                        val arrayListAvanceAcademicAlumn : Array<AdvanceAcademicAlumnResponse> = util.gson.fromJson(objectJson, Array<AdvanceAcademicAlumnResponse>::class.java)

                        // Each entry overwrites the same views, so the last entry with history is
                        // what stays on screen. An empty array changes nothing and shows no
                        // message.
                        for (responseFindAdvanceAcademicAlmun in arrayListAvanceAcademicAlumn) {

                            if (responseFindAdvanceAcademicAlmun.dataAlumnHistory.isEmpty()) {
                                util.resolverMessage?.messageStatusCodeSM(codeR = baseResponse.code)
                            } else {
                                advanceGlobal = responseFindAdvanceAcademicAlmun.advanceGlobalUnits
                                // toInt truncates, so 99.7 shows "99%" and keeps the primary
                                // colour.
                                binding.itemAdvanceAcademic.lblAdvance.text = "${advanceGlobal.toInt()}%"

                                // At 100 or above, both the progress and background tints switch
                                // to the success colour.
                                if (advanceGlobal  >= 100.0F) {
                                    val colorSucess : ColorStateList? = ContextCompat.getColorStateList(binding.root.context, R.color.bgSuccess)
                                    binding.itemAdvanceAcademic.progressSubject.progressTintList = colorSucess
                                    binding.itemAdvanceAcademic.progressSubject.progressBackgroundTintList = colorSucess
                                } else {
                                    val colorPrimary : ColorStateList? = ContextCompat.getColorStateList(binding.root.context, R.color.bgPrimary)
                                    binding.itemAdvanceAcademic.progressSubject.progressTintList = colorPrimary
                                    binding.itemAdvanceAcademic.progressSubject.progressBackgroundTintList = colorPrimary
                                }
                                binding.itemAdvanceAcademic.progressSubject.progress = advanceGlobal.toInt()
                            }
                        }

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(codeR = baseResponse.code)
                    }
                } else {
                    // If a non-OK response carries no code, the message falls back to the HTTP
                    // status.
                    if (baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(statusCode = responseFindAdvanceAcademic.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(codeR = baseResponse.code)
                    }
                }

            } catch (e : Exception) {
                // Any failure is only logged, and the views keep their previous values.
                Log.d("Error Advance Academic", e.message.toString())
            }
        }
    }

    /**
     * Valida si el usuario es alumno y busca su horario del dia actual
     */
    private fun loadValidationSchedule(){
        // preferences must be non-null here, or this line throws.
        val userAuth : Boolean = util.preferences!!.getBooleanPreference(key = "SMISALUMN")

        if(userAuth){
            val userAlumnId : String = util.preferences?.getPreference(key = "SMUSERID").toString()
            // From and to are the same date, so only today's schedule is requested.
            val currentDateFrom : String = util.dateTimeUtil.dateFirtsDate.format(util.currentCalendarLocalDefault.timeInMillis)
            val currentDateTo : String = util.dateTimeUtil.dateFirtsDate.format(util.currentCalendarLocalDefault.timeInMillis)
            findWorkSchedule(requestScheduleWork = FindScheduleAlumn(userAlumnId = userAlumnId, fechaDesde = currentDateFrom, fechaHasta = currentDateTo))
        }
    }
}
