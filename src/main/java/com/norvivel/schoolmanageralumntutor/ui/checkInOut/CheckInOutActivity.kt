/*
 * Lists a tutor's alumns in two lists, one of alumns who can be checked in and one of alumns who
 * can be checked out. It posts a check-in or check-out for the chosen alumn once the device's last
 * known location is within a campus range. onCreate wires both adapters and calls loadData, which
 * fetches the tutor's alumns and sends one lookup per alumn; loadCheck sorts each result into
 * adapterIn or adapterOut, and hideShow runs after every alumn. A tap re-checks location, decodes
 * the row's stored check JSON, compares distances to the campus locations and, when in range,
 * confirms before calling checkIn or checkOut. A successful check calls reset, which rebuilds both
 * lists and reloads them.
 */
package com.norvivel.schoolmanageralumntutor.ui.checkInOut

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.checkInOut.CheckInOutAdapter
import com.norvivel.schoolmanageralumntutor.databinding.CheckInOutLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.location.LocationUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.checkInOut.CheckInOutAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.CheckInRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.CheckOutRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindCheckRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnCheckResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.CheckBaseResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInOutActivity : AppCompatActivity(), View.OnClickListener,
    CheckInOutAdapter.OnItemCLickListener {
    private lateinit var binding: CheckInOutLayoutBinding
    val servicesWS = ServicesWS(this)
    private lateinit var util: Utilities
    /**
     * Set only by checkLocationProviders, which enableLocation runs on create, on resume and at
     * the start of every tap, so onItemClick reads the provider state as of that tap.
     */
    private var locationProvidersEnabled = false
    private var dialog: Dialog? = null
    private lateinit var dialogView: View
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var adapterIn: CheckInOutAdapter
    private lateinit var adapterOut: CheckInOutAdapter
    /**
     * Both lists are handed to the adapters at construction; reset swaps in new lists and new
     * adapters rather than clearing these, so references to an older list or adapter no longer
     * match what is on screen.
     */
    private var checkInItems: MutableList<CheckInOutAdapterModel> = mutableListOf()
    private var checkOutItems: MutableList<CheckInOutAdapterModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the activity is created with the day theme regardless of
        // the system setting.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        super.onCreate(savedInstanceState)
        binding = CheckInOutLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Permission and provider checks start here, but loading below does not wait for their
        // outcome.
        enableLocation()
        binding.tbrCheckInOut.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Each adapter gets this activity as its click listener, so taps in either list reach
        // onItemClick; the row's isCheckIn flag, not the list it sits in, decides the action.
        adapterIn = CheckInOutAdapter(checkInItems, this)
        adapterOut = CheckInOutAdapter(checkOutItems, this)
        binding.rvCheckIn.layoutManager = LinearLayoutManager(this)
        binding.rvCheckIn.adapter = adapterIn
        binding.rvCheckOut.layoutManager = LinearLayoutManager(this)
        binding.rvCheckOut.adapter = adapterOut

        // Must follow the adapter setup, because loadCheck adds items to adapterIn and adapterOut
        // and hideShow reads their sizes.
        loadData()
    }

    /**
     * Any exception from decoding the row or from the range check is caught and dropped, so a
     * failing tap shows nothing.
     */
    override fun onItemClick(v: View?, position: Int, data: CheckInOutAdapterModel) {
        try {
            enableLocation()
            // locationProvidersEnabled is true only when both the GPS and network providers are
            // enabled.
            if (locationProvidersEnabled) {
                // value holds the AlumnCheckResponse that loadCheck serialized, giving the campus
                // locations and the alumn id used by the range check and the request.
                val response = util.gson.fromJson(data.value, AlumnCheckResponse::class.java)
                // data.isCheckIn travels through DialogCheck and makeCheck to pick checkIn or
                // checkOut.
                validCHeckRange(response, data.isCheckIn)
            }
        } catch (ex: Exception) {
        }
    }

    // Asks for confirmation only when the last known location is within range of a campus location
    private fun validCHeckRange(checkResponse: AlumnCheckResponse, isCheckIn: Boolean) {
        // Returns without a message when neither fine nor coarse permission is granted;
        // enableLocation has already asked for fine permission by this point.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        )
            return
        // lastLocation is asynchronous and its listener runs later; when no cached location exists
        // the result is null and the tap ends with no dialog and no message.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            if (it != null) {
                val context = binding.root.context
                val locationUtil = LocationUtil(context)
                var inRange = false
                val currentLocation = LatLng(it.latitude, it.longitude)
                // Every campus location is checked without breaking early, and one location within
                // its own range is enough; for ranges 100 and 50 with distances 120 and 40, the
                // second location sets inRange.
                for (r in checkResponse.campus.location) {
                    val currentCampusLocation = LatLng(r.latitude.toDouble(), r.longitude.toDouble())
                    val distance = locationUtil.GetDistanceInMeter(currentLocation, currentCampusLocation)
                    // The bound is inclusive, so a distance equal to deliveryRangeCampus counts as
                    // in range; the two values are compared as given, with no unit conversion.
                    if (distance <= r.deliveryRangeCampus) {
                        inRange = true
                    }
                }

                if (inRange) {
                    DialogCheck(checkResponse.idAlumn, isCheckIn)
                } else {
                    util.resolverMessage?.messageApp("003")
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Only the positive button calls makeCheck, so cancelling or dismissing the alert sends no
     * request.
     */
    private fun DialogCheck(alumnID: String, isCheckIn: Boolean) {
        val context = binding.root.context
        dialog = Dialog(context)
        val builder = AlertDialog.Builder(context)
        builder.setPositiveButton(R.string.dialogButtonAcept) { dialog, _ ->
            makeCheck(alumnID, isCheckIn)
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.dialogButtonCancel) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.setTitle(R.string.doYouWishToContinue)
        dialog.show()
    }

    /**
     * Builds new lists and adapters instead of clearing the old ones, then reloads from the
     * server; loadCheck writes into whichever adapters are current when each lookup finishes.
     */
    private fun reset() {
        checkInItems = mutableListOf()
        checkOutItems = mutableListOf()
        adapterIn = CheckInOutAdapter(checkInItems, this)
        adapterOut = CheckInOutAdapter(checkOutItems, this)
        binding.rvCheckIn.layoutManager = LinearLayoutManager(this)
        binding.rvCheckIn.adapter = adapterIn
        binding.rvCheckOut.layoutManager = LinearLayoutManager(this)
        binding.rvCheckOut.adapter = adapterOut
        loadData()
    }

    /**
     * A null or empty stored id skips loading entirely, leaving both lists and their labels as
     * they were.
     */
    private fun loadData() {
        val userID = util.preferences?.getPreference("SMUSERID")
        if (userID != null) {
            if (userID.isNotEmpty() || userID.trim().isNotEmpty()) {
                findAlumn(userID)
            }
        }
    }

    /**
     * Shows the loader, asks the tutor endpoint for alumns with the Alumn, Tutor and Alumn.Campus
     * relations, and starts one finCheckAlumn per alumn of every returned record. The finally
     * block hides the loader when this request ends, which can be before the per-alumn lookups
     * finish, since each runs in its own coroutine.
     */
    private fun findAlumn(userID: String) {
        ltoPlay()
        val urlFindAlumn = servicesWS.client().url("SMBASEURLSM", "/alumn/tutor/findAlumnsAsTutor")
        val pagination = PaginationRequest()
        pagination.includesRelations = mutableListOf("Alumn", "Tutor", "Alumn.Campus")
        val request = FindAlumnAsTutorRequest(userID, pagination)
        val jsonRequest = util.gson.toJson(request)
        lifecycleScope.launch {
            try {
                // Only the post runs on the IO dispatcher; parsing, messages and adapter changes
                // continue on lifecycleScope's main-thread dispatcher.
                val responseWS = withContext(Dispatchers.IO) {
                    servicesWS.client().post(urlFindAlumn, jsonRequest)
                }
                // The body is parsed before the status is checked, so a non-OK response is still
                // read for its server code.
                val baseResponse = util.gson.fromJson(responseWS.result, BaseResponse::class.java)
                when (responseWS.status) {
                    HttpStatusCode.OK -> {
                        when (baseResponse.code) {
                            ErrorCode.Successfull -> {
                                // records is serialized back to JSON and parsed as an array of
                                // AlumnAsTutorResponse, turning the untyped records into typed
                                // objects.
                                val json = util.gson.toJson(baseResponse.records)
                                val response = util.gson.fromJson(
                                    json,
                                    Array<AlumnAsTutorResponse>::class.java
                                )
                                for (r in response) {
                                    r.alumns.forEach {
                                        finCheckAlumn(it)
                                    }
                                }
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                            }
                        }
                    }

                    else -> {
                        // For a non-OK status a server code takes priority; the HTTP status picks
                        // the message only when the code is null or empty.
                        when (baseResponse.code.isNullOrEmpty()) {
                            false -> {
                                util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCode(responseWS.status)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation, such as the scope ending with the activity, shows nothing; any
                // other failure, parse errors included, is shown as ServiceUnavailable.
                if (e !is CancellationException) {
                    util.resolverMessage?.messageStatusCode(HttpStatusCode.ServiceUnavailable)
                }
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Fetches one alumn's last check without touching the loader. A non-OK status or any exception
     * falls back to loadCheck(null), listing the alumn for check-in with no stored check, while an
     * OK reply with an unsuccessful code only shows a message and adds no row.
     */
    private fun finCheckAlumn(user: AlumnAsTutorItemResponse) {
        val urlFindCheck = servicesWS.client().url("SMBASEURLSM", "/academic/check/findAlumnCheck")
        val request = FindCheckRequest(
            user.idAlumn
        )
        val jsonRequest = util.gson.toJson(request)
        lifecycleScope.launch {
            try {
                val responseWS = withContext(Dispatchers.IO) {
                    servicesWS.client().post(urlFindCheck, jsonRequest)
                }
                // Unlike findAlumn, the body is parsed only on OK, as a CheckBaseResponse whose
                // records object goes straight to loadCheck.
                when (responseWS.status) {
                    HttpStatusCode.OK -> {
                        val baseResponse =
                            util.gson.fromJson(responseWS.result, CheckBaseResponse::class.java)
                        when (baseResponse.code) {
                            ErrorCode.Successfull -> {
                                loadCheck(baseResponse.records, user)
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                            }
                        }
                    }

                    else -> {
                        loadCheck(null, user)
                    }
                }
            } catch (e: Exception) {
                loadCheck(null, user)
            }
        }
    }

    /**
     * Decides which list, if any, gets the alumn. With no check, the alumn is listed for check-in
     * with no value. Otherwise an empty lastCheck lists them for check-in. For a non-empty
     * lastCheck, dateTimeCompare decides: true lists for check-in, null adds no row, and false
     * defers to lastCheck.
     */
    private fun loadCheck(check: AlumnCheckResponse?, user: AlumnAsTutorItemResponse) {
        when (check) {
            null -> {
                adapterIn.addItem(
                    CheckInOutAdapterModel(
                        id = user.idAlumn,
                        alumn = user.getNameFull,
                        institute = user.getInstitutionName,
                        campus = user.getCampusName,
                        isCheckIn = true
                    )
                )
            }

            else -> {
                // Spaces are stripped and letters upper-cased before matching, so "Alumn Entry
                // Request" becomes "ALUMNENTRYREQUEST".
                val lastCheck = check.lastCheck.replace(" ", "").uppercase()
                when (lastCheck.isNotEmpty()) {
                    true -> {
                        // dateTimeCompare is applied to lastDateCheck; its null result drops the
                        // alumn from both lists for this load.
                        val dateCompare = util.dateTimeFormatWS.dateTimeCompare(check.lastDateCheck)
                        when (dateCompare) {
                            null -> {}
                            else -> {
                                when (dateCompare) {
                                    true -> {
                                        // The whole check is stored as JSON so onItemClick can
                                        // rebuild it with its campus locations.
                                        val json = util.gson.toJson(check)
                                        adapterIn.addItem(
                                            CheckInOutAdapterModel(
                                                id = user.idAlumn,
                                                alumn = user.getNameFull,
                                                institute = user.getInstitutionName,
                                                campus = user.getCampusName,
                                                isCheckIn = true,
                                                value = json
                                            )
                                        )
                                    }

                                    else -> {
                                        // With dateCompare false, an entry request as the last
                                        // check lists the alumn for check-out, an exit request
                                        // lists them for check-in, and any other value adds no
                                        // row.
                                        if (lastCheck == "ALUMNENTRYREQUEST") {
                                            val json = util.gson.toJson(check)
                                            adapterOut.addItem(
                                                CheckInOutAdapterModel(
                                                    id = user.idAlumn,
                                                    alumn = user.getNameFull,
                                                    institute = user.getInstitutionName,
                                                    campus = user.getCampusName,
                                                    isCheckIn = false,
                                                    value = json
                                                )
                                            )
                                        }
                                        if (lastCheck == "ALUMNEXITREQUEST") {
                                            val json = util.gson.toJson(check)
                                            adapterIn.addItem(
                                                CheckInOutAdapterModel(
                                                    id = user.idAlumn,
                                                    alumn = user.getNameFull,
                                                    institute = user.getInstitutionName,
                                                    campus = user.getCampusName,
                                                    isCheckIn = true,
                                                    value = json
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        val json = util.gson.toJson(check)
                        adapterIn.addItem(
                            CheckInOutAdapterModel(
                                id = user.idAlumn,
                                alumn = user.getNameFull,
                                institute = user.getInstitutionName,
                                campus = user.getCampusName,
                                isCheckIn = true,
                                value = json
                            )
                        )
                    }
                }
            }
        }
        // Runs once per alumn result, so the empty labels and lists update as each lookup arrives
        // rather than once at the end.
        hideShow()
    }

    /**
     * For each list, shows either its RecyclerView or its no-data label, based on whether the
     * adapter's getSize is zero.
     */
    private fun hideShow() {

        when (adapterIn.getSize() == 0) {
            true -> {
                binding.lblCheckInNoData.visibility = View.VISIBLE
                binding.rvCheckIn.visibility = View.GONE
            }
            else -> {
                binding.lblCheckInNoData.visibility = View.GONE
                binding.rvCheckIn.visibility = View.VISIBLE
            }
        }

        when (adapterOut.getSize() == 0) {
            true -> {
                binding.lblCheckOutNoData.visibility = View.VISIBLE
                binding.rvCheckOut.visibility = View.GONE
            }
            else -> {
                binding.lblCheckOutNoData.visibility = View.GONE
                binding.rvCheckOut.visibility = View.VISIBLE
            }
        }
    }

    /**
     * true posts to the check-in endpoint and false to the check-out endpoint, as carried from the
     * tapped row.
     */
    private fun makeCheck(alumnID: String, isCheckIn: Boolean) {
        when (isCheckIn) {
            true -> checkIn(alumnID)
            else -> checkOut(alumnID)
        }
    }

    /**
     * Shows the loader and posts a CheckInRequest for the alumn. On OK with a successful code it
     * shows the success message and calls reset, so both lists are rebuilt from the server's new
     * state. Other outcomes are reported the same way as in findAlumn.
     */
    private fun checkIn(alumnID: String) {
        ltoPlay()
        val url = servicesWS.client().url("SMBASEURLSM", "/academic/check/checkinalumn")
        val jsonRequest = util.gson.toJson(CheckInRequest(alumnID))
        lifecycleScope.launch {
            try {
                val responseWS = withContext(Dispatchers.IO) {
                    servicesWS.client().post(url, jsonRequest)
                }
                // Parsed before the status check so a non-OK body can still supply its own code.
                val response =
                    util.gson.fromJson(responseWS.result, MessageValidationResponse::class.java)
                when (responseWS.status) {
                    HttpStatusCode.OK -> {
                        when (response.code) {
                            ErrorCode.Successfull -> {
                                util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                                // reset starts a new findAlumn from inside this coroutine, before
                                // this request's finally block runs.
                                reset()
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCodeSM(response.code)
                            }
                        }
                    }

                    else -> {
                        when (response.code.isNullOrEmpty()) {
                            false -> {
                                util.resolverMessage?.messageStatusCodeSM(response.code)
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCode(responseWS.status)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    util.resolverMessage?.messageStatusCode(HttpStatusCode.ServiceUnavailable)
                }
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Same flow as checkIn, posting a CheckOutRequest to the check-out endpoint; success also ends
     * in reset.
     */
    private fun checkOut(alumnID: String) {
        ltoPlay()
        val url = servicesWS.client().url("SMBASEURLSM", "/academic/check/checkoutalumn")
        val jsonRequest = util.gson.toJson(CheckOutRequest(alumnID))
        lifecycleScope.launch {
            try {
                val responseWS = withContext(Dispatchers.IO) {
                    servicesWS.client().post(url, jsonRequest)
                }
                val response =
                    util.gson.fromJson(responseWS.result, MessageValidationResponse::class.java)
                when (responseWS.status) {
                    HttpStatusCode.OK -> {
                        when (response.code) {
                            ErrorCode.Successfull -> {
                                util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                                reset()
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCodeSM(response.code)
                            }
                        }
                    }

                    else -> {
                        when (response.code.isNullOrEmpty()) {
                            false -> {
                                util.resolverMessage?.messageStatusCodeSM(response.code)
                            }

                            else -> {
                                util.resolverMessage?.messageStatusCode(responseWS.status)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    util.resolverMessage?.messageStatusCode(HttpStatusCode.ServiceUnavailable)
                }
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Only fine location counts here, while validCHeckRange also accepts coarse; with coarse alone
     * granted, enableLocation keeps asking for fine.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests permission when it is missing, then always checks the providers, so provider
     * messages can appear alongside the permission prompt. Runs on create, on every resume and on
     * every tap.
     */
    private fun enableLocation() {
        if (!isLocationPermissionGranted()) {
            requestLocationPermission()
        }
        checkLocationProviders()
    }

    private fun requestLocationPermission() {
        // When a rationale should be shown, it is shown first and the permission is requested only
        // if the user accepts.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // This dialog has only an accept button, so dismissing it makes no permission request.
            AlertDialog.Builder(this)
                .setTitle(R.string.permissions)
                .setMessage(R.string.locationPermission)
                .setPositiveButton(R.string.acept) { _, _ ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        0
                    )
                }
                .show()
        } else {
            // Request code 0 is the code matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        }
    }

    /**
     * Location state is re-read by enableLocation on resume and on each tap rather than from this
     * callback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 0 && grantResults.size > 0) {
            val i = grantResults[0]
        }
    }

    /**
     * Resets locationProvidersEnabled and sets it only when both providers are on. Messages: both off
     * gives "006", GPS off gives "008", network off gives "007".
     */
    private fun checkLocationProviders() {
        locationProvidersEnabled = false
        var gps_enabled = false
        var network_enabled = false
        // When no LocationManager is returned, both flags stay false and the both-off message is
        // posted.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Each provider query has its own try, so a failure on one leaves only that flag false.
        try {
            if (locationManager != null) gps_enabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (_: Exception) {
        }
        try {
            if (locationManager != null)
                network_enabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (_: Exception) {
        }
        // Both providers must be on; with only one enabled, locationProvidersEnabled stays false
        // and onItemClick skips the range check.
        if (gps_enabled && network_enabled) {
            locationProvidersEnabled = true
        }
        if (!gps_enabled && !network_enabled) {
            util.resolverMessage?.messageApp("006")
        } else {
            if (!gps_enabled) {
                util.resolverMessage?.messageApp("008")
            }
            if (!network_enabled) {
                util.resolverMessage?.messageApp("007")
            }
        }
    }

    /**
     * Shows the permission_active_layout view in an alert whose accept button opens the system
     * location settings and then dismisses the alert.
     */
    private fun DialogPermission() {
        val context = this
        dialog = Dialog(context)
        dialogView =
            View.inflate(context, R.layout.permission_active_layout, null)
        val btnClose = dialogView.findViewById(R.id.btnAccept) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setTitle(resources.getString(R.string.permissions))
        dialog.show()
        btnClose.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog.dismiss()
        }
    }

    /**
     * Re-checks on every return to the screen, so coming back from settings or a permission prompt
     * refreshes locationProvidersEnabled and posts any provider message again.
     */
    override fun onResume() {
        super.onResume()
        enableLocation()
    }

    /**
     * Calls are not counted, so one ltoPause hides the overlay even when another request that
     * called ltoPlay is still running.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
