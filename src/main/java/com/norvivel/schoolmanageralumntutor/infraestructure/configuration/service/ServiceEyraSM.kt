/*
 * Holds constant relative paths for the security user calls and for deliveries.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

class ServiceEyraSM {
    companion object{
        /*SECURITY CONSTANTES*/
        const val LOGIN = "/security/user/login"
        const val USER_SYNC = "/security/user/sync"
        const val USER_CREATE = "/security/user/create"


        //ENTREGAS
        const val DELIVERY_ALUMN_FIND = "/delivery/deliveryalumn/find"
        /**
         * Create and delete use /delivery/delivery, not the deliveryalumn segment of the find path
         * above.
         */
        const val DELIVERY_ALUMN_CREATE = "/delivery/delivery/create"
        const val DELIVERY_ALUMN_DELETE = "/delivery/delivery/delete"

        const val DELIVERY_DELIVERY_DISTANE = "/delivery/delivery/distance"

    }
}
