/*
 * Holds relative endpoint paths for user login, sync and creation, and for posts, moods,
 * commentaries, categories and read confirmation. They are compile-time constants on a companion
 * object, and none has a scheme or host.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

class ServiceCommunicationSM {

    companion object{

        //SECURITY
        const val LOGIN = "/security/user/login"
        /**
         * These security paths repeat ServiceEyraSM's strings, and LOGIN matches ServiceSM.LOGIN;
         * each copy is a separate constant, so editing one leaves the others unchanged.
         */
        const val USER_SYNC = "/security/user/sync"
        const val USER_CREATE = "/security/user/create"

        //Comentarios
        const val POST_POST_COUNT = "/post/post/count"
        const val POST_FIND_SEND = "/post/postsend/find"
        const val POST_MOOD_SETMOOD ="/post/mood/setmood"
        const val POST_MOOD_FIND ="/post/mood/find"
        const val POST_MOOD_COUNT ="/post/mood/count"
        const val POST_FIND ="/post/post/find"
        const val POST_READ_CONFIRM ="/post/post/confirm"
        const val POST_CREATE ="/post/post/create"
        const val POST_COMMENTARY_COUNT ="/post/commentary/count"
        const val POST_CATEGORY_FIND ="/post/category/find"
        const val POST_CATEGORY_DESTINATARY_FIND ="/post/category/destinatary"
        const val POST_COMMENT_CREATE ="/post/commentary/create"
        const val POST_COMMENT_FIND ="/post/commentary/find"
        const val POST_DELETE ="/post/post/delete"
        const val POST_COMMENT_DELETE ="/post/commentary/delete"

    }

}
