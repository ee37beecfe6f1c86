/*
 * Encrypts strings with AES-GCM under one key built from the password field and reverses it:
 * encrypAGNP emits Base64 ciphertext and IV joined by a comma, which decryptAGNP splits to rebuild
 * the GCM parameters.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.cipher

import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class CipherUtil {
    private val password= "AES_KEY_16_BYTES"
    // Returns "<ciphertext base64>,<iv base64>"
    @RequiresApi(Build.VERSION_CODES.O)
    fun encrypAGNP(data: String): String{
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key = SecretKeySpec(password.toByteArray(),"AES")

        cipher.init(Cipher.ENCRYPT_MODE, key)
        val cipherText = cipher.doFinal(data.toByteArray())
        // No IV was passed to init, so the cipher generated one; it must travel with the
        // ciphertext for decryption.
        val iv = cipher.iv

        return Base64.getEncoder().encodeToString(cipherText)+","+Base64.getEncoder().encodeToString(iv)
    }

    // Expects the "<ciphertext base64>,<iv base64>" format produced by encrypAGNP
    @RequiresApi(Build.VERSION_CODES.O)
    fun decryptAGNP(value: String): String{
        // Base64 never contains commas, so the split is unambiguous; fewer than two parts throws.
        val (encryptedData,encryptedIv) = value.split(',')
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val key = SecretKeySpec(password.toByteArray(), "AES")

        val iv = Base64.getDecoder().decode(encryptedIv)
        // 128 matches the tag length appended at encryption.
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, key, spec)

        val cipherText = Base64.getDecoder().decode(encryptedData)
        // Throws if the tag check fails.
        val plainText = cipher.doFinal(cipherText)

        return String(plainText)
    }

}
