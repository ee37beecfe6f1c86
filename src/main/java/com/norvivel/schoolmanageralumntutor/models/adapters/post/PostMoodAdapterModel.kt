/*
 * Holds a user name, avatar and post date read from JSON, each left empty when its key is missing.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

data class PostMoodAdapterModel(
    @SerializedName("UserName") var userName: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("PostDate") var postDate: String = "",
)
