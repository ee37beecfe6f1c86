package com.norvivel.schoolmanageralumntutor.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter

// Nested data classes that model the institutional degree records and the response payload.
class HomeFragment : Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {

    /**
     * Counts and pages arrive as strings and need parsing before arithmetic. Gson can leave these
     * non-null properties null when a key is missing.
     */
    data class ResponseData(
        @SerializedName("TotalRecords") val totalRecords: String,
        @SerializedName("Records") val records: RecordsList,
        @SerializedName("CurrentPage") val currentPage: String,
        @SerializedName("TotalPages") val totalPages: String,
        @SerializedName("Code") val code: String,
        @SerializedName("Message") val message: String
    )

    /**
     * Both lists are nullable because an absent key leaves them null, not empty. Gson fills
     * ListMySchool items with generic maps.
     */
    data class RecordsList(
        @SerializedName("ListInstitucionalDegree") val listInstitucionalDegree: List<InstitucionalDegree>?,
        @SerializedName("ListMySchool") val listMySchool: List<Any>?,
    )
    data class InstitucionalDegree(
        @SerializedName("IdInstitution") val idInstitution: String,
        @SerializedName("NameInstitution") val nameInstitution: String,
        @SerializedName("IdCampus") val idCampus: String,
        @SerializedName("NameCampus") val nameCampus: String,
        @SerializedName("IdAcademicDegree") val idAcademicDegree: String,
        @SerializedName("Description") val description: String,
        @SerializedName("NameDegree") val nameDegree: String,
        @SerializedName("IdInstitutionalDocument") val idInstitutionalDocument: String,
        @SerializedName("Name") val name: String,
        @SerializedName("UrlFile") val urlFile: String,
        @SerializedName("Mime") val mime: String,
        @SerializedName("LocationPrincipal") val locationPrincipal: LocationPrincipal,
        @SerializedName("ReadConfirmation") val readConfirmation: Boolean,
        @SerializedName("ListAcademicDegree") val listAcademicDegree: List<Any>?,
    )

    /**
     * Coordinates stay strings and need parsing before numeric use.
     */
    data class LocationPrincipal(
        @SerializedName("IdCampus") val idCampus: String,
        @SerializedName("Latitude") val latitude: String,
        @SerializedName("Longitude") val longitude: String
    )
}
