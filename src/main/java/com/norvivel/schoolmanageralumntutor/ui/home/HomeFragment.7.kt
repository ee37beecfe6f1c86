package com.norvivel.schoolmanageralumntutor.ui.home

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterWorkScheduleModel
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindConfirmationInstitutionalDocument
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDocumentInstitutionResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.ConfirmationInstitutionalDocumenResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {
	lateinit var util: Utilities
	private var listInstitutionalDoc: MutableList<AcademicDocumentInstitutionResponse> = mutableListOf()
	private var listConfirmationInstitutionalDoc: MutableList<ConfirmationInstitutionalDocumenResponse> = mutableListOf()

	/**
	 * Groups entries by their day key. Key 0 keeps day 0, keys 1..6 become days 2..7, and any
	 * other key is dropped.
	 */
	fun setData(data: List<AdapterDiaryWeekModel>){
		val listDiaryWeek : MutableList<AdapterWorkScheduleModel> = mutableListOf()
		val groupByDia = data.groupBy { it.day }
		val mondayGroup = AdapterWorkScheduleModel()
		val tuesdayGroup = AdapterWorkScheduleModel()
		val wednesdayGroup = AdapterWorkScheduleModel()
		val thursdayGroup = AdapterWorkScheduleModel()
		val fridayGroup = AdapterWorkScheduleModel()
		val saturdayGroup = AdapterWorkScheduleModel()
		val sundayGroup = AdapterWorkScheduleModel()

		for ((key, value) in groupByDia) {
			when (key) {
				0 -> {
					// If dayResolver is null, toString() turns the null result into the text
					// "null".
					mondayGroup.title = util.dayResolver?.dayResolver(key).toString()
					mondayGroup.day = key?:0
					mondayGroup.listDiary = value.toMutableList()
					listDiaryWeek.add(mondayGroup)
				}
				1 -> {
					tuesdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					tuesdayGroup.day = 2
					tuesdayGroup.listDiary = value.toMutableList()
					listDiaryWeek.add(tuesdayGroup)
				}
				2 -> {
					wednesdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					wednesdayGroup.day = 3
					wednesdayGroup.listDiary = value.sortedBy { it.startTime }.toMutableList()
					listDiaryWeek.add(wednesdayGroup)
				}
				3 -> {
					thursdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					thursdayGroup.day = 4
					thursdayGroup.listDiary = value.sortedBy { it.startTime }.toMutableList()
					listDiaryWeek.add(thursdayGroup)
				}
				4 -> {
					fridayGroup.title = util.dayResolver?.dayResolver(key).toString()
					fridayGroup.day = 5
					fridayGroup.listDiary = value.sortedBy { it.startTime }.toMutableList()
					listDiaryWeek.add(fridayGroup)
				}
				5 -> {
					saturdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					saturdayGroup.day = 6
					saturdayGroup.listDiary = value.sortedBy { it.startTime }.toMutableList()
					listDiaryWeek.add(saturdayGroup)
				}
				6 -> {
					sundayGroup.title = util.dayResolver?.dayResolver(key).toString()
					sundayGroup.day = 7
					sundayGroup.listDiary = value.sortedBy { it.startTime }.toMutableList()
					listDiaryWeek.add(sundayGroup)
				}
			}
		}

		val dayCurrent = util.dateTimeUtil.getDayWeek()
		val listDay1: MutableList<AdapterWorkScheduleModel> = mutableListOf()
		val listDay2: MutableList<AdapterWorkScheduleModel> = mutableListOf()
		val listDay3 = listDiaryWeek.sortedBy { it.day }

		// Days from today onwards come first, earlier days are appended after them
		for (item in listDay3) {
			// Worked example: with dayCurrent 4 and groups 0,2,3,4,5 the order becomes 4,5,0,2,3.
			if (item.day >= dayCurrent) {
				listDay2.add(item)
			} else {
				listDay1.add(item)
			}
		}

		listDay2.addAll(listDay1)

		// If no group has today's day value, nothing is loaded and the list keeps whatever adapter
		// it had.
		val dayToShow = listDay2.find{ it.day == dayCurrent}

		dayToShow?.let { loadAdapter(it.listDiary) }
	}

	/**
	 * Each call replaces both the layout manager and the adapter, with this fragment handling item
	 * clicks.
	 */
	fun loadAdapter(list: MutableList<AdapterDiaryWeekModel>) {
		binding.itemCalendar.rvList.layoutManager = LinearLayoutManager(binding.root.context)
		binding.itemCalendar.rvList.adapter = ListItemDiaryToDayAdapter(list, this)
	}

	private fun findInstitutionalDocument(){
		// Both lists are emptied before the request starts, so they stay empty if it fails.
		listInstitutionalDoc.clear()
		listConfirmationInstitutionalDoc.clear()
		lifecycleScope.launch {
			try {
				val resp = withContext(Dispatchers.IO) {
					fetchInstitutionalDocumentResponse(this@HomeFragment)
				}

				// The records are used only when the status is OK and the body's code is "999".
				val clientResponse = resp as ClientResponse
				val data = getResponseCodeFromJson(clientResponse.result)
				if(clientResponse.status == HttpStatusCode.OK){
					if(data != null) {
						if(data.code == "999"){
							data.records.listInstitucionalDegree.let {
								// Serializing and re-parsing with Gson turns the generic records
								// into typed AcademicDocumentInstitutionResponse objects.
								val gon = util.gson.toJson(it)
								val listObj = util.gson.fromJson(gon, Array<AcademicDocumentInstitutionResponse>::class.java)
								for(item in listObj){
									listInstitutionalDoc.add(item)
								}
								// If preferences is null, the id sent becomes the text "null".
								val userAccessId = util.preferences?.getPreference("SMUSERACCESSID").toString()
                                val findConfirmationInstitutionalDoc = FindConfirmationInstitutionalDocument(
                                    userAccessId = userAccessId)
								findConfirmationInstitutionalDocument(findConfirmationInstitutionalDoc)
							}
						}
                    }

                }
			}catch (e:Exception){
				// Any failure, including the cast, is only logged, so the lists stay empty.
				Log.d("error 1", e.message.toString())
			}
		}

	}

	/**
	 * Returns null for null, blank or unparseable input instead of throwing.
	 */
	fun getResponseCodeFromJson(jsonString: String?): ResponseData? {
		if (jsonString.isNullOrBlank()) return null
		val gson = Gson()
		return try {
			gson.fromJson(jsonString, ResponseData::class.java)
		} catch (e: Exception) {
			null
		}
	}
}
