package com.norvivel.schoolmanageralumntutor.infraestructure.utils.jwt

import android.util.Base64
import com.google.gson.JsonParser

class JWTUtil {
    /**
     * True for a three-part token (header.payload.signature) whose payload's exp, in seconds since
     * the epoch, lies ahead. Anything malformed or without exp is not valid. The signature is not
     * checked here; the server does that.
     */
    fun isValidToken(token: String): Boolean {
        return try {
            val parts = token.split(".")
            if (parts.size != 3) return false
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            val exp = JsonParser.parseString(payload).asJsonObject.get("exp") ?: return false
            exp.asLong > System.currentTimeMillis() / 1000
        } catch (e: Exception) {
            false
        }
    }
}
