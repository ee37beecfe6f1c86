/*
 * Acts as one place to get service objects: each accessor builds a new instance of one service
 * class and passes it the Context this object was created with. No instance is cached or reused.
 * Two calls to the same accessor return two separate objects, so any state a service keeps is not
 * shared between them. The stored context is the only shared state, and the accessors need no
 * particular call order.
 */
package com.norvivel.schoolmanageralumntutor.services

import android.content.Context

import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post.CategoryPostService
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post.PostCommentaryService
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post.PostMoodService
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post.PostService
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.security.SecurityCommunicationService
import com.norvivel.schoolmanageralumntutor.services.serviceCore.PaymentMethodService
import com.norvivel.schoolmanageralumntutor.services.serviceCore.StatesService
import com.norvivel.schoolmanageralumntutor.services.serviceCore.TaxRegimeService
import com.norvivel.schoolmanageralumntutor.services.serviceCore.UseCFDIService
import com.norvivel.schoolmanageralumntutor.services.serviceEryraSM.delivery.DeliveryService
import com.norvivel.schoolmanageralumntutor.services.serviceEryraSM.security.SecurityEyraService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.academic.AcademicService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.AlumnService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.comunication.FireBaseService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.configuration.ConfigurationInstitutionService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.configuration.ConfigurationService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.finance.FinanceService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.fiscal.FiscalService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.humanResource.OrganizationService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.invoice.InvoiceService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sale.OpenPayReferenceService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sale.OpenPayService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sale.OpenPayTransactionService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.security.SecurityService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sla.MessageService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sla.QualificationService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sla.SlaService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sla.TicketService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.uploadFile.UploadFileService
import com.norvivel.schoolmanageralumntutor.services.serviceThirdparty.TimeApiService

/**
 * Keeps the given Context for as long as this object lives and hands that same reference to every
 * service it builds, so whatever Context is passed here stays reachable through it.
 */
class ServicesWS(val context: Context) {


    //region Core
    fun alumnServices(): AlumnService = AlumnService(context)

    /**
     * Like every accessor in this class, this builds a new TutorService on each call rather than
     * returning one held instance.
     */
    fun tutorServices(): TutorService = TutorService(context)

    fun academicServices(): AcademicService = AcademicService(context)

    fun invoiceServices(): InvoiceService = InvoiceService(context)

    fun openPayServices(): OpenPayService = OpenPayService(context)
    /**
     * The three OpenPay accessors are independent of each other. Each call constructs its own
     * object from the shared context, and none reuses an instance made by another accessor.
     */
    fun openPayReferenceServices(): OpenPayReferenceService = OpenPayReferenceService(context)

    fun openPayTransactionServices(): OpenPayTransactionService = OpenPayTransactionService(context)

    fun securityServices(): SecurityService = SecurityService(context)

    fun slaServices(): SlaService = SlaService(context)

    fun messageService(): MessageService = MessageService(context)

    fun qualificationTicketServices(): QualificationService = QualificationService(context)

    fun fiscalServices(): FiscalService = FiscalService(context)

    fun ticketServices(): TicketService = TicketService(context)

    fun financeService(): FinanceService = FinanceService(context)

    fun configurationService(): ConfigurationService = ConfigurationService(context)

    fun taxRegimeServices(): TaxRegimeService = TaxRegimeService(context)

    fun useCfdiServices(): UseCFDIService = UseCFDIService(context)

    fun statesService(): StatesService = StatesService(context)

    fun paymentMethodServices(): PaymentMethodService = PaymentMethodService(context)

    fun fireBaseService(): FireBaseService = FireBaseService(context)

    /**
     * Builds an UploadFileService. The returned type is the upload service class itself, not a
     * separate photo class.
     */
    fun uploadPhotoService(): UploadFileService = UploadFileService(context)

    fun organization(): OrganizationService = OrganizationService(context)

    fun timeAPiService(): TimeApiService = TimeApiService(context)

    /**
     * Creates a separate KtorClient from the same context. It is not handed to the services built
     * here, since their constructors receive only the context.
     */
    fun client(): KtorClient = KtorClient(context)

    fun securityCommunication(): SecurityCommunicationService =
        SecurityCommunicationService(context)

    /**
     * The Eyra accessors build their classes from the same context as all the others, so they
     * share no instance with the security or delivery objects returned by the other accessors.
     */
    fun securityEyra(): SecurityEyraService = SecurityEyraService(context)

    fun deliveryEyra(): DeliveryService = DeliveryService(context)
    /**
     * The four post-related accessors each return a fresh object. A caller that needs state to
     * persist across uses must keep the returned instance itself rather than calling the accessor
     * again.
     */
    fun categoryPostCommunication(): CategoryPostService = CategoryPostService(context)

    fun postServiceCommunication(): PostService = PostService(context)

    fun postCommentaryServiceCommunication(): PostCommentaryService =
        PostCommentaryService(context)

    fun postMoodServiceCommunication(): PostMoodService =
        PostMoodService(context)

    /**
     * As with the rest of the region, the constructed service receives this object's context
     * unchanged.
     */
    fun configurationInstitution(): ConfigurationInstitutionService = ConfigurationInstitutionService(context)
    //endregion
}
