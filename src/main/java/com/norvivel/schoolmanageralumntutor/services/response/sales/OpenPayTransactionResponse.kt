package com.norvivel.schoolmanageralumntutor.services.response.sales

class OpenPayTransactionResponse()
{
    /**
     * Defaults to zero, so an unset code reads the same as a code of zero.
     */
    var ErrorCode:Int=0
    var IdChargeTransact:String=""
    var TransactionId:String =""
    var Description:String =""
    var Authorization:String =""
    var OperationType:String =""
    var OrderID:String=""
    var CreationDate:String =""
    var Status:String=""
    var Amount:String = ""
    var TransactionType:String=""
    var OperationDate:String=""
    var Method:String=""
    /**
     * ErrorMessage alone is nullable, so callers must handle null as well as the empty default.
     */
    var ErrorMessage:String?=""
    var TypeCard:String=""
    var BrandCard:String=""
    var UserId:String=""
}
