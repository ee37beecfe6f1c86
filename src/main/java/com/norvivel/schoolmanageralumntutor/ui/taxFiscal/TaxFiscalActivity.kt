/*
 * Shows a paged list of fiscal data records for a student or for the signed-in tutor, and lets the
 * user create, edit or delete a record. On start, refreshData calls loadValidation, which reads
 * stored preferences and intent extras to decide whose records to fetch. It then calls
 * findFiscalData, which fetches a page in a coroutine and either builds the adapter or appends to
 * it. The scroll listener calls loadValidation again to fetch further pages, and pull-to-refresh
 * or a flag seen in onResume rebuilds the list from the first page. The fields pagination,
 * alumnID, tutorID and adapter are shared by these paths, and an empty alumnID is what routes
 * clicks, intents and deletes to the tutor side.
 */
package com.norvivel.schoolmanageralumntutor.ui.taxFiscal

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.taxData.ListTaxDataAdapter
import com.norvivel.schoolmanageralumntutor.databinding.TaxFiscalLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.taxData.TaxDataAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.RemoveFiscalDataAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.DeleteFiscalDataRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.RemoveFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxFiscalActivity : AppCompatActivity(), View.OnClickListener,
    ListTaxDataAdapter.OnItemCLickListener {
    private lateinit var binding: TaxFiscalLayoutBinding
    private lateinit var util: Utilities
    private lateinit var adapter: ListTaxDataAdapter
    private lateinit var dialog: Dialog
    private lateinit var dialogView: View
    /**
     * Replaced rather than mutated. After each successful page, findFiscalData stores the server's
     * page and page total with firtsLoad false. refreshData and reset put back a fresh Pagination,
     * so the next request starts over and rebuilds the adapter.
     */
    private var pagination = Pagination()
    /**
     * An empty string means no student context. loadValidation fills this from the SMALUMNID extra
     * (tutor role) or SMUSERID (student role), and every later student-or-tutor decision compares
     * it with the empty string.
     */
    private var alumnID: String = "";
    /**
     * Set only when a tutor views their own records; RemoveFiscalDataTutor sends it as the owner
     * of the deleted entry.
     */
    private var tutorID: String = "";

    val servicesWS = ServicesWS(this@TaxFiscalActivity);

    override fun onCreate(savedInstanceState: Bundle?) {
        // The light theme is forced before super.onCreate so the layout is inflated with day
        // resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = TaxFiscalLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrTax.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.fabCreate.setOnClickListener {
            val intent = Intent(this, CreateTaxFiscalActivity::class.java);
            // alumnID may still be empty here, for example before the first loadValidation call or
            // for a tutor viewing their own records.
            intent.putExtra("SMALUMNID", alumnID)
            startActivity(intent)
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // A pull resets to an empty adapter and page one, rather than appending.
        binding.swipeRefresh.setOnRefreshListener { reset() }

        // Giving the backdrop a listener makes it clickable, so while the loading overlay is
        // visible it takes the taps; onClick itself does nothing.
        binding.includeLoad.backdrop.setOnClickListener(this)

        // Runs the first load and attaches the scroll listener; onCreate is the only caller, so
        // one listener exists.
        refreshData()
    }

    /**
     * Each call adds another listener to rvList, so further callers would multiply the page
     * requests per scroll.
     */
    private fun loadInfinityScroll() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (pagination.loadMoreData && layoutManager != null) {
                    val positionItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // The next page is requested when the last item is fully visible. For example,
                    // with 20 items, position 19 triggers loadValidation, which asks for
                    // pagination.getNextPage.
                    if (positionItem == adapter.itemCount - 1) {
                        loadValidation()
                    }
                }

                // Pull-to-refresh is allowed only while the first item is fully in view, so the
                // gesture does not compete with scrolling up through the list.
                binding.swipeRefresh.isEnabled =
                    layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
    }

    /**
     * The menu opens only for records owned by the current context. Student-owned records open it
     * when a student is in view (alumnID set), and tutor-owned records open it when the tutor
     * views their own list; other taps are ignored.
     */
    override fun onItemClick(v: View, position: Int, data: TaxDataAdapterModel) {
        if (!data.isTutor && alumnID != "") {
            DialogOption(data.value, position)
        }


        if (data.isTutor && alumnID == "") {
            DialogOption(data.value, position)
        }
    }

    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
        try {
            // Another screen can leave this flag so the list reloads on return; it is removed in
            // finally, so the reload happens once even if reset throws.
            if (util.preferences?.getPreference("SMACTIONEXECUTE") == "SM_FIND_TAX_LIST")
                reset()
        } catch (_: Exception) {
        } finally {
            util.preferences?.remove("SMACTIONEXECUTE")
        }
    }

    private fun refreshData() {
        pagination = Pagination()
        loadValidation()
        loadInfinityScroll()
    }

    /**
     * Unlike refreshData, this also swaps in an empty adapter and a new layout manager, so old
     * rows vanish before the first page arrives; it adds no scroll listener.
     */
    private fun reset() {
        val listAdapter: MutableList<TaxDataAdapterModel> = ArrayList();
        adapter = ListTaxDataAdapter(listAdapter, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        pagination = Pagination()
        loadValidation()
    }

    private fun loadAdapter(listAdapter: MutableList<TaxDataAdapterModel>) {
        adapter = ListTaxDataAdapter(listAdapter, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // loadAdapter runs on every first-page load, so the divider is added only once to avoid
        // stacked lines.
        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(
                    binding.rvList.context, DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Fetches the next page for whoever the preferences and extras point at, and applies the
     * permission lock for related students. Any exception here is swallowed.
     */
    private fun loadValidation() {
        try {
            val userID: String? = util.preferences?.getPreference("SMUSERID")
            var smUserID = ""
            if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
                // For a tutor, a SMALUMNID extra selects that student's records, with the options
                // flag set to true; with no extra, the tutor's own SMUSERID is used with the flag
                // set to false.
                alumnID = intent.getStringExtra("SMALUMNID") ?: "";
                if (alumnID != "") {
                    smUserID = alumnID;
                    findFiscalData(alumnID, "", true)
                } else {
                    if (userID != null) {
                        tutorID = userID;
                        smUserID = userID
                        findFiscalData("", userID, false)
                    }
                }
            }

            if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
                val alumnUserID = util.preferences?.getPreference("SMUSERID");
                if (alumnUserID != null) {
                    // Only an exactly empty id takes the message branch; a whitespace-only id is
                    // not empty, so it goes on to the request.
                    if (alumnUserID.isEmpty() && alumnUserID.trim().isEmpty()) {
                        util.resolverMessage?.messageStatusCode()
                    } else {
                        alumnID = alumnUserID
                        findFiscalData(alumnUserID, "", true)
                        smUserID = alumnUserID
                    }
                }
            }

            val isRelatedAlumn = intent.getBooleanExtra("SMISRELATEDALUMN", false)
            // The lock is cleared first and then shown again only if the permission check fails.
            // The fetch above has already been sent either way.
            binding.clLock.visibility = View.GONE
            if (isRelatedAlumn) {
                // smUserID is the student or user id chosen above, and stays empty when neither
                // role flag is set.
                if (!PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_ALUMN_EDIT", smUserID)) {
                    binding.clLock.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                    binding.fabCreate.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
        }
    }

    /*
    *
    *
    * Services
    *
    *
    * */

    private fun findFiscalData(alumnID: String, tutorID: String, optionDisableAsTutor: Boolean) {
        // The overlay is shown for the whole request and hidden in the coroutine's finally block.
        ltoPlay()
        // The request always carries a single empty relation entry.
        val includesRelations: MutableList<String> = mutableListOf("")
        val pagingParams = PaginationRequest(
            currentPage = pagination.getNextPage,
            includesRelations = includesRelations,
        )
        val solicitud = FindFiscalDataTutorRequest(
            idAlumn = alumnID,
            idTutor = tutorID,
            pagination = pagingParams,
        )
        // lifecycleScope cancels this when the activity is destroyed; the CancellationException is
        // filtered out below, so no error message appears.
        lifecycleScope.launch {
            try {
                val restResponse = withContext(Dispatchers.IO) {
                    servicesWS
                        .fiscalServices()
                        .findFiscalTutorAlumn(solicitud)
                }

                // The body is parsed before the status check so that non-OK responses can still
                // supply a server code and message.
                val response: BaseResponse = util.gson.fromJson(
                    restResponse.result,
                    BaseResponse::class.java
                )
                if (restResponse.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        val listAdapter: MutableList<TaxDataAdapterModel> = ArrayList()
                        val records = response.records
                        // records is round-tripped through JSON to turn it into typed
                        // FiscalDataResponse objects.
                        val json = util.gson.toJson(records)
                        val datos =
                            util.gson.fromJson(json, Array<FiscalDataResponse>::class.java)

                        for (dato in datos) {
                            val objTax = TaxDataAdapterModel(
                                id = dato.idFiscalData,
                                rfc = dato.RFC,
                                name = dato.bussinessName,
                                address = dato.getAddress,
                                isDefault = dato.isPredefined,
                                isTutor = dato.isTutor,
                                disbledOptions = optionDisableAsTutor,
                                value = util.gson.toJson(dato)
                            )
                            listAdapter.add(objTax)
                        }

                        if (pagination.firtsLoad) {
                            loadAdapter(listAdapter = listAdapter)
                        } else {
                            // A response repeating the stored page is not appended. With current
                            // 2, a reply for page 2 is skipped and a reply for page 3 is added.
                            if (pagination.current != response.currentPage)
                                adapter.addAll(listAdapter)
                        }

                        pagination = Pagination(
                            current = response.currentPage,
                            totalPage = response.totalPages,
                            firtsLoad = false
                        )
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(response.code, response.message)
                    }
                } else {
                    // On a non-OK status, a server error code takes priority; without one, the
                    // generic message for the HTTP status is shown.
                    if (!response.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCodeSM(response.code, response.message)
                    } else {
                        util.resolverMessage?.messageStatusCode(restResponse.status)
                    }
                }
            } catch (e: Exception) {
                if (e !is CancellationException) util.resolverMessage?.messageStatusCode()
            } finally {
                // Runs on success, error and cancellation, so both the spinner and the overlay
                // always stop.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    /**
     * Deletes one record for the student in alumnID. The record id is taken from the record's
     * JSON, and the row is removed from the list only after the server confirms success.
     */
    private fun RemoveFiscalDataAlumn(userID: String, data: String, position: Int) {
        val objData = util.gson.fromJson(data, FiscalDataResponse::class.java)

        val listFiscalData: MutableList<DeleteFiscalDataRequest> = mutableListOf(
            DeleteFiscalDataRequest(objData.idFiscalData)
        )
        val socitud = RemoveFiscalDataAlumnRequest(
            alumnID, listFiscalData
        )
        lifecycleScope.launch {
            try {
                val restResponse = withContext(Dispatchers.IO) {
                    servicesWS
                        .alumnServices()
                        .removeFiscalDataAlumn(socitud)
                }

                val response = util.gson.fromJson(
                    restResponse.result,
                    MessageValidationResponse::class.java
                )

                if (restResponse.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        // position is the index captured when the dialog opened; it assumes the
                        // list has not changed since then.
                        adapter.removeItem(position)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            response.code, response.message, response.description
                        )
                    }
                } else {
                    if (!response.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCodeSM(
                            response.code, response.message, response.description
                        )
                    } else {
                        util.resolverMessage?.messageStatusCode(restResponse.status)
                    }
                }

            } catch (e: Exception) {
                if (e !is CancellationException) util.resolverMessage?.messageStatusCode()
            }
        }
    }

    /**
     * The tutor counterpart sends tutorID. Any exception, cancellation included, is ignored here
     * without a message.
     */
    private fun RemoveFiscalDataTutor(userID: String, data: String, position: Int) {
        val objData = util.gson.fromJson(data, FiscalDataResponse::class.java)

        val listFiscalData: MutableList<DeleteFiscalDataRequest> = mutableListOf(
            DeleteFiscalDataRequest(objData.idFiscalData)
        )
        val socitud = RemoveFiscalDataTutorRequest(
            tutorID, listFiscalData
        )
        lifecycleScope.launch {
            try {
                val restResponse = withContext(Dispatchers.IO) {
                    servicesWS
                        .tutorServices()
                        .removeFiscalDataTutor(socitud)
                }

                val response = util.gson.fromJson(
                    restResponse.result,
                    MessageValidationResponse::class.java
                )

                if (restResponse.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        adapter.removeItem(position)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            response.code, response.message, response.description
                        )
                    }
                } else {
                    if (!response.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCodeSM(
                            response.code, response.message, response.description
                        )
                    } else {
                        util.resolverMessage?.messageStatusCode(restResponse.status)
                    }
                }

            } catch (e: Exception) {
            }
        }
    }

    /*
    *
    *
    * Function Utilities
    *
    *
    * */

    private fun DialogOption(data: String, position: Int) {
        // The inflated menu layout is generic; the AlertDialog built below is the one shown and
        // dismissed by both cards.
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(
            binding.root.context, R.layout.dialog_menu_options_layout, null
        )

        val cvEdit = dialogView.findViewById<CardView>(R.id.cvOption1)
        val cvDelete = dialogView.findViewById<CardView>(R.id.cvOption2)
        val imgEdit = dialogView.findViewById<ImageView>(R.id.imgOption1)
        val imgDelete = dialogView.findViewById<ImageView>(R.id.imgOption2)
        val lblEdit = dialogView.findViewById<TextView>(R.id.lblOption1)
        val lblDelete = dialogView.findViewById<TextView>(R.id.lblOption2)

        // The generic option cards are reused. cvOption2 (held as cvDelete) becomes
        // the red delete action, and cvOption1 (held as cvEdit) becomes the edit action.
        imgDelete.setImageResource(R.drawable.ic_delete_24)
        // The tint color is read through imgEdit's context; both image views belong to the same
        // inflated view.
        imgDelete.setColorFilter(imgEdit.context.getColor(R.color.red));
        lblDelete.setText(R.string.delete)

        lblEdit.setText(R.string.edit)
        imgEdit.setImageResource(R.drawable.ic_edit_24)
        imgEdit.setColorFilter(imgEdit.context.getColor(R.color.blueSM));

        val builder = AlertDialog.Builder(binding.root.context)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setTitle(resources.getString(R.string.selectAction))
        dialog.show();

        cvEdit.setOnClickListener {
            // The update screen gets the same owner id as the create screen, plus the record JSON
            // to prefill.
            val intent = Intent(this, UpdateTaxFiscalActivity::class.java);
            intent.putExtra("SMALUMNID", alumnID)
            intent.putExtra("SMJSONEXTRA", data)
            startActivity(intent);
            dialog.dismiss()
        }

        cvDelete.setOnClickListener {
            // Exactly one branch runs, since alumnID is either empty or not: a student context
            // deletes through the student service, otherwise through the tutor service.
            if (alumnID != "") {
                RemoveFiscalDataAlumn(alumnID, data, position)
            }
            if (alumnID == "") {
                RemoveFiscalDataTutor(tutorID, data, position)
            }

            dialog.dismiss()
        }
    }


    /*
    *
    *
    * LoadPlayAnimation
    *
    *
    * */

    private fun ltoPlay() {
        // Starts the Lottie-style animation and shows the overlay, whose backdrop takes the taps
        // meanwhile.
        with(binding.includeLoad) {
            lteLoad.playAnimation()
            load.visibility = View.VISIBLE
        }
    }

    /**
     * Pauses the animation rather than cancelling it, and hides the overlay so the list can
     * receive touches again.
     */
    private fun ltoPause() {
        with(binding.includeLoad) {
            lteLoad.pauseAnimation()
            load.visibility = View.GONE
        }
    }
}
