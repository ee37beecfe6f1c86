/*
 * Holds one list row as a Gson-mapped model whose JSON keys are the capitalised names in the
 * annotations, such as "Title" or "SubList". Rows nest through subList, subListAux and subData,
 * which hold more instances of this same type, so one object can carry a whole tree of rows.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so other models can extend it. isCollapse has no annotation, so Gson maps it
 * under the key "isCollapse". Every parameter has a default, so keys missing from the JSON keep
 * those values; for example, isEnabled stays true.
 */
open class AdapterItemListModel (
    @SerializedName("Id") var id: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("SubTitle") var subTitle: String = "",
    @SerializedName("Text") var text: String = "",
    @SerializedName("Image") var image: Int? = null,
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("Checked") var checked: Boolean = false,
    @SerializedName("SubList") var subList: List<AdapterItemListModel>? = null,
    @SerializedName("SubListAux") var subListAux: List<AdapterItemListModel>? = null,
    @SerializedName("SubData") var subData: AdapterItemListModel? = null,
    @SerializedName("Value") var value: String? = null,
    @SerializedName("Status") var status: String = "",
    var isCollapse: Boolean = false,
    @SerializedName("IsSaved") var isSaved: Boolean = false,
    @SerializedName("IsEnabled") var isEnabled: Boolean = true,
    @SerializedName("Selected") var selected: String = "",
    @SerializedName("Switch") var switch: Boolean = false,
    @SerializedName("IsButtonEnabled") var isButtonEnabled: Boolean = true,
    @SerializedName("IdAux") var idAux: String = "",
    @SerializedName("PadLock") var padLock: Boolean = false,
    @SerializedName("IsTutor") var isTutor: Boolean = false,
    @SerializedName("MainTutor") var mainTutor: Boolean = false,
    @SerializedName("EditTutorsPermission") var editTutorsPermission: Boolean = false
)
