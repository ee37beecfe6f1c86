package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * IsMedia and IsAttach are set apart from the Media and Attach lists; nothing here keeps them in
 * step. Each instance gets its own empty lists.
 */
data class PostAdapterModel(
    var IdPost: String = "",
    var IdUser: String = "",
    var User: UserCommunicationAdapter = UserCommunicationAdapter(),
    var Post: String = "",
    var PublishedTime: String = "",
    var Media: MutableList<PostMediaAdapterModel> = mutableListOf(),
    var Attach: MutableList<PostMediaAdapterModel> = mutableListOf(),
    var IsMedia: Boolean = false,
    var IsAttach: Boolean = false,
    var IsMood: Boolean = false,
    var LikeCount: Int = 0,
    var CommentaryCount: Int = 0,
    var EnabledOption: Boolean = false,
    var IsPremium: Boolean? = false,
    var PremiumAvatar: String = "",
    var InstitutionName: String = "",
    var Config: PostConfigAdapter = PostConfigAdapter()
)
