package com.norvivel.schoolmanageralumntutor.models.adapters.notification

/**
 * Date is plain text, not a parsed date; IsUsed starts false.
 */
open class NotificationAdapterModel (
    public var Id: String = "",
    public var Title: String = "",
    public var SubTitle: String = "",
    public var Detail: String = "",
    public var Date: String = "",
    public var action: String = "",
    public var IsUsed: Boolean = false,
)
