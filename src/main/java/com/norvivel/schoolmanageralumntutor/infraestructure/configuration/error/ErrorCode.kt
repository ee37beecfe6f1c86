package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error

/**
 * Codes are three-digit strings, so "001" and "1" are different codes. As const vals they are
 * copied into callers at compile time, so changing a value needs those callers rebuilt.
 */
class ErrorCode {
    companion object {

        // success
        const val Successfull = "999"

        /**
         * Success is "999", not "000", because "000" already means Id_Not_Found here.
         */
        const val SuccessfullStr = "SUCCESS"

        // general database errors
        const val Id_Not_Found = "000"
        /**
         * Values run in sequence from "000" to "036" across all groups, so a new code needs an
         * unused value.
         */
        const val Null_Field = "001"
        const val Data_Mismatch = "002"
        const val Required_Data = "003"
        const val Incorrect_Format = "004"
        const val Exceeded_Length = "005"
        const val Minimun_Length = "006"
        const val Duplicated_Field = "007"
        const val Data_Not_Found = "008"
        const val Primary_Key = "009"
        const val Error_database = "010"
        const val Empty_Data_Request = "011"
        const val Date_Range_Error = "012" // ex. El inicio es mayor a el fin de la fecha
        const val Invalid_Number = "013" // ex. el numero no puede ser guardado en la base de datos
        const val Existing_Data = "014"
        const val Transaction_Error = "015"
        const val Not_Enough_Data = "016"
        const val Parameter_No_Required = "017"
        const val Existing_Record = "018"
        const val Configuration_Error = "019" // ex. empece la querry con datos null
        const val Data_Records_Full = "020" // ex. ya hay 3 usuarios y solamente se pueden 3
        const val Overlapped_Hours = "021" // ex. horas duplicadas
        const val Miscalculation_Error = "022" // ex. error calculo total de la factura
        const val Date_Interval_Error = "023"

        // CFDI XML errors
        const val XML_Cfdi_Sealing_Error = "024"
        const val XML_Script_Process = "025"
        const val XML_Pack_Provider_Error = "026"
        const val XML_DigitalFiscalStamp_Error = "027"
        const val XML_Amounts_Exceeded = "028"
        const val XML_Amounts_Negative = "029"

        // General Timbrado errors
        const val XML_Time_Elapsed = "030"
        const val SOAP_Client_Error = "031"
        const val CODE_IS_EXPIRED = "032"
        const val TIME_IS_EXPIRED = "033"
        const val CODE_IS_IN_USE = "034"
        const val SEND_FAILED = "035"
        const val NOT_AVAILABLE = "036"
        /**
         * "401" is outside the sequence and matches the HTTP Unauthorized status number.
         */
        const val Unauthorized = "401"
    }
}
