/*
 * Shows a paged list of support tickets that can be filtered by a date range and a single status
 * picked in a dialog. When the view is created, the status catalog is fetched, the first page of
 * tickets is requested and a scroll listener is attached that asks for later pages. loadValidation
 * turns the committed filter fields into a request, and findTicket sends it, then either installs
 * a new adapter or appends to the current one. Applying the dialog, pulling to refresh, or
 * resuming with a preference flag set all go through reset, which empties the list and restarts
 * paging. Filter state is kept twice: temporary fields edited while the dialog is open, and
 * committed fields read when a request is built.
 */
package com.norvivel.schoolmanageralumntutor.ui.notification

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemCheckAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket.ListItemTicketAdapter
import com.norvivel.schoolmanageralumntutor.databinding.NotificationViewTabTicketLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterTicketModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.StatusSupportTicketResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.SupportTicketMobileResponse
import com.norvivel.schoolmanageralumntutor.ui.Ticket.CreateTicketActivity
import com.norvivel.schoolmanageralumntutor.ui.Ticket.TicketMessengerActivity
import io.ktor.http.HttpStatusCode
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles three kinds of event: onClick for the create button, onItemClick for opening a ticket,
 * and onItemCheckClick for toggling status ids.
 */
class TabTicketFragment : Fragment(),
    View.OnClickListener, ListItemTicketAdapter.OnItemCLickListener,
    ListItemCheckAdapter.OnItemCheck {

    /**
     * Set in onCreateView and cleared in onDestroyView. The non-null getter below throws outside
     * that window, so code that runs in coroutine finally blocks reads _binding with a null check.
     */
    private var _binding: NotificationViewTabTicketLayoutBinding? = null

    /**
     * Replaced on every reset and on every first-page load. The scroll listener reads its
     * itemCount to detect the bottom of the list.
     */
    private lateinit var adapter: ListItemTicketAdapter
    private lateinit var dialogView: View
    private lateinit var util: Utilities
    lateinit var servicesWS: ServicesWS

    private val binding get() = _binding!!
    private var dialog: Dialog? = null

    /**
     * Replaced after each successful page. Its firtsLoad flag decides between a new adapter and
     * appending, and getNextPage gives the page number to request.
     */
    private var pagination = Pagination()
    /**
     * Committed status filter. When it is null, the request carries an empty status list.
     */
    var currentStatus: StatusSupportTicketResponse? = null
    /**
     * Status catalog filled by findStatusTicket. It stays empty until that response arrives, so a
     * dialog opened earlier offers only the placeholder entry.
     */
    var statusSupportTicketResponse: MutableList<StatusSupportTicketResponse> = mutableListOf()
    var statusPositionSelect = 0
    var statusSelectTemp = mutableListOf<String>()
    var statusFilterSelectTemp = mutableListOf<String>()
    var statusSelectId = mutableListOf<String>()
    /**
     * Non-empty means a custom range was applied. These strings hold display text only; the
     * instants sent to the server come from currentStartCalendar and currentEndCalendar.
     */
    var dateStartSelect = ""
    var dateEndSelect = ""
    /**
     * Set by the range picker inside the dialog and copied to the committed fields only on Apply.
     * They keep their value across dialogs, so a range picked once stays applied on later Applies.
     */
    var dateTempStart = ""
    var dateTempEnd = ""
    /**
     * Semicolon-joined status descriptions built by onItemCheckClick and shown in the dialog's
     * status field.
     */
    var statusText = ""
    /**
     * Committed range, read by loadValidation only when the matching date text is non-empty.
     */
    private var currentStartCalendar: Calendar = Calendar.getInstance(Locale.getDefault())
    private var currentEndCalendar: Calendar = Calendar.getInstance(Locale.getDefault())

    /**
     * Written by the picker. On Apply they are cloned, so later picks do not change the committed
     * calendars.
     */
    private var currentCalendarStartTemp: Calendar = Calendar.getInstance(Locale.getDefault())
    private var currentCalendarEndTemp: Calendar = Calendar.getInstance(Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false because the fragment returns the root itself.
        _binding = NotificationViewTabTicketLayoutBinding.inflate(inflater, container, false)

        val root: View = binding.root

        // Both are created here from the view context, so they exist before onViewCreated calls
        // refreshData.
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fabCreateTicket.setOnClickListener(this)
        binding.crdFilter.setOnClickListener {
            DialogFilter()
        }
        binding.imgFilters.setOnClickListener {
            DialogFilter()
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // A pull clears the list and reloads from the first page with the committed filters.
        binding.swipeRefresh.setOnRefreshListener { reset() }
        // Runs once per view creation. The loader shown by findStatusTicket is hidden when the
        // ticket request finishes.
        refreshData()
    }

    /**
     * When the stored action equals SM_FIND_TICKET_LIST, the list is reloaded. The key is removed
     * in finally, so it triggers at most once even if the reload throws, and any exception is
     * swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (util.preferences?.getPreference("SMACTIONEXECUTE") == "SM_FIND_TICKET_LIST") {
                reset()
            }
        } catch (e: Exception) {
        } finally {
            util.preferences?.remove("SMACTIONEXECUTE")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The status fetch and the first ticket request run as separate coroutines, so either response
     * can arrive first. loadInfinityScroll adds one listener to this view's RecyclerView.
     */
    private fun refreshData() {
        pagination = Pagination()
        findStatusTicket()
        loadValidation()
        loadInfinityScroll()
    }


    private fun showDateRangePicker() {
        val builder =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)

        val picker = builder.build()


        picker.show(parentFragmentManager, "d")


        picker.addOnPositiveButtonClickListener {

        }
    }


    /**
     * Builds and shows a new filter dialog each time it is called. Fields are prefilled from the
     * committed state; edits go to the temporary fields and to the local pickedStatus, and nothing
     * is committed until Apply.
     */
    private fun DialogFilter() {
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(binding.root.context, R.layout.dialog_filter_date_status, null)


        val txtDate: EditText = dialogView.findViewById(R.id.txtDate)
        val txtStatus: AutoCompleteTextView = dialogView.findViewById(R.id.txtStatus)
        txtStatus.setText(statusText)
        // The date field shows a range only after one was applied. Both ends are formatted from
        // the committed calendars with dateOnlyDateUtc and joined as "start - end".
        if (dateStartSelect.isNotEmpty()) {
            val startText = util.dateTimeUtil.dateOnlyDateUtc.format(currentStartCalendar.timeInMillis)
            val start = startText.capitalized()
            val endText = util.dateTimeUtil.dateOnlyDateUtc.format(currentEndCalendar.timeInMillis)
            val end = endText.capitalized()
            txtDate.setText("$start - $end")
        }

        // Entry 0 is the placeholder, followed by the catalog descriptions other than
        // CERRADOSINCALIFICACION in catalog order. statusChoices is the same filtered list, so,
        // for example, a catalog [PENDIENTE, CERRADO SIN CALIFICACION, CERRADO] gives entries
        // [select, PENDIENTE, CERRADO], and position 2 maps to statusChoices[1], which is CERRADO.
        val statusList = arrayListOf<String>()
        statusList.add(getString(R.string.select))
        val statusChoices = statusSupportTicketResponse.filter { it.description != CERRADOSINCALIFICACION }
        // Starts from the committed status, so pressing Apply without touching the dropdown keeps
        // the current filter.
        var pickedStatus = currentStatus
        for (status in statusSupportTicketResponse) {
            if (status.description != CERRADOSINCALIFICACION) {
                statusList.add(status.description)
            }
        }
        txtStatus.setAdapter(
            ArrayAdapter(
                binding.root.context,
                R.layout.support_simple_spinner_dropdown_item,
                statusList
            )
        )
        txtStatus.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                pickedStatus = null
                if (position > 0) {
                    // Position 0 is the "select" placeholder, so it leaves pickedStatus null and
                    // no status filter is sent. Other positions are shifted back by one to index
                    // statusChoices.
                    pickedStatus = statusChoices[position - 1]
                }
            }
        // Each tap opens a Material range picker. The selection arrives as a pair of UTC
        // millisecond values, with first as the start and second as the end.
        txtDate.setOnClickListener {
            val builder =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)

            val picker = builder.build()


            picker.show(parentFragmentManager, "d")


            // Only the temporary text and calendars change here; the committed range is untouched
            // until Apply.
            picker.addOnPositiveButtonClickListener {
                val startText = util.dateTimeUtil.dateOnlyDateUtc.format(it.first)
                dateTempStart = startText.capitalized()
                currentCalendarStartTemp.timeInMillis = it.first
                val endText = util.dateTimeUtil.dateOnlyDateUtc.format(it.second)
                dateTempEnd = endText.capitalized()
                currentCalendarEndTemp.timeInMillis = it.second
                txtDate.setText("$dateTempStart - $dateTempEnd")
            }
        }

        // Apply commits and reloads, Cancel only dismisses, and the dismiss listener runs after
        // either one.
        val builder = AlertDialog.Builder(binding.root.context)
        builder
            .setPositiveButton(
                R.string.apply
            ) { dialog, which ->
                currentStartCalendar = currentCalendarStartTemp.clone() as Calendar
                currentEndCalendar = currentCalendarEndTemp.clone() as Calendar
                currentStatus = pickedStatus
                dateStartSelect = dateTempStart
                dateEndSelect = dateTempEnd
                statusSelectId.addAll(statusFilterSelectTemp)
                // reset runs with the new committed values, so the first page reflects the filters
                // that were just applied.
                reset()
                dialog.dismiss()
            }
            .setNegativeButton(
                R.string.dialogButtonCancel
            ) { dialog, which -> dialog.dismiss() }
            .setOnDismissListener {
                // Discards check toggles made since the last commit by restoring statusSelectTemp
                // from statusSelectId.
                statusFilterSelectTemp.clear()
                statusSelectTemp.clear()
                statusSelectTemp.addAll(statusSelectId)
            }
            .setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setTitle(R.string.selectFilters)

        alertDialog.show()
        // getButton returns null before the dialog is shown, so the negative button is coloured
        // only after show().
        context?.let { it ->
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(it.getColor(R.color.gray))
        }
    }

    /**
     * Toggles obj.id, then rebuilds statusText by walking the catalog. While walking, the
     * CERRADOSINCALIFICACION id is kept in sync with the CERRADO id. Each selected status except
     * CERRADOSINCALIFICACION is appended in catalog order, not click order, and ends with ";". For
     * example, with PENDIENTE and CERRADO checked, the text is "PENDIENTE;CERRADO;".
     */
    override fun onItemCheckClick(v: View?, position: Int, obj: AdapterItemListModel) {
        if (statusSelectTemp.contains(obj.id)) {
            statusSelectTemp.remove(obj.id)
        } else {
            statusSelectTemp.add(obj.id)
        }
        var text = ""
        // Filled as the catalog loop reaches the statuses with these descriptions.
        var idClosed = ""
        var idClosedSC = ""

        for (status in statusSupportTicketResponse) {
            for (i in statusSelectTemp) {
                if (status.description == CERRADO) {
                    idClosed = status.idStatusSupportTicket
                }

                if (status.description == CERRADOSINCALIFICACION) {
                    idClosedSC = status.idStatusSupportTicket
                }
            }

            // Selecting "closed" also selects "closed without rating"
            if (statusSelectTemp.contains(idClosed)) {
                statusSelectTemp.add(idClosedSC)
            } else {
                statusSelectTemp.remove(idClosedSC)
            }
            for (i in statusSelectTemp) {
                if (i == status.idStatusSupportTicket && status.description != CERRADOSINCALIFICACION) {
                    text += status.description + ";"
                }
            }
        }
        statusText = text
    }

    /**
     * Passes the title and the whole ticket serialized as JSON, built in findTicket, to the
     * messenger screen.
     */
    override fun onItemClick(v: View, position: Int, obj: AdapterTicketModel) {
        val intent = Intent(context, TicketMessengerActivity::class.java)
        intent.putExtra("SMTITLE", obj.title)
        intent.putExtra("SMJSONEXTRA", obj.value)
        startActivity(intent)
    }

    /**
     * Only the create button is handled; clicks on other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabCreateTicket -> {
                val intent = Intent(context, CreateTicketActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the request from the committed filters. With no custom range, the start is the first
     * day of the current month at 00:00 and the end is tomorrow at 00:00, both written with a Z
     * suffix.
     */
    private fun loadValidation() {
        // Calendar.MONTH counts from 0, hence the +1. Padding turns month 3 into "03".
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString().padStart(2, '0')

        val currentDate = Date()
        val c = Calendar.getInstance()
        c.time = currentDate
        // Adding one day through Calendar handles month and year rollovers before the parts are
        // read.
        c.add(Calendar.DATE, 1)

        val dateTo: Date = c.time
        // Converted with the system zone, so the day, month and year used are those of the
        // device's local date.
        val tomorrow = dateTo.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        val yearTo = tomorrow.year
        val monthTo = tomorrow.monthValue
        val dayTo = tomorrow.dayOfMonth

        val monthToPadded = monthTo.toString().padStart(2, '0')

        // A custom range goes through getDateIn on the committed calendars instead of the string
        // templates.
        val startDate: String = if (dateStartSelect.isNotEmpty()) {
            util.dateTimeUtil.getDateIn(currentStartCalendar.timeInMillis)
        } else {
            "$currentYear-$currentMonth-01T00:00:00Z"
        }
        val endDate: String = if (dateEndSelect.isNotEmpty()) {
            util.dateTimeUtil.getDateIn(currentEndCalendar.timeInMillis)
        } else {
            "$yearTo-$monthToPadded-${dayTo.toString().padStart(2, '0')}T00:00:00Z"
        }

        // Empty when no status is committed. A committed CERRADO also sends the
        // CERRADOSINCALIFICACION id, but only when exactly one catalog entry has that description.
        val statusList = mutableListOf<String>()
        currentStatus?.let {
            statusList.add(it.idStatusSupportTicket)
            if (it.description == CERRADO) {
                val filter =
                    statusSupportTicketResponse.filter { i -> i.description == CERRADOSINCALIFICACION }
                if (filter.size == 1) {
                    statusList.add(filter[0].idStatusSupportTicket)
                }
            }
        }
        val findMobileSupportTicketRequest =
            FindMobileSupportTicketRequest(startDate, endDate, statusList)
        findTicket(findMobileSupportTicketRequest)
    }

    /**
     * The listener is attached to the RecyclerView itself, so it keeps working after reset and
     * loadAdapter swap adapters.
     */
    private fun loadInfinityScroll() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                // Once a page has loaded and the last item is fully visible, the next page is
                // requested with the same filters, while one remains.
                if (!pagination.firtsLoad && pagination.loadMoreData && layoutManager != null) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        loadValidation()
                    }
                }
                // Pull-to-refresh is only enabled while the first item is fully visible
                binding.swipeRefresh.isEnabled =
                    (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            }
        })
    }

    /**
     * Installs an empty adapter at once, so old rows disappear while the first page loads. The
     * divider is added only if none exists, because decorations outlive adapter swaps.
     */
    private fun reset() {
        val aList: MutableList<AdapterTicketModel> = mutableListOf()
        adapter = ListItemTicketAdapter(aList, this)
        val layoutManager = LinearLayoutManager(context)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        if (binding.rvList.itemDecorationCount == 0) binding.rvList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // A fresh Pagination restarts paging from its defaults before the request is built.
        pagination = Pagination()
        loadValidation()
    }

    /**
     * Replaces the adapter and the layout manager with new ones built around the given rows. It is
     * used for the first page of a load.
     */
    private fun loadAdapter(listAdapter: MutableList<AdapterTicketModel>) {
        adapter = ListItemTicketAdapter(listAdapter, this)
        val layoutManager = LinearLayoutManager(context)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        if (binding.rvList.itemDecorationCount == 0) binding.rvList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Requests the ListFiscalData relations at the page given by pagination. The network call runs
     * on the IO dispatcher, and parsing and view updates run in the view lifecycle scope, which
     * cancels the work when the view is destroyed.
     */
    private fun findTicket(request: FindMobileSupportTicketRequest) {
        val includeList = mutableListOf<String>()
        includeList.add("ListFiscalData")
        includeList.add("ListFiscalData.Address")

        request.pagination = PaginationRequest(pagination.getNextPage, includesRelations = includeList)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    servicesWS.ticketServices().findTicket(request)
                }

                // The body is parsed before the HTTP status is checked, so the error branch can
                // also read the server code and message.
                val baseFetchData: BaseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    val aList: MutableList<AdapterTicketModel> = mutableListOf()
                    if (baseFetchData.code == ErrorCode.Successfull) {
                        // A successful load of the last page clears the chosen status, so the
                        // next pages keep it. The next request after them carries no status
                        // filter unless one is picked again in the dialog.
                        if (baseFetchData.currentPage == baseFetchData.totalPages) currentStatus = null
                        val dataJson: String
                        val resultFetch: Array<SupportTicketMobileResponse>
                        // records are re-serialized and parsed again to turn the generic records
                        // into typed ticket objects.
                        dataJson = util.gson.toJson(baseFetchData.records)
                        resultFetch = util.gson.fromJson(dataJson, Array<SupportTicketMobileResponse>::class.java)

                        resultFetch.forEach {
                            // First-message attachments are emptied before each ticket is
                            // serialized into value, so the JSON handed to the messenger carries
                            // none of them.
                            it.messageFirst?.listMessageFile = ArrayList()
                        }

                        for ((count, item) in (resultFetch).withIndex()) {

                            // Shown as dd/MM/yyyy, with the day and month padded to two digits.
                            val dateTemp = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(item.date)
                            val date = "${dateTemp?.dayOfMonth.toString().padStart(2, '0')}/${dateTemp?.monthValue.toString().padStart(2, '0')}/${dateTemp?.year.toString()}"
                            // A ticket without statusSupportTicket throws here. The catch below
                            // reports the exception message, and no rows from this page are added.
                            val status = item.statusSupportTicket!!.description
                            val message = item.messageLast?.message ?: ""
                            val statusColorId = getColorId(item.statusSupportTicket!!.description)
                            val value = util.gson.toJson(item)
                            val title = item.title
                            val ticketNumber = "#${item.ticketNumber}"
                            val unreadMessages = item.unreadMessages
                            aList.add(
                                AdapterTicketModel(
                                    title = title,
                                    subTitle = message,
                                    numberTicket = ticketNumber,
                                    date = date,
                                    status = status,
                                    value = value,
                                    color = statusColorId,
                                    unreadMessages = unreadMessages
                                )
                            )
                        }
                        // The first page replaces the adapter; later pages are appended to the
                        // rows already shown.
                        if (pagination.firtsLoad) {
                            loadAdapter(aList)
                        } else {
                            adapter.addAll(aList)
                        }
                        // Stores the server's page counters with firtsLoad false, which enables
                        // paging on scroll.
                        pagination =
                            Pagination(baseFetchData.currentPage, totalPage = baseFetchData.totalPages, firtsLoad = false)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseFetchData.code, baseFetchData.message
                        )
                    }
                } else {
                    // When the server sent a code with a non-OK status, that code is shown.
                    if (baseFetchData.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseFetchData.code, baseFetchData.message)
                    }
                }
            } catch (e: Exception) {
                // Rethrown so that cancellation caused by destroying the view is not shown as an
                // error.
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCodeSM(
                    null,
                    e.message.toString()
                )
            } finally {
                // The view may already be gone, so the binding is checked. This is where the
                // loader started by findStatusTicket is hidden.
                _binding?.let {
                    it.swipeRefresh.isRefreshing = false
                    ltoPause()
                }
            }
        }
    }

    /**
     * Shows the loader and replaces the status catalog with the server's list. On any failure, a
     * message is shown and the previous catalog is kept.
     */
    private fun findStatusTicket() {
        ltoPlay()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    servicesWS.ticketServices().getTicketStatus()
                }
                val baseFetchData: BaseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (baseFetchData.code == ErrorCode.Successfull) {
                        val dataJson: String
                        val resultFetch: Array<StatusSupportTicketResponse>
                        dataJson = util.gson.toJson(baseFetchData.records)
                        resultFetch = util.gson.fromJson(dataJson, Array<StatusSupportTicketResponse>::class.java)
                        statusSupportTicketResponse = resultFetch.toMutableList()
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseFetchData.code, baseFetchData.message)
                    }
                } else {
                    if (baseFetchData.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(baseFetchData.code, baseFetchData.message)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCodeSM(null, e.message.toString())
            } finally {
                _binding?.swipeRefresh?.isRefreshing = false
            }
        }
    }

    /**
     * Matches exact description strings. Both closed statuses share a colour, and any other
     * description is gray.
     */
    private fun getColorId(status: String): Int {
        return when (status) {
            PENDIENTE -> R.color.StatusPending
            ATENDIENDO -> R.color.StatusAttending
            RESUELTO -> R.color.StatusComplete
            CERRADO -> R.color.StatusClosed
            CERRADOSINCALIFICACION -> R.color.StatusClosed
            else -> R.color.gray
        }
    }

    /**
     * Both loader helpers use the non-null binding, so they must only run while the view exists.
     */
    private fun ltoPlay() {
        binding.includeLoad.let {
            it.lteLoad.playAnimation()
            it.load.visibility = View.VISIBLE
        }
    }

    private fun ltoPause() {
        binding.includeLoad.let {
            it.lteLoad.pauseAnimation()
            it.load.visibility = View.GONE
        }
    }

    /**
     * Compared with the server's status descriptions exactly, including case and spaces.
     */
    companion object {
        const val PENDIENTE = "PENDIENTE"
        const val ATENDIENDO = "ATENDIENDO"
        const val RESUELTO = "RESUELTO"
        const val CERRADO = "CERRADO"
        const val CERRADOSINCALIFICACION = "CERRADO SIN CALIFICACION"
    }
}
