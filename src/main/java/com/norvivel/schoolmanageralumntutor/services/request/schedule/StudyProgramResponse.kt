/*
 * Holds one study program record as Gson maps it from the service's JSON, with each PascalCase key
 * bound to a Kotlin property through @SerializedName. Besides the code, description and date
 * fields, it carries grading thresholds and a set of rounding settings repeated for three levels
 * (Criteria, Subject, Unity), plus a nested list of grade-order entries.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can use
 * it to keep these defaults for keys absent from the JSON. An explicit JSON null is still written
 * by reflection, even into non-null types such as idStudyProgram.
 */
data class StudyProgramResponse(
    @SerializedName("IdStudyProgram") var idStudyProgram: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("DescriptionShort") var descriptionShort: String? = null,
    @SerializedName("Tag") var tag: String? = null,
    @SerializedName("AcademicDegreeId") var academicDegreeId: String = "",
    @SerializedName("DateInit") var dateInit: String = "",
    @SerializedName("DateFinish") var dateFinish: String? = null,
    @SerializedName("BaseRating") var baseRating: Float =0f,
    @SerializedName("MinApproval") var minApproval: Float =0f,
    @SerializedName("MinRating") var minRating: Float =0f,
    @SerializedName("RoundUpCriteria") var roundUpCriteria: Boolean = false,
    @SerializedName("RoundDownCriteria") var roundDownCriteria: Boolean = false,
    @SerializedName("NumberOfDecimalsCriteria") var numberOfDecimalsCriteria: Int = 0,
    @SerializedName("NumberOfRoundCriteria") var numberOfRoundCriteria: Float =0f,
    @SerializedName("FailingGradeRoundingCriteria") var failingGradeRoundingCriteria: Boolean = false,
    @SerializedName("RoundUpSubject") var roundUpSubject: Boolean = false,
    @SerializedName("RoundDownSubject") var roundDownSubject: Boolean = false,
    @SerializedName("NumberOfDecimalsSubject") var numberOfDecimalsSubject: Int = 0,
    @SerializedName("NumberOfRoundSubject") var numberOfRoundSubject: Float =0f,
    @SerializedName("FailingGradeRoundingSubject") var failingGradeRoundingSubject: Boolean = false,
    @SerializedName("RoundUpUnity") var roundUpUnity: Boolean = false,
    @SerializedName("RoundDownUnity") var roundDownUnity: Boolean = false,
    @SerializedName("NumberOfDecimalsUnity") var numberOfDecimalsUnity: Int = 0,
    @SerializedName("NumberOfRoundUnity") var numberOfRoundUnity: Float =0f,
    @SerializedName("FailingGradeRoundingUnity") var failingGradeRoundingUnity: Boolean = false,
    @SerializedName("Extraordinary") var extraordinary: Int = 0,
    @SerializedName("StudyProgramSchoolGradeOrder") var studyProgramSchoolGradeOrder: List<StudyProgramSchoolGradeOrderResponse> = ArrayList(),
)
