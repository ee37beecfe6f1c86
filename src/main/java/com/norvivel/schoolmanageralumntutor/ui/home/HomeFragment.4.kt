package com.norvivel.schoolmanageralumntutor.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAdvanceAcademicAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldInfo
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldValueResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment(), View.OnClickListener,
    ListItemDiaryToDayAdapter.OnItemCLickListener {
    private var listAdittionalDefault: List<AdditionalFieldInfo> = ArrayList()
    var urlVirtualClassRoomSelected: String? = ""
    private var triggeredAdditional = false
    private var triggeredOpenpay = false
    lateinit var util: Utilities

    private suspend fun handleDataDefault(data: BaseResponse) {
        // Any other code leaves the previous defaults unchanged.
        if (data.code == "999") {
            // Records are converted to JSON and parsed again to get a typed array from the untyped
            // records field.
            val listResult: Array<AdditionalFieldInfo> = util.gson.fromJson(
                util.gson.toJson(data.records),
                Array<AdditionalFieldInfo>::class.java
            )
            listAdittionalDefault = listResult.toMutableList()
            validateRequired()
        }
    }
    private suspend fun validateRequiredField(fieldName: String, fieldValue: String): Boolean  {
        // With several entries of the same name, the last one decides. A name absent from the
        // defaults counts as valid.
        val info= listAdittionalDefault.lastOrNull{ inf -> inf.name==fieldName }
        if (info==null)
            return true
        // Either flag makes the field required, and then only a non-empty value passes. Whitespace
        // alone still counts as filled.
        if (info.isRequiredDefault || info.isRequired) {
            if (fieldValue.isNotEmpty())
                return true
            return false
        }
        else
            return true
    }
    private fun findTutor(userId:String){
        //fetch request
        val paginationRequest= PaginationRequest(
            order= mutableListOf("Alumn","Tutor","Tutor.Address","ListPermission"),
        )
        val findTutorRequest= FindTutorRequest(
            userId = userId,
            isCache =true,
            paginationRequest = paginationRequest
        )
        // The combo stays disabled until a tutor with at least one campus loads. A failed request
        // leaves it disabled.
        binding.itemSelectCampusA.txtComboSelect.isEnabled=false
        lifecycleScope.launch {
            /*
            * Levantamos la petición al servicio
            * */
            try {
                val responseTutor=withContext(Dispatchers.IO){
                    requestTutorResponse(findTutorRequest)
                }
                val responseObject=util.gson.fromJson(responseTutor.result,BaseResponse::class.java)
                if (responseTutor.status== HttpStatusCode.OK && responseObject.code=="999"){
                    val listTutorResult=util.gson.fromJson(util.gson.toJson(responseObject.records),Array<TutorResponse>::class.java)
                    // After the loop tutorResponse holds the last record. One record with an empty
                    // name, last name, mother's last name or email is enough to set the flag, and
                    // nothing here resets it.
                    for (itemResult in listTutorResult){
                        tutorResponse=itemResult
                        if (itemResult.name=="" ||
                            itemResult.lastName=="" ||
                            itemResult.motherLastName=="" ||
                            itemResult.email=="" ){
                            triggeredOpenpay=true
                        }
                    }
                    //se cargan los campus del tutor
                    if (tutorResponse.listCampusVirtualClassRoom.isNotEmpty()){
                        // The campus group and the payment group are never shown together.
                        binding.itemPayment.grpItem.visibility=View.GONE
                        binding.itemSelectCampusA.grpItemA.visibility=View.VISIBLE
                        val myinfo=ArrayList<String>()
                        for (item in tutorResponse.listCampusVirtualClassRoom) {
                            myinfo.add(item.nameCampus)
                        }
                        val spinnerAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, myinfo)
                        binding.itemSelectCampusA.txtComboSelect.adapter = spinnerAdapter
                        binding.itemSelectCampusA.grpItemA.setOnClickListener(){
                            // A null or empty URL, such as before any campus is selected, opens
                            // nothing.
                            if (!urlVirtualClassRoomSelected.isNullOrEmpty()) {
                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlVirtualClassRoomSelected))
                                context?.startActivity(browserIntent)
                            }
                        }
                        binding.itemSelectCampusA.txtComboSelect.onItemSelectedListener=CampusItemSelectedListener(this@HomeFragment)
                        binding.itemSelectCampusA.txtComboSelect.isEnabled=true
                    }
                    else{
                        binding.itemSelectCampusA.grpItemA.visibility=View.GONE
                        binding.itemPayment.grpItem.visibility=View.VISIBLE
                    }
                    // These follow-up loads run only after a successful tutor response.
                    getAdditionalFieldsDefault()
                    manageProfileNotification()
                    loadPictureProfile()
                }
            }catch (ex:Exception){
                //falla tutor
            }
        }
    }
    private fun getAdditionalFields(uuidAlumn: String){
        // If the preference is missing, the entity is TUTOR.
        val isAlumn=util.preferences?.getBooleanPreference("SMISALUMN")?:false
        val findAdditionalFieldsValueRequest = FindAdditionalFieldsValueRequest(
            entity = (if (isAlumn) "ALUMN"   else "TUTOR"),
            idEntity = uuidAlumn,
            paginationRequest = PaginationRequest(
                limit = "1000",
                order = mutableListOf("AdditionalField.AdditionalFieldCategory")
            )
        )
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                requestAdditionalFieldsValues(findAdditionalFieldsValueRequest)
            }
        }
    }
    internal fun handleData(data: BaseResponse) {
        if (data.code == "999") {
            val listAdditional : Array<AdditionalFieldValueResponse> = util.gson.fromJson(
                util.gson.toJson(data.records),
                Array<AdditionalFieldValueResponse>::class.java
            )

            var isFull = true
            // A value is missing only if it is empty, required, visible and editable. An empty
            // required field that is hidden does not count.
            listAdditional.forEach { item ->
                if (item.value == "" && item.additionalField.isRequired && !item.additionalField.hidden && item.additionalField.isEditable) {
                    isFull = false
                }
            }

            // True when at least one value is missing, e.g. 2 missing of 10 gives true.
            triggeredAdditional = !isFull
            manageProfileNotification()
        }
    }
    /**
     * With no argument the request carries an empty alumn id.
     */
    private fun validationAdvance(id: String="") {
        val request = FindAdvanceAcademicAlumnRequest()
        request.alumnId=id
        findAdvanceAcademicAlumn(request)
    }

}
