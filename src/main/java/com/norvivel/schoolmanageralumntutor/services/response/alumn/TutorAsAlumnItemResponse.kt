/*
 * Describes one tutor entry that Gson fills from JSON, plus two computed values: a full name and a
 * phone with a fallback.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class TutorAsAlumnItemResponse {
    @SerializedName("IdTutor") var idTutor:String=""
    @SerializedName("Url") var url:String=""
    @SerializedName("Name") var name:String=""
    @SerializedName("LastName") var lastName:String=""
    @SerializedName("MotherLastName") var motherLastName:String=""
    private var getNameFull: String = ""
    /**
     * The getter always rebuilds the name from the three name fields joined by single spaces, e.g.
     * "Ana", "Ruiz", "" gives "Ana Ruiz ".
     */
    var GetNameFull: String
        set(value) {getNameFull=value}
        get() {return name+ " " + lastName+ " " + motherLastName}

   @SerializedName("IsPrincipal") var isPrincipal:Boolean=false
    /**
     * Gson sets the backing field directly and skips this getter.
     */
    @SerializedName("Phone") var phone:String=""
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
