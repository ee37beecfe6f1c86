/*
 * Carries the result of a charge transaction as Gson maps it from JSON. Every property is mutable
 * and has a default, and the class has an explicit no-arg constructor, so keys missing from the
 * payload leave zero or empty values.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class OpenPayTransactionResponse()
{
    /**
     * Stays 0 when the payload omits this key.
     */
    @SerializedName("ErrorCode") var errorCode:Int=0
    @SerializedName("IdChargeTransact") var idChargeTransact:String=""
    @SerializedName("TransactionId") var transactionId:String =""
    @SerializedName("Description") var description:String =""
    @SerializedName("Authorization") var authorization:String =""
    @SerializedName("OperationType") var operationType:String =""
    @SerializedName("OrderID") var orderID:String=""
    @SerializedName("CreationDate") var creationDate:String =""
    @SerializedName("Status") var status:String=""
    @SerializedName("Amount") var amount:String = ""
    @SerializedName("TransactionType") var transactionType:String=""
    @SerializedName("OperationDate") var operationDate:String=""
    @SerializedName("Method") var method:String=""
    /**
     * Unlike the other strings this one is declared nullable, so callers should null-check it
     * before use.
     */
    @SerializedName("ErrorMessage") var errorMessage:String?=""
    @SerializedName("TypeCard") var typeCard:String=""
    @SerializedName("BrandCard") var brandCard:String=""
    @SerializedName("UserId") var userId:String=""
}
