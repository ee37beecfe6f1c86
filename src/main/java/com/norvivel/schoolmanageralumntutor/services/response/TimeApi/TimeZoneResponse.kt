/*
 * Carries the parts of a time lookup reply as plain strings, each starting empty, so unset parts
 * read as "" rather than null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.TimeApi

class TimeZoneResponse {
    var year: String = ""
    var month: String = ""
    var day: String = ""
    var hour: String = ""
    var minute: String = ""
    var seconds: String = ""
    var milliSeconds: String = ""
    var dateTime: String = ""
    var date: String = ""
    var time: String = ""
    var timeZone: String = ""
    var dayOfWeek: String = ""
    var dstActive: String = ""
}
