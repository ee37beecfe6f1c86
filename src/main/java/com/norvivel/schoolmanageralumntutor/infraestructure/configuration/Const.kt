package com.norvivel.schoolmanageralumntutor.infraestructure.configuration

/**
 * App-wide settings. IS_MODE_DEVELOPER is reset to false by SplashScreenActivity at every start.
 */
object Const {
    /** Shows the developer drawer group and the API switcher; skips the permission and GPS checks. */
    var IS_MODE_DEVELOPER = false

    /** Largest file accepted for upload, in MB (the callers measure sizes in MB). */
    const val MAX_FILE_SIZE = 5f

    /**
     * The fixed hosts the code calls go through here. Returns url unchanged unless the Java system
     * property app.fixedHosts is set (e.g. "http://127.0.0.1:8089"); then the scheme://host[:port]
     * part of url is replaced by it, path and query kept.
     */
    fun host(url: String): String {
        val fixed = System.getProperty("app.fixedHosts")?.trimEnd('/')
        if (fixed.isNullOrEmpty()) return url
        val origin = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*").find(url) ?: return url
        return fixed + url.substring(origin.range.last + 1)
    }
}
