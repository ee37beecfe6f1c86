/*
 * Edits one fiscal-data record, made up of business name, RFC, tax regime, active flag and
 * address, and sends it as either a tutor update or an alumn update. onCreate inflates the form
 * and calls intentGetParams, which parses the record from intent JSON into the fields and then
 * starts two coroutines that fill the tax-regime and state dropdowns. Save hides the keyboard and
 * runs updateValidation, which marks empty required fields and, when all pass, builds an address
 * plus a tutor or alumn request depending on whether an alumn id was passed. The update methods
 * post off the main thread, show the result message, and on success store an action flag and close
 * the screen after a one-second timer. The methods share fiscalData, the regime list, the selected
 * regime key and alumnID, and each network call shows the loading overlay through ltoPlay and
 * hides it through ltoPause.
 */
package com.norvivel.schoolmanageralumntutor.ui.taxFiscal

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.TaxFiscalUpdateLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.UpdateFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.StatesRespose
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.taxRegimeResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener only so the loading backdrop can be given this activity as its
 * listener; onClick itself does nothing.
 */
class UpdateTaxFiscalActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding:  TaxFiscalUpdateLayoutBinding
    private lateinit var util: Utilities
    /**
     * Id of the record being edited, copied from the parsed JSON and sent unchanged in both
     * request types.
     */
    private var uuidFiscalData = ""
    /**
     * Compared with "" in updateValidation: an empty value selects the tutor request, anything
     * else the alumn request with this value as idAlumn.
     */
    private var alumnID = ""
    /**
     * Description of the chosen regime; when it is non-null after the list loads, loadTaxRegimen
     * writes it into the dropdown text.
     */
    private var taxRegimenDescriptionCurrent: String? = null
    /**
     * Starts as a default instance until intentGetParams replaces it; whether its address is null
     * decides if the update reuses the existing address id or sends a new address.
     */
    private var fiscalData =  FiscalDataResponse()
    val servicesWS = ServicesWS(this)
    /**
     * Kept in the same order as the dropdown adapter's strings, so a clicked position indexes
     * straight into this list.
     */
    private var taxRegimen = mutableListOf<taxRegimeResponse>()
    /**
     * Key sent as taxRegime in every request; seeded from the record, replaced when a dropdown
     * item is clicked, and required by validation.
     */
    private var taxRegimenKeyCurrent = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the app-wide night mode to off before super.onCreate, so this activity is created
        // with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState)
        binding = TaxFiscalUpdateLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Utilities needs the inflated root's context, and intentGetParams relies on util.gson, so
        // this must come after inflation and before reading the extras.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrTax.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Nothing is sent from here unless updateValidation finds every required field filled.
        binding.fabSave.setOnClickListener{
            closeKeyBoard()
            updateValidation()
        }

        // Giving the backdrop a click listener makes it clickable, so while the overlay is visible
        // it takes taps that would otherwise reach the form underneath.
        binding.includeLoad.backdrop.setOnClickListener(this)
        // Runs last because it writes into binding views and uses util, both set up above.
        intentGetParams()
    }



    /**
     * Reads the record JSON from "SMJSONEXTRA" and the alumn id from "SMALUMNID". City, country,
     * state and postal code fall back to "" when there is no address, while street, crosses and
     * numbers are filled only when an address exists.
     */
    private fun intentGetParams(){
        try {
            val fiscalDataJson = intent.getStringExtra("SMJSONEXTRA").toString()
            alumnID =  intent.getStringExtra("SMALUMNID").toString()
            this.fiscalData = util.gson.fromJson(fiscalDataJson, FiscalDataResponse::class.java)
            uuidFiscalData =  this.fiscalData.idFiscalData
            binding.txtBussinesName.setText(this.fiscalData.bussinessName)
            binding.txtRFC.setText(this.fiscalData.RFC)
            // Seeding the key here means validation can pass with the record's regime even if the
            // regime list never loads.
            taxRegimenKeyCurrent = this.fiscalData.taxRegime
            // String.toBoolean gives true only for "true" in any letter case, so any other value
            // leaves the switch off.
            binding.switchActive.isChecked = this.fiscalData.active.toBoolean()

            binding.includeAddress.txtCity.setText(this.fiscalData.address?.city ?: "")
            binding.includeAddress.txtCountry.setText(this.fiscalData.address?.country ?: "")
            binding.includeAddress.txtState.setText(this.fiscalData.address?.state ?: "")
            binding.includeAddress.txtPostalCode.setText(this.fiscalData.address?.postalCode ?: "")

            this.fiscalData.address?.let {
                binding.includeAddress.txtStreet.setText(it.street)
                binding.includeAddress.txtCrosses.setText(it.streetCrosses)
                binding.includeAddress.txtOudoorNumber.setText(it.outNumber)
                binding.includeAddress.txtInteriorNumber.setText(it.intNumber)
            }

        }catch (ex: Exception){
        }
        // Placed after the try, so both lookups start even when parsing the extras throws; fields
        // set before the exception keep their values.
        findTaxRegimen()
        findStates()

    }

    /**
     * Loads the state names into the state field's dropdown. On a non-OK status or an exception no
     * adapter is set, and the field stays plain text, keeping whatever intentGetParams put there.
     */
    private fun findStates(){
        ltoPlay()
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO){  servicesWS.statesService().getStates() }
                // The body is parsed before the status check so both branches can read its code.
                val extractBody = util.gson.fromJson(response.result, BaseResponse:: class.java)
                if (response.status == HttpStatusCode.OK){
                    if(extractBody.code == ErrorCode.Successfull){
                         // records arrives as a loosely typed value; serializing it back to JSON
                         // and parsing it as Array<StatesRespose> turns it into typed objects.
                         val records = util.gson.toJson(extractBody.records)
                        val statesRespose = util.gson.fromJson(records, Array<StatesRespose>:: class.java)
                        val states = ArrayList<String?>()
                        statesRespose.forEach {
                            states.add(it.nameState)
                        }
                        val adapter = ArrayAdapter(binding.root.context, R.layout.support_simple_spinner_dropdown_item, states)
                        binding.includeAddress.txtState.setAdapter(adapter)
                        // Writes the picked name into the field, and that text is what
                        // updateValidation sends as state.
                        binding.includeAddress.txtState.setOnItemClickListener { adapterView, view, i, l ->
                            val item = adapterView.getItemAtPosition(i) as String?
                            binding.includeAddress.txtState.setText(item)
                        }

                    }
                }else{

                    if(extractBody.code?.isNotEmpty() == true){
                         }

                }
            }catch (ex: Exception){

            }finally {
                // Runs on success, failure and cancellation alike, so the overlay shown at the
                // start is always hidden.
                ltoPause()
            }
        }
    }

    /**
     * Reads every field, clears old error marks, checks the required fields, and only when all
     * pass picks which request to build and send. Street, crosses and the two numbers are never
     * checked, so they may be sent empty.
     */
    private fun updateValidation(){
        val userId = util.preferences?.getPreference("SMUSERID")
        val userAccessId = util.preferences?.getPreference("SMUSERACCESSID") ?: ""
        val bussinesName = binding.txtBussinesName.text.toString()
        val RFC =binding.txtRFC.text.toString()
        val active = binding.switchActive.isChecked

        // Clearing first means a field fixed since the last attempt loses its error, while fields
        // still empty get it again below.
        binding.txtBusinessNamelayout.isErrorEnabled = false
        binding.txtRFCLayout.isErrorEnabled = false
        binding.txtRegimenlayout.isErrorEnabled = false

        var city = binding.includeAddress.txtCity.text.toString()
        var country = binding.includeAddress.txtCountry.text.toString()
        var state = binding.includeAddress.txtState.text.toString()
        var postalCode = binding.includeAddress.txtPostalCode.text.toString()
        var street = binding.includeAddress.txtStreet.text.toString()
        var streetCrosses = binding.includeAddress.txtCrosses.text.toString()

        var outNumber = binding.includeAddress.txtOudoorNumber.text.toString()
        var intNumber = binding.includeAddress.txtInteriorNumber.text.toString()

        binding.includeAddress.txtlayoutCity.isErrorEnabled = false
        binding.includeAddress.txtlayouCountry.isErrorEnabled = false
        binding.includeAddress.txtlayouState.isErrorEnabled = false
        binding.includeAddress.txtlayoutPostalCode.isErrorEnabled = false
        binding.includeAddress.txtlayoutStreet.isErrorEnabled = false
        binding.includeAddress.txtlayoutCrosses.isErrorEnabled = false
        binding.includeAddress.txtlayoutOudoorNumber.isErrorEnabled = false
        binding.includeAddress.txtlayoutInteriorNumber.isErrorEnabled = false

        // Every check runs even after one fails, so all empty required fields are marked in a
        // single pass.
        var validation  = true

        // The trim check rejects whitespace-only input, e.g. "   " has length 3 but trims to "",
        // so it fails.
        if(bussinesName.isEmpty() || bussinesName.trim().isEmpty()){
            binding.txtBusinessNamelayout.isErrorEnabled = true
            binding.txtBusinessNamelayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtBusinessNamelayout.error = getString(R.string.requiredField)
            validation  = false
        }

        if(RFC.isEmpty() || RFC.trim().isEmpty()){
            binding.txtRFCLayout.isErrorEnabled = true
            binding.txtRFCLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtRFCLayout.error = getString(R.string.requiredField)
            validation  = false
        }

        // The key is never typed by the user; it comes from the record or a dropdown click, so
        // this fails when neither supplied one.
        if(taxRegimenKeyCurrent.isEmpty() && taxRegimenKeyCurrent.trim().isEmpty()){
            binding.txtRegimenlayout.isErrorEnabled = true
            binding.txtRegimenlayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtRegimenlayout.error = getString(R.string.requiredField)
            validation  = false
        }


        if(city.isEmpty() || city.trim().isEmpty()){
            binding.includeAddress.txtlayoutCity.isErrorEnabled = true
            binding.includeAddress.txtlayoutCity.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayoutCity.error = getString(R.string.requiredField)
            validation  = false
        }

        if(country.isEmpty() || country.trim().isEmpty()){
            binding.includeAddress.txtlayouCountry.isErrorEnabled = true
            binding.includeAddress.txtlayouCountry.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayouCountry.error = getString(R.string.requiredField)
            validation  = false
        }

        if(state.isEmpty() && state.trim().isEmpty()){
            binding.includeAddress.txtlayouState.isErrorEnabled = true
            binding.includeAddress.txtlayouState.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayouState.error = getString(R.string.requiredField)
            validation  = false
        }


        if(postalCode.isEmpty() || postalCode.trim().isEmpty()){
            binding.includeAddress.txtlayoutPostalCode.isErrorEnabled = true
            binding.includeAddress.txtlayoutPostalCode.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.includeAddress.txtlayoutPostalCode.error = getString(R.string.requiredField)
            validation  = false
        }

        if(validation){
            // With no stored access id the method returns here: nothing is sent and no message is
            // shown.
            if(userAccessId.isEmpty() && userAccessId.trim().isEmpty()) return
            // An existing address is updated in place by sending its idAddress with only a
            // modification user; the run branch below sends a new address carrying both creation
            // and modification user.
            fiscalData.address?.let { dataAddress ->
                val address = AddressRequest(
                    idAddress = dataAddress.idAddress,
                    city = city,
                    state = state,
                    country = country,
                    postalCode = postalCode,
                    street = street,
                    streetCrosses = streetCrosses,
                    intNumber = intNumber,
                    outNumber = outNumber,
                    idUserModification = userAccessId
                )

                // An empty alumnID means the record belongs to the signed-in tutor, so the stored
                // user id becomes idTutor.
                if(alumnID == ""){
                    val  updateFiscalDataRequest = UpdateFiscalDataTutorRequest(
                        idTutor = userId!!,
                        idFiscalData = uuidFiscalData,
                        bussinessName = bussinesName,
                        RFC = RFC,
                        taxRegime = taxRegimenKeyCurrent,
                        address = address
                    ).also {
                        // active is not a constructor parameter, so it is assigned on the built
                        // request before sending.
                        it.active = active
                    }
                    updateFiscalDataTutor(updateFiscalDataRequest)
                }else{
                    val  updateFiscalDataAlumnRequest = UpdateFiscalDataAlumnRequest(
                        idAlumn = alumnID,
                        idFiscalData = uuidFiscalData,
                        bussinessName = bussinesName,
                        RFC = RFC,
                        taxRegime = taxRegimenKeyCurrent,
                        address = address
                    ).also {
                        it.active = active
                    }
                    updateFiscalDataAlumn(updateFiscalDataAlumnRequest)
                }


            }?: kotlin.run {
                // No idAddress is given here, and idUserCreation is set so the address is sent as
                // one to be created.
                val address = AddressRequest(
                    city = city,
                    state = state,
                    country = country,
                    postalCode = postalCode,
                    street = street,
                    streetCrosses = streetCrosses,
                    intNumber = intNumber,
                    outNumber = outNumber,
                    idUserCreation = userAccessId,
                    idUserModification = userAccessId
                )

                if(alumnID == ""){
                    val  updateFiscalDataRequest = UpdateFiscalDataTutorRequest(
                        idTutor = userId!!,
                        idFiscalData = uuidFiscalData,
                        bussinessName = bussinesName,
                        RFC = RFC,
                        taxRegime = taxRegimenKeyCurrent,
                        address = address
                    ).also {
                        it.active = active
                    }
                    updateFiscalDataTutor(updateFiscalDataRequest)
                }else{
                    val  updateFiscalDataAlumnRequest = UpdateFiscalDataAlumnRequest(
                        idAlumn = alumnID,
                        idFiscalData = uuidFiscalData,
                        bussinessName = bussinesName,
                        RFC = RFC,
                        taxRegime = taxRegimenKeyCurrent,
                        address = address
                    ).also {
                        it.active = active
                    }
                    updateFiscalDataAlumn(updateFiscalDataAlumnRequest)
                }

            }


        }
    }



    /**
     * Sends the alumn update with save disabled so repeated taps cannot post it twice; finally
     * re-enables it. On OK with a successful code it shows success, stores "SMACTIONEXECUTE" =
     * "SM_FIND_TAX_LIST" and closes the screen. Any other result shows the server's code and
     * message when present, or else a message for the HTTP status.
     */
    private fun updateFiscalDataAlumn(updateFiscalDataRequest: UpdateFiscalDataAlumnRequest){
        ltoPlay()
        binding.fabSave.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { servicesWS.alumnServices().updateFiscalDataAlumn(updateFiscalDataRequest)}
                val extractBody:  MessageValidationResponse = util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                when(response.status){
                    HttpStatusCode.OK->{
                        if(extractBody.code == ErrorCode.Successfull ){
                            util?.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                            util.preferences?.addPreference(
                                "SMACTIONEXECUTE",
                                "SM_FIND_TAX_LIST")
                            onBackSuccesss()
                        }else{
                            util.resolverMessage?.messageStatusCodeSM(extractBody.code, extractBody.message, extractBody.description)
                        }
                    }else->{
                     // A non-OK response without a code in the body falls back to a generic
                     // message for that HTTP status.
                     if(extractBody.code.isNullOrEmpty()){
                         util.resolverMessage?.messageStatusCode(response.status)
                     }else{
                         util.resolverMessage?.messageStatusCodeSM(extractBody.code, extractBody.message, extractBody.description)
                     }
                }

                }
            }catch (ex: Exception){
                // Cancellation, for example when lifecycleScope is cancelled as the activity is
                // destroyed, shows nothing; any other exception shows the internal-server-error
                // message.
                if (ex !is CancellationException) util.resolverMessage?.messageStatusCode(HttpStatusCode.InternalServerError)
            }finally {
                binding.fabSave.isEnabled = true
                ltoPause()
            }
        }
    }

    /**
     * Same flow as updateFiscalDataAlumn, but the request goes to the tutor service.
     */
    private fun updateFiscalDataTutor(updateFiscalDataRequest: UpdateFiscalDataTutorRequest) {
        ltoPlay()
        binding.fabSave.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { servicesWS.tutorServices().updateFiscalDataTutor(updateFiscalDataRequest)}
                val extractBody:  MessageValidationResponse = util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                when(response.status){
                    HttpStatusCode.OK->{
                        if(extractBody.code == ErrorCode.Successfull ){
                            util?.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                            util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TAX_LIST")
                            onBackSuccesss()
                        }else{
                            util.resolverMessage?.messageStatusCodeSM(extractBody.code, extractBody.message, extractBody.description)
                        }
                    }else->{
                     if(extractBody.code.isNullOrEmpty()){
                         util.resolverMessage?.messageStatusCode(response.status)
                     }else{
                         util.resolverMessage?.messageStatusCodeSM(extractBody.code, extractBody.message, extractBody.description)
                     }
                }

                }
            }catch (ex: Exception){
                if (ex !is CancellationException) util.resolverMessage?.messageStatusCode(HttpStatusCode.InternalServerError)
            }finally {
                binding.fabSave.isEnabled = true
                ltoPause()
            }
        }
    }

    /**
     * Loads the regime list into taxRegimen; on a non-OK status, an unsuccessful code or an
     * exception the list keeps its previous contents, which start empty.
     */
    private fun findTaxRegimen(){
        ltoPlay()
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO){  servicesWS.taxRegimeServices().getTaxRegime() }
                val extractBody = util.gson.fromJson(response.result, BaseResponse:: class.java)
                if (response.status == HttpStatusCode.OK){
                    if(extractBody.code == ErrorCode.Successfull){
                        val records = util.gson.toJson(extractBody.records)
                        val taxRegime = util.gson.fromJson(records,  Array<taxRegimeResponse>:: class.java)
                          this@UpdateTaxFiscalActivity.taxRegimen = taxRegime.toMutableList()
                    }
                }else{

                    if(extractBody.code?.isNotEmpty() == true){
                    }

                }
            }catch (ex: Exception){

            }finally {
                // Called in finally so the dropdown is always built, even from an empty list when
                // the request failed.
                loadTaxRegimen()
                ltoPause()
            }
        }

    }

    /**
     * Builds the dropdown from the regime descriptions in list order and preselects the record's
     * regime. Example: the record has taxRegime "X" and the list holds key "X" with description
     * "D", so the key becomes "X" and "D" is shown as the current text.
     */
    private fun loadTaxRegimen(){
        val taxRegimenList = mutableListOf<String>()
        taxRegimen.forEach { taxRegimen -> taxRegimenList.add(taxRegimen.description)  }
        val adapter =  ArrayAdapter(binding.root.context, R.layout.support_simple_spinner_dropdown_item, taxRegimenList)

        if( fiscalData.taxRegime.isNotEmpty() && fiscalData.taxRegime.trim().isNotEmpty() ){
            // Only the first regime whose key equals the record's key is used; if none matches,
            // the current key and description keep their earlier values.
            val matchedRegime = taxRegimen.filter { r-> (r.key == fiscalData.taxRegime) }.firstOrNull()
            matchedRegime?.let {
                taxRegimenKeyCurrent = it.key
                taxRegimenDescriptionCurrent = it.description
            }
        }

        taxRegimenDescriptionCurrent?.let {
                val position =  taxRegimenList.indexOf(taxRegimenDescriptionCurrent)
                // Passing false to setText stops the AutoCompleteTextView from filtering and
                // opening its list when the preset text is written.
                binding.txtTaxRegimenDropdown.setText(adapter.getItem(position), false)
        }

        binding.txtTaxRegimenDropdown.setAdapter(adapter)
        // The clicked position i is used as an index into taxRegimen, which relies on the adapter
        // strings having been built in the same order.
        binding.txtTaxRegimenDropdown.setOnItemClickListener { adapterView, view, i, l ->
            val taxRegimen = taxRegimen[i]
            taxRegimenKeyCurrent = taxRegimen.key
            taxRegimenDescriptionCurrent = taxRegimen.description
        }
    }


    /**
     * Starts a one-second timer whose 500 ms ticks do nothing; when it finishes, the back press
     * closes this screen.
     */
    private fun onBackSuccesss(){
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                 onBackPressedDispatcher.onBackPressed()
            }
        }.start()
    }

    /**
     * Hides the soft keyboard using the token of whichever view has focus; if no view has focus,
     * nothing happens.
     */
    private fun closeKeyBoard(){
        val view = this.currentFocus
        view?.let {
            val imm: InputMethodManager? =
                getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Starts the animation and shows the overlay; findStates, findTaxRegimen and both update
     * methods call this before their request.
     */
    private fun ltoPlay() {
        with(binding.includeLoad) {
            lteLoad.playAnimation()
            load.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the animation and removes the overlay from layout with GONE, so the backdrop no longer
     * takes taps.
     */
    private fun ltoPause() {
        with(binding.includeLoad) {
            lteLoad.pauseAnimation()
            load.visibility = View.GONE
        }
    }

    /**
     * Left empty, so taps on the loading backdrop are taken and do nothing.
     */
    override fun onClick(v: View?) {

    }


}
