/*
 * Shows the evaluation criteria for one teacher-teaches record. It reads the ids and a title from
 * the launching intent, then posts a find request that asks for the weighing lines and their
 * criteria. Each criterion is listed with its percentage, and the summed total is shown. onCreate
 * must set binding and util before calling intentGetParams and loadValidation, because the request
 * is serialized with util.gson and the coroutine updates binding views. The network call runs on
 * the IO dispatcher, while parsing and UI updates return to lifecycleScope's main dispatcher.
 */
package com.norvivel.schoolmanageralumntutor.ui.evaluationCriteria

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.evaluationCriteria.EvaluationCriteriaAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.schedule.ScheduleAdapter
import com.norvivel.schoolmanageralumntutor.databinding.EvaluationCriteriaLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.statusCode.ResolverMessage
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.evaluationCriteria.EvaluationCriteriaAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindTeacherTeachesRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherTeachesResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EvaluationCriteriaActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: EvaluationCriteriaLayoutBinding
    private var adapter: ScheduleAdapter? = null
    private lateinit var util: Utilities
    var servicesWS: ServicesWS = ServicesWS(this)
    private var superToast = SupertToastUtil(this)
    private var resolverMessage = ResolverMessage(this)

    /**
     * Both ids stay empty when the intent lacks the extras, which is the state loadValidation
     * checks before any request is made.
     */
    private var uuidAlumn = ""
    private var uuidTeacherTeaches = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EvaluationCriteriaLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        binding.tbrEvaluationCriteria.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The placeholder total stays visible until loadAdapter replaces it with a value such as
        // "100 pt".
        binding.includeEvaluationCriteria.lblTotalPoints.text = "0"
        binding.includeEvaluationCriteria.lblTotal.setText(R.string.Final)
        binding.tbrEvaluationCriteria.title = getString(R.string.evaluationCriteria)
        intentGetParams()
        loadValidation()
    }

    fun intentGetParams()
    {
        try {
            // Missing extras become empty strings. A missing title extra keeps the string-resource
            // title set in onCreate.
            uuidAlumn = intent?.getStringExtra("SMALUMNID") ?: ""
            uuidTeacherTeaches = intent?.getStringExtra("SMTEACHERTEACHESID") ?: ""
            binding.tbrEvaluationCriteria.title = intent?.getStringExtra("SMTEACHERTEACHESNAME") ?: binding.tbrEvaluationCriteria.title
        }catch (ex:Exception){
        }
    }
    fun loadValidation() {
        // Any non-empty id starts the request. Otherwise a generic status message is shown and the
        // list stays empty.
        if (uuidTeacherTeaches.isNotEmpty() || uuidTeacherTeaches.trim().isNotEmpty())
        {
            findTeacherteaches(uuidTeacherTeaches)
        }else{
            resolverMessage.messageStatusCode()
        }
    }
    /**
     * The total sums every weighing line's percentage, including lines whose evaluationCriteria is
     * null, but only lines with criteria become rows. For example, lines of 40 and 60 with
     * criteria plus 10 without give rows "40 pt" and "60 pt" and a total of "110 pt". Records with
     * a null weighing or line list add nothing.
     */
    fun loadAdapter(listResult: MutableList<TeacherTeachesResponse>) {
        var list  = mutableListOf<EvaluationCriteriaAdapterModel>()
        var point = 0
        listResult.forEach { itm ->
            itm.weighing?.listWeighingLine?.forEach {x -> point = point + x.percentage
                                                                                x.evaluationCriteria?.let { criteria ->
                                                                                    list.add(EvaluationCriteriaAdapterModel(
                                                                                        id  = x.evaluationCriteriaId,
                                                                                        evaluationCriteria = criteria.description,
                                                                                        point  = "${x.percentage} pt"
                                                                                    ))
                                                                                }
           }
        }
        binding.includeEvaluationCriteria.lblTotalPoints.text = "$point pt"
        binding.includeEvaluationCriteria.rvList.layoutManager = LinearLayoutManager(this)
        binding.includeEvaluationCriteria.rvList.adapter = EvaluationCriteriaAdapter(list)
        binding.includeEvaluationCriteria.rvList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }
    override fun onClick(v: View) {}
    private fun findTeacherteaches(idTeacherTeaches:String)
    {
        ltoPlay()
        var url = servicesWS.client().url("SMBASEURLSM","/academic/teacherteaches/find")
        // loadAdapter reads the weighing, its lines and each line's criteria, so these relations
        // are requested together with the record.
        var lstIncludes = mutableListOf<String>("ListTeacherTeachesLine","Weighing","Weighing.ListWeighingLine","Weighing.ListWeighingLine.EvaluationCriteria")
        var paginationRequest = PaginationRequest(
            includesRelations = lstIncludes
        )
        var request = FindTeacherTeachesRequest(
            idTeacherTeaches = idTeacherTeaches,
            pagination = paginationRequest
        )
        // The body is serialized on the calling thread before the coroutine starts. The coroutine
        // only posts the prepared string.
        var datos = util.gson.toJson(request)
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.client().post(url,datos)
                }
                // runCatching turns an unparseable body into null, so the non-OK branch can fall
                // back to a message based on the HTTP status.
                val responseObject = runCatching { util.gson.fromJson(response.result, BaseResponse::class.java) }.getOrNull()
                if (response.status == HttpStatusCode.OK)
                {
                    // Only the Successfull code fills the list. Any other server code is turned
                    // into a message by messageStatusCodeSM.
                    if (responseObject!!.code == ErrorCode.Successfull){
                        // The records are re-serialized and parsed again as an array, so each
                        // element becomes a typed TeacherTeachesResponse.
                        var jsonString = util.gson.toJson(responseObject.records)
                        var teacherTeaches = util.gson.fromJson(jsonString, Array<TeacherTeachesResponse>::class.java)
                        loadAdapter(teacherTeaches.toMutableList())
                    }else{
                        resolverMessage.messageStatusCodeSM(responseObject.code)
                    }
                }else{
                    // If the body carries no code, the message comes from the HTTP status.
                    // Otherwise it comes from the server's code.
                    if (responseObject?.code.isNullOrEmpty()){ resolverMessage.messageStatusCode(response.status) }else{ resolverMessage.messageStatusCodeSM(responseObject!!.code) }
                }

            }catch (e: Exception){
                // Cancellation happens when lifecycleScope is cancelled with the activity, so it
                // is not reported as an error.
                if (e !is CancellationException) resolverMessage.messageStatusCode()
            }finally {
                // This runs after success, failure and cancellation alike, so the refresh spinner
                // and loading overlay never stay on screen.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }

    }
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
    }

    private fun ltoPause() {
        // Pausing only stops the animation. Setting the container to GONE also removes the overlay
        // from the layout.
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

}
