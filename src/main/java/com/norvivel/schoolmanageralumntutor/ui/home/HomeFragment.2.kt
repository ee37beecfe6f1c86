package com.norvivel.schoolmanageralumntutor.ui.home

import android.content.res.Configuration
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment(), View.OnClickListener,
    ListItemDiaryToDayAdapter.OnItemCLickListener {

    private var alumnType: Boolean = false

    private lateinit var servicesWS: ServicesWS
    private lateinit var util: Utilities
    private var triggeredOpenpay = false


    private fun NigModeColor() {
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {}
            Configuration.UI_MODE_NIGHT_NO -> {}
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
        }
    }


    /**
     * Obtiene información del alumno
     */
    private fun findAlumn(userID: String) {
        // Indicar que se requiere la dirección completa del alumno
        val listShallow: MutableList<String?> = ArrayList()
        listShallow += "Address"
        listShallow += "AcademicGroup"

        val paginationRequest = PaginationRequest(
            listShallow = listShallow
        )

        val findAlumnRequest = FindAlumnRequest(myPk = userID, paginationRequest = paginationRequest)

        lifecycleScope.launch {
            try {
                // Only the request runs on IO. The binding updates after it run on the main
                // thread.
                val httpResult = withContext(Dispatchers.IO) {
                    val alumnService = servicesWS.alumnServices()
                    val findWS = alumnService.findAlumn(findAlumnRequest)

                    findWS
                }

                val baseResponse = util.gson.fromJson(
                    httpResult.result,
                    BaseResponse::class.java
                )
                // Records are read only when the HTTP status is 200 and the body code is "999".
                // Any other response leaves the screen unchanged without a message.
                if (httpResult.status == HttpStatusCode.OK && baseResponse.code == "999") {
                    // The records are turned back into JSON so that Gson can parse them again as
                    // an array of AlumnResponse.
                    val registers = util.gson.toJson(baseResponse.records)
                    val listResponse = util.gson.fromJson(registers, Array<AlumnResponse>::class.java)
                    // If several records come back, the last one becomes alumnResponse.
                    // triggeredOpenpay turns true if any record has an empty name, last name,
                    // mother's last name or email. A null value does not set the flag, and this
                    // loop never clears it.
                    for(response in listResponse){
                        this@HomeFragment.alumnResponse = response
                        if (response.name == "" || response.lastName == "" || response.motherLastName == "" || response.email == "")
                            triggeredOpenpay = true
                    }
                    if (alumnResponse.virtualClass == true) {
                        binding.itemPayment.imgIcon.setImageResource(R.drawable.baseline_computer_24)
                        binding.itemPayment.lblTitle.text = getString(R.string.virtualClassRoom)
                        binding.itemPayment.lblSubtitle.visibility = View.GONE
                        binding.itemPayment.cvItem.setOnClickListener {
                            // The tap is ignored when urlVirtual is null or empty.
                            if(!alumnResponse.urlVirtual.isNullOrEmpty()) {
                                val intent =
                                    Intent(Intent.ACTION_VIEW,
                                        Uri.parse(alumnResponse.urlVirtual)
                                    )
                                context?.startActivity(intent)
                            }
                        }
                    }
                    // The item is shown whether or not the class is virtual.
                    binding.itemPayment.grpItem.visibility = View.VISIBLE
                    // This is a suspend call, so the profile notification and the avatar load wait
                    // for it. If it throws, the catch below swallows the error and those two steps
                    // are skipped.
                    getAdditionalFieldsDefault()

                    // carga el avatar del alumno
                    manageProfileNotification()
                    loadPictureProfile()
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Se obtienen los documentos que subio el alumnno a la App
     */
    private fun findAlumnDocuments(userID: String) {
        val findAlumnRequest = FindAlumnRequest(myPk = userID)

        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val alumnService = servicesWS.alumnServices()
                    alumnService.findAlumnDocuments(findAlumnRequest)
                }
            }

        } catch (e: Exception) {
            util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
        }
    }

    /**
     * Se obtienen los documentos que subio el tutor a la App
     */
    private fun findTutorDocuments(userID: String) {
        val findAlumnRequest = FindTutorDocumentsRequest(myPk = userID)

        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val alumnService = servicesWS.alumnServices()
                    alumnService.findTutorDocuments(findAlumnRequest)
                }
            }

        } catch (e: Exception) {
            util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
        }
    }

    /**
     * Optiene los campos adicionales que es de tipo obligatorios
     */
    private suspend fun getAdditionalFieldsDefault(){
        val listAppliesTo : MutableList<String> = mutableListOf()
        // When alumnType is false, the tutor's fields are requested. When it is true, the alumn's
        // fields are requested.
        if (!alumnType) listAppliesTo += "TUTOR"
        else listAppliesTo += "ALUMN"
        // Up to 1000 fields are fetched in a single page, along with their applies-to, academic
        // degree and category relations.
        val paginationRequest = PaginationRequest(take = "1000", listShallow = mutableListOf("ListAdditionalFieldAppliesTo", "ListAdditionalFieldAcademicDegree", "ListAdditionalFieldAcademicDegree.AcademicDegree", "AdditionalFieldCategory") )
        val findAdditionalFieldRequest = FindAdditionalFieldRequest(listAppliesTo = listAppliesTo, isRequired = true, paginationRequest = paginationRequest)
        withContext(Dispatchers.IO) {
            val service = servicesWS.academicServices()
            val result = service.findAdditionalField(findAdditionalFieldRequest)
            val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)
            if(result.status == HttpStatusCode.OK){
                // The !! throws if Gson parsed the body to null, which happens with an empty body.
                // A non-200 status skips handleDataDefault, which runs on the IO dispatcher.
                handleDataDefault(baseResponse!!)
            }
        }
    }
}
