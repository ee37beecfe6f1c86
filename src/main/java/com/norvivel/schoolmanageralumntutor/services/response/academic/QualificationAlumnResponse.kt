/*
 * Gathers a student's qualification summary for a period and school cycle, including group
 * position, group size and a list of TeacherTeachesQualification items.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class QualificationAlumnResponse
{
    @SerializedName("IdAlumn") var idAlumn:String = ""
    @SerializedName("Period") var period:String = ""
    @SerializedName("SchoolCycle") var schoolCycle:String = ""
    @SerializedName("LastQualification") var lastQualification:String = ""
    @SerializedName("BaseQualification") var baseQualification:String = ""
    @SerializedName("BaseGeneralAverage") var baseGeneralAverage:String = ""
    @SerializedName("PositionGroup") var positionGroup:String = ""
    @SerializedName("SizeGroup") var sizeGroup:String = ""
    // Only GeneralAverage is numeric; the other scores, the position and the group size all arrive
    // as strings.
    @SerializedName("GeneralAverage") var generalAverage:Float = 0F
    // The default empty list means a missing TeacherTeaches key yields no entries instead of null.
    @SerializedName("TeacherTeaches") var teacherTeaches:List<TeacherTeachesQualification> = ArrayList()
}
