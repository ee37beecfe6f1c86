package com.norvivel.schoolmanageralumntutor.services.response.alumn

class TutorAsAlumnItemResponse {
    var IdTutor:String=""
    var Url:String=""
    var Name:String=""
    var LastName:String=""
    var MotherLastName:String=""
    private var getNameFull: String = ""
    /**
     * Always rebuilt from Name, LastName and MotherLastName with single spaces; e.g. "Ana",
     * "Ruiz", "" gives "Ana Ruiz " with a trailing space.
     */
    var GetNameFull: String
        set(value) {getNameFull=value}
        get() {return Name+ " " + LastName+ " " + MotherLastName}

   var IsPrincipal:Boolean=false
    var Phone:String=""
        set(value) {field=value}
        get() {
            // A missing or empty phone is shown as "N/A"; the stored value is left as is
            if(field.isNullOrEmpty()){
                return "N/A"
            }else{
                return field
            }
        }
}
