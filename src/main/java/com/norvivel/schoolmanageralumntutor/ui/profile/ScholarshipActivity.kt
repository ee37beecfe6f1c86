/*
 * Shows a student's active scholarships, or a lock panel when the viewer lacks the
 * scholarship-view permission. onCreate calls initUI, which wires the back button, resolves the
 * student id, checks the permission, then sets up the list and starts the fetch. The fetch runs in
 * lifecycleScope and first loads the student's scholarship links. It then loads each linked
 * scholarship's details concurrently and submits the active entries to the adapter. A failed first
 * request, a non-success code or any exception the fetch coroutine catches switches the screen to
 * the empty-state animation through ltoPlay.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.animation.Animator
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvivel.schoolmanageralumntutor.components.recycleradapter.alumn.ScholarshipAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ActivityScholarshipBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.AlumnScholarshipModel
import com.norvivel.schoolmanageralumntutor.models.adapters.alumn.ScholarshipModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.AlumnScholarshipRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.ScholarshipRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnScholarshipResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ScholarshipResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScholarshipActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScholarshipBinding
    private lateinit var scholarshipAdapter: ScholarshipAdapter
    /**
     * Set only by getAlumnID; it must be assigned before the permission check reads it, or the
     * lateinit access throws.
     */
    private lateinit var uuidAlumn: String
    private val servicesWS = ServicesWS(this)
    private var util = Utilities(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScholarshipBinding.inflate(layoutInflater)
        // initUI touches views only through the binding, so it can run before setContentView
        // attaches the root.
        initUI()
        setContentView(binding.root)
        util.hasNavigationBar(binding.root)

    }

    private fun initUI() {
        listeners()
        // Must come before the permission check, which passes uuidAlumn.
        getAlumnID()

        binding.rvList.isVisible = false
        binding.clLock.isVisible = false
        // Returning here leaves scholarshipAdapter uninitialized and sends no request, so nothing
        // later may touch the adapter on this path.
        if (!PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_SCHOLARSHIP_VIEW", uuidAlumn)) {
            binding.clLock.isVisible = true
            return
        }
        binding.rvList.isVisible = true

        loadAdapter()
        getAlumnScholarship()
    }

    private fun listeners() {
        binding.tbrScholarship.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun loadAdapter() {
        scholarshipAdapter = ScholarshipAdapter()
        binding.rvList.adapter = scholarshipAdapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.setHasFixedSize(true)
    }

    private fun getAlumnID() {
        // A logged-in student sees their own stored user id; otherwise the id comes from the
        // launching intent. In both branches a missing value becomes the text "null" through
        // toString or the string template.
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            uuidAlumn = util.preferences?.getPreference("SMUSERID").toString()
            return
        }
        uuidAlumn = "${intent.getStringExtra("SMALUMNID")}"

    }

    private fun getAlumnScholarship() {
        val alumnScholarshipRequest = AlumnScholarshipRequest(
            PaginationRequest("1", "1000", mutableListOf("")),
            uuidAlumn
        )

        lifecycleScope.launch {
            try {
                val response = servicesWS.alumnServices().findAlumnScholarship(alumnScholarshipRequest)
                // The body is parsed before the status is checked, so a parse failure on an error
                // body also lands in the catch and shows the empty state.
                val data = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    handleAlumnScholarshipData(data)
                } else ltoPlay()
            } catch (e: Exception) {
                Log.e("request error", e.toString())
                ltoPlay()
            }
        }
    }

    /**
     * Runs inside the launch in getAlumnScholarship, so anything it throws is caught there and
     * also ends in ltoPlay.
     */
    private suspend fun handleAlumnScholarshipData(data: BaseResponse) {
        if (data.code == ErrorCode.Successfull) {
            val alumnScholarshipResponseList = mutableListOf<Deferred<AlumnScholarshipModel>>()
            // Records are converted by serializing them back to JSON and reading them as a typed
            // array, on the IO dispatcher.
            val arrayAlumnScholarshipResponse = withContext(Dispatchers.IO) {
                util.gson.fromJson<Array<AlumnScholarshipResponse>>(
                    util.gson.toJson(data.records),
                    Array<AlumnScholarshipResponse>::class.java
                )
            }
            // coroutineScope returns only after every async child finishes, so the awaitAll below
            // returns at once with completed values. For example, three links start three finance
            // requests in parallel.
            coroutineScope {
                arrayAlumnScholarshipResponse.forEach { item ->
                    val alumnScholarship = async {
                        AlumnScholarshipModel(
                            item.idAlumnSchoolarship,
                            item.schoolarshipId,
                            getScholarship(item.schoolarshipId),
                            item.active
                        )
                    }
                    alumnScholarshipResponseList.add(alumnScholarship)
                }
            }
            // Espera a que todas las solicitudes se completen
            val results = alumnScholarshipResponseList.awaitAll()
            // Ahora 'results' contiene todas las respuestas

            val activeScholarships = results.filter { it.active==true }
            // Only entries whose active flag is exactly true are shown. From links flagged true,
            // false and null, one entry is kept.
            scholarshipAdapter.submitList(activeScholarships)

        } else ltoPlay()


    }

    /**
     * Never surfaces request errors to the caller. An exception is logged, and a non-OK status
     * shows a message; both return an empty ScholarshipModel, so one failed lookup still leaves
     * the entry in the list with empty details.
     */
    suspend fun getScholarship(uuidScholarship: String): ScholarshipModel {

        val scholarshipRequest = ScholarshipRequest(
            PaginationRequest("1", "1000", mutableListOf("")),
            uuidScholarship
        )
        var scholarshipModel = ScholarshipModel()
        try {
            val response =
                servicesWS.financeService().findScholarship(scholarshipRequest)
            val data = util.gson.fromJson(response.result, BaseResponse::class.java)

            scholarshipModel = if (response.status == HttpStatusCode.OK) handleScholarshipData(data)
            else {
                handleErrorResponse(data, response.status!!)
                ScholarshipModel()
            }
        } catch (e: Exception) {
            Log.e("request error", e.toString())

        }
        return scholarshipModel
    }

    /**
     * Only the first returned record is used. An empty result or a non-success code gives an empty
     * ScholarshipModel.
     */
    private fun handleScholarshipData(data: BaseResponse): ScholarshipModel {
        return if (data.code == ErrorCode.Successfull) {
            val arrayScholarship: Array<ScholarshipResponse> =
                util.gson.fromJson<Array<ScholarshipResponse>>(
                    util.gson.toJson(data.records),
                    Array<ScholarshipResponse>::class.java
                )

            if (arrayScholarship.isNotEmpty()) {
                ScholarshipModel(
                    arrayScholarship[0].idSchoolarShip,
                    arrayScholarship[0].description,
                    arrayScholarship[0].isFixedAmount,
                    arrayScholarship[0].amount,
                    arrayScholarship[0].isValidLatePayment,
                    arrayScholarship[0].applySchoolarShipFirst,
                    arrayScholarship[0].schoolarShipRespectCharge,
                    arrayScholarship[0].schoolarShipRespectDiscount,
                    arrayScholarship[0].active
                )
            } else ScholarshipModel()

        } else {
            // Shows the server's own code and message when the request succeeded at HTTP level but
            // failed by code.
            util.resolverMessage?.messageStatusCodeSM(data.code, data.message)
            ScholarshipModel()
        }
    }

    /**
     * An empty server code means there is no domain error to show, so the message falls back to
     * one based on the HTTP status.
     */
    private fun handleErrorResponse(data: BaseResponse, status: HttpStatusCode) {
        if (data.code.isEmpty()) {
            util.resolverMessage?.messageStatusCode(status)
            return
        }
        util.resolverMessage?.messageStatusCodeSM(data.code, data.message)
    }

    /**
     * Hides the list, shows the empty-state include and fades the animation in from 0 to full
     * opacity over 300 ms.
     */
    private fun ltoPlay() {
        binding.rvList.isVisible = false
        binding.includeEmpty.root.isVisible = true
        binding.includeEmpty.lteLoad.isVisible = true
        binding.includeEmpty.lteLoad.alpha = 0f
        // Clearing the listener matters because the view's property animator keeps it between
        // calls. Otherwise the hide-on-end listener set by ltoPause would hide the view after this
        // fade-in.
        binding.includeEmpty.lteLoad.animate().alpha(1f).setDuration(300).setListener(null)
        binding.includeEmpty.lteLoad.playAnimation()
    }

    /**
     * Fades the animation out over 300 ms and hides the view only when the fade ends. The
     * animation itself is paused immediately, while the fade is still running.
     */
    private fun ltoPause() {

        binding.includeEmpty.lteLoad.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.includeEmpty.lteLoad.isVisible = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

        binding.includeEmpty.lteLoad.pauseAnimation()
    }
}
