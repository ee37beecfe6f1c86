/*
 * Lets a tutor ask for students at a campus door to be handed over, confirms each action with
 * biometrics, and then follows that request until it ends. onCreate logs in and registers the
 * user, and the resulting id drives a chain of LiveData observers: a stored request id starts a
 * 10-second status poll, and an active request starts a 10-second distance loop. At the same time
 * the tutor's doors, students and vehicles are loaded into a dropdown and two lists. The confirm
 * button either creates a request from the selection and the current location or, while a request
 * is active, deletes it. The request id, target coordinates and distance are kept in preferences,
 * so tracking resumes when the screen is opened again.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn.DeliveryAlumnAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle.VehicleDeliveryAdapter
import com.norvivel.schoolmanageralumntutor.databinding.RequestDeliveryAlumnLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.biometric.BiometricUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.location.LocationUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.deliveryAlumn.DeliveryAlumnAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.VehicleAdapterModel
import com.norvivel.schoolmanageralumntutor.models.requestDelivery.RequestDeliveryForegrountService
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnDoorByTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.CreateDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.DeleteDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.DeliveryAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.DeliveryTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.FindDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.UpdateDeliveryDistanceRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.VehicleRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.user.UserRequest
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnDoorByTutorResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.DeliveryAlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery.DeliveryAlunmResponse
import com.norvivel.schoolmanageralumntutor.services.response.security.LoginBaseResponse
import io.ktor.http.HttpStatusCode
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both adapters' item-click listeners so that every selection change can re-check
 * whether the confirm button may be enabled.
 */
class RequestDeliveryAlumnActivity : AppCompatActivity(), View.OnClickListener,
    VehicleDeliveryAdapter.OnItemCLickListener, DeliveryAlumnAdapter.OnItemCLickListener {
    private lateinit var binding: RequestDeliveryAlumnLayoutBinding
    private val util = Utilities(this)
    val servicesWS = ServicesWS(this)
    /**
     * User id returned by createUser; setting it fires the observer in onCreate, which either
     * resumes a stored request or resets the form.
     */
    var userId = MutableLiveData("")
    private lateinit var adapterCar: VehicleDeliveryAdapter
    private lateinit var adapterAlumn: DeliveryAlumnAdapter
    /**
     * Setting this to true starts the distance runnable through its observer in onCreate. Nothing
     * in the activity sets it back to false, so once it is on, every onResume restarts the loop.
     */
    var runDistanceLoop = MutableLiveData(false)
    /**
     * Runnables are posted to the main looper, so they can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var requestDeliveryAlumnLayout = FindDeliveryRequest()
    /**
     * Maps each door id to the "campus - door" label shown in the dropdown.
     */
    private val campusDoor = HashMap<String, String>()
    private val listDoor: MutableList<String> = mutableListOf()
    /**
     * Maps each door id to the students assigned to that door; it uses the same keys as
     * campusDoor.
     */
    private val doorAlumn = HashMap<String, List<DeliveryAlumnResponse>>()
    /**
     * First record of the tutor-door lookup; createDeliveryValidate reads the tutor's names and id
     * from it.
     */
    private var responseDoor = AlumnDoorByTutorResponse()
    /**
     * True while an active request is shown. The confirm button then cancels instead of creating,
     * and selection changes no longer toggle its enabled state.
     */
    private var isRequestDeliveryCancel = false
    private lateinit var biometric: BiometricUtil
    private var hasPermissionValid = false
    /**
     * Set by the biometric callbacks; only a true value makes the observer in onCreate create or
     * delete a request.
     */
    private val authenticateBiometric = MutableLiveData(false)
    /**
     * Id of the active request, empty when there is none. Its observer starts or stops the status
     * poll and resets the form.
     */
    var uuuidRequestDelivery = MutableLiveData("")
    /**
     * Rows of the active request as last returned by findDelivery.
     */
    var rquestDelivery = mutableListOf<DeliveryAlunmResponse>()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RequestDeliveryAlumnLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util.hasNavigationBar(binding.root)
        // Both location methods, for creating a request and for refreshing the distance, use this
        // client.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        binding.tbrApp.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Starts the chain of login, then user registration, then userId, which finally decides
        // whether a stored request is resumed.
        login()
        biometric = BiometricUtil(this)
        biometric.validBiometric {}
        // A true value restarts the runnable, replacing any pending run. The runnable then
        // reschedules itself every 10 seconds, and only the removeCallbacks calls in onPause stop it.
        runDistanceLoop.observe(this) {
            if (it == true) {
                handler.removeCallbacks(runnableDeliveryDistance)
                handler.post(runnableDeliveryDistance)
            }
        }
        // Runs once registration sets the user id. A request id kept in preferences from an
        // earlier session is handed to uuuidRequestDelivery, which starts polling. Otherwise the
        // form is reset to a fresh, unselected state.
        userId.observe(this) {
            if (it.isNullOrEmpty().not()) {
                val storedDeliveryId =
                    util.preferences?.getPreference("SMREQUESDELIVERYID")
                if (storedDeliveryId.isNullOrEmpty().not()) {
                    uuuidRequestDelivery.value = storedDeliveryId
                } else {
                    binding.txtDoorDropdown.setText("")
                    binding.crdCardItem.visibility = View.GONE
                    binding.toggleVehicle.visibility = View.VISIBLE
                    binding.rvListCar.visibility = View.VISIBLE
                    binding.txtDoorDropdown.isEnabled = true
                    binding.txtDoorDropdown.isEnabled = true
                    binding.btnConfirm.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.graySlow
                        )
                    )
                    binding.btnConfirm.setText(getString(com.norvivel.schoolmanageralumntutor.R.string.requestDelivery))
                }
            }
        }
        // A non-empty id starts status polling. An empty id, as set when findDelivery sees that
        // the request has ended, removes the poll and restores the request form with a grey
        // confirm button.
        uuuidRequestDelivery.observe(this) {
            if (it.isNullOrEmpty().not()) {
                handler.post(runnableDeliveryFind)
            } else {
                handler.removeCallbacks(runnableDeliveryFind)
                binding.btnConfirm.visibility = View.VISIBLE
                binding.txtInfoStatus.visibility = View.GONE
                binding.txtDoorDropdown.setText("")
                binding.crdCardItem.visibility = View.GONE
                binding.toggleVehicle.visibility = View.VISIBLE
                binding.rvListCar.visibility = View.VISIBLE
                binding.txtDoorDropdown.isEnabled = true
                binding.txtDoorDropdown.isEnabled = true
                binding.btnConfirm.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.graySlow
                    )
                )
                binding.btnConfirm.setText(getString(com.norvivel.schoolmanageralumntutor.R.string.requestDelivery))
            }
        }
        // Loads doors, students and vehicles independently of the login chain.
        ValidateDoor()
        // The initial visibility of the vehicle list follows the toggle's starting state.
        if (binding.toggleVehicle.isChecked) {
            binding.rvListCar.visibility = View.VISIBLE
        } else {
            binding.rvListCar.visibility = View.GONE

        }
        // Shows the vehicle list only when travelling by vehicle, then re-applies the enable rule:
        // at least one student checked and, with the toggle on, a vehicle chosen. The
        // isInitialized check covers tutors with no vehicles, for whom adapterCar is never built.
        binding.toggleVehicle.setOnClickListener {
            if (binding.toggleVehicle.isChecked) {
                binding.rvListCar.visibility = View.VISIBLE
            } else {
                binding.rvListCar.visibility = View.GONE

            }
            if (!isRequestDeliveryCancel) {
                val isInformation = if (binding.toggleVehicle.isChecked) {
                    ::adapterCar.isInitialized && adapterCar.getVehicleSelected() != null
                } else {
                    true
                }
                val chk = adapterAlumn.deliveryList.any { it.isChecked }
                if (chk && isInformation) {
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                        binding.root.context,
                        R.color.bgPrimary
                    )
                } else {
                    binding.btnConfirm.isEnabled = false
                    binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                        binding.root.context,
                        R.color.graySlow
                    )
                }
            }
        }
        // Every press goes through biometrics first; the outcome arrives through
        // authenticateBiometric.
        binding.btnConfirm.setOnClickListener {
            biometricValidation()
        }
        // The flag set by findDelivery picks the action. With an active request shown, a
        // successful check deletes that request by its id; otherwise a new request is built from
        // the form.
        authenticateBiometric.observe(this) {
            if (it == true) {
                if (isRequestDeliveryCancel) {
                    deleteDelivery(DeleteDeliveryRequest(uuuidRequestDelivery.value.toString()))
                } else {
                    createDeliveryValidate()
                }
            }
        }
        binding.txtInfoStatus.visibility = View.GONE
        ContextCompat.getColorStateList(this, R.color.graySlow)
        // Stays disabled until a student, and a vehicle when one is needed, is selected.
        binding.btnConfirm.isEnabled = false
        // Builds an empty student adapter so that adapterAlumn is initialized before the toggle
        // listener or createDeliveryValidate read its list.
        loadAdapterAlumn(mutableListOf())
    }

    // Refreshes the shown distance and re-measures it every 10 seconds while a delivery is active
    private val runnableDeliveryDistance = object : Runnable {
        override fun run() {
            try {
                // The stored distance is either a plain number from createDeliveryWithDistance or
                // text such as "12,50 M" from deliveryDistance, because String.format follows the
                // default locale. Stripping " M" and turning the comma into a dot gives "12.50",
                // which parses to 12.5 and is shown as "12.50 M". A missing value shows 0.
                val distance =
                    util.preferences?.getPreference("SMREQUESDELIVERYDISTANCE")
                        ?.removeSuffix(" M")?.replace(',', '.')
                        ?.toFloat() ?: 0f
                binding.txtInfoDistance.text = String.format("%.2f M", distance)
                // Target coordinates saved by createDelivery. Without both of them, only the
                // stored distance is shown again.
                val latitude =
                    util.preferences?.getPreference("SMREQUESDELIVERYLATITUDE")
                val longitude =
                    util.preferences?.getPreference("SMREQUESDELIVERYLOCATION")
                if (latitude.isNullOrEmpty().not() && longitude.isNullOrEmpty().not()) {
                    // The refresh runs after the stored value is displayed, so the label first
                    // shows the previous reading until the new fix arrives.
                    refreshCurrentDistance(latitude = latitude.toString(), longitude.toString())
                }
            } catch (exception: Exception) {
            }
            // Rescheduled even after an exception, so a bad stored value does not end the loop;
            // only the removeCallbacks in onPause stops it.
            handler.postDelayed(this, 10000)
        }
    }

    // Polls the status of the current delivery request every 10 seconds
    private val runnableDeliveryFind = object : Runnable {
        override fun run() {
            try {
                // Reads the request id from preferences on every tick.
                val storedDeliveryId =
                    util.preferences?.getPreference("SMREQUESDELIVERYID")

                val findRequest = FindDeliveryRequest()
                findRequest.idDelivery =
                    storedDeliveryId.toString()
                // Start and end dates are both formatted from the same currentStartCalendar time.
                findRequest.startDate = util.dateTimeUtil.dateFirtsDateNZone.format(
                    currentStartCalendar.timeInMillis
                ).capitalized()
                findRequest.endDate = util.dateTimeUtil.dateFirtsDateNZone.format(
                    currentStartCalendar.timeInMillis
                ).capitalized()
                findDelivery(findRequest)
            } catch (exception: Exception) {
            }
            // The poll keeps rescheduling itself until onPause or the empty-id branch of the
            // uuuidRequestDelivery observer removes it.
            handler.postDelayed(this, 10000)
        }
    }

    /**
     * Restarts the loops that onPause removed, depending on the state they had when the activity
     * was paused.
     */
    override fun onResume() {
        super.onResume()
        if (runDistanceLoop.value == true) {
            handler.post(runnableDeliveryDistance)
        }
        if (uuuidRequestDelivery.value.isNullOrEmpty().not()) {
            handler.post(runnableDeliveryFind)
        }
    }

    /**
     * Removes both runnables, so no polling or location requests run while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnableDeliveryDistance)
        handler.removeCallbacks(runnableDeliveryFind)
    }


    /**
     * Taken once when the activity is constructed; status lookups use this fixed time for their
     * dates.
     */
    private val currentStartCalendar: Calendar = Calendar.getInstance(Locale.getDefault())
    private val currentEndCalendar: Calendar = Calendar.getInstance(Locale.getDefault())

    /**
     * Does nothing when the SMUSERID preference is null, which leaves the dropdown empty.
     */
    private fun ValidateDoor() {
        val uuidUser = util.preferences?.getPreference("SMUSERID")
        val request = FindAlumnDoorByTutorRequest()
        uuidUser?.let {
            request.idTutor = uuidUser
            findTutorDoor(request)
        }
    }

    /**
     * Fetches the tutor's doors, students and vehicles, then fills the vehicle list and the door
     * maps that the dropdown uses. Only the first returned record is used. Errors are shown as a
     * message, and the loading overlay is hidden in every case.
     */
    private fun findTutorDoor(request: FindAlumnDoorByTutorRequest) {
        ltoPlay()
        lifecycleScope.launch {
            try {
                // The network call runs on IO; the rest of the coroutine resumes on the main
                // thread, where views are updated.
                val response = withContext(Dispatchers.IO) {
                    findTutorDoorResponse(request)
                }
                val responseVehicle = mutableListOf<VehicleAdapterModel>()
                // The records arrive untyped, so they are written back to JSON and read again as
                // an AlumnDoorByTutorResponse array.
                val data = util.gson.fromJson(response.result, BaseResponse::class.java)
                // An empty record list leaves the vehicles, doors and dropdown untouched.
                if (data.records.isNotEmpty()) {
                    val responseList = util.gson.toJson(data.records)
                    val doorResponses: Array<AlumnDoorByTutorResponse> =
                        util.gson.fromJson(
                            responseList,
                            arrayOf<AlumnDoorByTutorResponse>()::class.java
                        )
                    if (doorResponses.isNotEmpty()) {
                        responseDoor = doorResponses[0]
                        val vehicle = responseDoor.vehicle
                        // For tutors without vehicles the toggle is unchecked and disabled, so
                        // their requests are built as on foot.
                        if (vehicle.isNullOrEmpty().not()) {
                            vehicle?.forEach {
                                responseVehicle.add(
                                    VehicleAdapterModel(
                                        idVehicule = it.idVehicule,
                                        registration = it.registration,
                                        model = it.model,
                                        color = it.color,
                                        property = it.property
                                    )
                                )
                            }
                            binding.rvListCar.visibility = View.VISIBLE
                            binding.vehicleNotFound.visibility = View.GONE
                            binding.toggleVehicle.isEnabled = true
                            loadAdapterVehicle(responseVehicle)
                        } else {
                            binding.rvListCar.visibility = View.GONE
                            binding.vehicleNotFound.visibility = View.VISIBLE
                            binding.toggleVehicle.isEnabled = false
                            binding.toggleVehicle.isChecked = false
                        }
                        val alumn = responseDoor.alumnDoor
                        if (alumn.isNullOrEmpty().not()) {
                            // Groups students by door id. Example: two students with idDoor "d1"
                            // at campus "North", door "Gate A" give one entry, campusDoor["d1"] =
                            // "North - Gate A", and doorAlumn["d1"] holds both students. Students
                            // with an empty door id are left out.
                            val agrupacionServicio = alumn?.groupBy { it.idDoor }
                            agrupacionServicio?.forEach {
                                if (it.key.isEmpty()) {

                                } else {
                                    campusDoor[it.key] = "${it.value.first().nameCampus} - ${
                                        it.value.first().nameDoor
                                    }"
                                    doorAlumn[it.key] = it.value.toMutableList()
                                    listDoor.add("${it.value.first().nameCampus} - ${it.value.first().nameDoor}")
                                }
                            }
                        }
                    }
                    // Runs whenever records were returned, even when the first record had no
                    // students, in which case the dropdown is empty.
                    loadDoor()
                }
            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Fills the dropdown with the door labels in campusDoor order. When a door is selected, the
     * student list is replaced with that door's checked-in students.
     */
    private fun loadDoor() {
        val lDoors = mutableListOf<String>()
        campusDoor.asSequence().forEach {
            lDoors.add(it.value)
        }
        val doorAdapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item, lDoors
        )
        binding.txtDoorDropdown.setAdapter(doorAdapter)
        // The door is found by comparing the dropdown text with each label, not by position. If
        // two doors share a label, each match reloads the list and the last match wins.
        binding.txtDoorDropdown.setOnItemClickListener { parent, view, position, id ->
            val selectedDoor = binding.txtDoorDropdown.text.toString()
            campusDoor.asSequence().forEach {
                if (it.value.equals(selectedDoor)) {
                    // The key always exists here, because findTutorDoor writes campusDoor and
                    // doorAlumn with the same keys.
                    val doorAlumns = doorAlumn[it.key]!!
                    val listAdapterAlumn = mutableListOf<DeliveryAlumnAdapterModel>()
                    // Only students with haveCheckIn become rows; a null or empty academic setting
                    // becomes an empty string.
                    doorAlumns.forEach { alumn ->
                        if (alumn.haveCheckIn) {
                            listAdapterAlumn.add(
                                DeliveryAlumnAdapterModel(
                                    idAlumn = alumn.idAlumn,
                                    idWdms = alumn.idWdms,
                                    idAcademicSetting = if (alumn.idAcademicSetting.isNullOrEmpty()
                                            .not()
                                    ) {
                                        alumn.idAcademicSetting.toString()
                                    } else {
                                        ""
                                    },
                                    name = alumn.name,
                                    lastName = alumn.lastName,
                                    motherLastName = alumn.motherLastName,
                                    avatar = alumn.avatar,
                                    degree = alumn.degree,
                                    grade = alumn.grade,
                                    group = alumn.group,
                                    idCampus = alumn.idCampus,
                                    nameCampus = alumn.nameCampus,
                                    nameDoor = alumn.nameDoor,
                                    idDoor = alumn.idDoor,
                                    latitude = alumn.latitude,
                                    longitude = alumn.longitude,
                                    deliveryRadius = alumn.deliveryRadius,
                                    relationship = alumn.relationship,
                                    idsTeacherTeaches = alumn.idsTeacherTeaches
                                )
                            )
                        }

                    }
                    loadAdapterAlumn(listAdapterAlumn)
                }
            }
        }
    }

    /**
     * Builds a new vehicle adapter over the list. Its getVehicleSelected is what the enable rule
     * and createDeliveryValidate consult.
     */
    fun loadAdapterVehicle(list: MutableList<VehicleAdapterModel>) {
        adapterCar = VehicleDeliveryAdapter(list, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvListCar.adapter = adapterCar
    }

    /**
     * Each call replaces adapterAlumn. Its deliveryList is the source for the enable rule and for
     * the students placed in a request.
     */
    fun loadAdapterAlumn(list: List<DeliveryAlumnAdapterModel>) {
        adapterAlumn = DeliveryAlumnAdapter(list, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapterAlumn
    }

    /**
     * Authenticates with the credentials built below, stores the returned token under SMTOKENEYRA,
     * and only then registers the user. A non-OK HTTP status shows a fixed app message, and a
     * rejected code shows the message for that code.
     */
    private fun login() {
        ltoPlay()
        val request = LoginRequest(
            login = "USERNAME_PLACEHOLDER",
            password = "PASSWORD_PLACEHOLDER"
        )
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    loginResponse(request)
                }
                if (response.status == HttpStatusCode.OK) {
                    val data =
                        util.gson.fromJson(response.result, LoginBaseResponse::class.java)
                    if (data.code == ErrorCode.Successfull) {
                        util.preferences?.addPreference(
                            "SMTOKENEYRA",
                            data.records.token
                        )
                        createValidation()
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(data.code)
                    }
                } else {
                    util.resolverMessage?.messageApp("005")
                }
            } catch (e: Exception) {
                // Coroutine cancellation, for example when the activity is destroyed, is rethrown
                // rather than reported as an error.
                if (e is CancellationException) throw e
                Log.d("quepepe", e.message.toString())
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Builds the user record from stored profile preferences. The role is TUTOR when SMISTUTOR is
     * true and ALUMN otherwise. toString turns a missing preference into the text "null".
     */
    private fun createValidation() {
        val uuidUser = util.preferences?.getPreference("SMUSERACCESSID")
        val referenceId = util.preferences?.getPreference("SMUSERID")
        val profileName = util.preferences?.getPreference("SMPROFILENAME")
        var avatar = util.preferences?.getPreference("SMPROFILEPICTURE")
        val rol = if (util.preferences?.getBooleanPreference("SMISTUTOR") == true)
            "TUTOR" else "ALUMN"
        val tokenFb = util.preferences?.getPreference("SMTOKENDEVICEPUSH")
        val user = UserRequest(
            idUser = uuidUser.toString(),
            name = profileName.toString(),
            userType = rol,
            idReference = referenceId.toString(),
            avatar = avatar.toString(),
            fireBaseToken = tokenFb.toString()
        )
        createUser(user)
    }

    /**
     * Registers the user. On success it stores the returned id and publishes it through userId,
     * which triggers the observer in onCreate on the main thread.
     */
    private fun createUser(data: UserRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    syncUserResponse(data)
                }
                // The body is parsed before the status check so that error responses can still
                // supply a code. With an empty code, the HTTP status itself is reported.
                val dataResponse = util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (dataResponse.code == ErrorCode.Successfull) {
                        util.preferences?.addPreference(
                            "SMEYRAUSERACCESSID",
                            dataResponse.id
                        )
                        userId.value = dataResponse.id
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            dataResponse.code,
                            dataResponse.message,
                            dataResponse.description
                        )
                    }
                } else {
                    if (dataResponse.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            dataResponse.code,
                            dataResponse.message,
                            dataResponse.description
                        )
                    }
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
            }
        }
    }

    /**
     * Builds the create request from the form. The tutor comes from responseDoor, with the
     * relationship taken from the first student in its door list. A vehicle is required only when
     * the toggle is on.
     */
    private fun createDeliveryValidate() {
        val request = CreateDeliveryRequest()
        request.isVehicle = binding.toggleVehicle.isChecked
        val telephone = util.preferences?.getPreference("SMPROFILEPICTURE")
        val name = responseDoor.name
        val lastName = responseDoor.lastName
        val motherLastName = responseDoor.motherLastName
        val phone = if (telephone.isNullOrEmpty().not()) {
            telephone.toString()
        } else {
            ""
        }
        val idTutor = responseDoor.idTutor
        val relationship: String = responseDoor.alumnDoor?.first()!!.relationship
        request.tutor = DeliveryTutorRequest(
            name = name,
            lastName = lastName,
            motherLastName = motherLastName,
            relationship = relationship,
            idRelation = idTutor
        )
        var isChkVehicle = false
        var isChkAlumn = false

        if (request.isVehicle == true) {
            val vh = adapterCar.getVehicleSelected()
            if (vh != null) {
                val registre = vh.registration
                val model = vh.model
                val property = vh.property
                val color = vh.color
                request.vehicle = VehicleRequest(
                    registre = registre,
                    property = property,
                    model = model,
                    color = color
                )
                isChkVehicle = true
            }
        } else {
            isChkVehicle = true
        }
        // Each checked student adds an entry to alumns. Door, radius, coordinates, campus and
        // location name are overwritten for each student, so the last checked one supplies them. A
        // null radius becomes 0. Example: students A and B at "North"/"Gate A" give two alumns and
        // the nameLocation "North-Gate A".
        adapterAlumn.deliveryList.forEach {
            if (it.isChecked) {
                isChkAlumn = true
                request.idDoor = it.idDoor
                request.deliveryRadius = it.deliveryRadius ?: 0
                request.longitude = it.longitude
                request.latitude = it.latitude
                request.idCampus = it.idCampus
                request.nameLocation = "${it.nameCampus}-${it.nameDoor}"
                request.alumns.add(
                    DeliveryAlumnRequest(
                        name = it.name,
                        lastName = it.lastName,
                        motherLastName = it.motherLastName,
                        degree = it.degree,
                        group = it.group,
                        grade = it.grade,
                        idRelation = it.idAlumn,
                        avatar = it.avatar,
                        idWdms = it.idWdms,
                        idAcademicSetting = it.idAcademicSetting,
                        idsTeacherTeaches = it.idsTeacherTeaches
                    )
                )
            }
        }
        // Nothing is sent, and no message is shown, without a checked student, or without a
        // selected vehicle when one is needed.
        if (isChkVehicle && isChkAlumn) {
            // The current distance is added asynchronously before the request is actually sent.
            createDeliveryWithDistance(request)
        }
    }

    /**
     * Sends the request. On success it stores the new id and the target coordinates, sets
     * uuuidRequestDelivery to start the poll, starts the foreground service, and turns on
     * runDistanceLoop for distance tracking.
     */
    private fun createDelivery(data: CreateDeliveryRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    createDeliveryResponse(data)
                }
                val dataResponse = util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (dataResponse.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        util.preferences?.addPreference(
                            "SMREQUESDELIVERYID",
                            dataResponse.id
                        )
                        util.preferences?.addPreference(
                            "SMREQUESDELIVERYLATITUDE",
                            data.latitude
                        )
                        util.preferences?.addPreference(
                            "SMREQUESDELIVERYLOCATION",
                            data.longitude
                        )
                        // The preferences must be written before these LiveData updates, because
                        // the poll and distance runnables read the id and coordinates from
                        // preferences, not from the LiveData.
                        uuuidRequestDelivery.value = dataResponse.id
                        RequestDeliveryForegrountService.startService(this@RequestDeliveryAlumnActivity)
                        runDistanceLoop.value = true
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            dataResponse.code,
                            dataResponse.message,
                            dataResponse.description
                        )
                    }
                } else {
                    if (dataResponse.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            dataResponse.code,
                            dataResponse.message,
                            dataResponse.description
                        )
                    }
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
            }
        }
    }

    /**
     * Deletes the active request and, on success, runs one status lookup straight away so the form
     * reflects the new state. Clearing the stored values and stopping the service are left to
     * findDelivery, which does both once the lookup returns no request or one that is no longer
     * pending or in progress.
     */
    private fun deleteDelivery(data: DeleteDeliveryRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    deleteDeliveryResponse(data)
                }
                val dataResponse = util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (dataResponse.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        // The same lookup as runnableDeliveryFind, using the id still stored in
                        // preferences.
                        val findRequest = FindDeliveryRequest()
                        val storedDeliveryId =
                            util.preferences?.getPreference("SMREQUESDELIVERYID")
                        findRequest.idDelivery =
                            storedDeliveryId.toString()
                        findRequest.startDate = util.dateTimeUtil.dateFirtsDateNZone.format(
                            currentStartCalendar.timeInMillis
                        ).capitalized()
                        findRequest.endDate = util.dateTimeUtil.dateFirtsDateNZone.format(
                            currentStartCalendar.timeInMillis
                        ).capitalized()
                        findDelivery(findRequest)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            dataResponse.code,
                            dataResponse.message,
                            dataResponse.description
                        )
                    }
                } else {
                    if (dataResponse.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            dataResponse.code,
                            dataResponse.message,
                            dataResponse.description
                        )
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Reports a new distance. Only a successful response stores it, formatted like "12.50 M", for
     * the distance runnable to show on its next tick.
     */
    private fun deliveryDistance(data: UpdateDeliveryDistanceRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    deliveryDistanceResponse(data)
                }
                val dataResponse = util.gson.fromJson(
                    response.result,
                    MessageValidationResponse::class.java
                )
                if (response.status == HttpStatusCode.OK) {
                    if (dataResponse.code == ErrorCode.Successfull) {
                        util.preferences?.addPreference(
                            "SMREQUESDELIVERYDISTANCE",
                            String.format("%.2f M", data.distance)
                        )
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Shows the loading overlay and starts its animation; ltoPause reverses both.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    /**
     * On a vehicle tap, re-applies the enable rule. It always requires a selected vehicle, without
     * consulting the toggle, and is skipped while a request is active.
     */
    override fun onItemClick(v: View?, position: Int, data: VehicleAdapterModel) {
        if (!isRequestDeliveryCancel) {
            val isInformation = adapterCar.getVehicleSelected() != null
            val chk = adapterAlumn.deliveryList.any { it.isChecked }
            if (chk && isInformation) {
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.bgPrimary
                )
            } else {
                binding.btnConfirm.isEnabled = false
                binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.graySlow
                )
            }
        }
    }

    /**
     * On a student tap, enables the button when any student is checked and, with the toggle on, a
     * vehicle is selected. It is skipped while a request is active, so the cancel button stays
     * enabled.
     */
    override fun onItemClick(v: View, position: Int, data: DeliveryAlumnAdapterModel) {
        if (!isRequestDeliveryCancel) {
            val isInformation = if (binding.toggleVehicle.isChecked) {
                adapterCar.getVehicleSelected() != null
            } else {
                true
            }
            val chk = adapterAlumn.deliveryList.any { it.isChecked }
            if (chk && isInformation) {
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.bgPrimary
                )
            } else {
                binding.btnConfirm.isEnabled = false
                binding.btnConfirm.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.graySlow
                )
            }
        }
    }

    /**
     * Required by View.OnClickListener; clicks are handled by the listeners set in onCreate.
     */
    override fun onClick(v: View) {}

    /**
     * Builds a new prompt on each press, with callbacks on the main executor so that they can set
     * LiveData directly. Success sets authenticateBiometric to true, which triggers a create or
     * delete. Errors and failed attempts set it to false, which the observer ignores.
     */
    private fun biometricValidation() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    authenticateBiometric.value = false
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    authenticateBiometric.value = true
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    authenticateBiometric.value = false
                }
            })
        biometricPrompt.authenticate(biometric.promptInfo)
    }

    /**
     * Needs fine or coarse location permission and returns silently when neither is granted. It
     * uses the last known location, so nothing is sent when no location is cached. The distance
     * from there to the chosen door is written into the request and into preferences before
     * createDelivery is called.
     */
    private fun createDeliveryWithDistance(data: CreateDeliveryRequest) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val location = fusedLocationProviderClient.lastLocation
        location.addOnSuccessListener {
            if (it != null) {
                val locationUtil = LocationUtil(this)
                val distance = locationUtil.GetDistanceInMeter(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ),
                    LatLng(
                        data.latitude.toDouble(),
                        data.longitude.toDouble()
                    )
                )
                // Stored unformatted, for example "123.45678". The distance runnable still parses
                // it, because removeSuffix leaves it unchanged.
                data.distance = distance.toString()
                util.preferences?.addPreference(
                    "SMREQUESDELIVERYDISTANCE",
                    data.distance
                )
                createDelivery(data)
            }
        }
    }

    /**
     * Measures the current distance to the stored target and reports it. The label turns bgDanger
     * while a fix is pending and bgSuccess when it arrives, so a red value marks a reading that
     * has not yet been refreshed.
     */
    private fun refreshCurrentDistance(latitude: String, longitude: String) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        binding.txtInfoDistance.setTextColor(
            ContextCompat.getColorStateList(
                binding.root.context,
                R.color.bgDanger
            )
        )
        // Asks for a fresh high-accuracy fix. The inline token never reports cancellation, so this
        // request is not cancelled from here.
        val location = fusedLocationProviderClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
                    CancellationTokenSource().token

                override fun isCancellationRequested(): Boolean = false
            }
        )
        location.addOnSuccessListener {
            if (it != null) {
                val locationUtil = LocationUtil(this)
                // The target comes from the stored coordinate strings, parsed to doubles here.
                val distance = locationUtil.GetDistanceInMeter(
                    LatLng(it.latitude, it.longitude),
                    LatLng(latitude.toDouble(), longitude.toDouble())
                )
                val storedDeliveryId =
                    util.preferences?.getPreference("SMREQUESDELIVERYID")
                binding.txtInfoDistance.text = String.format("%.2f M", distance)
                binding.txtInfoDistance.setTextColor(
                    ContextCompat.getColorStateList(
                        binding.root.context,
                        R.color.bgSuccess
                    )
                )
                // The server is updated only while a request id is still stored; the label is
                // updated either way.
                if (storedDeliveryId.isNullOrEmpty().not()) {
                    deliveryDistance(
                        UpdateDeliveryDistanceRequest(
                            id = storedDeliveryId.toString(),
                            distance = distance
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up the stored request and drives the whole form from its status. No rows, or a status
     * other than PENDING or INPROGRESS, means the request is over: the service stops, the stored
     * id and coordinates are cleared, and the form is reset. PENDING shows the request with a
     * cancel button; INPROGRESS shows it without the button and with a waiting message.
     */
    private fun findDelivery(request: FindDeliveryRequest) {
        ltoPlay()
        // Default pagination is set on every call, overwriting any the caller set.
        request.pagination = PaginationRequest()
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    findDeliveryResponse(request)
                }
                val data = util.gson.fromJson(response.result, BaseResponse::class.java)
                // Cleared before the response code is checked, so after a failed lookup it stays
                // false until a later lookup sees an active request.
                isRequestDeliveryCancel = false
                if (data.code == ErrorCode.Successfull) {
                    val requestDeliveryLayout = ArrayList<AlumnDoorByTutorResponse>()
                    val responseList = util.gson.toJson(data.records)
                    val deliveries: Array<DeliveryAlunmResponse> =
                        util.gson.fromJson(
                            responseList,
                            arrayOf<DeliveryAlunmResponse>()::class.java
                        )
                    if (deliveries.isNotEmpty()) {
                        // Any returned row turns on the distance loop, before the status is
                        // checked.
                        runDistanceLoop.value = true
                        val delivery = deliveries.first()
                        // Only the first row's status picks the branch. Both comparisons ignore
                        // case because the status name is uppercased, and "INPROGRESS".uppercase()
                        // is just "INPROGRESS".
                        if (delivery.delivery.deliveryStatus.name.uppercase() != "PENDING" &&
                            delivery.delivery.deliveryStatus.name.uppercase() != "INPROGRESS".uppercase()
                        ) {
                            RequestDeliveryForegrountService.stopService(this@RequestDeliveryAlumnActivity)
                            binding.txtDoorDropdown.setText("")
                            binding.crdCardItem.visibility = View.GONE
                            binding.toggleVehicle.visibility = View.VISIBLE
                            binding.rvListCar.visibility = View.VISIBLE
                            binding.txtDoorDropdown.isEnabled = true
                            binding.txtDoorDropdown.isEnabled = true
                            util.preferences?.clear("SMREQUESDELIVERYID")
                            util.preferences?.clear("SMREQUESDELIVERYLATITUDE")
                            util.preferences?.clear("SMREQUESDELIVERYLOCATION")
                            // Emptying the id fires its observer, which removes the status poll.
                            uuuidRequestDelivery.value = ""
                            binding.btnConfirm.setBackgroundTintList(
                                ContextCompat.getColorStateList(
                                    binding.root.context,
                                    R.color.graySlow
                                )
                            )
                            binding.btnConfirm.setText(getString(com.norvivel.schoolmanageralumntutor.R.string.requestDelivery))
                            loadAdapterAlumn(mutableListOf())
                        } else {
                            // Started again on every poll that sees an active request.
                            RequestDeliveryForegrountService.startService(this@RequestDeliveryAlumnActivity)
                            val status = getString(com.norvivel.schoolmanageralumntutor.R.string.statusProcess)
                            // From here on, the confirm button cancels this request.
                            isRequestDeliveryCancel = true
                            rquestDelivery = deliveries.toMutableList()
                            binding.crdCardItem.visibility = View.VISIBLE
                            binding.toggleVehicle.visibility = View.GONE
                            binding.rvListCar.visibility = View.GONE
                            // On-foot requests swap the car image for a sneaker; the vehicle text
                            // is still filled from the delivery.
                            if (delivery.delivery.isVehicle == false) {
                                binding.imgCar.setImageResource(com.norvivel.schoolmanageralumntutor.R.drawable.sneaker)
                            }
                            binding.txtRegistreCar.text = delivery.delivery.vehicle.registre
                            binding.txtInfoCard.text =
                                "${delivery.delivery.vehicle.model} - ${delivery.delivery.vehicle.color} "
                            binding.txtDoorDropdown.setText(delivery.delivery.nameLocation)
                            binding.txtDoorDropdown.isEnabled = false
                            binding.btnConfirm.isEnabled = true
                            runDistanceLoop.value = true
                            // The rows are rebuilt from the request itself, with isCheckedHide set
                            // and the in-process status label.
                            val alumnList = mutableListOf<DeliveryAlumnAdapterModel>()
                            deliveries.forEach {
                                alumnList.add(
                                    DeliveryAlumnAdapterModel(
                                        _id = it._id,
                                        idWdms = it.idWdms,
                                        name = it.name,
                                        lastName = it.lastName,
                                        motherLastName = it.motherLastName,
                                        avatar = it.avatar,
                                        degree = it.degree,
                                        grade = it.grade,
                                        group = it.group,
                                        idCampus = it.delivery.idCampus,
                                        idDoor = it.delivery.idDoor,
                                        latitude = it.delivery.latitude.toString(),
                                        longitude = it.delivery.longitude.toString(),
                                        deliveryRadius = it.delivery.deliveryRadius,
                                        relationship = it.delivery.tutor.relationship,
                                        isCheckedHide = true,
                                        statusInfo = status
                                    )
                                )
                            }
                            loadAdapterAlumn(alumnList)
                            binding.btnConfirm.setBackgroundTintList(
                                ContextCompat.getColorStateList(
                                    binding.root.context,
                                    R.color.bgError
                                )
                            )
                            binding.btnConfirm.setText(getString(com.norvivel.schoolmanageralumntutor.R.string.cancelDelivery))
                            // Only INPROGRESS reaches this point. Cancelling is then no longer
                            // offered: the button is hidden and a waiting message is shown
                            // instead.
                            if (delivery.delivery.deliveryStatus.name.uppercase() != "PENDING") {
                                binding.btnConfirm.visibility = View.GONE
                                binding.txtInfoStatus.text = "Esperando respuesta del colegio"
                                binding.txtInfoStatus.visibility = View.VISIBLE
                            }
                        }

                    } else {
                        // An empty result resets the form in the same way as a finished request.
                        RequestDeliveryForegrountService.stopService(this@RequestDeliveryAlumnActivity)
                        binding.txtDoorDropdown.setText("")
                        binding.crdCardItem.visibility = View.GONE
                        binding.toggleVehicle.visibility = View.VISIBLE
                        binding.rvListCar.visibility = View.VISIBLE
                        binding.txtDoorDropdown.isEnabled = true
                        binding.txtDoorDropdown.isEnabled = true
                        util.preferences?.clear("SMREQUESDELIVERYID")
                        util.preferences?.clear("SMREQUESDELIVERYLATITUDE")
                        util.preferences?.clear("SMREQUESDELIVERYLOCATION")
                        uuuidRequestDelivery.value = ""
                        binding.btnConfirm.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                binding.root.context,
                                R.color.graySlow
                            )
                        )
                        binding.btnConfirm.setText(getString(com.norvivel.schoolmanageralumntutor.R.string.requestDelivery))
                        loadAdapterAlumn(mutableListOf())
                    }
                } else {
                    // A non-success code only shows a message; the form keeps its current state.
                    util.resolverMessage?.messageStatusCodeSM(
                        data.code,
                        data.message
                    )
                }
            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            } finally {
                // The overlay is hidden on every outcome, so it is shown and hidden again on each
                // 10-second poll.
                ltoPause()
            }
        }
    }
}
