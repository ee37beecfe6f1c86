/*
 * Keeps app settings and session data in one private SharedPreferences file. Strings are encrypted
 * through CipherUtil when written and decrypted when read. Every method opens the file again and
 * builds its own editor, so the two lateinit fields are always set before they are used and carry
 * nothing from one call to the next. Writes go through apply, which updates memory at once and
 * saves to disk in the background. The logout and payment helpers group many fixed keys into one
 * edit, either blanking them or deleting them.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.Preference

import android.content.Context
import android.content.SharedPreferences
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.cipher.CipherUtil

/**
 * Wraps the private "norvivel" SharedPreferences file. String values are stored encrypted
 * through CipherUtil, and booleans are stored as plain values.
 */
class SharetdPreferenceUtil(val context: Context) {

    /**
     * Shared by addPreference and getPreference, so both sides of a stored string go through the
     * same CipherUtil instance.
     */
    private val cipher: CipherUtil = CipherUtil()
    private val namePreference = "norvivel"

    /**
     * Each method reassigns these at its start and none reads them beforehand, so they only hold
     * the handle and editor from the latest call.
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var editPreference: SharedPreferences.Editor

    fun addPreference(key: String = "", value: String = "") {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        // Only the encrypted form reaches disk, and even an empty value goes through encrypAGNP,
        // unlike the blank strings that clearLoginPrefer and clear(name) write directly.
        editPreference.putString(key, cipher.encrypAGNP(value))
        editPreference.apply()
    }

    fun addBooleanPreference(key: String = "", value: Boolean = false) {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        editPreference.putBoolean(key, value)
        editPreference.apply()
    }

    fun getPreference(key: String = ""): String {
        return try {
            preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
            val res = preferences.getString(key, "")
            // A missing or blank entry returns "" without calling decryptAGNP, which is why raw
            // blanks written elsewhere still read back as "". Any exception, such as a decryption
            // failure or a key that holds a boolean, also gives "" through the catch.
            if(!res.isNullOrEmpty()) cipher.decryptAGNP(res) else ""
        }catch (e:Exception) { "" }
    }

    fun getBooleanPreference(key: String = ""): Boolean {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        // Gives false when the key is absent, which matches what both logout helpers leave behind.
        return preferences.getBoolean(key,false)
    }

    /**
     * Blanks the login, profile, cart and currency keys in one batch but keeps them in the file.
     * Strings become raw "", which getPreference reads as "", and the three flags become false.
     */
    fun clearLoginPrefer() {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        editPreference.putString("SMTOKEN","")
        editPreference.putString("SMCAMPUS","")
        editPreference.putString("SMCAMPUSPERMISSION","")
        editPreference.putString("SMUSERDATA","")
        editPreference.putString("SMPROFILENAME","")
        editPreference.putBoolean("SMISTUTOR",false)
        editPreference.putBoolean("SMISALUMN",false)
        editPreference.putString("SMUSERID","")
        editPreference.putString("SMUSERACCESSID","")
        editPreference.putString("SMSHOPCART","")
        editPreference.putString("SMSHOPCARTOPENPAY","")
        editPreference.putString("SMSHOPCARTOPENPAYMSI","")
        editPreference.putString("SMSHOPCARTOPENPAYMETHOD","")
        editPreference.putString("SMSHOPCARTAMOUNT","")
        editPreference.putString("SMSHOPCARTDATE","")
        editPreference.putString("SMPAYMENTSEND","")
        editPreference.putString("SMPROFILEPICTURE","")
        editPreference.putString("SMPROFILEPICTUREID","")
        editPreference.putString("SMOPENPAY_DEGREE","")
        editPreference.putString("SMVERSIONAPP","")
        editPreference.putString("SMSHOPCARTOPENPAYCONFIG","")
        editPreference.putString("SMPAYPAYMENTPLANID","")
        editPreference.putString("SMDIVISAVALUE","")
        editPreference.putString("SMDIVISAALUMN","")
        editPreference.putBoolean("SMUSERFOREIGN",false)
        editPreference.apply()
    }

    fun clear() {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        // Drops every key in the file, not only the session keys.
        editPreference = preferences.edit().clear()
        editPreference.apply()
    }

    /**
     * Deletes entries instead of blanking them and, unlike clearLoginPrefer, also removes
     * SERVICECODE. Reads afterwards still return the defaults "" and false.
     */
    fun removeLoginPrefer() {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        editPreference.remove("SMTOKEN")
        editPreference.remove("SMCAMPUS")
        editPreference.remove("SMCAMPUSPERMISSION")
        editPreference.remove("SMUSERDATA")
        editPreference.remove("SMPROFILENAME")
        editPreference.remove("SMISTUTOR")
        editPreference.remove("SMISALUMN")
        editPreference.remove("SMUSERID")
        editPreference.remove("SMUSERACCESSID")
        editPreference.remove("SMPROFILEPICTURE")
        editPreference.remove("SMPROFILEPICTUREID")
        editPreference.remove("SMSHOPCART")
        editPreference.remove("SMSHOPCARTAMOUNT")
        editPreference.remove("SMSHOPCARTOPENPAY")
        editPreference.remove("SMSHOPCARTOPENPAYMSI")
        editPreference.remove("SMSHOPCARTOPENPAYMETHOD")
        editPreference.remove("SMSHOPCARTDATE")
        editPreference.remove("SMPAYMENTSEND")
        editPreference.remove("SMOPENPAY_DEGREE")
        editPreference.remove("SMVERSIONAPP")
        editPreference.remove("SMSHOPCARTOPENPAYCONFIG")
        editPreference.remove("SMPAYPAYMENTPLANID")
        editPreference.remove("SERVICECODE")
        editPreference.remove("SMDIVISAVALUE")
        editPreference.remove("SMDIVISAALUMN")
        editPreference.remove("SMUSERFOREIGN")
        editPreference.apply()

    }

    /**
     * Deletes only the cart and payment keys, leaving login, profile and currency entries in
     * place.
     */
    fun removePayData() {
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        editPreference.remove("SMSHOPCART")
        editPreference.remove("SMSHOPCARTAMOUNT")
        editPreference.remove("SMSHOPCARTOPENPAY")
        editPreference.remove("SMSHOPCARTOPENPAYMSI")
        editPreference.remove("SMSHOPCARTOPENPAYMETHOD")
        editPreference.remove("SMSHOPCARTDATE")
        editPreference.remove("SMPAYMENTSEND")
        editPreference.remove("SMOPENPAY_DEGREE")
        editPreference.remove("SMSHOPCARTOPENPAYCONFIG")
        editPreference.remove("SMPAYPAYMENTPLANID")
        editPreference.apply()
    }

    /**
     * Works for string and boolean keys alike because it deletes the whole entry.
     */
    fun remove(name: String){
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        editPreference.remove(name)
        editPreference.apply()
    }

    /**
     * Writes "" without encryption, so the key stays present but getPreference returns "". Used on
     * a boolean key, it replaces that key with a string.
     */
    fun clear(name: String){
        preferences = context.getSharedPreferences(namePreference, Context.MODE_PRIVATE)
        editPreference = preferences.edit()
        editPreference.putString(name,"")
        editPreference.apply()
    }
}
