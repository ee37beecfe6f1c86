package com.norvivel.schoolmanageralumntutor.services.response.academic

class QualificationAlumnResponse
{
    var IdAlumn:String = ""
    var Period:String = ""
    var SchoolCycle:String = ""
    var LastQualification:String = ""
    var BaseQualification:String = ""
    var BaseGeneralAverage:String = ""
    var PositionGroup:String = ""
    var SizeGroup:String = ""
    // Only GeneralAverage is numeric; the other grades, PositionGroup and SizeGroup are text.
    var GeneralAverage:Float = 0F
    var TeacherTeaches:List<TeacherTeachesQualification> = ArrayList()
}
