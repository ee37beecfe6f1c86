package com.norvivel.schoolmanageralumntutor.models.adapters

/**
 * Open so item types can extend it. Every field has a default, so a bare constructor call works;
 * IsEnabled and IsButtonEnabled start true, every other flag false.
 */
open class AdapterItemListModel (
    var Id: String = "",
    var Title: String = "",
    var SubTitle: String = "",
    var Text: String = "",
    var Image: Int? = null,
    var Avatar: String = "",
    var Checked: Boolean = false,
    var SubList: List<AdapterItemListModel>? = null,
    var SubListAux: List<AdapterItemListModel>? = null,
    var SubData: AdapterItemListModel? = null,
    var Value: String? = null,
    var Status: String = "",
    var isCollapse: Boolean = false,
    var IsSaved: Boolean = false,
    var IsEnabled: Boolean = true,
    var Selected: String = "",
    var Switch: Boolean = false,
    var IsButtonEnabled: Boolean = true,
    var IdAux: String = "",
    var PadLock: Boolean = false,
    var IsTutor: Boolean = false,
    var MainTutor: Boolean = false,
    var EditTutorsPermission: Boolean = false
)
