/*
 * Checks SharetdPreferenceUtil on a Robolectric application context. Strings and booleans written
 * through it read back unchanged, while the value held in the "norvivel" shared-preferences file
 * differs from the plain text. Each of its three clearing methods removes a different set of keys.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Preference.SharetdPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The encrypted preferences every screen reads and writes. */
@RunWith(RobolectricTestRunner::class)
class PreferenceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Both tests write through this one util, so every read and write goes to the same
     * preferences.
     */
    private val util = SharetdPreferenceUtil(context)

    @Test
    fun storedValuesComeBackAndAreEncryptedOnDisk() {
        util.addPreference("SMTOKEN", "abc.def.ghi")
        util.addBooleanPreference("SMISTUTOR", true)
        assertEquals("abc.def.ghi", util.getPreference("SMTOKEN"))
        assertTrue(util.getBooleanPreference("SMISTUTOR"))
        // Reads the file directly, without the util, to see what is stored on disk.
        val raw = context.getSharedPreferences("norvivel", Context.MODE_PRIVATE).getString("SMTOKEN", "")
        assertNotEquals("abc.def.ghi", raw)
    }

    @Test
    fun clearedAndRemovedKeysReadAsEmpty() {
        util.addPreference("SMTOKEN", "t")
        util.addPreference("SERVICECODE", "S1")
        util.addPreference("SMCODEINSTITUTION", "DEMO")
        // The clears widen step by step: clearLoginPrefer keeps SERVICECODE, removeLoginPrefer
        // keeps SMCODEINSTITUTION, and clear keeps neither.
        util.clearLoginPrefer()
        assertEquals("", util.getPreference("SMTOKEN"))
        assertEquals("S1", util.getPreference("SERVICECODE"))
        util.removeLoginPrefer()
        assertEquals("", util.getPreference("SERVICECODE"))
        assertEquals("DEMO", util.getPreference("SMCODEINSTITUTION"))
        util.clear()
        assertEquals("", util.getPreference("SMCODEINSTITUTION"))
        assertFalse(util.getBooleanPreference("SMISTUTOR"))
        // A key that was never written reads as "", the same as a removed key, and a missing
        // boolean reads false.
        assertEquals("", util.getPreference("NEVERSET"))
    }
}
