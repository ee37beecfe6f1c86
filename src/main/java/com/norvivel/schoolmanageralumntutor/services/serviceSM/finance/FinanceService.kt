/*
 * Sends finance requests for pending concepts, payments, coupons, scholarships, store articles and
 * bank sessions or references to the server at the "SMBASEURLSM" base, and returns each reply as a
 * ClientResponse. Every method first builds its URL with ktorClient.url. Some methods then turn
 * the request into JSON with the Gson from Utilities and call the client on Dispatchers.IO, and
 * the rest hand the request object to ktorClient.smRequest. In the hand-written methods a default
 * ClientResponse is made up front and replaced only when the call succeeds. The client and the
 * utilities are built once from the context and shared by all calls.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.finance

import android.content.Context

import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.alumn.ScholarshipRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateReferenceSantanderRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindArticlesRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindCategoryArticleRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindEcommerceAppRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindPendignConceptsRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.ValidateCouponRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FinanceService(val context: Context) {

    /**
     * Public and mutable, so another client can be set from outside; each method reads it at call
     * time, both to build the URL and to send.
     */
    var ktorClient: KtorClient = KtorClient(context)
    /**
     * Only its gson is used here, to turn request objects into JSON strings for the hand-written
     * posts.
     */
    private var util: Utilities = Utilities(context)

    suspend fun findPendignConcepts(
        dataRequest: FindPendignConceptsRequest
    ): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/paymentplanconceptalumn/findPendignConcepts")
        // The type is nullable, so the request!! below throws inside the try, and a null request
        // ends as the empty response instead of escaping to the caller.
        val request: String? = util.gson.toJson(dataRequest)
        var result: ClientResponse = ClientResponse()
        // runBlocking holds the calling thread until the nested IO call ends, so the assignment
        // below has taken place before the return.
        runBlocking {
            try {
                // withContext runs the post on the IO dispatcher and hands its value back to be
                // stored in result.
                result = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request!!)
                }
            } catch (ex: Exception) {
                // on failure the empty response is returned
            }
        }

        return result
    }

    suspend fun createPayment(
        dataRequest: PayConceptRequest
    ): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/payconcept/payconcept")
        val request: String? = util.gson.toJson(dataRequest)
        var result: ClientResponse = ClientResponse()
        // Same wait-then-return flow as findPendignConcepts: any exception, including a null
        // request, yields the empty response.
        coroutineScope {
            try {
                result = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request!!)
                }
            } catch (ex: Exception) {
                // on failure the empty response is returned
            }
        }

        return result
    }

    suspend fun couponValid(dataRequest: ValidateCouponRequest): ClientResponse {

        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/coupon/validate")
        val request: String? = util.gson.toJson(dataRequest)
        var result: ClientResponse = ClientResponse()
        runBlocking {
            try {
                result = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request!!)
                }
            } catch (ex: Exception) {
                // on failure the empty response is returned
            }
        }
        return result
    }

    suspend fun findScholarship(dataRequest: ScholarshipRequest): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/schoolarship/find")
        // Here the request object is passed as is, with ktorClient::post as the function to send
        // it. Turning it into JSON and handling failures are left to smRequest.
        return ktorClient.smRequest(
            url,
            dataRequest,
            ktorClient::post
        )
    }

    suspend fun findArticle(dataRequest: FindArticlesRequest): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/article/find")
        return ktorClient.smRequest(
            url,
            dataRequest,
            ktorClient::post
        )
    }

    suspend fun findCategoryArticle(dataRequest: FindCategoryArticleRequest): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/categoryarticle/find")
        return ktorClient.smRequest(
            url,
            dataRequest,
            ktorClient::post
        )
    }

    suspend fun findEcommerceApp(dataRequest: FindEcommerceAppRequest): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/ecommerce/findmobile")
        return ktorClient.smRequest(
            url,
            dataRequest,
            ktorClient::post
        )
    }

    /**
     * Follows the same smRequest path as the find methods, but posts a store payment rather than a
     * search.
     */
    suspend fun payStore(dataRequest: PayStoreRequest): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/finance/payconcept/paystore")
        return ktorClient.smRequest(
            url,
            dataRequest,
            ktorClient::post
        )
    }

    /**
     * Takes the same PayConceptRequest type as createPayment, but posts it to the createsession
     * endpoint. It suspends through coroutineScope rather than blocking.
     */
    suspend fun createBanamexSession(dataRequest: PayConceptRequest): ClientResponse {

        val url: String = ktorClient.url("SMBASEURLSM", "/finance/payconcept/createsession")
        val request: String? = util.gson.toJson(dataRequest)
        var result : ClientResponse = ClientResponse()
        coroutineScope {
            try {
                result = withContext(Dispatchers.IO) { ktorClient.post(url, request!!) }
            } catch (ex: Exception) {
                // on failure the empty response is returned
            }
        }
        return result
    }

    suspend fun verifyPayment(orderId : String): ClientResponse{
        // The path keeps the encoded braces %7BorderId%7D as literal text, and the id travels only
        // in the query string. For example, orderId "A1" gives
        // .../verifypayment/%7BorderId%7D?orderId=A1.
        val url : String = ktorClient.url("SMBASEURLSM", "/finance/payconcept/verifypayment/%7BorderId%7D?orderId=${orderId}")
        var result : ClientResponse = ClientResponse()
        runBlocking {
            try {
                result = withContext(Dispatchers.IO) {
                    // A GET with no body, so unlike the other hand-written calls there is no JSON
                    // step.
                    ktorClient.get(url)
                }
            } catch (ex: Exception) {
                // on failure the empty response is returned
            }
        }
        return result
    }

    suspend fun santanderReference(dataRequest: CreateReferenceSantanderRequest): ClientResponse{
        // Uses a /sales path rather than /finance, under the same base key.
        val url : String = ktorClient.url("SMBASEURLSM", "/sales/referencedpayments/createreferencesantander")
        val request: String? = util.gson.toJson(dataRequest)
        var result : ClientResponse = ClientResponse()
        runBlocking {
            try {
                result = withContext(Dispatchers.IO) { ktorClient.post(url, request!!) }
            } catch (ex: Exception) {
                // on failure the empty response is returned
            }
        }
        return result
    }
}
