package com.norvivel.schoolmanageralumntutor.models.adapters.organization

import com.google.gson.annotations.SerializedName

/**
 * Organization entry whose Personal list nests entries of the same type; the key is ParentID with
 * a capital D, and copy shares the same Personal list rather than duplicating it.
 */
data class OrganizationAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("ParentID") var parentId: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("Personal") var personal: List<OrganizationAdapterModel> = ArrayList<OrganizationAdapterModel>())
