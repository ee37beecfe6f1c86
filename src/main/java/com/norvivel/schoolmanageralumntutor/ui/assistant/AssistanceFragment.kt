/*
 * Shows an alumn's attendance records, grouped by subject, for a date range the user can change.
 * When the view is created it sets a default range of ten days either side of now, shows it as
 * text, and makes that text open a Material date range picker. Both resume and a confirmed pick
 * call loadValidation, which reads idAlumn from the hosting AssistanceActivity and starts
 * findAssitance. That request decodes the JSON, maps each record to an adapter model and passes
 * the list to setData, which groups it and rebuilds the RecyclerView adapter. The request sends
 * the formatted date strings, not the calendars.
 */
package com.norvivel.schoolmanageralumntutor.ui.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.MaterialDatePicker
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.assistance.ListGroupAsistanceAdapter
import com.norvivel.schoolmanageralumntutor.databinding.AssistanceFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceGroupSubjectAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceSubjectAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AssistanceSubjectResponse

import io.ktor.http.HttpStatusCode

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own group click listener, so each click on a group goes back to onItemClick.
 */
class AssistanceFragment : Fragment(), ListGroupAsistanceAdapter.OnItemCLickListener {

    private var _binding: AssistanceFragmentLayoutBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView.
     */
    private val binding: AssistanceFragmentLayoutBinding get() = _binding!!
    private lateinit var util: Utilities
    lateinit var servicesWS: ServicesWS
    private lateinit var adapter: ListGroupAsistanceAdapter
    private val dateTimeUtil = DateTimeUtil()

    var dateStartSelect = ""
    var dateEndSelect = ""
    /**
     * The two formatted range ends: they are shown in txtDate and passed as-is in
     * FindScheduleAlumn.
     */
    var dateTempStart = ""
    var dateTempEnd = ""
    /**
     * Holds the range ends as Calendar millis, starting at the time the fragment instance is
     * created.
     */
    private var currentCalendarStartTemp = Calendar.getInstance(
        Locale.getDefault()
    )

    private var currentCalendarEndTemp = Calendar.getInstance(
        Locale.getDefault()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AssistanceFragmentLayoutBinding.inflate(inflater, container, false)
        val root = binding.root

        val context = binding.root.context
        util = Utilities(context)
        servicesWS = ServicesWS(context)

        // The ten-day offset runs only while dateTempStart is still empty, which is on the first
        // view creation of this instance. If the view is recreated, the strings are already set,
        // so the calendars keep their values instead of moving another ten days. For example,
        // created on the 15th, the range becomes the 5th to the 25th.
        if (dateTempStart.isEmpty()) {
            currentCalendarStartTemp.add(Calendar.DATE, -10)
            currentCalendarEndTemp.add(Calendar.DATE, 10)
        }
        dateTempStart = currentCalendarStartTemp.timeInMillis.let { dateTimeUtil.dateFirtsDate.format(it) }.capitalized()
        dateTempEnd = currentCalendarEndTemp.timeInMillis.let { dateTimeUtil.dateFirtsDate.format(it) }.capitalized()
        binding.txtDate.text = "$dateTempStart / $dateTempEnd"

        binding.txtDate.setOnClickListener {

            // A new picker is built on every click, and no selection is set on it, so it does not
            // open on the current range.
            val picker: MaterialDatePicker<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                .build()
            picker.show(parentFragmentManager, "d")
            // The selection is a Pair of nullable Longs. The `!!` throws if either end is null.
            // The calendars are updated to stay in step with the strings.
            picker.addOnPositiveButtonClickListener {
                dateTempStart = dateTimeUtil.dateFirtsDate.format(it.first).capitalized()
                currentCalendarStartTemp.timeInMillis = it.first!!
                dateTempEnd = dateTimeUtil.dateFirtsDate.format(it.second).capitalized()
                currentCalendarEndTemp.timeInMillis = it.second!!

                binding.txtDate.text = "$dateTempStart / $dateTempEnd"
                loadValidation()
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Resume refetches every time, so coming back to this screen reloads the list for the current
     * range.
     */
    override fun onResume() {
        super.onResume()
        loadValidation()
    }

    private fun loadValidation(){
        // The cast throws if the fragment is hosted by any activity other than AssistanceActivity.
        val idAlumnSearch = (activity as AssistanceActivity).idAlumn
        findAssitance(FindScheduleAlumn(idAlumnSearch, dateTempStart, dateTempEnd))
    }

    private fun findAssitance(request: FindScheduleAlumn) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The call runs on IO, and the rest resumes on the main thread; the coroutine is
                // cancelled with the fragment's view lifecycle.
                val serviceResponse = withContext(Dispatchers.IO) { servicesWS.academicServices().findAssistanceSubject(request) }
                // The body is decoded before the status is checked, so both branches can read code
                // and message. A body that fails to parse ends up in the catch.
                val baseResponse = util.gson.fromJson(serviceResponse.result, BaseResponse::class.java)

                if (serviceResponse.status == HttpStatusCode.OK){
                    val modelSchoolSubjectAdapter: ArrayList<AssistanceSubjectAdapterModel> = arrayListOf()
                    when(baseResponse.code){
                        ErrorCode.Successfull ->{
                            val listResult = baseResponse.records
                            // Serializing records and parsing them again turns Gson's generic
                            // structure into typed AssistanceSubjectResponse objects.
                            val subjects = util.gson.fromJson(util.gson.toJson(listResult), Array<AssistanceSubjectResponse>::class.java)
                            if (subjects.isNotEmpty()){
                                subjects.forEach {
                                    val modelAdapter = AssistanceSubjectAdapterModel()
                                    modelAdapter.apply {
                                        this.idAlumn = it.idAlumn
                                        this.idAssistance = it.idAssistance
                                        this.idTeacherTeaches = it.idTeacherTeaches
                                        this.idSchoolSubject = it.idSchoolSubject
                                        this.date = util.dateTimeFormatWS.dateTimeStringNotFormat(it.date)
                                        this.status = it.status
                                        this.color = it.color
                                        this.subject = it.subject
                                    }
                                    modelSchoolSubjectAdapter.add(modelAdapter)
                                }
                            }
                            // This also runs when there are no records, so an empty result
                            // replaces any old list with an empty adapter.
                            setData(modelSchoolSubjectAdapter)
                        }
                        else -> {
                            // Because of the safe call, no message is shown when resolverMessage
                            // is null.
                            util.resolverMessage?.messageStatusCodeSM(baseResponse.code , baseResponse.message)
                        }
                    }
                }else{
                    // For a non-OK status whose body carries no code, the message comes from the
                    // HTTP status instead.
                    if (baseResponse.code.isNullOrEmpty())
                        util.resolverMessage?.messageStatusCode(serviceResponse.status)
                    else
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                }
            }catch (ex: Exception){
                // Any exception thrown in the block, including JSON errors and the activity cast,
                // is shown only as its message text.
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
            }
        }
    }

    fun setData(list: List<AssistanceSubjectAdapterModel>){

        // groupBy keeps keys in the order they first appear, so groups follow the order of the
        // records.
        val groupBySubject = list.groupBy {
            it.groupBySubject
        }

        val data = mutableListOf<AssistanceGroupSubjectAdapterModel>()
        groupBySubject.forEach { model ->
            val content = model.value.toMutableList()
            // Every group from groupBy has at least one item, so content[0] always exists. Each
            // header takes its teacher id and subject from the group's first record.
            val dataBuild = AssistanceGroupSubjectAdapterModel(content[0].idTeacherTeaches, content[0].subject, content)
            data.add(dataBuild)
        }

        loadAdapter(data)
    }

    fun loadAdapter(list: List<AssistanceGroupSubjectAdapterModel>){
        // A new adapter and layout manager are attached on every load, so any expanded or
        // collapsed state from before is lost.
        adapter = ListGroupAsistanceAdapter(list, this)
        binding.rvList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvList.adapter = adapter
    }

    override fun onItemClick(
        v: View,
        position: Int,
        data: AssistanceGroupSubjectAdapterModel
    ) {
        // The position is the one the adapter reported for the clicked group.
        adapter.collapse(position)
    }


}
