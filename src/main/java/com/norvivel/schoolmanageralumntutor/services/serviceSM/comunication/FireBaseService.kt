/*
 * Asks the server's push-notification endpoint to remove a registered device, sending a JSON body
 * with an HTTP DELETE to a path under the base URL stored as "SMBASEURLSM". One method sends a
 * request object the caller builds, and the other builds it from the device and user identifiers
 * saved in preferences.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.comunication

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.DeleteDeviceUserRequest
import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FireBaseService(val context: Context) {

    var ktorClient = KtorClient(context)
    private var util = Utilities(context)

    @Throws(InterruptedException::class)
    suspend fun deleteDevice(dataRequest: ConfigurationRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/comunication/notificationpush/removedevice")

        // Serialization runs before the try block, so a Gson failure here reaches the caller.
        val request = util.gson.toJson(dataRequest)

        // The delete runs on the IO dispatcher and suspends the caller until it returns;
        // any exception becomes an empty ClientResponse.
        return run {
            try{
                withContext(Dispatchers.IO){
                    ktorClient.delete(url, request)
                }
            }catch (exc: Exception){
                ClientResponse()
            }
        }

    }

    /**
     * Unlike deleteDevice, this needs no argument: it reads the current device and user from
     * stored preferences.
     */
    suspend fun deleteDeviceCurrent(): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/comunication/notificationpush/removedevice")

        val smAndroidId = util.preferences?.getPreference("SMANDROIDID");
        val smUserAccessId = util.preferences?.getPreference("SMUSERACCESSID");

        // Both preferences must be set; a null value or null preferences makes the !! throw
        // outside the try, so the exception reaches the caller.
        val deleteDeviceUserRequest = DeleteDeviceUserRequest(smAndroidId!!, smUserAccessId!!)

        val request = util.gson.toJson(deleteDeviceUserRequest)

        return run {
            try{
                withContext(Dispatchers.IO){
                    ktorClient.delete(url, request)
                }
            }catch (exc: Exception){
                ClientResponse()
            }
        }

    }

}
