/*
 * Collects a business name, RFC, tax regime and postal address from a form and sends them as
 * fiscal data for either an alumn or a tutor, chosen from stored preferences. On creation it
 * resolves the alumn id from preferences or the launching intent, then starts two coroutines that
 * fetch tax regimes and states to fill two dropdowns. Picking a regime writes its key into
 * taxRegimenKeyCurrent, which validation later requires. The save button runs addValidation, which
 * flags every empty required field and, only when all pass, routes a one-item request list to the
 * alumn call if alumnID is non-empty, otherwise to the tutor call. Each network call runs on
 * Dispatchers.IO inside lifecycleScope with the loading overlay shown, and a success code stores
 * an action preference and closes the screen after a short timer.
 */
package com.norvivel.schoolmanageralumntutor.ui.taxFiscal

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.TaxFiscalCreateLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AddFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.CreateFiscalDataRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.AddFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.StatesRespose
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.taxRegimeResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener only so the activity can register itself on the loading
 * backdrop; its onClick does nothing.
 */
class CreateTaxFiscalActivity : AppCompatActivity(),View.OnClickListener {
    private lateinit var binding: TaxFiscalCreateLayoutBinding
    private lateinit var util:Utilities
    /**
     * An empty string means no alumn was resolved, and addValidation then sends the tutor request
     * instead.
     */
    private var alumnID=""
    /**
     * Built when the activity object is constructed, holding a reference to this activity.
     */
    val servicesWS=ServicesWS(this)
    /**
     * Empty until findTaxRegimen succeeds; its order must match the regime dropdown's items,
     * because selection is looked up by position.
     */
    private var taxRegimen=listOf<taxRegimeResponse>()
    private var StatesList=listOf<StatesRespose>()
    /**
     * Empty until a regime is picked in the dropdown; validation rejects the form while it stays
     * empty.
     */
    private var taxRegimenKeyCurrent=""
    private var taxRegimenDescriptionCurrent:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the app-wide default night mode to off before super.onCreate, so this activity is
        // created with the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding= TaxFiscalCreateLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // util wraps the inflated root's context and gives access to preferences and messages, so
        // it must be assigned before initParams reads any preference.
        util= Utilities(binding.root.context)
        binding.root.apply {
            util.hasNavigationBar(this)
        }
        // The toolbar's navigation arrow goes through the back dispatcher, the same path
        // onBackSuccesss uses after a save.
        binding.tbrTax.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.fabSave.setOnClickListener {
            // Hides the soft keyboard first, then validates and, if every required field passes,
            // sends the request.
            closeKeyBoard()
            addValidation()
        }
        // Runs after util is set, because it reads preferences and starts the two dropdown
        // fetches.
        initParams()
        // Registering a listener makes the backdrop clickable, so taps on the loading overlay go
        // to the empty onClick.
        binding.includeLoad.backdrop.setOnClickListener(this)
    }
    private fun initParams(){
        // In a tutor session the alumn id comes from the intent extra; a missing extra leaves "",
        // which later sends the tutor request.
        if(util.preferences?.getBooleanPreference("SMISTUTOR")==true){
            alumnID=intent.getStringExtra("SMALUMNID") ?: ""

        }
        // In an alumn session the stored user id becomes alumnID. If both flags are true, this
        // branch runs second and its value wins.
        if(util.preferences?.getBooleanPreference("SMISALUMN")==true) {
            val alumnId: String? = util.preferences?.getPreference("SMUSERID")
            alumnId?.let {
                // An empty stored id shows a generic message and leaves alumnID as it was; a null
                // preference skips the block.
                if(it.isEmpty() && it.trim().isEmpty()){
                    util.resolverMessage?.messageStatusCode()
                }else{
                    alumnID=it
                }

            }
        }
        // Both fetches are launched without waiting on each other, and each shows the loading
        // overlay while it runs.
        findTaxRegimen()
        findStates()
    }
    /**
     * Reads every field, clears earlier errors, then checks each required field on its own, so all
     * missing fields are marked in one pass. Street, crosses and outdoor and interior numbers are
     * optional and sent as typed.
     */
    private fun addValidation(){
        val userId :String?=util.preferences?.getPreference("SMUSERID")
        val userAccessId :String?=util.preferences?.getPreference("SMUSERACCESSID")
        val businessName=binding.txtBussinesName.text.toString()
        val rfc=binding.txtRFC.text.toString()
        binding.txtBusinessNamelayout.isErrorEnabled=false
        binding.txtRFCLayout.isErrorEnabled=false
        binding.includeAddress.txtlayoutPostalCode.isErrorEnabled=false
        binding.txtRegimenlayout.isErrorEnabled=false
        //address
        val city=binding.includeAddress.txtCity.text.toString()
        val country=binding.includeAddress.txtCountry.text.toString()
        val state=binding.includeAddress.txtState.text.toString()
        val postalCode=binding.includeAddress.txtPostalCode.text.toString()
        val street=binding.includeAddress.txtStreet.text.toString()
        val crosses=binding.includeAddress.txtCrosses.text.toString()
        val outdoorNumber=binding.includeAddress.txtOudoorNumber.text.toString()
        val interiorNumber=binding.includeAddress.txtInteriorNumber.text.toString()

        binding.includeAddress.txtlayoutCity.isErrorEnabled=false
        binding.includeAddress.txtlayouCountry.isErrorEnabled=false
        binding.includeAddress.txtlayouState.isErrorEnabled=false
        binding.includeAddress.txtlayoutPostalCode.isErrorEnabled=false
        binding.includeAddress.txtlayoutStreet.isErrorEnabled=false
        binding.includeAddress.txtlayoutCrosses.isErrorEnabled=false
        binding.includeAddress.txtlayoutOudoorNumber.isErrorEnabled=false
        binding.includeAddress.txtlayoutInteriorNumber.isErrorEnabled=false
        var success=true
        // trim() makes a whitespace-only entry count as empty, for example "   " becomes "" and
        // gets the required-field error.
        if(businessName.isEmpty() || businessName.trim().isEmpty()){
            binding.txtBusinessNamelayout.isErrorEnabled =true
            binding.txtBusinessNamelayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtBusinessNamelayout.error= getString(R.string.requiredField)
            success=false
        }
        if(rfc.isEmpty() || rfc.trim().isEmpty()){
            binding.txtRFCLayout.isErrorEnabled =true
            binding.txtRFCLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtRFCLayout.error= getString(R.string.requiredField)
            success=false
        }
        if(taxRegimenKeyCurrent.isEmpty() && taxRegimenKeyCurrent.trim().isEmpty()){
            binding.txtRegimenlayout.isErrorEnabled =true
            binding.txtRegimenlayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtRegimenlayout.error= getString(R.string.requiredField)
            success=false
        }
        if(taxRegimenKeyCurrent.isEmpty() && taxRegimenKeyCurrent.trim().isEmpty()){
            binding.txtRegimenlayout.isErrorEnabled =true
            binding.txtRegimenlayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtRegimenlayout.error= getString(R.string.requiredField)
            success=false
        }

        if (city.isEmpty() || city.trim().isEmpty()) {
            binding.includeAddress.txtlayoutCity.isErrorEnabled = true
            binding.includeAddress.txtlayoutCity.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayoutCity.error = getString(R.string.requiredField)
            success = false
        }
        if (country.isEmpty() || country.trim().isEmpty()) {
            binding.includeAddress.txtlayouCountry.isErrorEnabled = true
            binding.includeAddress.txtlayouCountry.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayouCountry.error = getString(R.string.requiredField)
            success = false
        }

        if (state.isEmpty() && state.trim().isEmpty()) {
            binding.includeAddress.txtlayouState.isErrorEnabled = true
            binding.includeAddress.txtlayouState.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayouState.error = getString(R.string.requiredField)
            success = false
        }
        if (postalCode.isEmpty() || postalCode.trim().isEmpty()) {
            binding.includeAddress.txtlayoutPostalCode.isErrorEnabled = true
            binding.includeAddress.txtlayoutPostalCode.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayoutPostalCode.error = getString(R.string.requiredField)
            success = false
        }
        // success stays true only if no check above failed, so a single empty required field
        // blocks sending.
        if(success==true){
            val list= mutableListOf<CreateFiscalDataRequest>()
            // The fiscal record is added only when the access id is non-null and non-empty, and
            // that id is stored as the address's idUserCreation. Otherwise the list goes out with
            // no items.
            userAccessId?.let {
                if (it.isNotEmpty()) {
                    val createFiscalDataRequest = CreateFiscalDataRequest(
                        bussinessName = businessName,
                        rfc = rfc,
                        taxRegime = taxRegimenKeyCurrent,
                        address = AddressRequest(
                            city = city,
                            state = state,
                            country = country,
                            postalCode = postalCode,
                            street = street,
                            streetCrosses = crosses,
                            outNumber = outdoorNumber,
                            intNumber = interiorNumber,
                            idUserCreation = it
                        )
                    ).apply {
                        // Each new record is sent marked active.
                        this.active=true
                    }
                    list.add(createFiscalDataRequest)
                }
            }
            // A resolved alumn id sends the alumn request; otherwise the tutor request is sent
            // under the stored user id, and nothing is sent if that id is null.
            if(alumnID != ""){
                addFiscalDataAlumn(AddFiscalDataAlumnRequest(alumnID,list))
            }else{
                userId?.let { addFiscalDataTutor(AddFiscalDataTutorRequest(it,list)) }
            }
        }
    }
    private fun addFiscalDataAlumn(request: AddFiscalDataAlumnRequest){
        // Shows the loading overlay, which the finally block hides again.
        ltoPlay()
        // Save is disabled while the request runs so repeated taps cannot send duplicates. finally
        // re-enables it unless the screen is closing after a success.
        binding.fabSave.isEnabled=false
        lifecycleScope.launch {
            var saved = false
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.alumnServices().addFiscalDataAlumn(request)
                }
                // The body is parsed before the status is checked, so error responses can also
                // supply a code, message and description. Unparseable bodies throw and reach the
                // catch below.
                val messageSM: MessageValidationResponse =
                    util.gson.fromJson(result.result, MessageValidationResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if (messageSM.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        // Stores this action value in preferences before the screen closes.
                        util.preferences?.addPreference("SMACTIONEXECUTE","SM_FIND_TAX_LIST")
                        // Marks the save as done so the finally block keeps the button disabled
                        // while the close timer runs.
                        saved = true
                        onBackSuccesss()
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(messageSM.code, messageSM.message, messageSM.description)
                    }
                } else {
                    // A non-OK status whose body carries no code falls back to a message chosen by
                    // the HTTP status.
                    if(messageSM.code.isEmpty()){
                        util.resolverMessage?.messageStatusCode(result.status)
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(messageSM.code, messageSM.message, messageSM.description)
                    }
                }
            } catch (e: Exception) {
                // A CancellationException, raised when lifecycleScope is cancelled, shows no
                // message; any other exception shows the generic one.
                if (e !is CancellationException) util.resolverMessage?.messageStatusCode()
            } finally {
                // For example, a server rejection leaves saved false, so the button is enabled
                // again for another try.
                binding.fabSave.isEnabled=!saved
                ltoPause()
            }
        }
    }
    /**
     * Same flow as addFiscalDataAlumn, but calls the tutor service with the tutor request.
     */
    private fun addFiscalDataTutor(request: AddFiscalDataTutorRequest){
        ltoPlay()
        binding.fabSave.isEnabled=false
        lifecycleScope.launch {
            var saved = false
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.tutorServices().addFiscalDataTutor(request)
                }
                val messageSM: MessageValidationResponse =
                    util.gson.fromJson(result.result, MessageValidationResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if (messageSM.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        util.preferences?.addPreference("SMACTIONEXECUTE","SM_FIND_TAX_LIST")
                        saved = true
                        onBackSuccesss()
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(messageSM.code, messageSM.message, messageSM.description)
                    }
                } else {
                    if(messageSM.code.isEmpty()){
                        util.resolverMessage?.messageStatusCode(result.status)
                    }else{
                        util.resolverMessage?.messageStatusCodeSM(messageSM.code, messageSM.message, messageSM.description)
                    }
                }
            } catch (e: Exception) {
                if (e !is CancellationException) util.resolverMessage?.messageStatusCode()
            } finally {
                binding.fabSave.isEnabled=!saved
                ltoPause()
            }
        }
    }

    /**
     * Fetches tax regimes, converts the records back to JSON and parses them as an array of
     * taxRegimeResponse. A failed fetch shows no message and leaves the list as it was.
     */
    private fun findTaxRegimen(){
        ltoPlay()
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.taxRegimeServices().getTaxRegime()
                }
                val baseResponse: BaseResponse =
                    util.gson.fromJson(result.result, BaseResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val jsonString = util.gson.toJson(baseResponse.records)
                        val regimes: Array<taxRegimeResponse> =
                            util.gson.fromJson(jsonString, Array<taxRegimeResponse>::class.java)
                       taxRegimen= regimes.toMutableList()

                    }
                }
            } catch (e: Exception) {
            } finally {
                // Runs in finally, so the dropdown gets an adapter even when the fetch fails; with
                // no regimes loaded it simply has no items.
                loadTaxRegimen()
                ltoPause()
            }
        }
    }
    /**
     * Fetches states the same way and, on a success code, fills the state dropdown with state
     * names. Failures show no message and leave the dropdown unchanged.
     */
    private fun findStates(){
        ltoPlay()
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.statesService().getStates()
                }
                val baseResponse: BaseResponse =
                    util.gson.fromJson(result.result, BaseResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val jsonString = util.gson.toJson(baseResponse.records)
                        val states =util.gson.fromJson(jsonString, Array<StatesRespose>::class.java)
                        StatesList=states.toMutableList()
                        val list: MutableList<String> = mutableListOf()
                        StatesList.forEach {
                            // Only names go into the adapter, so the address carries the state's
                            // name text, not any other state field.
                            list.add(it.nameState)
                        }
                        val adapter = ArrayAdapter(
                            binding.root.context,
                            R.layout.support_simple_spinner_dropdown_item,
                            list)
                        binding.includeAddress.txtState.setAdapter(adapter)
                        // Writing the picked name into the field keeps its text equal to the
                        // chosen item, and validation reads that text.
                        binding.includeAddress.txtState.setOnItemClickListener { parent, _, position, _ ->
                             binding.includeAddress.txtState.setText(
                                 parent.getItemAtPosition(position) as String
                             )
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {

                ltoPause()
            }
        }
    }
    /**
     * Builds the adapter from the regime descriptions in list order, so adapter position n maps to
     * taxRegimen[n]. For example, picking position 2 stores the key and description of the third
     * regime.
     */
    private fun loadTaxRegimen(){
        val list: MutableList<String> = mutableListOf()
        taxRegimen.toMutableList().forEach {
            list.add(it.description)
        }
        val adapter = ArrayAdapter(
            binding.root.context,
            R.layout.support_simple_spinner_dropdown_item,
            list)
        binding.txtTaxRegimenDropdown.setAdapter(adapter)
        binding.txtTaxRegimenDropdown.setOnItemClickListener { parent, view, position, id ->
            taxRegimenKeyCurrent=taxRegimen[position].key
            taxRegimenDescriptionCurrent=taxRegimen[position].description
        }
    }
    /**
     * With no focused view there is no window token to use, so the keyboard is left as it is.
     */
    private fun closeKeyBoard() {
        val view: View? = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager? =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

        private fun onBackSuccesss(){
            // Counts down 1000 ms with 500 ms ticks that do nothing, then goes back through the
            // dispatcher. The timer is started as soon as the object is created.
            object : CountDownTimer(1000, 500) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {

                    onBackPressedDispatcher.onBackPressed()

                }
            }.start()
        }
    /**
     * Left empty on purpose; it only receives taps on the loading backdrop.
     */
    override fun onClick(v: View?) {

    }
    /**
     * The overlay is shared by every request and has no counter, so whichever running call
     * finishes first hides it.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }
    /**
     * Stops the animation and removes the overlay from layout with GONE.
     */
    private fun  ltoPause(){
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
