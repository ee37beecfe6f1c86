/*
 * Builds tokens inside the test from base64url-encoded header and payload JSON plus a fixed third
 * segment. JWTUtil.isValidToken is then checked against the exp claim relative to the current
 * time. Any malformed shape must return false rather than throw.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure

import com.norvivel.schoolmanageralumntutor.infraestructure.utils.jwt.JWTUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** Splash, Login and Navigation keep a stored session only while its token is valid. */
@RunWith(RobolectricTestRunner::class)
class TokenTest {
    private val jwt = JWTUtil()
    /**
     * URL-safe alphabet without padding, the encoding JWT segments use.
     */
    private fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
    private fun token(payload: String) = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part(payload) + ".c2lnbmF0dXJl"
    /**
     * Seconds, because exp is compared in seconds, and the getter recomputes on every use.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Test
    fun tokenWhoseExpLiesAheadIsValid() {
        // exp lies one hour ahead.
        assertTrue(jwt.isValidToken(token("""{"sub":"tutor1","exp":${now + 3600}}""")))
    }

    @Test
    fun expiredTokenIsNotValid() {
        // exp passed 60 seconds ago.
        assertFalse(jwt.isValidToken(token("""{"sub":"tutor1","exp":${now - 60}}""")))
    }

    @Test
    fun malformedTokensAreNotValid() {
        // Each case is rejected: empty, two segments, four segments, an undecodable payload
        // segment, a payload that is not JSON and a payload without exp.
        assertFalse(jwt.isValidToken(""))
        assertFalse(jwt.isValidToken("abc.def"))
        assertFalse(jwt.isValidToken("a.b.c.d"))
        assertFalse(jwt.isValidToken(part("{}") + ".%%%." + "x"))
        assertFalse(jwt.isValidToken(token("not json")))
        assertFalse(jwt.isValidToken(token("""{"sub":"tutor1"}""")))
    }
}
