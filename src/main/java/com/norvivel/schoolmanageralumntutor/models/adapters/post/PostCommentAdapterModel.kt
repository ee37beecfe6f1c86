/*
 * Holds one comment on a post as a record read from JSON by Gson, under the capitalized keys named
 * in each SerializedName. Every field has a default, so a missing key leaves an empty string,
 * false, or a fresh UserCommunicationAdapter.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

data class PostCommentAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("IdPost") var idPost: String = "",
    @SerializedName("IdUser") var idUser: String = "",
    @SerializedName("Commentary") var commentary: String = "",
    @SerializedName("User") var user: UserCommunicationAdapter = UserCommunicationAdapter(),
    @SerializedName("PostDate") var postDate: String = "",
    @SerializedName("PublishedTime") var publishedTime: String = "",
    @SerializedName("EnabledOption") var enabledOption: Boolean = false
)
