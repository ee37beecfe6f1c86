/*
 * Collects the relative endpoint paths used for students, tutors, families, attendance, grades,
 * fiscal data, payments, documents, support tickets and configuration, as compile-time string
 * constants on one companion object. Every value starts with a slash and has no scheme or host.
 * The headings group only some constants, and one path prefix can appear under several headings,
 * so search by the path string rather than by heading when editing. Because they are const, Kotlin
 * inlines each literal into its call sites at compile time.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.configuration.service

class ServiceSM {
    companion object {
        /*ASSISTANCE*/
        const val FIND_ALUMN_ASSISTANCE = "/alumn/consultassitance/find"
        const val FIND_ALUMN_ASSISTANCE_DETAIL = "/alumn/assitancedetail/find"
        /**
         * Grouped with attendance, but under the /academic prefix, unlike the two /alumn paths
         * above it.
         */
        const val FIND_ALUMN_ASSISTANCE_SUBJECT = "/academic/assistance/subjectalumn"



        /*ALUMN*/
        const val FIND_ALUMN = "/alumn/alumn/find"
        const val UPDATE_ALUMN = "/alumn/alumn/update"

        //QUALIFICATION
        const val FIND_QUALIFICATION = "/academic/academiccharge/findQualification"
        /**
         * Differs from the plain qualification lookup only in its last segment; both segments are
         * camel case, so keep the casing exactly as written.
         */
        const val FIND_QUALIFICATION_DETAIL = "/academic/academiccharge/findQualificationDetail"


        //AUTHENTICATION
        const val LOGIN = "/security/user/login"
        const val GET_CODE_RECOVERY_PASSWORD = "/security/passwordchangerequest/sendCode"
        const val CHANGE_PASSWORD = "/security/passwordchangerequest/changePasswordWhithCode"

        const val REFRESH_TOKEN = "/security/user/refreshtoken"

        //FAMILY RELATIONSHIP
        const val FIND_FAMILY_RELATIONSHIP = "/alumn/family/findbymember"

        const val FIND_FAMILY_PERMISSION = "/alumn/familypermission/find"
        /**
         * Updates go to /alumn/family/permission, while the lookup above uses a separate
         * familypermission segment, so the two paths cannot be built from one shared prefix.
         */
        const val UPDATE_FAMILY_PERMISSION = "/alumn/family/permission"
        const val UPDATE_FAMILY_ENABLEDDISABLED = "/alumn/family/enableddisabled"


        //DOOR
        const val FIND_DOOR_EMPLOYEE_ASIGN = "/academicinfraestructure/door/findasign"
        const val FIND_ALUMN_DOOR_BY_TUTOR = "/academicinfraestructure/door/findalumnbytutor"

        //QUALIFICATION
        const val FIND_TEACHERTEACHES = "/academic/teacherteaches/find"


        /**
         * Check-in, check-out and the check lookup share the /academic/check prefix; the lookup's
         * last segment is camel case while the other two are lowercase.
         */
        const val CHECK_IN_ALUMN = "/academic/check/checkinalumn"
        const val CHECK_OUT_ALUMN = "/academic/check/checkoutalumn"
        const val FIND_CHECK_ALUMN = "/academic/check/findAlumnCheck"

        const val FIND_CONFIRMATIONINSTITUTIONALDOCUMENT =
            "/academic/confirmationinstitutionaldocument/find"
        const val CREATE_CONFIRMATIONINSTITUTIONALDOCUMENT =
            "/academic/confirmationinstitutionaldocument/create"

        //FISCAL
        const val UPDATE_FISCAL_DATA_ALUMN = "/fiscal/fiscaldata/updatealumn"
        const val UPDATE_FISCAL_DATA = "/fiscal/fiscaldata/update"


        //ADDITIONAL FIELD
        const val FIND_ADDITIONAL_FIELD = "/academic/additionalfield/find"

        const val FIND_ADVANCE_ACADEMIC_ALUMN = "/alumn/alumn/findadvanceacademicalumn"
        const val ADD_TUTOR_AS_ALUMN = "/alumn/tutor/addTutorAsAlumn"
        const val FIND_TUTOR_AS_ALUMN = "/alumn/tutor/findTutorsAsAlumn"
        const val ADD_TUTOR_AS_TUTOR = "/alumn/tutor/addTutorAsTutor"
        const val ADD_FISCAL_DATA_ALUMN = "/alumn/alumn/addFiscalDataAlumn"
        const val ADD_FISCAL_DATA_TUTOR = "/alumn/tutor/addFiscalDataTutor"
        const val FIND_FISCAL_DATA_TUTOR = "/alumn/tutor/findFiscalDataTutor"
        /**
         * The capital D in DeleteFiscalDataTutor is part of the literal; neighbouring paths mix
         * camel case and lowercase, so keep each string exactly as shown.
         */
        const val REMOVE_FISCAL_DATA_TUTOR = "/alumn/tutor/DeleteFiscalDataTutor"
        const val FIND_FAMILY_PENDING = "/alumn/tutor/findfamilypendingrequired"

        /**
         * PAYCONCEPT_FINANCE, CREATE_BANAMEX_SESSION, VERIFY_PAYMENT and CREATE_PAY_STORE all sit
         * under /finance/payconcept, while the Openpay and reference paths use /sales.
         */
        const val PAYCONCEPT_FINANCE = "/finance/payconcept/payconcept"
        const val FIND_OPENPAY_REFERENCES =
            "/sales/openpaypaymentreference/find"

        const val OPENPAY_PAYMENT_METHOD = "/sales/openpay/paymentmethod"
        const val SANTANDER_REFERENCE =
            "/sales/referencedpayments/createreferencesantander"

        const val FIND_CONFIGURATION = "/configuration/configuration/find"
        const val FIND_CONFIGURATIONINSTITUTION =
            "/configuration/configurationinstitution/find"

        const val FIND_TUTOR = "/alumn/tutor/find"
        const val UPDATE_TUTOR =
            "/alumn/tutor/update"

        const val FIND_MY_SCHOOL_DOCUMENTS = "/academic/myschooldocuments/find"


        const val FIND_ALUMN_SCHOLARSHIP =
            "/finance/alumnschoolarship/find"

        const val FIND_TUTOR_VEHICULE = "/alumn/tutor/findvehicule"

        const val FIND_ALUMN_INSIGNIA = "/academic/assistance/fininsigniaalumn"
        const val UPDATE_UPLOAD_PHOTO = "/uploadfile/uploadphoto/update"

        const val CREATE_UPLOAD_PHOTO =
            "/uploadfile/uploadphoto/create"

        const val FIND_OPENPAY_CONFIG =
            "/sales/openpay/findconfig"

        //DOCUMENT
        const val FIND_DOCUMENT_ABOUT =
            "/academic/institutionaldocument/finddocumentabout"

        const val FIND_OPENPAY_TRANSACTION =
            "/sales/openpay/findchargetransact"
        const val FIND_ALUMN_AS_TUTOR = "/alumn/tutor/findAlumnsAsTutor"

        /**
         * The tutor and student document upload paths differ only in the second segment, tutor
         * versus alumn; the find-document paths below follow the same pattern.
         */
        const val UPLOAD_DOCUMENTS_TUTOR =
            "/alumn/tutor/uploaddocumentrevision"

        const val UPLOAD_DOCUMENTS_ALUMN =
            "/alumn/alumn/uploaddocumentrevision"

        const val FIND_DOCUMENTS_ALUMN = "/alumn/alumn/finddocument"
        const val FIND_DOCUMENTS_TUTOR = "/alumn/tutor/finddocument"

        const val DELETE_TUTOR_VEHICULE = "/alumn/tutor/deletevehicule"
        const val FIND_ARTICLE = "/finance/article/find"

        const val FIND_CATEGORY_ARTICLE = "/finance/categoryarticle/find"
        const val UPDATE_ADDITIONAL_FIELD_VALUES = "/academic/additionalfieldvalue/update"
        const val FIND_ADDITIONAL_FIELD_VALUES = "/academic/additionalfieldvalue/find"
        const val FIND_CUSTOM_DOCUMENTS = "/uploadfile/customdocuments/findapp"

        const val QUALIFICATION_TICKET_SUPPORT = "/sla/qualificationticket/create"
        const val FIND_MOBILE_TICKET = "/sla/supportticket/findmobile"
        const val FIND_MOBILE_MESSAGE_TICKET = "/sla/message/findmobile"
        const val ADD_MOBILE_MESSAGE_TICKET = "/sla/message/addmessagefile"
        const val REMOVE_TUTOR_RELATION_SHIP = "/alumn/tutor/removeRelationShip"
        const val FIND_PEDIGN_CONCEPTS = "/finance/paymentplanconceptalumn/findPendignConcepts"

        const val FIND_MOBILE_APP = "/finance/ecommerce/findmobile"
        const val REMOVE_FISCAL_DATA_ALUMN = "/alumn/alumn/removeFiscalDataAlumn"
        const val VALIDATE_COUPON = "/finance/coupon/validate"
        const val FIND_SLA_CATEGORYBYACADEMICDEGREE = "/sla/category/findbyacademicdegree"
        const val CREATE_TUTOR_VEHICULE = "/alumn/tutor/addvehicule"
        const val FIND_GATEWAYPAYMENT = "/sales/openpay/gateway"
        const val  DELETE_DEVICE_USER = "/comunication/notificationpush/removedevice"
        const val FIND_ORGANIZATION_TREE = "/humanresources/organizationaltree/findmobile"
        const val SLA_MESSAGE_READ = "/sla/message/read"
        const val FINDCUSTOMIZED_OPENPAYTERM = "/sales/openpayterm/findcustomized"
        const val CREATE_BANAMEX_SESSION = "/finance/payconcept/createsession"
        /**
         * Unlike the other paths, this one ends with the orderId query key and an empty value, so
         * the order id has to be concatenated onto the end; the percent-encoded segment before it
         * is part of the literal.
         */
        const val VERIFY_PAYMENT = "/finance/payconcept/verifypayment/%7BorderId%7D?orderId="

        const val CREATE_PAY_STORE = "/finance/payconcept/paystore"

        const val CREATE_INVOICE = "/invoice/invoice/create"
        const val FIND_SLA_CATEGORY = "/sla/category/find"

        const val FIND_SCHOLARSHIP = "/finance/schoolarship/find"

        const val FIND_ALUMN_SCHEDULE = "/alumn/alumn/findschedule"
        const val FIND_SLA_TICKET = "/sla/supportticket/find"
        /**
         * The two trailing numeric segments are fixed in the literal; a request with other values
         * needs a different string rather than this constant.
         */
        const val FIND_SLA_STATUS_TICKET = "/sla/statussupportticket/1/50"
        const val CREATE_SLA_TICKET = "/sla/supportticket/create"
        const val CREATE_SLA_TICKETFORTEACHER = "/sla/supportticket/createforteacher"

        const val FIND_ACADEMIC_CHARGE_SCHEDULE = "/academic/academiccharge/findacademicchargeschedule"

        const val PAYMENT_HISTORY ="/alumn/alumn/payments"

        const val REINSCRIPTION_ALUMN = "/alumn/alumn/reinscriptionalumn"
        const val FIND_REINSCRIPTION = "/academic/academicsetting/findreinscription"
        /**
         * The tutor fiscal update lives under /alumn/tutor in camel case, separate from
         * UPDATE_FISCAL_DATA under /fiscal.
         */
        const val UPDATE_FISCAL_DATA_TUTOR = "/alumn/tutor/UpdateFiscalDataTutor"

    }
}
