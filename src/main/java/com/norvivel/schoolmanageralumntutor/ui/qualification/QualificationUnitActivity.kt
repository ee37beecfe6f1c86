/*
 * Shows one alumn's grades per unit for a single teacher assignment, using the alumn and
 * assignment ids passed in the launching intent. onCreate fills placeholders, reads the intent
 * extras, then loadValidation starts two independent coroutines. One request fills the header with
 * the teacher's profile; the other sets the total points label and builds the unit list. Both post
 * JSON through ServicesWS, parse a BaseResponse envelope, convert its records into typed arrays
 * and send any non-success code to util.resolverMessage. Pull-to-refresh repeats both requests,
 * and tapping a unit opens QualificationUnitDetailActivity with that unit's JSON.
 */
package com.norvivel.schoolmanageralumntutor.ui.qualification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.qualification.ListQualificationUnitAdapter
import com.norvivel.schoolmanageralumntutor.databinding.QualificationUnitLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.qualification.QualificationUnitAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindSubjectGradeDetailRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindTeacherTeachesRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.QualificationDetailAlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherTeachesResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QualificationUnitActivity : AppCompatActivity(), View.OnClickListener,
    ListQualificationUnitAdapter.OnItemCLickListener {

    private lateinit var binding: QualificationUnitLayoutBinding
    private lateinit var util: Utilities
    /**
     * Created as a property initializer, so it exists before onCreate runs and receives the
     * activity instance before the activity has been created.
     */
    val servicesWS = ServicesWS(this)

    /**
     * Both ids stay empty until intentGetParams sets them, and loadValidation reads them to decide
     * whether to call the server.
     */
    private var uuidAlumn: String = ""
    private var uuidTeacherTeaches: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the activity is created in light mode rather than
        // switching after creation.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = QualificationUnitLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // util must be set before loadValidation runs, because both requests use util.gson and
        // util.resolverMessage.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrQualificationUnit.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Placeholder values stay visible until the two requests replace them.
        binding.lblTotalPoints.text = "0/0"
        binding.tbrQualificationUnit.title = ""
        binding.includeProfile.lblTitle.text = ""
        binding.includeProfile.lblSubtitle.text = getString(R.string.teacher)
        binding.includeProfile.lblDetail.text = ""

        /*Refresh page*/
        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // A refresh reruns both requests, and each request clears the refreshing flag in its
        // finally block.
        binding.swipeRefresh.setOnRefreshListener { reset() }

        // The extras must be read first, because loadValidation checks the ids they set.
        intentGetParams()
        loadValidation()

        binding.includeLoad.backdrop.setOnClickListener(this)
    }

    private fun reset() {
        loadValidation()
    }


    private fun intentGetParams() {
        try {
            val extras = intent

            // A missing extra leaves the field as the text "null" rather than an empty string,
            // because toString is applied to the nullable result.
            uuidAlumn = extras?.getStringExtra("SMALUMNID").toString()
            uuidTeacherTeaches = extras?.getStringExtra("SMTEACHERTEACHESID").toString()
            val theTeacher = extras?.getStringExtra("SMTEACHERTEACHESNAME").toString()
            binding.tbrQualificationUnit.title = theTeacher
        } catch (_: Exception) { }
    }

    private fun loadValidation() {
        // Trimming an empty string still gives an empty one, so this only checks whether both ids
        // are empty. If just one id is empty, both requests still run.
        if (uuidAlumn.isEmpty() && uuidAlumn.trim().isEmpty()
            && uuidTeacherTeaches.isEmpty() && uuidTeacherTeaches.trim().isEmpty()) {
            // Uses the same no-argument message call as the catch blocks below.
            util.resolverMessage?.messageStatusCode()
        } else {
            // Both calls launch their own coroutine and return at once, so the two requests run in
            // no fixed order. Whichever finishes first stops the refresh spinner.
            findTeacherteaches(uuidTeacherTeaches)
            findQualification(uuidAlumn, uuidTeacherTeaches)
        }
    }

    override fun onItemClick(v: View, position: Int, data: QualificationUnitAdapterModel) {
        val intent = Intent(this, QualificationUnitDetailActivity::class.java)
        // data.value holds the unit serialized with util.gson in findQualification, so the detail
        // screen receives one unit as JSON.
        intent.putExtra("SMJSONEXTRA", data.value)
        startActivity(intent)
    }

    private fun loadAdapter(listAdapter: List<QualificationUnitAdapterModel>) {
        // A new adapter is set on every load, so a refresh replaces the whole list instead of
        // appending to it.
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = ListQualificationUnitAdapter(listAdapter, this)
    }

    private fun findQualification(userID: String, teacherTeachesID: String) {
        // The loader starts animating here and is paused only in this request's finally block.
        ltoPlay()
        val url = servicesWS.client().url("SMBASEURLSM", "/academic/academiccharge/findQualificationDetail")
        val params = FindSubjectGradeDetailRequest(userID, teacherTeachesID)
        val body = util.gson.toJson(params)

        lifecycleScope.launch {
            try {
                // Only the post runs on the IO dispatcher. Parsing and view updates continue on
                // lifecycleScope's main dispatcher.
                val response = withContext(Dispatchers.IO){
                    servicesWS.client().post(url, body)
                }
                // The body is parsed before the status check so an error response can still supply
                // its code. A body that cannot be parsed throws and ends up in the catch block.
                val baseResponse: BaseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    val list = mutableListOf<QualificationUnitAdapterModel>()
                    if (baseResponse.code == ErrorCode.Successfull) {
                        // records has no specific type, so it is written back to JSON and read
                        // again as a typed array.
                        val resultRecords = util.gson.toJson(baseResponse.records) // Convertir a JSON
                        val responseRecords: Array<QualificationDetailAlumnResponse> = util.gson.fromJson(resultRecords, Array<QualificationDetailAlumnResponse>::class.java)
                        for (i in responseRecords) {
                            // The label is overwritten on each record, so the last record wins.
                            // For example, generalAverage 8.456 and base 10 give "8.46/10". The
                            // default locale may produce a comma instead of a dot.
                            binding.lblTotalPoints.text = "${String.format("%.2f", i.generalAverage)}/${i.generalBaseAverage}"
                            // A record with null units throws here. The catch then shows a status
                            // message, no list is loaded, and the finally block still stops the loader.
                            for (j in i.units!!) {
                                // Each unit becomes one row holding its id, a label such as "Unit
                                // 2", its average to two decimals, its base as text, and its full
                                // JSON for the detail screen.
                                list.add(
                                    QualificationUnitAdapterModel(
                                        j.idTeacherTeaches,
                                        "${getString(R.string.unit)} ${j.unity}",
                                        String.format("%.2f", j.average),
                                        j.baseAverage.toString(),
                                        util.gson.toJson(j)
                                    )
                                )
                            }
                        }
                        // The list is loaded even when it is empty, which clears rows left from an
                        // earlier load.
                        loadAdapter(list)
                    } else
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                } else {
                    // On a non-OK status, the server's own code is preferred, and the HTTP status
                    // is used only when no code is present.
                    if (!baseResponse.code.isNullOrEmpty())
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                    else
                        util.resolverMessage?.messageStatusCode(response.status)
                }
            } catch (ce: Exception) {
                // Cancellation, for example when the activity's lifecycle ends, is rethrown so the
                // coroutine stops without showing a message.
                if (ce is CancellationException) throw ce
                util.resolverMessage?.messageStatusCode()
            } finally {
                // This runs on success, on error and on a caught exception, so pull-to-refresh
                // never stays spinning.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    private fun findTeacherteaches(idTeacherTeaches: String) {
        val url = servicesWS.client().url("SMBASEURLSM", "/academic/teacherteaches/find")
        // The "Teacher" relation is requested so each record arrives with teacher filled in, which
        // the loop below reads.
        val params = FindTeacherTeachesRequest(idTeacherTeaches, PaginationRequest(includesRelations = mutableListOf("Teacher")))
        val body = util.gson.toJson(params)

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO){
                    servicesWS.client().post(url, body)
                }
                val baseResponse: BaseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val resultRecords = util.gson.toJson(baseResponse.records) // Convertir a JSON
                        val responseRecords: Array<TeacherTeachesResponse> = util.gson.fromJson(resultRecords, Array<TeacherTeachesResponse>::class.java)
                        for (i in responseRecords) {
                            // A null teacher or a null name part prints as "null" inside this
                            // template. With several records, the last one sets the header.
                            binding.includeProfile.lblTitle.text = "${i.teacher?.name} ${i.teacher?.lastName} ${i.teacher?.motherLastName}"
                            binding.includeProfile.lblSubtitle.text = getString(R.string.teacher)
                            binding.includeProfile.lblDetail.text = i.teacher?.email
                        }
                    } else
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                } else {
                    if (!baseResponse.code.isNullOrEmpty())
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                    else
                        util.resolverMessage?.messageStatusCode(response.status)
                }
            } catch (ce: Exception) {
                if (ce is CancellationException) throw ce
                util.resolverMessage?.messageStatusCode()
            } finally {
                // This request leaves the loader alone. Only findQualification pauses it.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
    }
    private fun ltoPause() {
        // Besides stopping the animation, this hides the whole load container.
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    override fun onClick(v: View?) {
    }

}
