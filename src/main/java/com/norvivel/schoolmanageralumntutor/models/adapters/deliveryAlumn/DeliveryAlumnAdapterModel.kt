package com.norvivel.schoolmanageralumntutor.models.adapters.deliveryAlumn

/**
 * Every field has a default, so an empty instance can be built; only DeliveryRadius may be null,
 * and coordinates are kept as strings.
 */
data class DeliveryAlumnAdapterModel(
    var _id:String="",
    var IdAlumn:String="",
    var IdWdms:String="",
    var IdAcademicSetting:String="",
    var Name:String="",
    var LastName:String="",
    var MotherLastName:String="",
    var Avatar:String="",
    var IdCampus:String="",
    var DeliveryRadius:Int?=null,
    var NameCampus:String="",
    var NameDoor:String="",
    var IdDoor:String="",
    var Latitude:String="",
    var Longitude:String="",
    var Degree:String="",
    var Grade:String="",
    var Group:String="",
    var Relationship:String="",
    var IsChecked:Boolean=false,
    var IsCheckedHide:Boolean=false,
    var StatusInfo:String="",
    var IdsTeacherTeaches:String=""
)
