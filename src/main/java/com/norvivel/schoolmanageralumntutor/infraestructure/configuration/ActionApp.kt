package com.norvivel.schoolmanageralumntutor.infraestructure.configuration

/**
 * Actions to identify them from other screens and process them in application state
 */
class ActionApp {
    /**
     * Members of a companion object are read as ActionApp.NAME with no instance. Each const val is
     * copied into calling code at compile time, so a changed value only takes effect in code that
     * is recompiled.
     */
    companion object {

    /**
     * Find Posts News Action
     */
    const val FIND_POST_NEWS = "SM_FIND_POST_NEWS"

    /**
     * Create Ticket List with params
     */
    const val CREATE_TICKET_LIST = "SM_CREATE_TICKET_LIST"

    /**
     * Update Ticket List with params
     */
    const val UPDATE_TICKET_LIST = "SM_UPDATE_TICKET_LIST"

    /**
     * Find Ticket List with params
     */
    const val FIND_TICKET_LIST = "SM_FIND_TICKET_LIST"

    /**
     * Find Tax  List with params
     */
    const val FIND_TAX_LIST = "SM_FIND_TAX_LIST"

    /**
     * Identify from sla ticket support action
     */
    const val SLA_TICKETSUPPORT_VIEW = "SLA_TICKETSUPPORT_VIEW"

    /**
     * FirebaseNotification Views
     */
    const val FIREBASE_NOTIFICATION_VIEW = "FIREBASE_NOTIFICATION_VIEW"

    /**
     * Finance Payment Action
     */
    const val FINANCE_PAYMENT_PAY = "FINANCE_PAYMENT_PAY"
    const val FINANCE_PAYMENT_HISTORY = "FINANCE_PAYMENT_HISTORY"
    const val FINANCE_PAYMENT_REFERENCE = "FINANCE_PAYMENT_REFERENCE"

    /**
     * Gallery Request Code
     */
    const val GALLERY_REQUEST_CODE = 1002

    /**
     * Camera request Code
     */
    const val CAMERA_REQUEST_CODE = 1001

    /**
     * Organization Campus.
     */
    const val ORGANIZATION_CAMPUS = "campus"

    /**
     * Organization Department.
     */
    const val ORGANIZATION_DEPARTMENT = "department"

    /**
     * Organization Position.
     */
    const val ORGANIZATION_POSITION = "position"

    /**
     * Organization Institution.
     */
    const val ORGANIZATION_INSTITUTION = "institution"


    /**
     * Payments Method.
     */
    const val PAYMENT_METHOD = "bank_account"

    /**
     * Payment Franchise Type.
     */
    const val PAYMENT_METHOD_CARD = "CARD"
    const val PAYMENT_METHOD_SPEI = "SPEI"
    const val PAYMENT_METHOD_STORE = "STORE"

    /**
     * Payment Divisa Type.
     */
    const val DIVISA_USD = "USD"
    const val DIVISA_MXN = "MXN"

    /**
     * Delivery Status Payment
     */
    const val DELIVERY_STATUS_PENDING = "PENDING"
    /**
     * The value has no separator: "INPROGRESS".
     */
    const val DELIVERY_STATUS_PROGRESS = "INPROGRESS"
    const val DELIVERY_STATUS_COMPLETED = "COMPLETED"
    const val DELIVERY_STATUS_CANCELLED = "CANCELLED"


    /**
     * Document Status
     */
    const val DOCUMENT_STATUS_PENDING = "PENDING"
    /**
     * DOCUMENT_STATUS_PENDING above has the same value "PENDING" as DELIVERY_STATUS_PENDING, so
     * the string alone cannot tell a document status from a delivery status.
     */
    const val DOCUMENT_STATUS_DECLINED = "DECLINED"
    const val DOCUMENT_STATUS_ACCEPTED = "ACCEPTED"
    const val DOCUMENT_STATUS_UPDATE_REQUIRED = "UPDATE_REQUIRED"


    /**
     * Support Ticket Model Qualification Ticket
     */
    const val QUALIFICATION_TICKET_GOOD = "BUENA"
    const val QUALIFICATION_TICKET_REGULAR = "REGULAR"
    const val QUALIFICATION_TICKET_BAD = "MALA"

    /**
     * Status Support TICKET
     */
    const val SUPPORTICKET_STATUS_PENDING = "PENDIENTE"
    const val SUPPORTICKET_STATUS_ATTENDING = "ATENDIENDO"
    const val SUPPORTICKET_STATUS_RESOLVED = "RESUELTO"
    const val SUPPORTICKET_STATUS_CLOSED = "CERRADO"
    /**
     * Unlike the other ticket statuses, this value contains spaces.
     */
    const val SUPPORTICKET_STATUS_CLOSED_WITHOUT_QUALIFICATION = "CERRADO SIN CALIFICACION"


    /**
     * Gateway Payment
     */
    const val GATEWAY_OPENPAY   = "OPENPAY"
    const val GATEWAY_BANAMEX   = "BANAMEX"
    const val GATEWAY_SANTANDER = "SANTANDER"

    /**
     * Action to notification access
     */
    const val NOTIFICATION_ACCESS_PERMISSION = "NOTIFICATIONACCESSPERMISSION"

    /**
     * Action to incomplate permission
     */
    const val INCOMPLATE_PERMISSION = "INCOMPLATEPERMISSION"

    /**
     * Action to gps location disable
     */
    const val GPS_LOCATION_DISABLE = "GPSLOCATIONDISABLE"

    /**
     * Action to network disable
     */
    const val NETWORK_DISABLE = "NETWORKDISABLE"


    /**
     * Help Whatsapp
     */
    const val HELP_WHATSAPP = "https://api.whatsapp.com/send?phone=520000000000&text="

    /**
     * Youtube links
     */
    const val YOUTUBE_PLAYLIST_ALUMN = "https://www.youtube.com/playlist?list=PLexampleplaylist000000000000000001"
    const val YOUTUBE_PLAYLIST_TUTOR = "https://www.youtube.com/playlist?list=PLexampleplaylist000000000000000002"
    const val YOUTUBE_PLAYLIST = "https://www.youtube.com/@examplechannel/playlists"

    }
}
