/*
 * Shows one student's schedule for the coming week and lets a tutor switch between linked
 * students. In a student session the signed-in user is the only avatar. In a tutor session
 * findAlumn fetches the linked students, shows them as horizontal avatars and loads the first
 * one's schedule. Each load asks the web service for today through seven days ahead and turns
 * class lines and their notifications into day-numbered entries. setData then groups those entries
 * per weekday, puts today's and later days first and binds the result to the list. Requests are
 * numbered through scheduleRequestSeq so only the latest response reaches the screen, and tapping
 * a class opens attendance or a detail dialog built from stored teacher JSON.
 */
package com.norvivel.schoolmanageralumntutor.ui.diary

import android.app.Dialog
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar.ListAvatarAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListDiaryGroupAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryAdapter
import com.norvivel.schoolmanageralumntutor.databinding.DiaryLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterWorkScheduleModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnAsTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.request.schedule.EmployeeWorkScheduleLineResponse
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherTeachesResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorResponse
import com.norvivel.schoolmanageralumntutor.ui.assistant.AssistanceActivity
import io.ktor.http.HttpStatusCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the listener for the diary group adapter, the diary item adapter and the avatar
 * adapter. Their onItemClick overloads are told apart by parameter type: position only, a diary
 * entry, or an avatar.
 */
class DiaryActivity : AppCompatActivity(), View.OnClickListener, ListDiaryGroupAdapter.OnItemCLickListener, ListItemDiaryAdapter.OnItemCLickListener, ListAvatarAdapter.OnItemCLickListener {

    private lateinit var binding: DiaryLayoutBinding
    private lateinit var adapter: ListDiaryGroupAdapter
    private lateinit var adapterAvatar: ListAvatarAdapter
    val servicesWS = ServicesWS(this@DiaryActivity)
    private var util = Utilities(this)
    private var alumnList = mutableListOf<AvatarAdapterModel>()
    /**
     * Id of the student whose schedule is requested. It comes from preferences in a student
     * session, or from the first or tapped avatar in a tutor session, and is also passed to
     * AssistanceActivity.
     */
    private var idAlumnSelect = ""
    private var alumnName = ""
    /**
     * Incremented by each findWorkSchedule call. A response whose captured number is no longer the
     * latest is dropped. Example: requests 1 and 2 are in flight; response 1 arrives after request
     * 2 started, so 1 != 2 and it is ignored.
     */
    private var scheduleRequestSeq = 0

    var profileAvatarUrl = ""

    private var dialog: Dialog? = null
    private lateinit var dialogView: View

    /**
     * Activity to show diary of the assigned classes and activities
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiaryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util.hasNavigationBar(binding.root)
        // init runs before the first load so a student session already has its id. In a tutor
        // session, findAlumn runs asynchronously and calls loadValidation itself once the first
        // student is chosen.
        init()
        loadInfinityScroll()

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // Pull-to-refresh reloads the schedule of the currently selected student; the spinner is
        // stopped in findWorkSchedule's finally block.
        binding.swipeRefresh.setOnRefreshListener {
            loadValidation()
        }

        binding.tbrApp.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // In a tutor session this load uses idAlumnSelect as it stands before findAlumn answers.
        // Its result is dropped if findAlumn's own load starts before it arrives.
        loadValidation()
    }

    fun init() {
        // Starting from an empty list keeps avatars from piling up if init runs again.
        alumnList.clear()
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            loadValidAlumnAsTutor()
        }
        // If both role flags are set, this branch runs first, and findAlumn may later replace the
        // list and the selection when its response arrives.
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            idAlumnSelect = util.preferences?.getPreference("SMUSERID").toString()
            alumnName = util.preferences?.getPreference("SMPROFILENAME").toString()
            profileAvatarUrl =
                util.preferences?.getPreference("SMPROFILEPICTURE").toString()
            // With a single student there is nothing to filter, so the filter card is disabled and
            // then hidden.
            binding.crdFilter.isEnabled = false
            alumnList.add(
                AvatarAdapterModel(
                    idAlumnSelect,
                    profileAvatarUrl, alumnName, alumnName
                )
            )
            // adapterAvatar is lateinit, so it must be built here before selectItem is called on
            // it.
            loadAdapterAvatar()
            if (alumnList.size > 0) {
                idAlumnSelect = idAlumnSelect
                binding.lblName.text = alumnName
                adapterAvatar.selectItem(0)
            }
            binding.crdFilter.visibility = View.GONE
        }
    }

    /**
     * Load the adapter of diary
     *
     * @param list
     */
    fun loadAdapter(list: MutableList<AdapterWorkScheduleModel>) {
        // A new adapter and layout manager are set on every load, replacing whatever the list
        // showed before.
        adapter = ListDiaryGroupAdapter(list, this@DiaryActivity, this@DiaryActivity)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
    }

    /**
     * Builds one group per weekday key 0 to 6. Entries whose day is any other value match no
     * branch of the when and are dropped. Example: entries with days [3, 0, 3] give a group for
     * key 0 stored as day 1 and a group for key 3 stored as day 4 holding both entries.
     */
    fun setData(data: List<AdapterDiaryWeekModel>) {
        var list = mutableListOf<AdapterWorkScheduleModel>()
        // groupBy keeps keys in first-seen order, so the later sortedBy on day is what fixes the
        // order of the groups.
        val groupedMap = data.groupBy { data -> data.day }
        val obj1 = AdapterWorkScheduleModel()
        val obj2 = AdapterWorkScheduleModel()
        val obj3 = AdapterWorkScheduleModel()
        val obj4 = AdapterWorkScheduleModel()
        val obj5 = AdapterWorkScheduleModel()
        val obj6 = AdapterWorkScheduleModel()
        val obj7 = AdapterWorkScheduleModel()
        for (elem in groupedMap) {
            when(elem.key){
                0->{
                    obj1.title = util.dayResolver?.dayResolver(elem.key).toString()
                    obj1.day = 1
                    obj1.listDiary = elem.value.sortedBy { o -> o.hourStr }.toMutableList()
                    list.add(obj1)
                }
                1->{
                    obj2.title = util.dayResolver?.dayResolver(elem.key).toString()
                    // Keys 0 to 6 are stored as day 1 to 7, matching getDayWeek(). The rotation
                    // below compares these stored values, not the original keys.
                    obj2.day = 2
                    obj2.listDiary = elem.value.toMutableList()
                    list.add(obj2)
                }
                2->{
                    obj3.title = util.dayResolver?.dayResolver(elem.key).toString()
                    obj3.day = 3
                    // Sorting is by the hourStr text, so entries follow start time only while
                    // getTimeString yields times of fixed width. The key 0 group above is sorted
                    // the same way.
                    obj3.listDiary = elem.value.sortedBy { o -> o.hourStr }.toMutableList()
                    list.add(obj3)
                }
                3->{
                    obj4.title = util.dayResolver?.dayResolver(elem.key).toString()
                    obj4.day = 4
                    obj4.listDiary = elem.value.sortedBy { o -> o.hourStr }.toMutableList()
                    list.add(obj4)
                }
                4->{
                    obj5.title = util.dayResolver?.dayResolver(elem.key).toString()
                    obj5.day = 5
                    obj5.listDiary = elem.value.sortedBy { o -> o.hourStr }.toMutableList()
                    list.add(obj5)
                }
                5->{
                    obj6.title = util.dayResolver?.dayResolver(elem.key).toString()
                    obj6.day = 6
                    obj6.listDiary = elem.value.sortedBy { o -> o.hourStr }.toMutableList()
                    list.add(obj6)
                }
                6->{
                    obj7.title = util.dayResolver?.dayResolver(elem.key).toString()
                    obj7.day = 7
                    obj7.listDiary = elem.value.sortedBy { o -> o.hourStr }.toMutableList()
                    list.add(obj7)
                }
            }
        }
        var dataListOrder = mutableListOf<AdapterWorkScheduleModel>()
        var dataListTemp = mutableListOf<AdapterWorkScheduleModel>()
        // Groups are ordered by stored day and then rotated so that days at or after getDayWeek()
        // come first and earlier days wrap to the end. Example: with stored days [1, 2, 3, 4, 5]
        // and getDayWeek() = 4, the order becomes [4, 5, 1, 2, 3].
        list = list.sortedBy { it.day }.toMutableList()
        val dayWeek = util.dateTimeUtil.getDayWeek()
        for (n in list) {
            if (n.day >= dayWeek) {
                dataListOrder.add(n)
            } else {
                dataListTemp.add(n)
            }
        }
        // Days before today are appended after today's and later days, and the combined list is
        // bound through loadAdapter.
        dataListOrder.addAll(dataListTemp)
        loadAdapter(dataListOrder)
    }

    /**
     * Starts a new DiaryActivity on top of this one without finishing the current instance.
     */
    override fun onClick(v: View) {
        startActivity(Intent(this@DiaryActivity, DiaryActivity::class.java))
    }

    /**
     * Load a method of reload list when scroll recyclerView in position 0
     */
    private fun loadInfinityScroll() {
        // Pull-to-refresh is allowed only while the first item is fully visible, so a downward
        // swipe in the middle of the list scrolls instead of reloading.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A missing layout manager yields null here, which disables refreshing.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                binding.swipeRefresh.isEnabled =
                    layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
    }

    override fun onItemClick(v: View, position: Int) {
    }

    override fun onItemClick(v: View, position: Int, data: AdapterDiaryWeekModel) {
        //assistance open window
        if (data.type == "Clase") {
            // Only class entries open attendance; event entries do nothing on tap. The selected
            // student's id travels as the SMALUMNID extra.
            val intent = Intent(this@DiaryActivity, AssistanceActivity::class.java)
            intent.putExtra("SMALUMNID", idAlumnSelect)
            startActivity(intent)
        }
    }

    /**
     * Load search schedule in api and paste to adapter
     *
     */
    private fun loadValidation() {
        // The range runs from today, taken from currentCalendarLocalDefault, to a fresh calendar
        // moved seven days ahead, both formatted with dateFirtsDate. A load on any day therefore
        // covers that day through the same weekday one week later.
        val instanceCalendar = Calendar.getInstance(Locale.getDefault())
        instanceCalendar.add(Calendar.DATE, 7)
        val dateStart =
            util.dateTimeUtil.dateFirtsDate
                .format(util.currentCalendarLocalDefault.timeInMillis)
        val dateEnd = util.dateTimeUtil.dateFirtsDate.format(instanceCalendar.timeInMillis)
        // A student session re-reads its own id from preferences on every load. Otherwise the id
        // chosen through the avatars is used. Both branches send the same kind of request.
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            idAlumnSelect = util.preferences?.getPreference("SMUSERID").toString()
            val request = FindScheduleAlumn(
                idAlumnSelect,
                dateStart, dateEnd
            )
            findWorkSchedule(request)
        } else {
            val request = FindScheduleAlumn(
                idAlumnSelect,
                dateStart, dateEnd
            )
            findWorkSchedule(request)
        }
    }

    /**
     * Search of diary by alumn
     *
     * @param request
     */
    private fun findWorkSchedule(request: FindScheduleAlumn) {
        // The pre-increment updates the field and captures this call's number in one step. Any
        // later call then makes this number stale.
        val seq = ++scheduleRequestSeq
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.alumnServices().findScheduleAlumn(request)
                }
                // A stale response returns before any UI change. The finally block still runs and
                // stops the refresh indicator.
                if (seq != scheduleRequestSeq) return@launch
                // The body is parsed before the status is checked, so the error branches below can
                // read its code and message.
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        // The generic records field is serialized and parsed again to obtain typed
                        // schedule lines.
                        val recordsJson = util.gson.toJson(baseResponse.records)
                        val list = util.gson.fromJson(
                            recordsJson,
                            Array<EmployeeWorkScheduleLineResponse>::class.java
                        )
                        val listSchedule = mutableListOf<AdapterDiaryWeekModel>()
                        // Empty records show the no-schedule message. Non-empty records that
                        // produce no entries still show the list, which is then empty.
                        if (list.isNotEmpty()) {
                            for (n in list) {
                                //Program Class
                                if (n.teacherTeachesId.isNotEmpty()) {
                                    // A line with a non-empty teacherTeachesId becomes a class
                                    // entry. The same line can also produce event entries from its
                                    // notifications below.
                                    val data = AdapterDiaryWeekModel()
                                    // Today's weekday for the line's time zone is shifted down by
                                    // one so it can be compared with the 0-based entry day.
                                    val dayWeek = util.dateTimeUtil.getDayWeek(n.timeZone) - 1
                                    var dayW = n.dayOfWeek
                                    // A null dayOfWeek becomes 0 and 7 also becomes 0. Example:
                                    // dayOfWeek 7 gives day 0, which setData stores as day 1.
                                    // Values outside 0 to 7 pass through unchanged and setData
                                    // drops them.
                                    dayW = dayW ?: 0
                                    if (dayW == 7) {
                                        dayW = 0
                                    }
                                    val alumnDayCompareNow = dayW == dayWeek

                                    data.title = n.title
                                    data.day = dayW
                                    data.colorHex = n.color
                                    data.noWorking = false

                                    data.startDate = util.dateTimeFormatWS.getTimeString(n.start)
                                    data.endDate = util.dateTimeFormatWS.getTimeString(n.end)

                                    // Both checks use the formatted start and end text together
                                    // with the line's time zone; their results are only stored on
                                    // the entry for the adapter.
                                    val validTime = util.dateTimeUtil.isScheduleTimeStr(
                                        data.startDate, data.endDate, n.timeZone
                                    )
                                    val validTimeNoLast =
                                        util.dateTimeUtil.isScheduleTimeValidNoLastStr(
                                            data.startDate, data.endDate, n.timeZone
                                        )

                                    data.rangeTimeValid = validTime
                                    data.lastTime = validTimeNoLast
                                    // Class hour text ends with a trailing space while event text
                                    // does not. Both start with the start time, which is the text
                                    // setData sorts on.
                                    data.hourStr = "${data.startDate} - ${data.endDate} "
                                    data.type = "Clase"
                                    // The whole line is kept as JSON in value. teacherTeaches is
                                    // kept separately, or empty when absent, because
                                    // onItemDetailType opens the detail dialog only when that
                                    // field is non-empty.
                                    data.value = util.gson.toJson(n)
                                    data.checkList = n.teacherTeaches != null
                                    data.checkListSuccess = false
                                    data.dayNow = alumnDayCompareNow
                                    data.checkAssistance = n.checkAssistance
                                    data.checkExitAssistance = n.checkExit
                                    data.jsonTeacherTeach =
                                        if (n.teacherTeaches != null) util.gson.toJson(n.teacherTeaches) else ""
                                    listSchedule.add(data)
                                }

                                //Program event notifications
                                if (n.listNotifications.isNotEmpty()) {
                                    // Each notification becomes an "Evento" entry with a fixed
                                    // color, no checklist and no attendance flags.
                                    for (nt in n.listNotifications) {
                                        val data = AdapterDiaryWeekModel()
                                        var dateStart: Date? = null;
                                        // The pattern expects a numeric offset such as +0000 right
                                        // after the seconds. A new formatter is built for every
                                        // notification.
                                        val format =
                                            SimpleDateFormat(
                                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                                Locale.getDefault()
                                            )

                                        // If start is null or fails to parse, the exception is
                                        // swallowed and dateStart stays null.
                                        if (nt.start != null) {
                                            try {
                                                dateStart = format.parse(nt.start)
                                            } catch (ex: Exception) {
                                            }
                                        }
                                        // The calendar starts at the current time, so an event
                                        // without a parsable start is placed on today's weekday.
                                        // It uses the device's zone rather than nt.timeZone.
                                        val calendar = Calendar.getInstance()
                                        if (dateStart != null) {
                                            calendar.time = dateStart
                                        }
                                        // ICU Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7
                                        // for Saturday, so subtracting one gives 0 to 6. Example:
                                        // Monday is 2, giving day 1, which setData stores as day
                                        // 2.
                                        var dayW = calendar.get(Calendar.DAY_OF_WEEK) - 1
                                        if (dayW < 0) {
                                            dayW = 0
                                        }
                                        val dayWeek = util.dateTimeUtil.getDayWeek(nt.timeZone) - 1
                                        val alumnDayCompareNow = dayW == dayWeek

                                        data.title = nt.title
                                        data.description = nt.description
                                        data.day = dayW
                                        data.colorHex = "#1976D2"
                                        data.noWorking = false

                                        data.startDate =
                                            util.dateTimeFormatWS.getTimeString(nt.start)
                                        data.endDate = util.dateTimeFormatWS.getTimeString(nt.end)

                                        data.hourStr = data.startDate + " - " + data.endDate

                                        data.type = "Evento"
                                        data.value = util.gson.toJson(nt)
                                        data.checkList = false
                                        data.checkListSuccess = false
                                        data.dayNow = alumnDayCompareNow
                                        data.checkAssistance = false
                                        data.checkExitAssistance = false
                                        data.jsonTeacherTeach = ""
                                        listSchedule.add(data)
                                    }
                                }
                            }
                            //Adapter Schedule
                            setData(listSchedule)
                            // setData has already bound the grouped list, so the list is shown and
                            // the empty message is hidden.
                            binding.rvList.visibility = View.VISIBLE
                            binding.tvNoScheduleMessage.visibility = View.GONE
                        } else {
                            binding.rvList.visibility = View.GONE
                            binding.tvNoScheduleMessage.visibility = View.VISIBLE
                        }
                    } else {
                        // The HTTP status was OK but the body's code is not a success, so the
                        // message is resolved from that code.
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code, baseResponse.message
                        )
                    }
                } else {
                    // On a non-OK status, the status message is shown when the body has no code.
                    // As in findAlumn, a coded error body is reported with its message.
                    if (baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code, baseResponse.message
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a JSON parse failure, is reported with its message
                // text.
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            } finally {
                // Runs for every outcome, including the early return of a stale response, so the
                // refresh spinner never stays on.
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Load receiver alumn as tutor
     *
     */
    private fun loadValidAlumnAsTutor() {
        // The role is checked again, so calling this without the tutor flag does nothing.
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            alumnList.clear()
            // The tutor's own user id is the lookup key for linked students.
            findAlumn(util.preferences?.getPreference("SMUSERID").toString())
        }
    }

    /**
     * Load list of alumn asociate with receiver tutor
     *
     * @param userID
     */
    fun findAlumn(userID: String) {
        // A single page of up to 2000 records is requested, with the Alumn, Tutor and Alumn.Campus
        // relations included.
        val pagination = PaginationRequest()
        pagination.perPager = "2000"
        pagination.includesRelations = mutableListOf("Alumn", "Tutor", "Alumn.Campus")
        val request = FindAlumnAsTutorRequest(
            userID,
            pagination
        )
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.alumnServices().findAlumnAsTutor(request)
                }
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val recordsJson = util.gson.toJson(baseResponse.records)
                        val list = util.gson.fromJson(
                            recordsJson,
                            Array<AlumnAsTutorResponse>::class.java
                        )
                        // Students from every tutor record are appended in record order onto
                        // alumnList, which loadValidAlumnAsTutor cleared beforehand.
                        list.forEach { tutorRecord ->
                            tutorRecord.alumns.forEach { item ->
                                alumnList.add(
                                    AvatarAdapterModel(
                                        item.idAlumn,
                                        item.url, item.name, item.getNameFull
                                    )
                                )
                            }
                        }
                        if (alumnList.size > 0) {
                            // The list is stored as JSON under SMLISTALUMNPAYMENT, then read back
                            // and parsed. alumnList is replaced with the resulting new list
                            // object.
                            val strListAlumn = util.gson.toJson(alumnList)
                            util.preferences?.addPreference("SMLISTALUMNPAYMENT", strListAlumn)

                            val alumnListStr =
                                util.preferences?.getPreference("SMLISTALUMNPAYMENT").toString()
                            alumnList.clear()
                            val alumnDataset = util.gson.fromJson(
                                alumnListStr,
                                Array<AvatarAdapterModel>::class.java
                            )
                            alumnList = alumnDataset.toMutableList()

                            // The avatar adapter is rebuilt after the reassignment so it is
                            // created with the new list instance rather than the previous one.
                            loadAdapterAvatar()

                            // The first student becomes the selection, their description is used
                            // as the name label and their schedule is loaded. Unlike
                            // findWorkSchedule, this method never touches the refresh spinner.
                            if (alumnList.isNotEmpty()) {
                                idAlumnSelect = alumnList[0].id
                                binding.lblName.text = alumnList[0].description
                                alumnName = alumnList[0].description
                                adapterAvatar.selectItem(0)
                                loadValidation()
                            }
                        }
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code,
                            baseResponse.message
                        )
                    }
                } else {
                    if (baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code, baseResponse.message
                        )
                    }
                }
            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            }
        }
    }

    /**
     * Create and load adapter of alumns
     *
     */
    private fun loadAdapterAvatar() {
        // The avatar strip scrolls horizontally, and the adapter receives alumnList as it stands
        // at this moment.
        adapterAvatar = ListAvatarAdapter(alumnList, this@DiaryActivity)
        val layoutManager = LinearLayoutManager(
            this@DiaryActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvListAvatar.layoutManager = layoutManager
        binding.rvListAvatar.adapter = adapterAvatar
    }

    /**
     * Switching students highlights the tapped avatar and reloads the schedule. The new request's
     * number makes any pending response for the previous student stale.
     */
    override fun onItemClick(v: View, position: Int, data: AvatarAdapterModel) {
        idAlumnSelect = data.id
        adapterAvatar.selectItem(position)
        binding.lblName.text = data.description
        alumnName = data.description
        loadValidation()
    }

    /**
     * The detail dialog opens only for class entries that carried teacherTeaches JSON, because
     * DetailInfo parses that text.
     */
    override fun onItemDetailType(v: View, position: Int, data: AdapterDiaryWeekModel) {
        if (data.type == "Clase") {
            if (!data.jsonTeacherTeach.isNullOrEmpty()) {
                DetailInfo(data)
            }
        }
    }

    /**
     * Parses the stored teacher JSON and fills campus, cycle, period and grade into the
     * dialog_diary_detail layout.
     */
    private fun DetailInfo(data: AdapterDiaryWeekModel) {
        dialog = Dialog(this@DiaryActivity)
        dialogView = View.inflate(this, R.layout.dialog_diary_detail, null)
        val dataTeacher =
            util.gson.fromJson(
                data.jsonTeacherTeach,
                TeacherTeachesResponse::class.java
            )

        val txtCampusInfo = dialogView.findViewById<TextView>(R.id.txtCampusInfo)
        val txtCycleInfo = dialogView.findViewById<TextView>(R.id.txtCycleInfo)
        val txtPeriodInfo = dialogView.findViewById<TextView>(R.id.txtPeriodInfo)
        val txtGradeInfo = dialogView.findViewById<TextView>(R.id.txtGradeInfo)

        // Missing parts of the academic setting are shown as empty text.
        txtCampusInfo.text = dataTeacher.academicSetting?.campus?.nameCampus ?: ""
        txtCycleInfo.text = dataTeacher.academicSetting?.schoolCycle?.description ?: ""
        txtPeriodInfo.text = if (dataTeacher.academicSetting != null) dataTeacher.academicSetting!!.period?.description ?: "" else ""
        // Grade and group are joined with " - " through string interpolation, without the
        // empty-text fallbacks used above.
        txtGradeInfo.text =
            "${dataTeacher.academicSetting?.schoolGrade?.description} - ${dataTeacher.academicGroup?.description}"

        // The dialog has a single Close button that dismisses it, and its title is the academic
        // degree name.
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(R.string.close) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setView(dialogView)
        builder.setTitle(dataTeacher.academicSetting?.academicDegree?.name)
        val dialog = builder.create()
        dialog.show()
        // The button is recolored only after show() because AlertDialog creates its buttons when
        // it is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.gray))
    }
}
