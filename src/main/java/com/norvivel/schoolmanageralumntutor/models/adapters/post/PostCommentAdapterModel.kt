package com.norvivel.schoolmanageralumntutor.models.adapters.post

/**
 * All fields have defaults, so a no-argument constructor exists; equality compares every field,
 * including User.
 */
data class PostCommentAdapterModel(
    var Id: String = "",
    var IdPost: String = "",
    var IdUser: String = "",
    var Commentary: String = "",
    var User: UserCommunicationAdapter = UserCommunicationAdapter(),
    var PostDate: String = "",
    var PublishedTime: String = "",
    var EnabledOption: Boolean = false
)
