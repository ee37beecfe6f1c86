package com.norvivel.schoolmanageralumntutor.ui.home

import android.icu.util.Calendar
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.request.schedule.EmployeeWorkScheduleLineResponse
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import io.ktor.http.HttpStatusCode
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment()
  , View.OnClickListener
  , ListItemDiaryToDayAdapter.OnItemCLickListener {

  lateinit var util : Utilities

  // Loads the schedule in the background and fills the calendar list,
  // or shows the empty-state message when there is nothing to show
  private fun findWorkSchedule( request: FindScheduleAlumn ){
    lifecycleScope.launch {
      try {
        // Only the request runs on IO; the rest runs back on the main thread because it updates
        // views.
        var  rs = withContext(Dispatchers.IO){
          requestWorkSchedule( request)
        }
        // The body is parsed before the status check so that msg.code is also available for the
        // non-OK branch below.
        var msg = util.gson.fromJson( rs.result, BaseResponse::class.java )
        if ( rs.status == HttpStatusCode.OK ){
          var records =  ArrayList<AdapterDiaryWeekModel>()
          // Only code "999" is handled as success; any other code is passed to
          // messageStatusCodeSM.
          if ( msg.code == "999" ){
            var json = util.gson.toJson(msg.records )
            // Converting msg.records through JSON text turns them into
            // EmployeeWorkScheduleLineResponse objects.
            var scheduleLines: Array<EmployeeWorkScheduleLineResponse> = util.gson.fromJson( json, Array<EmployeeWorkScheduleLineResponse>::class.java )!!
            // Only an empty array shows the empty-state message; if every line is skipped, an
            // empty list is still shown as visible.
            if ( scheduleLines.isNotEmpty() ){
              scheduleLines.forEach { itemRecord ->
                if ( itemRecord.teacherTeachesId.length > 0){
                  var record = AdapterDiaryWeekModel()
                  var dayWeek: Int  = util.dateTimeUtil.getDayWeek()-1
                  // Sunday (7) is mapped to 0
                  var day = if ( itemRecord.dayOfWeek == null || itemRecord.dayOfWeek == 7 ) 0 else itemRecord.dayOfWeek!!
                  var dayNow = ( day == dayWeek )
                  record.title = itemRecord.title
                  record.day = day
                  record.colorHex = itemRecord.color
                  record.noWorking = false
                  record.startDate = util.dateTimeFormatWS.getTimeString(itemRecord.start)
                  record.endDate = util.dateTimeFormatWS.getTimeString(itemRecord.end)
                  var  rangeTimeValid = util.dateTimeUtil.isScheduleTimeStr(record.startDate, record.endDate)
                  var lastTime =  util.dateTimeUtil.isScheduleTimeValidNoLastStr(record.startDate, record.endDate)
                  record.rangeTimeValid = rangeTimeValid
                  record.lastTime = lastTime
                  record.hourStr = "${record.startDate} - ${record.endDate} "
                  record.type = if ( itemRecord.teacherTeachesId.length > 0 ) "Clase" else ""
                  // The whole line is kept as JSON in value so the item can be rebuilt later.
                  record.value = util.gson.toJson(itemRecord)
                  record.checkList = ( itemRecord.teacherTeaches != null )
                  record.checkListSuccess = false
                  record.dayNow = dayNow
                  record.checkAssistance = itemRecord.checkAssistance // valida si se checo la entrada
                  record.checkExitAssistance = itemRecord.checkExit // valida si se check la salida
                  records.add(record)
                }
                if ( itemRecord.listNotifications.isNotEmpty() ){
                  itemRecord.listNotifications.forEach { itemNote ->
                    var notifyRecord = AdapterDiaryWeekModel()
                    // If the start date is missing or fails to parse, the calendar keeps the
                    // current time, so the event is placed on today's weekday.
                    val calendar = Calendar.getInstance()
                    try {
                      val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault() )
                      val parserDate = simpleDateFormat.parse( itemNote.start )
                      parserDate?.let { calendar.time = it }
                    }catch ( e : Exception ){}
                    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1
                    // gives 0 for Sunday, matching the day numbering used for class lines.
                    var dayNoteTemp = calendar.get(Calendar.DAY_OF_WEEK) - 1
                    if ( dayNoteTemp < 0 ) dayNoteTemp = 0
                    var dayToDay = ( dayNoteTemp == ( util.dateTimeUtil.getDayWeek( itemNote.timeZone ) - 1 ) )

                    notifyRecord.title = itemNote.title
                    notifyRecord.description = itemNote.description
                    notifyRecord.day = dayNoteTemp
                    notifyRecord.colorHex = "#1976D2"
                    notifyRecord.noWorking = false
                    notifyRecord.startDate = util.dateTimeFormatWS.getTimeString(itemNote.start)
                    notifyRecord.endDate = util.dateTimeFormatWS.getTimeString(itemNote.end)
                    notifyRecord.hourStr = "${notifyRecord.startDate} - ${notifyRecord.endDate}"
                    notifyRecord.type = "Evento"
                    notifyRecord.value = util.gson.toJson(itemNote)
                    notifyRecord.checkList = false
                    notifyRecord.checkListSuccess = false
                    notifyRecord.dayNow = dayToDay
                    notifyRecord.checkAssistance = false // valida si se checo la entrada
                    notifyRecord.checkExitAssistance = false
                    notifyRecord.jsonTeacherTeach = ""
                    records.add(notifyRecord)
                  }
                }
              }
              setData( records )
              getBinding().itemCalendar.rvList.visibility = View.VISIBLE
              getBinding().itemCalendar.tvNoScheduleMessage.visibility = View.GONE
              return@launch
            }
            getBinding().itemCalendar.rvList.visibility = View.GONE
            getBinding().itemCalendar.tvNoScheduleMessage.visibility = View.VISIBLE
            return@launch
          }
          util.resolverMessage?.messageStatusCodeSM( msg.code, msg.message )
          return@launch
        }
        // A non-OK status with a non-empty code shows no message.
        if ( msg.code.isNullOrEmpty() ) {
          util.resolverMessage?.messageStatusCode( rs.status )
          return@launch
        }
      }catch ( e:Exception ){
        // Any failure, including a body that Gson cannot parse, ends here and its message is
        // shown.
        util.resolverMessage?.messageStatusCodeSM( message = e.message.toString() )
      }
    }
  }
}
