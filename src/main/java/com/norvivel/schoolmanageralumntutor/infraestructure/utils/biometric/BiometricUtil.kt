/*
 * Checks whether the device can authenticate with a strong biometric or the device credential. If
 * it can, a caller-supplied action runs; otherwise a short toast explains the known failure
 * causes. The prompt settings are built once per instance with the same authenticator set. They
 * are never shown here, so a caller must pass promptInfo to a BiometricPrompt itself.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.biometric

import android.content.Context
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricPrompt

class BiometricUtil(val ctx: Context) {
    var biometricManager = BiometricManager.from(ctx)
    /**
     * Shared by the capability check and the prompt, so both accept the same methods.
     */
    var listAuthenticator = BIOMETRIC_STRONG or DEVICE_CREDENTIAL
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle("Autenticacion biometrica")
        .setSubtitle("Usa tu huella digital")
        .setAllowedAuthenticators(listAuthenticator)
        .setConfirmationRequired(true)
        .build()

    fun validBiometric(eventSuccess : () -> Unit) {
        // Any other status code is ignored without a message.
        when(biometricManager.canAuthenticate(listAuthenticator)){
            BiometricManager.BIOMETRIC_SUCCESS ->{
                eventSuccess()
            }
            BIOMETRIC_ERROR_NO_HARDWARE ->
                showMessageBiometric("No hay Hadware Biometrico")
            BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                showMessageBiometric("Biometrico no disponible")
            BIOMETRIC_ERROR_NONE_ENROLLED ->
                showMessageBiometric("No hay biometria registrada")
            else -> {

            }

        }
    }

    fun showMessageBiometric(message:String = "")
    {
        Toast.makeText(ctx,message,Toast.LENGTH_SHORT).show()
    }

}
