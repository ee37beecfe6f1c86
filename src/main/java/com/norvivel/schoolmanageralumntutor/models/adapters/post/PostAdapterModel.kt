/*
 * Holds one feed post as Gson maps it from capitalized JSON keys, nesting the author's
 * UserCommunicationAdapter, the post's PostConfigAdapter and two lists of PostMediaAdapterModel,
 * one for media and one for attachments, alongside like and comment counts.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these values, e.g. a post without "Media" gets an empty mutable list; the IsMedia
 * and IsAttach flags are read separately from those lists.
 */
data class PostAdapterModel(
    @SerializedName("IdPost") var idPost: String = "",
    @SerializedName("IdUser") var idUser: String = "",
    @SerializedName("User") var user: UserCommunicationAdapter = UserCommunicationAdapter(),
    @SerializedName("Post") var post: String = "",
    @SerializedName("PublishedTime") var publishedTime: String = "",
    @SerializedName("Media") var media: MutableList<PostMediaAdapterModel> = mutableListOf(),
    @SerializedName("Attach") var attach: MutableList<PostMediaAdapterModel> = mutableListOf(),
    @SerializedName("IsMedia") var isMedia: Boolean = false,
    @SerializedName("IsAttach") var isAttach: Boolean = false,
    @SerializedName("IsMood") var isMood: Boolean = false,
    @SerializedName("LikeCount") var likeCount: Int = 0,
    @SerializedName("CommentaryCount") var commentaryCount: Int = 0,
    @SerializedName("EnabledOption") var enabledOption: Boolean = false,
    @SerializedName("IsPremium") var isPremium: Boolean? = false,
    @SerializedName("PremiumAvatar") var premiumAvatar: String = "",
    @SerializedName("InstitutionName") var institutionName: String = "",
    @SerializedName("Config") var config: PostConfigAdapter = PostConfigAdapter()
)
