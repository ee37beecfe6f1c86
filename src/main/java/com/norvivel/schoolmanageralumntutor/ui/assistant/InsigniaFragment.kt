/*
 * Shows a student's insignia records for a chosen date range in two collapsible lists, one for
 * positive entries and one for negative entries. onCreateView sets a default range and wires the
 * date picker and collapse toggles. onResume and each confirmed picker selection call
 * loadValidation, which builds a request from the activity's student id and the current range.
 * findAssitanceInsignia runs the web call on the IO dispatcher and turns the returned records into
 * adapter models. setData then splits them by sign, groups each side by subject and hands the
 * groups to loadAdapter or loadAdapterNegative.
 */
package com.norvivel.schoolmanageralumntutor.ui.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.MaterialDatePicker
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.assistance.ListGroupInsigniaAdapter
import com.norvivel.schoolmanageralumntutor.databinding.InsigniaFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceGroupInsigniaAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AssistanceInsigniaAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAlumnInsigniaRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AlumnInsigniaResponse

import io.ktor.http.HttpStatusCode

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsigniaFragment : Fragment(), View.OnClickListener,
    ListGroupInsigniaAdapter.OnItemCLickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the fragment
     * has a view.
     */
    private var _binding: InsigniaFragmentLayoutBinding? = null
    /**
     * Throws while _binding is null, that is, before onCreateView has run or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created in onCreateView from the view's context, so findAssitanceInsignia can only run after
     * the first onCreateView.
     */
    lateinit var servicesWS: ServicesWS
    private lateinit var util: Utilities
    private val dateTimeUtil = DateTimeUtil()

    var dateStartSelect: String = ""
    var dateEndSelect: String = ""

    /**
     * Formatted start and end of the range, used both as the text shown in txtDate and as the
     * request's startDate and endDate; an empty start marks the range as not yet set.
     */
    var dateTempStart: String = ""
    var dateTempEnd: String = ""

    /** Variable que se utiliza para usar el **calendario** de **MaterialDatePicker**  */
    private val currentCalendarStartTemp: Calendar =
        Calendar.getInstance(
            Locale.getDefault()
        )

    /**
     * End-of-range counterpart of currentCalendarStartTemp: moved 10 days ahead on the first view
     * and overwritten by each picker selection.
     */
    private val currentCalendarEndTemp: Calendar =
        Calendar.getInstance(
            Locale.getDefault()
        )
    /**
     * Replaced by a new instance on every loadAdapter or loadAdapterNegative call, and the click
     * listeners read this field at click time.
     */
    private lateinit var adapterPositive:ListGroupInsigniaAdapter
    private lateinit var adapterNegative:ListGroupInsigniaAdapter
    /**
     * True means the matching list is expanded; each click on its arrow flips the flag, so the
     * first click shows the list with the up arrow.
     */
    var isCollapsePostivie = false
    var isCollapseNegative = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InsigniaFragmentLayoutBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // Both helpers are built from the view's context and are recreated each time the view is
        // created.
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)

        // Runs only while no range is set, so a recreated view of the same fragment keeps the
        // user's range and does not shift the calendars by another 10 days. For example, on the
        // 15th the range becomes the 5th to the 25th, and Calendar.add carries over month ends.
        if (dateTempStart.isEmpty()) {
            currentCalendarStartTemp.add(Calendar.DAY_OF_MONTH, -10)
            currentCalendarEndTemp.add(Calendar.DAY_OF_MONTH, 10)

            // The capitalised dateFirtsDate text is also what the server receives, so display and
            // request always use the same format.
            dateTempStart = dateTimeUtil.dateFirtsDate.format(currentCalendarStartTemp.timeInMillis).capitalized()
            dateTempEnd = dateTimeUtil.dateFirtsDate.format(currentCalendarEndTemp.timeInMillis).capitalized()
        }

        binding.txtDate.text = "$dateTempStart / $dateTempEnd"

        binding.txtDate.setOnClickListener {

            // A new picker is built on each click with no preset selection, so the previous range
            // is not preselected.
            val picker =
                MaterialDatePicker.Builder.dateRangePicker().setTheme(
                    R.style.ThemeOverlay_MaterialComponents_MaterialCalendar
                ).build()

            picker.show(parentFragmentManager, "d")

            // The selection is a pair of start and end milliseconds; both calendars and both texts
            // are updated before the reload.
            picker.addOnPositiveButtonClickListener {

                dateTempStart = dateTimeUtil.dateFirtsDate.format(it.first).capitalized()
                currentCalendarStartTemp.timeInMillis = it.first
                dateTempEnd = dateTimeUtil.dateFirtsDate.format(it.second).capitalized()
                currentCalendarEndTemp.timeInMillis = it.second
                binding.txtDate.text = "$dateTempStart / $dateTempEnd"

                // Both lists are emptied first because setData only replaces a list when the new
                // results contain entries of that sign; without this, a range with no negative
                // entries would keep the old negative groups.
                loadAdapter(ArrayList())
                loadAdapterNegative( ArrayList() )
                loadValidation()
            }
        }

        binding.imgCollapse.setOnClickListener{
            isCollapsePostivie = !isCollapsePostivie

            if(isCollapsePostivie){
                binding.rvList.visibility = View.VISIBLE
                binding.imgCollapse.setImageResource( R.drawable.ic_arrow_drop_up_24 )
            }else{
                binding.rvList.visibility = View.GONE
                binding.imgCollapse.setImageResource( R.drawable.ic_arrow_drop_down_24 )
            }
        }

        binding.imgCollapseNegative.setOnClickListener{
            isCollapseNegative = !isCollapseNegative

            if( isCollapseNegative ){
                binding.rvListNegative.visibility = View.VISIBLE
                binding.imgCollapseNegative.setImageResource( R.drawable.ic_arrow_drop_up_24 )
            }else{
                binding.rvListNegative.visibility = View.GONE
                binding.imgCollapseNegative.setImageResource( R.drawable.ic_arrow_drop_down_24 )
            }
        }

        return view
    }

    override fun onClick(p0: View?) {
    }

    /**
     * After this point binding throws, and coroutines started on viewLifecycleOwner are cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the range currently held in dateTempStart and dateTempEnd.
        loadValidation()
    }

    private fun loadValidation(){
        // The fragment must be hosted by AssistanceActivity, otherwise this cast throws.
        val idAlumn = (activity as AssistanceActivity).idAlumn
        val request = FindAlumnInsigniaRequest(
            idAlumn = idAlumn,
            startDate = dateTempStart,
            endDate = dateTempEnd
        )

        findAssitanceInsignia( request )
    }

    private fun findAssitanceInsignia( request: FindAlumnInsigniaRequest ){
        // Tied to the view's lifecycle, so a response that arrives after onDestroyView does not
        // touch the binding; calling this without a view throws.
        viewLifecycleOwner.lifecycleScope.launch {
            try{
                // Only the network call runs on the IO dispatcher; parsing and UI updates continue
                // on the main thread.
                val serviceWebService = withContext(Dispatchers.IO) {
                    servicesWS.academicServices().findAssistanceInsignia( request )
                }

                // The body is parsed before the status is checked, so the code of a failed
                // response can still be read; a body that is not valid JSON ends in the catch
                // block.
                val baseResponse =
                    util.gson.fromJson(serviceWebService.result, BaseResponse::class.java)

                if( serviceWebService.status == HttpStatusCode.OK ){

                    val adapterList = ArrayList<AssistanceInsigniaAdapterModel>()

                    if( baseResponse.code == ErrorCode.Successfull ){
                        // Serialising the records back to JSON and parsing that text again turns
                        // them into typed AlumnInsigniaResponse objects.
                        val recordsJson = util.gson.toJson( baseResponse.records )

                        val alumnInsigniaResponse =
                            util.gson.fromJson( recordsJson, Array<AlumnInsigniaResponse>::class.java )

                        // An empty array still reaches setData, which then replaces neither list.
                        if( alumnInsigniaResponse.isNotEmpty() ){
                            for( data in alumnInsigniaResponse ){
                                val groupInfo = AssistanceInsigniaAdapterModel().apply {
                                    this.idAlumn = data.idAlumn
                                    this.idTeacherTeaches = data.idTeacherTeaches
                                    this.idSchoolSubject = data.idSchoolSubject
                                    this.date = util.dateTimeFormatWS.dateTimeStringNotFormat( data.date )
                                    this.subject = data.subject
                                    this.observation = data.description
                                    this.point = data.points
                                    this.isPositive = data.isPositive
                                    this.icon = data.code
                                }

                                adapterList.add( groupInfo )
                            }
                        }

                        setData( adapterList )

                    }else{
                        // Errors reported by the server with an OK status are shown with the
                        // server's code and message.
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    }

                }else{
                    // For a non-OK status, the generic status message is shown only when the body
                    // carries no code.
                    val code = baseResponse.code

                    if( code.isNullOrEmpty() || code.isEmpty() ){
                        util.resolverMessage?.messageStatusCode(serviceWebService.status)
                    }
                }

            }catch (e: Exception){
                // Network, parsing and conversion failures all end here and are shown by their
                // exception message.
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            }

        }
    }

    /**
     * groupBy keeps the order in which keys first appear, and each group takes its teacher id and
     * subject from its first entry. For example, entries A(math, +), B(math, +) and C(art, -) give
     * one positive group, math with A and B, and one negative group, art with C.
     */
    fun setData( listData: List<AssistanceInsigniaAdapterModel> ){
        listData.groupBy { it.isPositive }.forEach { (p, listOfUserGrouped) ->
            if( p ){
                val groupByMatricula = listOfUserGrouped.groupBy{ it.groupBySubject }

                val adapterList = ArrayList<AssistanceGroupInsigniaAdapterModel>()

                for( data in groupByMatricula ){

                    adapterList.add(
                        AssistanceGroupInsigniaAdapterModel(
                            idTeacherTeaches = data.value[0].idTeacherTeaches,
                            subject = data.value[0].subject,
                            subList = data.value.toMutableList()
                        )
                    )
                }

                loadAdapter( adapterList )
            }else{
                val groupByMatricula = listOfUserGrouped.groupBy{ it.groupBySubject }

                val adapterList = ArrayList<AssistanceGroupInsigniaAdapterModel>()

                for( data in groupByMatricula ){

                    adapterList.add(
                        AssistanceGroupInsigniaAdapterModel(
                            idTeacherTeaches = data.value[0].idTeacherTeaches,
                            subject = data.value[0].subject,
                            subList = data.value.toMutableList()
                        )
                    )
                }

                loadAdapterNegative( adapterList )
            }

        }

    }

    /**
     * Each call builds a new adapter and layout manager rather than updating the old ones; a click
     * on a group toggles that group through collapse on the current adapter.
     */
    fun loadAdapter( listData: List<AssistanceGroupInsigniaAdapterModel> ){
        adapterPositive = ListGroupInsigniaAdapter(
            listData,
            object : ListGroupInsigniaAdapter.OnItemCLickListener{

                override fun onItemClick(
                    v: View,
                    position: Int,
                    data: AssistanceGroupInsigniaAdapterModel
                ) {
                    adapterPositive.collapse(position)
                }

            }
        )

        binding.rvList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvList.adapter = adapterPositive
    }

    /**
     * Same as loadAdapter, but for rvListNegative and adapterNegative.
     */
    fun loadAdapterNegative( listData: List<AssistanceGroupInsigniaAdapterModel> ){
        adapterNegative = ListGroupInsigniaAdapter(
            listData,
            object : ListGroupInsigniaAdapter.OnItemCLickListener{

                override fun onItemClick(
                    v: View,
                    position: Int,
                    data: AssistanceGroupInsigniaAdapterModel
                ) {
                    adapterNegative.collapse(position)
                }

            }
        )

        binding.rvListNegative.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvListNegative.adapter = adapterNegative
    }


    override fun onItemClick(
        v: View,
        position: Int,
        data: AssistanceGroupInsigniaAdapterModel
    ) {
    }
}
