package com.norvivel.schoolmanageralumntutor.services.request.schedule

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Missing fields
 * become empty strings, zero, false or an empty list, except DescriptionShort, Tag and DateFinish,
 * which stay null. Dates stay as unparsed strings.
 */
data class StudyProgramResponse(
    var IdStudyProgram: String = "",
    var Code: String = "",
    var Description: String = "",
    var DescriptionShort: String? = null,
    var Tag: String? = null,
    var AcademicDegreeId: String = "",
    var DateInit: String = "",
    var DateFinish: String? = null,
    var BaseRating: Float =0f,
    var MinApproval: Float =0f,
    var MinRating: Float =0f,
    var RoundUpCriteria: Boolean = false,
    var RoundDownCriteria: Boolean = false,
    var NumberOfDecimalsCriteria: Int = 0,
    var NumberOfRoundCriteria: Float =0f,
    var FailingGradeRoundingCriteria: Boolean = false,
    var RoundUpSubject: Boolean = false,
    var RoundDownSubject: Boolean = false,
    var NumberOfDecimalsSubject: Int = 0,
    var NumberOfRoundSubject: Float =0f,
    var FailingGradeRoundingSubject: Boolean = false,
    var RoundUpUnity: Boolean = false,
    var RoundDownUnity: Boolean = false,
    var NumberOfDecimalsUnity: Int = 0,
    var NumberOfRoundUnity: Float =0f,
    var FailingGradeRoundingUnity: Boolean = false,
    var Extraordinary: Int = 0,
    var StudyProgramSchoolGradeOrder: List<StudyProgramSchoolGradeOrderResponse> = ArrayList(),
)
