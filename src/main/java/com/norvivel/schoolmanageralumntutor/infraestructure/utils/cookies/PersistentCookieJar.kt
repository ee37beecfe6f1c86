package com.norvivel.schoolmanageralumntutor.infraestructure.utils.cookies

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

/**
 * An OkHttp cookie jar whose persistent cookies outlive the process: they are written, one
 * Set-Cookie line each, to a file in java.io.tmpdir, which Android points at the app's cache
 * directory. Session cookies live in memory only. All jars of the process share one store.
 */
class PersistentCookieJar : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = synchronized(store) {
        load()
        val now = System.currentTimeMillis()
        for (cookie in cookies) {
            store.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            // An expiry in the past is how a server deletes a cookie.
            if (cookie.expiresAt > now) store.add(cookie)
        }
        write()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(store) {
        load()
        val now = System.currentTimeMillis()
        store.removeAll { it.expiresAt <= now }
        store.filter { it.matches(url) }
    }

    private companion object {
        val store = mutableListOf<Cookie>()
        var loaded = false
        val file: File get() = File(System.getProperty("java.io.tmpdir") ?: ".", "cookies.txt")

        fun load() {
            if (loaded) return
            loaded = true
            if (!file.exists()) return
            file.readLines().forEach { line ->
                val domain = line.substringBefore('\t')
                val cookie = runCatching {
                    Cookie.parse("https://$domain/".toHttpUrl(), line.substringAfter('\t'))
                }.getOrNull()
                if (cookie != null) store.add(cookie)
            }
        }

        fun write() {
            runCatching {
                file.writeText(store.filter { it.persistent }.joinToString("") { "${it.domain}\t$it\n" })
            }
        }
    }
}
