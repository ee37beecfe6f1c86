/*
 * Shows the open payment references of the signed-in student or tutor, fetched from a web service
 * and listed in a RecyclerView. onCreate calls loadValidation, which reads the role and user ID
 * from preferences and passes them to finOpenpayReference. That method fetches and parses the
 * records on a coroutine, then hands them to loadAdapter. Students get a flat list. Tutors get one
 * group per student, built by orderPaymentConcept, and each group's collapse state is kept in
 * adapterGroupCollapse so it survives reloads. Swipe-to-refresh runs reset, which clears the list
 * and paging and then repeats the whole load.
 */
package com.norvivel.schoolmanageralumntutor.ui.paymentReference

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentReference.ListPaymentReferenceAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentReference.ListPaymentReferenceGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentReferenceLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentReferenceAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentReferenceGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindOpenPayReferenceRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.sales.OpenPayReferenceResponse
import com.norvivel.schoolmanageralumntutor.ui.paymentTransaction.PaymentTransactionActivity
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentReferenceActivity: AppCompatActivity(),
    View.OnClickListener, ListPaymentReferenceAdapter.OnItemCLickListener,
    ListPaymentReferenceGroupAdapter.OnItemCLickListener {

    //Config
    private var pagination = Pagination()
    private val superToast = SupertToastUtil(this)
    private var adapter: ListPaymentReferenceAdapter? = null
    private var dialog: Dialog? = null
    private var dialogView: View? = null
    private var alumnID = ""
    private var tutorID = ""
    /**
     * Assigned in onCreate before any other method runs; every view access in the class depends on
     * it.
     */
    private lateinit var binding: PaymentReferenceLayoutBinding
    /**
     * Chooses between the flat adapter and the grouped adapter. It is set only by loadValidation
     * and keeps its earlier value if neither role preference is true.
     */
    private var isAlumn = false
    /**
     * Created in onCreate before loadValidation, which needs its preferences, gson and message
     * resolver.
     */
    private lateinit var util: Utilities
    val servicesWS = ServicesWS(this)

    private var adapterGroup: ListPaymentReferenceGroupAdapter? = null
    /**
     * Collapse state per student ID, filled by onItemGrpParentClick and read by
     * orderPaymentConcept. reset does not clear it, so groups keep their state across refreshes.
     */
    private var adapterGroupCollapse = hashMapOf<String, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentReferenceLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This has to come before loadValidation below, which reads preferences through util.
        util = Utilities(binding.root.context)

        util.hasNavigationBar(binding.root)
        binding.tbrAppBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.swipeRefresh.setOnRefreshListener {
            reset()
        }

        // Setting a listener makes the loading backdrop clickable, so taps land on it instead of
        // the list underneath; onClick itself does nothing.
        binding.includeLoad.backdrop.setOnClickListener(this)

        loadValidation()

        binding.cvTransactions.setOnClickListener {
            val i = Intent(this, PaymentTransactionActivity::class.java)
            startActivity(i)
        }
    }

    /**
     * Builds a new adapter on every call, so each load replaces the displayed list instead of
     * adding to it.
     */
    private fun loadAdapter(listAdapter: List<PaymentReferenceAdapterModel>) {
        if (isAlumn) {
            adapter = ListPaymentReferenceAdapter(listAdapter, this)
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = adapter
        } else {
            val listGroup = orderPaymentConcept(listAdapter)
            adapterGroup = ListPaymentReferenceGroupAdapter(listGroup, this, this)
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = adapterGroup
            // Item decorations stay on the RecyclerView when its adapter is swapped, so without
            // this check every refresh would stack another divider.
            if (binding.rvList.itemDecorationCount == 0) {
                binding.rvList.addItemDecoration(DividerItemDecoration(binding.rvList.context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    /**
     * Shows an empty adapter of the current mode at once and starts paging over from a fresh
     * Pagination, then reloads from the service.
     */
    private fun reset() {
        if (isAlumn){
            val listAdapterModel = mutableListOf<PaymentReferenceAdapterModel>()
            adapter = ListPaymentReferenceAdapter(listAdapterModel, this)
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = adapter
            pagination = Pagination()
        }else{
            val listGroup = mutableListOf<PaymentReferenceGroupAdapterModel>()
            adapterGroup = ListPaymentReferenceGroupAdapter(listGroup, this, this)
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = adapterGroup
            pagination = Pagination()
        }
        loadValidation()
    }

    private fun loadValidation() {
        try {
            var idTutor = ""
            var idAlumn = ""
            // The student check runs second, so if both flags are true the screen works in student
            // mode and sends both IDs. If neither flag is true, both IDs stay empty.
            if ( util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
                idTutor = util.preferences?.getPreference("SMUSERID").toString()
                isAlumn = false
            }

            if (util.preferences?.getBooleanPreference("SMISALUMN") == true){
                idAlumn = util.preferences?.getPreference("SMUSERID").toString()
                isAlumn = true
            }

            finOpenpayReference(idAlumn, idTutor)
        }catch (e: Exception) {

        }
    }

    /**
     * Shows the loading overlay, runs the request on Dispatchers.IO, and then handles the response
     * back on lifecycleScope's main-thread context, where views may be touched.
     */
    private fun finOpenpayReference(alumnID: String, tutorID: String) {
        ltoPlay()
        val includesRelations = mutableListOf("")
        val paginationRequest = PaginationRequest(pagination.getNextPage, includesRelations = includesRelations)
        val request = FindOpenPayReferenceRequest(alumnID, tutorID, paginationRequest)

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.openPayReferenceServices().findOpenPayReference(request)
                }
                // The body is parsed before the status check because error responses also carry a
                // code and message, which the non-OK branch below reads.
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    val listReferenceModel = arrayListOf<PaymentReferenceAdapterModel>()
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val arrRecords = baseResponse.records
                        // The records are converted back to JSON and parsed again so the untyped
                        // list becomes typed OpenPayReferenceResponse objects.
                        val strJson = util.gson.toJson(arrRecords)
                        val references = util.gson.fromJson(strJson, Array<OpenPayReferenceResponse>::class.java)

                        references.map { it->

                            val expiredDate = util.dateTimeFormatWS.dateTimeStringNotFormat(it.expired, true)

                            // Each record's full JSON goes into the model's last field;
                            // onItemClick later passes it to the detail screen as SMJSONEXTRA.
                            listReferenceModel.add(
                                PaymentReferenceAdapterModel(
                                    it.idAlumn,
                                    it.name,
                                    getString(R.string.expiresOn) + " " + expiredDate,
                                    it.url,
                                    "$" + it.amount,
                                    it.transactionId,
                                    it.method,
                                    util.gson.toJson(it)
                                )
                            )
                        }

                        loadAdapter(listReferenceModel)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    }
                } else {
                    // A non-OK status with no app-level code gets a message from the HTTP status;
                    // otherwise the server's own code and message are shown.
                    if (baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    }
                }
            } catch (e: Exception) {
                // lifecycleScope cancels this coroutine when the activity is destroyed, and that
                // must not show a service-unavailable message.
                if (e !is CancellationException) {
                    util.resolverMessage?.messageStatusCode(HttpStatusCode.ServiceUnavailable)
                }
            } finally {
                // This runs on success, error and failure alike, so the refresh spinner and the
                // loading overlay are always cleared.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    /**
     * Only references with a URL open anything. "bank_account" is matched case-insensitively, so
     * "BANK_ACCOUNT" also opens PaymentReferenceDetailActivity with the record JSON. Every other
     * method opens the PDF renderer.
     */
    override fun onItemClick(v: View, position: Int, data: PaymentReferenceAdapterModel) {
        if (data.url != ""){
            if (data.method.uppercase() == "bank_account".uppercase()) {
                val intent = Intent(this, PaymentReferenceDetailActivity::class.java)
                intent.putExtra("URLFILE", data.url)
                intent.putExtra("SMJSONEXTRA", data.value)
                intent.putExtra("SMPAYMENTTRANSACTION", data.transactionId)
                startActivity(intent)
            }else{
                val intent = Intent(this, PdfRendererActivity::class.java)
                intent.putExtra("URLFILE", data.url)
                intent.putExtra("SMPAYMENTTRANSACTION", data.transactionId)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * groupBy keeps the order in which each student ID first appears. For example, references for
     * A, B, A become group A with two items, then group B with one. Each group has at least one
     * item, so references[0] is always valid.
     */
    private fun orderPaymentConcept(listReferences: List<PaymentReferenceAdapterModel>): ArrayList<PaymentReferenceGroupAdapterModel> {
        val listReferenceOrder = arrayListOf<PaymentReferenceGroupAdapterModel>()

        val referencesByAlumn = listReferences.groupBy { it.idAlumn }

// Obtener el nombre del primer elemento en cada grupo.
        referencesByAlumn.forEach { (idAlumn, references) ->
            var name = ""
            if (references[0].name.isNotEmpty()) {
                name += references[0].name
            }

            val nameFormat = name.isNotEmpty().toString().replaceFirstChar { "" }

            // A student whose group has never been clicked defaults to false.
            val isCollapse = adapterGroupCollapse.getOrDefault(idAlumn, false)

            listReferenceOrder.add(
                PaymentReferenceGroupAdapterModel(
                    idAlumn,
                    name,
                    references,
                    isCollapse
                )
            )
        }
        return listReferenceOrder
    }

    /**
     * Stores the group's current isCollapse under its ID so the next orderPaymentConcept rebuild
     * restores it. The replace and put branches leave the map in the same state.
     */
    override fun onItemGrpParentClick(v: View, position: Int, obj: PaymentReferenceGroupAdapterModel) {
        if (adapterGroupCollapse.containsKey(obj.id)) {
            adapterGroupCollapse.replace(obj.id, obj.isCollapse)
        } else {
            adapterGroupCollapse.put(obj.id, obj.isCollapse)
        }
    }

    override fun onItemCouponClick(v: View, position: Int, obj: PaymentReferenceGroupAdapterModel) {

    }
}
