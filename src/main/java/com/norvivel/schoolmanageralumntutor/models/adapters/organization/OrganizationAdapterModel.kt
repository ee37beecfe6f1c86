package com.norvivel.schoolmanageralumntutor.models.adapters.organization

/**
 * Generated equals and hashCode recurse through Personal, comparing whole subtrees.
 */
data class OrganizationAdapterModel(
    var Id: String = "",
    var ParentID: String = "",
    var Avatar: String = "",
    var Title: String = "",
    var Description: String = "",
    var Personal: List<OrganizationAdapterModel> = ArrayList<OrganizationAdapterModel>())
