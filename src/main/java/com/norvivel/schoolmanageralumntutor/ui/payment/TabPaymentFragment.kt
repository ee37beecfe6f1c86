/*
 * Shows the selected student's pending payment concepts and store articles in groups, lets the
 * user add them to a shopping cart kept in preferences, and offers a reinscription button. Startup
 * loads the saved cart into shopCardList, picks a student from preferences and checks permission.
 * It then chains a reinscription lookup into the pending-items request, whose results go to
 * conceptListBackup and, minus items already in the cart, to conceptsListFilter and the group
 * adapter. A shop click checks the item against the cart, saves the cart and rebuilds the visible
 * list from the backup. Changing student or pulling to refresh clears the lists and repeats the
 * chain.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar.ListAvatarAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptDetailtAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentTabViewPaymentFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.CookieBarUtil
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptDetailAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAcademicSettingReinscriptionRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.ReinscriptionAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindPendignConceptsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicSettingResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ArticleDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.PaymentPlanConceptsAlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.ui.article.ArticleActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap

/**
 * Receives clicks from the group, concept, avatar and history adapters; loadAdapter passes this
 * fragment three times to ListPaymentGroupAdapter, so the group rows call back into the overrides
 * at the end of the class.
 */
class TabPaymentFragment : Fragment(),
    View.OnClickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListAvatarAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    // Binding Views Layout and Components
    private var _binding: PaymentTabViewPaymentFragmentLayoutBinding? = null

    /**
     * Non-null view of _binding; any access before onCreateView assigns it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // Service members
    private lateinit var util: Utilities
    /**
     * Created in onCreateView from the inflated view's context, so it is only usable after the
     * view exists.
     */
    lateinit var servicesWS: ServicesWS
    /**
     * Flat concept adapter; resume and reset bind it with an empty list to clear the screen before
     * the grouped adapter is built.
     */
    private lateinit var adapter: ListItemConceptAdapter
    /**
     * Rebuilt from scratch by every loadAdapter call rather than updated in place.
     */
    private lateinit var adapterGroup: ListPaymentGroupAdapter
    /**
     * Must be assigned by loadAdapterAvatar before selectItem is called on it in initAlumn and
     * onItemClick, or the lateinit access throws.
     */
    private lateinit var adapterAvatar: ListAvatarAdapter
    /**
     * Overwritten by each dialog helper, so it only ever refers to the most recently created
     * Dialog.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogView: View
    /**
     * Refreshed in resume from the SMVIEWPAYMENTHISTORYTICKET preference; while false,
     * onItemShopClick only shows the incomplete-data dialog, and the value is also passed to
     * ArticleActivity.
     */
    private var dataComplete = false
    /**
     * Avatar strip data: replaced by the stored list for tutors, or given a single entry built
     * from the profile for a student.
     */
    private var alumnList: MutableList<AvatarAdapterModel> = ArrayList()
    /**
     * In-memory cart with one ShopCartResponse per student, each holding that student's concepts;
     * loaded from SMSHOPCART and written back there after a successful add.
     */
    private var shopCardList: MutableList<ShopCartResponse> = ArrayList()
    /**
     * Becomes true only when the reinscription lookup returns at least one academic setting; reset
     * to false at the start of each lookup.
     */
    private var existsAcademicSettingNext: Boolean = false
    private var reinscriptionActive: Boolean = false
    private var initialToggle: Boolean = false

    /**
     * Items currently shown: the fetched list after removing anything already in the selected
     * student's cart.
     */
    private var conceptsListFilter: MutableList<PaymentConceptAdapterModel> = ArrayList()
    /**
     * Full fetched list, kept so loadResumenValidation can rebuild conceptsListFilter after the
     * cart changes without another request.
     */
    private var conceptListBackup: MutableList<PaymentConceptAdapterModel> = ArrayList()

    // Parameters
    private var pagination: Pagination = Pagination()
    /**
     * Collapse state per group id, filled by onItemGrpParentClick and read back by
     * orderPaymentConcept so rebuilt group adapters keep it; cleared by reset.
     */
    private var adapterGroupCollapse: HashMap<String, Boolean> = HashMap<String, Boolean>()
    /**
     * Id of the student whose items are shown; used in every request, in the permission check and
     * to find that student's cart entry.
     */
    private var idAlumnSelect: String = ""
    private var alumnName: String = ""
    /**
     * Stored on every fetched item and on the student's cart entry; onItemShopClick compares it
     * with the cart's first entry.
     */
    private var timeZoneCurrent = ""
    /**
     * Currency code of the selected student; the cart's first entry must share it, and "USD" adds
     * the single-student rule in onItemShopClick.
     */
    private var divisa = ""
    /**
     * Divisor applied to amounts when isForeing is true, e.g. a 1500.00 amount with divisaValue 20
     * is shown and stored as 75.00.
     */
    private var divisaValue = 0.0f
    /**
     * When true, fetched and added amounts are divided by divisaValue; when false they are used
     * unchanged.
     */
    private var isForeing = false
    var profileAvatarUrl = ""
    /**
     * Setting id found by the reinscription lookup and sent with the reinscription request;
     * emptied at the start of each lookup.
     */
    private var idAcademicSettingNext: String = ""

    /**
     * Inflates the layout and creates the utilities and service objects; everything else is wired
     * in onViewCreated once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //Buiding Views
        _binding = PaymentTabViewPaymentFragmentLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        //Initialiced
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)

        return root
    }

    /**
     * Wires buttons and refresh, then loads the cart before the student so shopCardList is filled
     * by the time the asynchronous fetch started in initAlumn filters its results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Initialized Components
        binding.fabShop.setOnClickListener {
            // The floating button and the count badge both open the shopping cart screen.
            this.startActivity(
                Intent(
                    context, PaymentShoppingCartActivity::class.java
                )
            )
        }
        binding.cpNumberShop.setOnClickListener {
            this.startActivity(
                Intent(
                    context, PaymentShoppingCartActivity::class.java
                )
            )
        }
        // Reads idAlumnSelect and idAcademicSettingNext at click time; the button is only made
        // visible once the lookup has found a next academic setting.
        binding.exfabReinscription.setOnClickListener {
            this.reinscriptionAlumn(
                ReinscriptionAlumnRequest(
                    idAlumnSelect,
                    idAcademicSettingNext
                )
            )
        }

        // Initialiced SwipeRefresh
        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // Pull-to-refresh runs reset, which clears everything and repeats the lookup and
        // pending-items requests; the spinner is stopped in those requests' finally blocks.
        binding.swipeRefresh.setOnRefreshListener {
            reset()
        }

        // Runs before initAlumn so the cart badge and shopCardList are ready before any student
        // data is loaded.
        initShopCart()
        initAlumn()
    }

    /**
     * Runs on first show and on every return, for example after the cart screen may have changed
     * the stored cart.
     */
    override fun onResume() {
        super.onResume()
        closeKeyBoard()
        // Rebuilds the list from the cached backup and the reloaded cart without calling the
        // server.
        resume()
    }

    override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    /**
     * Builds breakdown rows from the concept's raw JSON: a header with name and base amount, then
     * charges and discounts, then a computed tax row, then "Abono" rows last, and shows
     * calculationAmount as the total rather than the sum of the rows.
     */
    override fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        val valueDetail = util.gson.fromJson(obj.value, ConceptDetailResponse::class.java)
        valueDetail.isArticle = obj.isArticle
        val listDetail = arrayListOf<PaymentConceptDetailAdapterModel>()
        // Articles show their quantity next to the name, e.g. a nameArticle "Book" with quantity 3
        // gives "Book. Cantidad(3)".
        val nameConcept =
            if (valueDetail.isArticle) valueDetail.nameArticle + ". Cantidad(" + valueDetail.quantity + ')' else valueDetail.nameConcept
        listDetail.add(
            PaymentConceptDetailAdapterModel(
                "",
                nameConcept,
                String.format("$%.2f", valueDetail.amount)
            )
        )
        if (valueDetail.detail.list.isNotEmpty() && valueDetail.detail.list.size > 0) {
            valueDetail.detail.list.forEach { item ->
                if (valueDetail.isArticle && !valueDetail.isProgramed &&
                    item.typeDetail.contains("Cantidad") ||
                    item.typeDetail == "Impuesto" ||
                    item.typeDetail == "Abono"
                )
                    return@forEach

                // An appliedAmount that is not a valid number is shown as 0.00 instead of failing
                // the whole dialog.
                val appliedAmount: Float = try {
                    item.appliedAmount.toFloat()
                } catch (e: Exception) {
                    0.0f
                }

                // Charges get a "+" sign and credits a "-" sign; the two entries use different
                // boolean flags in the detail model, so the row adapter can style them
                // differently.
                if (item.isCharge)
                    listDetail.add(
                        PaymentConceptDetailAdapterModel(
                            "",
                            item.typeDetail,
                            String.format("+$%.2f", appliedAmount),
                            false,
                            true,
                            false,
                            false
                        )
                    )
                else
                    listDetail.add(
                        PaymentConceptDetailAdapterModel(
                            "",
                            item.typeDetail,
                            String.format("-$%.2f", appliedAmount),
                            false,
                            false,
                            true,
                            false
                        )
                    )
            }
        }

        // Tax is computed here rather than taken from the list: satRateOrFee times
        // finalTotaWithoutTax, e.g. 0.16 × 1000.00 gives a "+$160.00" row.
        if (valueDetail.detail.details.tax != null) {
            val taxAmount = (valueDetail.detail.details.tax?.satRateOrFee
                ?.times(valueDetail.finalTotaWithoutTax))

            listDetail.add(
                PaymentConceptDetailAdapterModel(
                    "",
                    getString(R.string.tax),
                    String.format("+$%.2f", taxAmount),
                    false,
                    true,
                    false,
                    false
                )
            )
        }
        // Second pass adds only the "Abono" rows, so payments already made appear after the tax
        // row at the end of the breakdown.
        if (valueDetail.detail.list.isNotEmpty() && valueDetail.detail.list.size > 0) {
            valueDetail.detail.list.forEach { item ->
                if (item.typeDetail == "Abono") {
                    val appliedAmount: Float = try {
                        item.appliedAmount.toFloat()
                    } catch (e: Exception) {
                        0.0f
                    }
                    if (item.isCharge)
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                "",
                                item.typeDetail,
                                String.format("+$%.2f", appliedAmount),
                                false,
                                true,
                                false,
                                false
                            )
                        )
                    else
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                "",
                                item.typeDetail,
                                String.format("-$%.2f", appliedAmount),
                                false,
                                false,
                                true,
                                false
                            )
                        )
                }

            }
        }
        // The total label uses calculationAmount from the server, not a sum of the rows built
        // above.
        DetailConcept(listDetail, String.format("$%.2f", valueDetail.calculationAmount))
    }

    /**
     * Adds the clicked item to the cart after checks: complete profile data, same currency, no
     * store article already in the cart, same time zone, no unpaid dependency, not already in the
     * cart, matching gateways and matching payment plan. Checks that fail before the flag block
     * return early; the rest are turned into a message at the end.
     */
    override fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        try {

            // Without complete profile data nothing is added; the user is offered a shortcut to
            // the profile screen.
            if (dataComplete) {
                var pgOpenPay: MutableList<OpenPayResponse> = mutableListOf()
                // Gateway configuration saved by the previous successful add; when empty or blank
                // valuePlanOpenPay is null, and the final block then saves without requiring a
                // gateway match.
                val currentOpenPayConfig =
                    util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
                val valuePlanOpenPay: MutableList<OpenPayResponse>? =
                    if (currentOpenPayConfig.isNotEmpty() && currentOpenPayConfig.isNotBlank())
                        util.gson.fromJson(
                            currentOpenPayConfig,
                            Array<OpenPayResponse>::class.java
                        ).toMutableList()
                    else
                        null

                // hasUnpaidDependency means a dependency in the cart is still unpaid. flagOnlyPlan means the item
                // was added under a matching payment plan. flagOnlyPasarelaPago means the stored
                // gateways were all found in the item's gateways. flagOpenPay means the add step
                // was reached. flagTimeZone means the time zones differ. The block at the end
                // turns these into either a save or a message.
                var hasUnpaidDependency = false
                // Plan id recorded on a new cart entry; later items for that student are added
                // only when their idPaymentPlan equals it.
                var paymentPlanId = ""
                var flagOnlyPlan = false
                var flagOnlyPasarelaPago = false
                var flagOpenPay = false
                var flagTimeZone = false

                // Non-empty cart: the new item must agree with what is already there.
                if (shopCardList.size > 0) {
                    // Currency Validation Outline
                    if (shopCardList.first().divisa != divisa) {
                        //No puedes agregar  pagos con diferente divisa.
                        val currentDivisaMessage = getString(R.string.CurrenciDiferent)
                        ShowDialog(currentDivisaMessage)
                        return
                    }

                    // Validar que no tenga el articulo registrados en el carrito de compras
                    shopCardList.forEach { item ->
                        val articlesCurrent = item.concepts.filter { conceptArt -> conceptArt.isFromStore }
                        if (articlesCurrent.isNotEmpty())
                        {
                            //No puede contener articulo
                            val articleMessage = getString(R.string.existsArtStore)
                            ShowDialog(articleMessage)
                            return
                        }
                    }

                    // Verify that it has the same time zones
                    if (shopCardList.first().timeZone == obj.timeZone) {
                        val listAlumnValid = shopCardList
                        var flagAlumnValid = false
                        // True when the selected student already has an entry in the cart.
                        listAlumnValid.forEach {
                            if (it.idAlumn == idAlumnSelect)
                                flagAlumnValid = true
                        }
                        // In USD the cart may hold only one student, so a student without an entry
                        // gets a message and nothing is added.
                        if (divisa == "USD") {
                            if (!flagAlumnValid) {
                                val currentDivisaMessage = getString(R.string.OnlyStudentPay)
                                ShowDialog(currentDivisaMessage)
                                return
                            }
                        }
                        if (flagAlumnValid) {
                            var conceptDetail = ConceptDetailResponse()
                            var articleDetail = ArticleDetailResponse()
                            // The item's JSON holds server amounts; they are converted here at add
                            // time, e.g. an amount of 2000.00 with divisaValue 20 becomes 100.00
                            // before it is stored in the cart.
                            if (obj.isArticle) {
                                articleDetail = util.gson.fromJson(
                                    obj.value, ArticleDetailResponse::class.java
                                )

                                if (isForeing) {
                                    articleDetail.amount = articleDetail.amount / divisaValue
                                    articleDetail.calculationAmount = articleDetail.calculationAmount / divisaValue
                                    articleDetail.finalTotaWithoutTax = articleDetail.finalTotaWithoutTax / divisaValue
                                    articleDetail.originalAmount = articleDetail.originalAmount / divisaValue
                                    articleDetail.unitCalculationAmount?.let {
                                        articleDetail.unitCalculationAmount = it / divisaValue
                                    }
                                }
                                // The per-unit tax computed during the fetch is copied onto the
                                // article, since the raw JSON does not carry it.
                                articleDetail.taxUnit = obj.taxUnit
                            } else {
                                conceptDetail = util.gson.fromJson(
                                    obj.value, ConceptDetailResponse::class.java
                                )
                                if (isForeing) {
                                    conceptDetail.amount = conceptDetail.amount / divisaValue
                                    conceptDetail.calculationAmount?.let {
                                        conceptDetail.calculationAmount = it / divisaValue
                                    }
                                    conceptDetail.unitCalculationAmount?.let {
                                        conceptDetail.unitCalculationAmount = it / divisaValue
                                    }
                                    conceptDetail.finalTotaWithoutTax = conceptDetail.finalTotaWithoutTax / divisaValue
                                    conceptDetail.originalAmount = conceptDetail.originalAmount / divisaValue
                                }
                            }

                            // Only the selected student's entry is examined; entries of other
                            // students are left untouched.
                            shopCardList.forEach {
                                if (it.idAlumn == idAlumnSelect) {
                                    // Each dependency key (a concept key plus a concept or article
                                    // id, built in findPendinPaymed) is compared with the item's
                                    // concept key plus each cart item's id; a match whose
                                    // amountPaymentd is below finalTotaWithoutTax blocks the add.
                                    for (item in obj.conceptDependency) {
                                        for (concept in it.concepts) {
                                            if (item == obj.getConceptKey() +
                                                if (concept.isArticle) concept.idArticle else concept.idConcept
                                            ) {
                                                if (concept.amountPaymentd < concept.finalTotaWithoutTax)
                                                    hasUnpaidDependency = true
                                            }
                                        }
                                    }

                                    // Duplicate check by uuidReference, or uuidReferenceArticle
                                    // for articles; a duplicate leaves flagOpenPay false, so the
                                    // final block shows a gateway message instead of saving.
                                    if (!hasUnpaidDependency) {
                                        var isNewInCart = true
                                        it.concepts.forEach { conc ->
                                            if (obj.isArticle) {
                                                if (conc.uuidReferenceArticle == articleDetail.uuidReference)
                                                    isNewInCart = false
                                            } else {
                                                if (conc.uuidReference == conceptDetail.uuidReference)
                                                    isNewInCart = false
                                            }

                                        }
                                        if (isNewInCart) {

                                            // Gateways of the item's payment plan, kept only for
                                            // its academic degree, and assigned to the entry's
                                            // openPay before the gateway and plan checks below.
                                            val openPayTmp = util.gson.fromJson(
                                                obj.valueSecondary,
                                                Array<OpenPayResponse>::class.java
                                            )
                                            pgOpenPay =
                                                openPayTmp.filter { os -> os.idAcademicDegree == obj.idAcademicDegree }.toMutableList()

                                            it.openPay = pgOpenPay

                                            // The item goes in only if every stored gateway is
                                            // among the item's gateways and its plan id equals the
                                            // entry's paymendPlanId; a gateway match with a
                                            // different plan leaves flagOnlyPlan false, which
                                            // leads to the diferentePaymentPlan message.
                                            if (valuePlanOpenPay != null && verifyPasarelaEqueals(valuePlanOpenPay, pgOpenPay.toMutableList())) {
                                                if (obj.isArticle) {
                                                    if (articleDetail.idPaymentPlan == it.paymendPlanId) {
                                                        it.concepts += mapArticleToConceptResponse(articleDetail)
                                                        flagOnlyPlan = true
                                                    }
                                                } else {
                                                    if (conceptDetail.idPaymentPlan == it.paymendPlanId) {
                                                        it.concepts += conceptDetail
                                                        flagOnlyPlan = true
                                                    }
                                                }
                                                flagOnlyPasarelaPago = true
                                            }
                                            // Marks that the add step was reached, whether or not
                                            // the gateway and plan checks passed.
                                            flagOpenPay = true
                                        }
                                    }
                                }
                            }
                        } else {
                            // Agregamos el nuevo alumno
                            var conceptDetail = ConceptDetailResponse()
                            var articleDetail = ArticleDetailResponse()
                            if (obj.isArticle) {
                                articleDetail = util.gson.fromJson(
                                    obj.value, ArticleDetailResponse::class.java
                                )

                                if (isForeing) {
                                    articleDetail.amount = articleDetail.amount / divisaValue
                                    articleDetail.calculationAmount = articleDetail.calculationAmount / divisaValue
                                    articleDetail.finalTotaWithoutTax = articleDetail.finalTotaWithoutTax / divisaValue
                                    articleDetail.originalAmount = articleDetail.originalAmount / divisaValue
                                    articleDetail.unitCalculationAmount?.let {
                                        articleDetail.unitCalculationAmount = it / divisaValue
                                    }
                                }
                                articleDetail.taxUnit = obj.taxUnit
                            } else {
                                conceptDetail = util.gson.fromJson(
                                    obj.value, ConceptDetailResponse::class.java
                                )
                                if (isForeing) {
                                    conceptDetail.amount = conceptDetail.amount / divisaValue
                                    conceptDetail.calculationAmount?.let {
                                        conceptDetail.calculationAmount = it / divisaValue
                                    }
                                    conceptDetail.unitCalculationAmount?.let {
                                        conceptDetail.unitCalculationAmount = it / divisaValue
                                    }
                                    conceptDetail.finalTotaWithoutTax = conceptDetail.finalTotaWithoutTax / divisaValue
                                    conceptDetail.originalAmount = conceptDetail.originalAmount / divisaValue
                                }
                            }

                            val openPayTmp = util.gson.fromJson(
                                obj.valueSecondary,
                                Array<OpenPayResponse>::class.java
                            )
                            val openPayFilter =
                                openPayTmp.filter { os -> os.idAcademicDegree == obj.idAcademicDegree }
                            // Copied onto articleDetail before the gateway check;
                            // mapArticleToConceptResponse then carries the value into the cart for
                            // article items.
                            articleDetail.exitsSubscriptionProgramed = obj.exitsSubscriptionProgramed

                            // A new student entry is created only when stored gateways exist and
                            // all of them are among this item's gateways; otherwise flagOpenPay
                            // alone is set and nothing is added.
                            if (valuePlanOpenPay != null && verifyPasarelaEqueals(valuePlanOpenPay, openPayFilter.toMutableList())) {
                                val concepts = if (obj.isArticle) mutableListOf(
                                    mapArticleToConceptResponse(
                                        articleDetail
                                    )
                                )
                                else mutableListOf(conceptDetail)
                                // Only one of the two details was parsed from JSON, the other is
                                // still default-constructed, so the first non-empty idPaymentPlan
                                // is the parsed item's plan.
                                if (!conceptDetail.idPaymentPlan.isNullOrEmpty())
                                    paymentPlanId = conceptDetail.idPaymentPlan
                                else if (!articleDetail.idPaymentPlan.isNullOrEmpty())
                                    paymentPlanId = articleDetail.idPaymentPlan
                                shopCardList.add(
                                    ShopCartResponse(
                                        idAlumn = idAlumnSelect,
                                        name = alumnName,
                                        divisa = divisa,
                                        divisaValue = divisaValue,
                                        openPay = openPayFilter.toMutableList(),
                                        paymendPlanId = paymentPlanId,
                                        timeZone = timeZoneCurrent,
                                        concepts = concepts
                                    )
                                )
                                pgOpenPay = openPayFilter.toMutableList()

                                flagOnlyPlan = true
                                flagOnlyPasarelaPago = true
                            }
                            flagOpenPay = true
                        }
                    } else {
                        // A different time zone skips every other check and leads to the
                        // timezonDistinc message.
                        flagTimeZone = true
                    }
                } else {
                    // Empty shopping cart
                    var conceptDetail = ConceptDetailResponse()
                    var articleDetail = ArticleDetailResponse()
                    if (obj.isArticle) {
                        articleDetail = util.gson.fromJson(
                            obj.value, ArticleDetailResponse::class.java
                        )

                        if (isForeing) {
                            articleDetail.amount = articleDetail.amount / divisaValue
                            articleDetail.calculationAmount = articleDetail.calculationAmount / divisaValue
                            articleDetail.finalTotaWithoutTax = articleDetail.finalTotaWithoutTax / divisaValue
                            articleDetail.originalAmount = articleDetail.originalAmount / divisaValue
                            articleDetail.unitCalculationAmount?.let {
                                articleDetail.unitCalculationAmount = it / divisaValue
                            }
                        }
                        articleDetail.taxUnit = obj.taxUnit
                    } else {
                        conceptDetail = util.gson.fromJson(
                            obj.value, ConceptDetailResponse::class.java
                        )
                        if (isForeing) {
                            conceptDetail.amount = conceptDetail.amount / divisaValue
                            conceptDetail.calculationAmount?.let {
                                conceptDetail.calculationAmount = it / divisaValue
                            }
                            conceptDetail.unitCalculationAmount?.let {
                                conceptDetail.unitCalculationAmount = it / divisaValue
                            }
                            conceptDetail.finalTotaWithoutTax = conceptDetail.finalTotaWithoutTax / divisaValue
                            conceptDetail.originalAmount = conceptDetail.originalAmount / divisaValue
                        }
                    }

                    val openPayTmp = util.gson.fromJson(
                        obj.valueSecondary,
                        Array<OpenPayResponse>::class.java
                    )
                    val openPayFilter =
                        openPayTmp.filter { os -> os.idAcademicDegree == obj.idAcademicDegree }
                    val concepts = if (obj.isArticle) mutableListOf(
                        mapArticleToConceptResponse(
                            articleDetail
                        )
                    )
                    else mutableListOf(conceptDetail)
                    // Set directly because there is no existing plan to compare against.
                    flagOnlyPlan = true
                    if (!conceptDetail.idPaymentPlan.isNullOrEmpty())
                        paymentPlanId = conceptDetail.idPaymentPlan
                    else if (!articleDetail.idPaymentPlan.isNullOrEmpty())
                        paymentPlanId = articleDetail.idPaymentPlan
                    shopCardList.add(
                        ShopCartResponse(
                            idAlumn = idAlumnSelect,
                            name = alumnName,
                            divisa = divisa,
                            divisaValue = divisaValue,
                            openPay = openPayFilter.toMutableList(),
                            paymendPlanId = paymentPlanId,
                            timeZone = timeZoneCurrent,
                            concepts = concepts
                        )
                    )
                    pgOpenPay = openPayFilter.toMutableList()
                    flagOpenPay = true
                }

                // Decides the outcome in order: a time-zone mismatch and then an unpaid dependency
                // show messages; with a stored gateway config, saving needs both
                // flagOnlyPasarelaPago and flagOpenPay plus flagOnlyPlan; without one, flagOpenPay
                // alone is enough. For example, a duplicate item with a stored config leaves both
                // flags false and shows openpaynoavaliable.
                if (!flagTimeZone) {
                    if (!hasUnpaidDependency) {
                        if (valuePlanOpenPay != null) {
                            if (flagOnlyPasarelaPago && flagOpenPay) {

                                //Preferences save shop con con PaymentPlanID en comun.
                                if (flagOnlyPlan) {
                                    // Saves the cart, its date (checked by isShopValid in
                                    // initShopCart), the academic degree, the gateway list (read
                                    // back as valuePlanOpenPay on the next add) and the currency
                                    // fields.
                                    val dateNow = util.dateTimeUtil.getDateNow()
                                    util.preferences?.addPreference(
                                        "SMSHOPCART", util.gson.toJson(shopCardList)
                                    )
                                    util.preferences?.addPreference("SMSHOPCARTDATE", dateNow)
                                    util.preferences?.addPreference(
                                        "SMOPENPAY_DEGREE", obj.idAcademicDegree
                                    )
                                    util.preferences?.addPreference(
                                        "SMSHOPCARTOPENPAYCONFIG", util.gson.toJson(pgOpenPay)
                                    )
                                    util.preferences?.addPreference(
                                        "SMDIVISAALUMN", divisa
                                    )
                                    util.preferences?.addPreference(
                                        "SMDIVISAVALUE", divisaValue.toString()
                                    )
                                } else {
                                    // Gateways matched but the plan differed, so the item was not
                                    // added to the student's entry.
                                    val message =
                                        resources.getString(R.string.diferentePaymentPlan)
                                    dialogMsnAddCarShop(message)
                                }

                            } else {
                                // flagOpenPay true means the add step was reached but the gateways
                                // did not match; false means it was never reached.
                                val message: String = if (flagOpenPay)
                                    resources.getString(R.string.academicdegreeopenpay)
                                else
                                    resources.getString(R.string.openpaynoavaliable)
                                dialogMsnAddCarShop(message)
                            }
                        } else if (!flagOpenPay) {
                            val message = resources.getString(R.string.setUpPaymentGateway)
                            dialogMsnAddCarShop(message)
                        } else {
                            //Preferences save shop
                            val dateNow = util.dateTimeUtil.getDateNow()
                            util.preferences?.addPreference(
                                "SMSHOPCART", util.gson.toJson(shopCardList)
                            )
                            util.preferences?.addPreference("SMSHOPCARTDATE", dateNow)
                            util.preferences?.addPreference(
                                "SMOPENPAY_DEGREE", obj.idAcademicDegree
                            )
                            util.preferences?.addPreference(
                                "SMSHOPCARTOPENPAYCONFIG", util.gson.toJson(pgOpenPay)
                            )
                            util.preferences?.addPreference(
                                "SMDIVISAALUMN", divisa
                            )
                            util.preferences?.addPreference(
                                "SMDIVISAVALUE", divisaValue.toString()
                            )
                        }
                    } else {
                        // An earlier item that this one depends on is still in the cart unpaid.
                        val subscripcionrelationLock =
                            resources.getString(R.string.subscriptionRelationLock)
                        dialogMsnAddCarShop(subscripcionrelationLock)
                    }
                } else {
                    val messageTimezone = resources.getString(R.string.timezonDistinc)
                    dialogMsnAddCarShop(messageTimezone)
                }
            } else {
                // Dialog alumno no a completado sus datos
                DialogDataIncomplete()
            }
        } catch (ex: Exception) {
        } finally {
            // Runs after every outcome, including early returns and swallowed exceptions:
            // refilters the visible list so an added item disappears, and updates the badge.
            loadResumenValidation()
            refreshCartBadge()
        }
    }

    /**
     * Returns true only when currentOpenpay is non-empty and each of its idOpenPayConfig values
     * appears in inOpenpay; extra entries in inOpenpay are ignored. Example: current [A, B] and in
     * [A, B, C] gives true; current [A, D] returns false at D; an empty current list returns
     * false.
     */
    fun verifyPasarelaEqueals(
        currentOpenpay: MutableList<OpenPayResponse>,
        inOpenpay: MutableList<OpenPayResponse>
    ): Boolean {
        var flag = false
        for (pgCurrent in currentOpenpay) {
            flag = inOpenpay.any {
                it.idOpenPayConfig == pgCurrent.idOpenPayConfig
            }
            if (!flag)
                return false
        }
        return flag

    }

    /**
     * Copies an article into a ConceptDetailResponse so the cart holds one type; isArticle is set
     * to true and uuidReferenceArticle takes the article's uuid, which the duplicate check and
     * filterConceptShop use for articles.
     */
    private fun mapArticleToConceptResponse(articleResponse: ArticleDetailResponse): ConceptDetailResponse {
        val conceptResponse = ConceptDetailResponse()
        conceptResponse.idPaymentPlanArticleAlumn = articleResponse.idPaymentPlanArticleAlumn
        conceptResponse.idPaymentPlanAlumn = articleResponse.idPaymentPlanAlumn
        conceptResponse.idArticle = articleResponse.idArticle
        conceptResponse.nameArticle = articleResponse.nameArticle
        conceptResponse.idPaymentPlan = articleResponse.idPaymentPlan
        conceptResponse.namePaymentPlan = articleResponse.namePaymentPlan
        conceptResponse.idSchoolCycle = articleResponse.idSchoolCycle
        conceptResponse.schoolCycleName = articleResponse.schoolCycleName
        conceptResponse.idPeriod = articleResponse.idPeriod
        conceptResponse.periodName = articleResponse.periodName
        conceptResponse.idAcademicDegree = articleResponse.idAcademicDegree
        conceptResponse.academicDegreeName = articleResponse.academicDegreeName
        conceptResponse.idSchoolGrade = articleResponse.idSchoolGrade
        conceptResponse.schoolGradeDescription = articleResponse.schoolGradeDescription
        // The concept's amount takes the article's calculationAmount, and its originalAmount (set
        // below) takes the article's amount.
        conceptResponse.amount = articleResponse.calculationAmount
        conceptResponse.calculationAmount = articleResponse.calculationAmount
        // unitCalculationAmount is filled from the article's finalTotaWithoutTax, not from its
        // unitCalculationAmount; that value goes to amountRealArticle below.
        conceptResponse.unitCalculationAmount = articleResponse.finalTotaWithoutTax
        conceptResponse.datePayment = articleResponse.datePayment
        conceptResponse.isCustomized = articleResponse.isCustomized
        conceptResponse.detail = articleResponse.detail
        conceptResponse.finalTotaWithoutTax = articleResponse.finalTotaWithoutTax
        conceptResponse.urlFile = articleResponse.urlFile
        conceptResponse.isArticle = true
        conceptResponse.uuidReferenceArticle = articleResponse.uuidReference
        conceptResponse.quantity = articleResponse.quantity
        // Only programmed articles start with their full quantity selected; others keep the
        // default quantitySelected.
        articleResponse.isProgramed?.let { if (it) conceptResponse.quantitySelected = articleResponse.quantity }
        conceptResponse.taxAmount = articleResponse.taxAmount
        conceptResponse.originalAmount = articleResponse.amount
        // A null isProgramed is stored as false.
        conceptResponse.isProgramed = if (articleResponse.isProgramed != null) articleResponse.isProgramed!! else false
        conceptResponse.taxUnit = articleResponse.taxUnit
        // A missing unit amount is stored as 0.0.
        conceptResponse.amountRealArticle =
            if (articleResponse.unitCalculationAmount != null) articleResponse.unitCalculationAmount!! else 0.0f
        conceptResponse.exitsSubscriptionProgramed = articleResponse.exitsSubscriptionProgramed

        return conceptResponse
    }

    // dialog warning
    private fun dialogMsnAddCarShop(msn: String = "") {
        dialog = Dialog(binding.root.context)
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.acept) { _, _ ->
            closeKeyBoard()
            dialog.dismiss()
        }
        val alerDialog = builder.create()
        alerDialog.setMessage(msn)
        alerDialog.show()
    }

    // dialog warning
    private fun confirPaymentPlanUnique(flag: Boolean = true) {
        dialog = Dialog(binding.root.context)
        val message: String =
            if (flag) resources.getString(R.string.academicdegreeopenpay)
            else resources.getString(R.string.openpaynoavaliable)
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.acept) { _, _ ->
            closeKeyBoard()
            dialog.dismiss()
        }
        val alerDialog = builder.create()
        alerDialog.setMessage(message)
        alerDialog.show()
    }

    /**
     * Counts concepts across every student's cart entry, e.g. entries with 2 and 3 concepts show
     * "5"; at zero it hides the badge, disables the cart button and clears the stored pay data
     * through removePayData.
     */
    private fun refreshCartBadge() {
        var numberSHop = 0
        if (shopCardList.size > 0) {
            shopCardList.forEach {
                if (it.concepts.size > 0)
                    numberSHop += it.concepts.size
            }
        }

        if (numberSHop > 0) {
            binding.cpNumberShop.visibility = View.VISIBLE
            binding.cpNumberShop.text = numberSHop.toString()
            binding.fabShop.isEnabled = true
        } else {
            util.preferences?.removePayData()
            binding.cpNumberShop.visibility = View.GONE
            binding.fabShop.isEnabled = false
        }
    }

    // Dialog Concept Detail
    private fun DetailConcept(
        listDetail: MutableList<PaymentConceptDetailAdapterModel>,
        total: String
    ) {
        // context!! throws if the fragment is no longer attached when the breakdown is opened.
        dialog = Dialog(context!!)
        dialogView = View.inflate(context, R.layout.payment_dialog_detail_layout, null)

        //Initialiced Components
        val lblPrice = dialogView.findViewById<TextView>(R.id.lblAmount)
        val lblPayment = dialogView.findViewById<TextView>(R.id.lblAmountPayment)
        val lblInfoPayment = dialogView.findViewById<TextView>(R.id.lblPayment)

        // Hiding View in this ConceptDetailtept
        lblPayment.visibility = View.GONE
        lblInfoPayment.visibility = View.GONE
        // Set Data to Adapter view
        lblPrice.text = total
        val rvList = dialogView.findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = ListItemConceptDetailtAdapter(listDetail)
        // The dialog view is inflated fresh on each call, so the divider is added once per dialog.
        rvList.addItemDecoration(DividerItemDecoration(rvList.context, DividerItemDecoration.VERTICAL))

        // Dialog Concept Detail Instance
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton(
            R.string.close
        ) { dialog, which -> dialog.dismiss() }
        builder.setView(dialogView)
        builder.setTitle(R.string.detail)
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(requireContext().getColor(R.color.gray))

    }

    /**
     * Restores the cart only while isShopValid accepts its saved date; otherwise it empties the
     * cart and clears stored pay data. A null date makes the !! throw, the exception is swallowed
     * and shopCardList keeps its previous content; the badge is refreshed in every case.
     */
    private fun initShopCart() {

        try {
            val response = util.preferences?.getPreference("SMSHOPCART")
            val dateCart = util.preferences?.getPreference("SMSHOPCARTDATE")
            if (util.dateTimeUtil.isShopValid(dateCart!!)) {
                val shopCart = util.gson.fromJson(response, Array<ShopCartResponse>::class.java)
                shopCardList.clear()
                shopCardList.addAll(shopCart)
            } else {
                shopCardList.clear()
                util.preferences?.removePayData()
            }
        } catch (ex: Exception) {
        } finally {
            refreshCartBadge()
        }
    }

    /**
     * Picks the student from preferences: tutors get the stored list with its first student
     * selected, a student gets a single entry built from their own profile. Each path clears the
     * cached lists, checks permission and, if allowed, starts loadValidation; if both role flags
     * are true, both paths run. Any exception stops the rest of the setup silently.
     */
    private fun initAlumn() {
        try {
            alumnList.clear()
            if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
                val response = util.preferences?.getPreference("SMLISTALUMNPAYMENT").toString()

                alumnList.clear()
                conceptsListFilter.clear()
                conceptListBackup.clear()

                // The list is replaced by a new one here, so loadAdapterAvatar must run afterwards
                // to bind the new list.
                alumnList = util.gson.fromJson(
                    response, Array<AvatarAdapterModel>::class.java
                ).toMutableList()
                loadAdapterAvatar()

                // The first student's id, name, time zone and currency become the current
                // selection.
                if (alumnList.isNotEmpty()) {
                    idAlumnSelect = alumnList[0].id
                    binding.lblName.text = alumnList[0].description
                    alumnName = alumnList[0].description
                    timeZoneCurrent = alumnList[0].timeZone
                    divisa = alumnList[0].divisa
                    divisaValue = alumnList[0].divisaValue
                    timeZoneCurrent = alumnList[0].timeZone
                    isForeing = alumnList[0].isForeing
                    adapterAvatar.selectItem(0)
                }
                //validar vista para usuarios tutores
                if (!verifyPermissionToView()) {
                    return
                }
                loadValidation()
            }

            if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
                idAlumnSelect = util.preferences?.getPreference("SMUSERID").toString()
                alumnName = util.preferences?.getPreference("SMPROFILENAME").toString()
                profileAvatarUrl =
                    util.preferences?.getPreference("SMPROFILEPICTURE").toString()
                timeZoneCurrent =
                    util.preferences?.getPreference("SMPAYMENTPLANALUMNTIMEZONE")
                        .toString()
                // Throws if preferences is null, which the outer catch swallows before any request
                // is made.
                isForeing = util.preferences?.getBooleanPreference("SMUSERFOREIGN")!!
                divisa = util.preferences?.getPreference("SMDIVISAALUMN").toString()
                val divisaValuePreference = util.preferences?.getPreference("SMDIVISAVALUE")
                // A stored value that is not a number throws here, which stops the setup before
                // the fetch.
                if (divisaValuePreference != null)
                    divisaValue = divisaValuePreference.toFloat()

                // Only one student exists in this role, so the student filter card is disabled.
                val filterVisible: View = binding.crdFilter
                filterVisible.isEnabled = false

                alumnList.add(
                    AvatarAdapterModel(
                        idAlumnSelect,
                        profileAvatarUrl,
                        alumnName,
                        alumnName,
                        timeZoneCurrent,
                        false,
                        divisa,
                        divisaValue, isForeing
                    )
                )

                loadAdapterAvatar()

                if (alumnList.size > 0) {
                    idAlumnSelect = idAlumnSelect
                    binding.lblName.text = alumnName
                    adapterAvatar.selectItem(0)
                }

                conceptsListFilter.clear()
                conceptListBackup.clear()
                if (!verifyPermissionToView()) {
                    return
                }
                loadValidation()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Entry point of the fetch chain: the reinscription lookup runs first and then starts
     * findPendinPaymed for the same student.
     */
    private fun loadValidation() {
        findAcademicSettingReinscription(
            FindAcademicSettingReinscriptionRequest(
                idAlumnSelect,
            )
        )
    }

    /**
     * Rebuilds the visible list from conceptListBackup minus the selected student's cart items,
     * without a network call; called after a shop click and on resume.
     */
    private fun loadResumenValidation()
    {
        conceptsListFilter.clear()
        conceptsListFilter.addAll(conceptListBackup)
        filterConceptShop(conceptsListFilter)
        loadAdapter()
    }

    /**
     * Everything is hidden before the check, so only the lock view remains on denial. cpNumberShop
     * is made visible regardless of the count; refreshCartBadge corrects it afterwards.
     */
    private fun verifyPermissionToView(): Boolean {
        binding.swipeRefresh.visibility = View.GONE
        binding.fabShop.visibility = View.GONE
        binding.cpNumberShop.visibility = View.GONE
        binding.clLock.visibility = View.GONE

        // Permission is checked per student, so switching students in onItemClick can lock or
        // unlock the view.
        val hasPermission = PermissionUserFamilyMember.VerifyHasPermission("FINANCE_PAYMENT_SHOPCARD", idAlumnSelect)

        if (!hasPermission) {
            binding.clLock.visibility = View.VISIBLE
            return false

        } else {
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.fabShop.visibility = View.VISIBLE
            binding.cpNumberShop.visibility = View.VISIBLE
        }

        return true
    }

    /**
     * Full reload for the current student: clears lists and collapse state, blanks the list,
     * checks permission, reloads the cart, restarts the fetch chain and shows the loader, which
     * the requests' finally blocks hide.
     */
    private fun reset() {
        conceptsListFilter.clear()
        conceptListBackup.clear()
        adapterGroupCollapse.clear()
        adapter = ListItemConceptAdapter(arrayListOf(), this)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        if (!verifyPermissionToView()) {
            return
        }
        initShopCart()
        loadValidation()
        refreshCartBadge()
        ltoPlay()
    }

    /**
     * Reads the profile-complete flag, blanks the list, reloads the cart and rebuilds the list
     * from the cached backup; exceptions are swallowed.
     */
    private fun resume() {
        try {
            dataComplete =
                util.preferences?.getBooleanPreference("SMVIEWPAYMENTHISTORYTICKET") == true
            adapter = ListItemConceptAdapter(arrayListOf(), this)
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = adapter
            initShopCart()
            refreshCartBadge()
            loadResumenValidation()
        } catch (ex: Exception) {}
    }

    /**
     * Binds conceptsListFilter directly to the flat concept adapter, without grouping.
     */
    private fun loadAdapterConcept() {
        adapter = ListItemConceptAdapter(conceptsListFilter, this)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    /**
     * loadAdapterAvatar
     * Load Adapter in recyclerView Avatar
     * */
    private fun loadAdapterAvatar() {
        adapterAvatar = ListAvatarAdapter(alumnList, this)
        val horizontalLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvListAvatar.layoutManager = horizontalLayout
        binding.rvListAvatar.adapter = adapterAvatar
    }

    /**
     * Groups conceptsListFilter and binds a new group adapter; the divider is added only when
     * rvList has none, because rvList keeps its decorations across rebuilds.
     */
    private fun loadAdapter() {
        val listOutStanding = orderPaymentConcept(conceptsListFilter)
        adapterGroup = ListPaymentGroupAdapter(listOutStanding, this, this, this)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapterGroup
        if (binding.rvList.itemDecorationCount == 0)
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                binding.rvList.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Removes in place from listAdapter every item whose id equals a uuidReference
     * (uuidReferenceArticle for articles) in the selected student's cart entry, then makes that
     * list conceptsListFilter. Example: list [a, b, c] with b in the cart leaves [a, c].
     */
    private fun filterConceptShop(listAdapter: MutableList<PaymentConceptAdapterModel>) {
        var conceptsDelete: MutableList<PaymentConceptAdapterModel> = mutableListOf()
        if (shopCardList.size > 0) {
            shopCardList.forEach { itShop ->
                if (itShop.idAlumn == idAlumnSelect) {
                    if (listAdapter.size > 0) {
                        for (i in 0..listAdapter.size - 1) {
                            itShop.concepts.forEach {
                                if (it.isArticle) {
                                    if (listAdapter[i].id == it.uuidReferenceArticle)
                                        conceptsDelete.add(listAdapter[i])
                                } else {
                                    if (listAdapter[i].id == it.uuidReference)
                                        conceptsDelete.add(listAdapter[i])
                                }
                            }
                        }
                    }
                }
            }
        }

        // Removal is done after the loops so the indices used above are not shifted during
        // iteration.
        if (conceptsDelete.size > 0) {
            for (delete in conceptsDelete) {
                listAdapter.remove(delete)
            }
        }
        conceptsListFilter = listAdapter
    }

    /**
     * Sends the reinscription request on the IO dispatcher while the button is disabled and the
     * loader shows; both are restored in finally whatever the outcome.
     */
    private fun reinscriptionAlumn(reinscription: ReinscriptionAlumnRequest) {
        binding.exfabReinscription.isEnabled = false
        ltoPlay()
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    reinscriptionAlumnResponse(this@TabPaymentFragment, reinscription)
                }

                val messageValidationResponse =
                    util.gson.fromJson(response.result, MessageValidationResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    if (messageValidationResponse.code == ErrorCode.Successfull) {
                        // description is expected as "flag|cycle", e.g. "true|X" shows the
                        // pay-within-24-hours message naming cycle X; any other shape leaves both
                        // parts empty and shows the enrolled message with an empty cycle name.
                        val dateInfo = messageValidationResponse.description.split("|")
                        var showPayMessage = ""
                        var schoolCycle = ""
                        if (dateInfo.size == 2) {
                            showPayMessage = dateInfo[0]
                            schoolCycle = dateInfo[1]
                        }
                        messageValidationResponse.message =
                            if (showPayMessage == "true") "Pague en un máximo de 24 horas el concepto correspondiente del ciclo $schoolCycle para concluir el proceso de inscripción" else "Se ha inscrito con éxito al ciclo $schoolCycle"
                        CookieBarUtil(context as Activity).success(
                            messageValidationResponse.message
                        )
                        // Reloads everything after success so the reinscription button and pending
                        // items reflect the new state.
                        reset()
                    } else
                        util.resolverMessage?.messageStatusCodeSM(
                            messageValidationResponse.code,
                            messageValidationResponse.message,
                            messageValidationResponse.description
                        )
                } else {
                    // A non-OK status without a code in the body is reported by HTTP status; with
                    // a code, by the server's message.
                    if (messageValidationResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            messageValidationResponse.code,
                            messageValidationResponse.message,
                            messageValidationResponse.description
                        )
                    }
                }
            } catch (errorCapture: Exception) {
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                binding.exfabReinscription.isEnabled = true
                ltoPause()
            }
        }
    }

    /**
     * Fetches pending items and maps each plan's concepts and articles to list models; amounts are
     * converted for foreign students, items with calculationAmount not above zero are dropped, and
     * the raw item and the plan's gateways are kept as JSON for later use by the breakdown and
     * shop clicks.
     */
    fun findPendinPaymed(request: FindPendignConceptsRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    findPendinPaymedResponse(request, this@TabPaymentFragment)
                }
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    val list = mutableListOf<PaymentConceptAdapterModel>()
                    if (baseResponse.code == ErrorCode.Successfull) {
                        // Parsing to List
                        val recordsJson = util.gson.toJson(baseResponse.records)
                        val listData: MutableList<PaymentPlanConceptsAlumnResponse> =
                            util.gson.fromJson(recordsJson, Array<PaymentPlanConceptsAlumnResponse>::class.java).toMutableList()
                        listData.forEach { rs ->
                            rs.concepts.forEach {
                                // Missing order information sorts the item as 0 within its group.
                                val order = it.detail.details.order?.order ?: 0
                                val dependencyKeys = ArrayList<String>()
                                // Dependency keys are the item's conceptKey plus each non-empty
                                // dependency id, e.g. conceptKey "K" and idConceptDependecy "C9"
                                // give "KC9"; onItemShopClick matches these against cart items.
                                it.detail.details.dependecy?.forEach { dependecy ->
                                    if (dependecy.idConceptDependecy != "")
                                        dependencyKeys.add(it.conceptKey + dependecy.idConceptDependecy)
                                    if (dependecy.idArticleDependency != "")
                                        dependencyKeys.add(it.conceptKey + dependecy.idArticleDependency)
                                }

                                // Per-unit tax: rate × unitCalculationAmount; a null
                                // unitCalculationAmount makes the !! throw, and the catch below
                                // then shows the generic error for the whole list.
                                val amountTax = if (it.detail.details.tax != null) {
                                    (it.detail.details.tax?.satRateOrFee?.times(it.unitCalculationAmount!!))
                                        ?: 0.0f
                                } else
                                    0.0f

                                // Only items that still have something to pay are listed.
                                if (it.calculationAmount!! > 0.0) {
                                    list.add(
                                        PaymentConceptAdapterModel(
                                            id = it.uuidReference,
                                            idConcept = it.idConcept,
                                            keyConceptId = it.conceptKey + it.idConcept,
                                            idPaymentPlanAlumn = it.idPaymentPlanAlumn,
                                            idPaymentPlan = it.idPaymentPlan,
                                            idPaymentPlanConceptAlumn = it.idPaymentPlanConceptAlumn,
                                            paymentPlanDescription = it.namePaymentPlan,
                                            idSchoolCycle = it.idSchoolCycle,
                                            schoolCycleName = it.schoolCycleName,
                                            idPeriod = it.idPeriod,
                                            periodName = it.periodName,
                                            idAcademicDegree = it.idAcademicDegree,
                                            academicDegreeName = it.academicDegreeName,
                                            idSchoolGrade = it.idSchoolGrade,
                                            timeZone = timeZoneCurrent,
                                            schoolGradeDescription = it.schoolGradeDescription,
                                            concept = it.nameConcept,
                                            amount = String.format(
                                                "$%.2f",
                                                if (isForeing) it.calculationAmount!! / divisaValue else it.calculationAmount
                                            ),
                                            unitCalculationAmount = String.format(
                                                "$%.2f",
                                                if (isForeing) it.unitCalculationAmount!! / divisaValue else it.unitCalculationAmount
                                            ),
                                            unitCalculationAmountValue = if (isForeing) it.unitCalculationAmount!! / divisaValue else it.unitCalculationAmount!!,
                                            amountOriginal = String.format(
                                                "$%.2f",
                                                if (isForeing) it.amount / divisaValue else it.amount
                                            ),
                                            tax = amountTax,
                                            value = util.gson.toJson(it),
                                            valueSecondary = util.gson.toJson(rs.openPay),
                                            orderPosition = order,
                                            conceptDependency = dependencyKeys,
                                            idAcademicSetting = it.idAcademicSetting,
                                            quantity = it.quantity,
                                            isActiveStore = it.isActiveStore,
                                            isForerign = isForeing,
                                            isVisibility = true,
                                            isDebt = it.isDebt
                                        )
                                    )
                                }
                            }
                            rs.articles.forEach {
                                Log.d("uuid-desdeback", it.uuidReference)
                                val order = it.detail.details.order?.order ?: 0
                                val dependencyKeys = ArrayList<String>()
                                it.detail.details.dependecy?.forEach { dependecy ->
                                    if (dependecy.idConceptDependecy != "")
                                        dependencyKeys.add(it.conceptKey + dependecy.idConceptDependecy)
                                    if (dependecy.idArticleDependency != "")
                                        dependencyKeys.add(it.conceptKey + dependecy.idArticleDependency)
                                }

                                if (it.detail.details.tax != null && it.unitCalculationAmount != null)
                                    it.detail.details.tax?.satRateOrFee!! * it.unitCalculationAmount!!

                                // Per-unit article tax, 0 when either the tax info or the unit
                                // amount is missing; stored as taxUnit and used below for
                                // programmed articles.
                                val amountTax =
                                    if (it.detail.details.tax != null && it.unitCalculationAmount != null)
                                        it.detail.details.tax!!.satRateOrFee * it.unitCalculationAmount!!
                                    else
                                        0.0f

                                // Subtract the quantity already paid on programmed articles
                                val payments = it.detail.list.filter { pay -> pay.typeDetail == "Abono" }
                                if (it.isProgramed != null) {
                                    if (it.isProgramed!! && payments.isNotEmpty()) {
                                        var amountPaid = 0.0f
                                        payments.forEach { pay ->
                                            amountPaid += if (!pay.appliedAmount.isNullOrEmpty()) pay.appliedAmount.toFloat() else 0.0f
                                        }
                                        val quantityPaid = amountPaid / (it.unitCalculationAmount!! + amountTax)
                                        it.quantity = it.quantity - quantityPaid.toInt()
                                        it.exitsSubscriptionProgramed = true
                                        it.finalTotaWithoutTax = it.quantity * it.unitCalculationAmount!!
                                    }
                                }

                                // Articles with nothing left to charge are not listed.
                                if (it.calculationAmount > 0.0) {
                                    list.add(
                                        PaymentConceptAdapterModel(
                                            id = it.uuidReference,
                                            idArticle = it.idArticle,
                                            keyConceptId = it.conceptKey + it.idArticle,
                                            idPaymentPlanAlumn = it.idPaymentPlanAlumn,
                                            idPaymentPlan = it.idPaymentPlan,
                                            paymentPlanDescription = it.namePaymentPlan,
                                            idSchoolCycle = it.idSchoolCycle,
                                            schoolCycleName = it.schoolCycleName,
                                            idPeriod = it.idPeriod,
                                            periodName = it.periodName,
                                            idAcademicDegree = it.idAcademicDegree,
                                            academicDegreeName = it.academicDegreeName,
                                            idSchoolGrade = it.idSchoolGrade,
                                            timeZone = timeZoneCurrent,
                                            schoolGradeDescription = it.schoolGradeDescription,
                                            article = it.nameArticle,
                                            amount = String.format(
                                                "$%.2f",
                                                if (isForeing) it.calculationAmount / divisaValue else it.calculationAmount
                                            ),
                                            unitCalculationAmount = String.format(
                                                "$%.2f",
                                                if (isForeing) (it.unitCalculationAmount ?: 0f) / divisaValue else (it.unitCalculationAmount ?: 0f)
                                            ),
                                            unitCalculationAmountValue = if (isForeing) (it.unitCalculationAmount ?: 0f) / divisaValue else (it.unitCalculationAmount ?: 0f),
                                            amountOriginal = String.format(
                                                "$%.2f",
                                                if (isForeing) it.amount / divisaValue else it.amount
                                            ),
                                            tax = if (it.isProgramed != null) {
                                                // Programmed articles use remaining quantity ×
                                                // per-unit tax, e.g. 3 × 16.00 = 48.00; others use
                                                // the server's taxAmount.
                                                if (it.isProgramed!!) it.quantity * amountTax else it.taxAmount
                                            } else
                                                it.taxAmount,
                                            taxUnit = amountTax,
                                            value = util.gson.toJson(it),
                                            valueSecondary = util.gson.toJson(rs.openPay),
                                            urlFile = it.urlFile,
                                            idAcademicSetting = it.idAcademicSetting,
                                            isActiveStore = it.isActiveStore,
                                            quantity = it.quantity,
                                            originalAmount = if (isForeing) it.amount / divisaValue else it.amount,
                                            isProgramed = if (it.isProgramed != null) it.isProgramed!! else false,
                                            exitsSubscriptionProgramed = it.exitsSubscriptionProgramed,
                                            isForerign = isForeing,
                                            isArticle = true,
                                            orderPosition = order,
                                            conceptDependency = dependencyKeys,
                                            isVisibility = true,
                                            isDebt = it.isDebt
                                        )
                                    )
                                }
                            }
                        }
                        // The backup gets a copy of the full list; filterConceptShop then removes
                        // cart items from list itself, so only the visible list shrinks.
                        conceptsListFilter = list
                        conceptListBackup.clear()
                        conceptListBackup.addAll(list)
                        filterConceptShop(list)
                        loadAdapter()
                        // list has already been filtered, so the empty-state view also shows when
                        // every pending item is in the cart.
                        if (list.size > 0) {
                            binding.rvList.visibility = View.VISIBLE
                            binding.ltoNoOustand.visibility = View.GONE
                        } else {
                            binding.rvList.visibility = View.GONE
                            binding.ltoNoOustand.visibility = View.VISIBLE
                        }
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code,
                            baseResponse.message
                        )
                    }
                } else {
                    if (baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code,
                            baseResponse.message
                        )
                    }
                }
            } catch (ex: Exception) {
                // Any parse or network exception, including null unit amounts above, ends in a
                // generic message and no list update.
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                // Always stops the refresh spinner and loader, whatever the outcome.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    /**
     * Clears the previous next-setting result and hides the reinscription button, then looks up
     * the next academic setting; the pending-items request follows whatever the outcome.
     */
    fun findAcademicSettingReinscription(request: FindAcademicSettingReinscriptionRequest) {
        idAcademicSettingNext = ""
        existsAcademicSettingNext = false
        binding.exfabReinscription.visibility = View.GONE
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    findAcademicSettingReinscriptionResponse(this@TabPaymentFragment, request)
                }
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {
                        // Parsing to List
                        val recordsJson = util.gson.toJson(baseResponse.records)
                        val listData: MutableList<AcademicSettingResponse> =
                            util.gson.fromJson(recordsJson, Array<AcademicSettingResponse>::class.java)
                                .toMutableList()
                        // With several records, the last one's id is kept.
                        listData.forEach { rs ->
                            idAcademicSettingNext = rs.idAcademicSetting
                            existsAcademicSettingNext = true
                        }
                        if (existsAcademicSettingNext)
                            binding.exfabReinscription.visibility = View.VISIBLE
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            baseResponse.code,
                            baseResponse.message
                        )
                    }
                }
                // Runs on any HTTP status, and the catch below runs it too, so a failed lookup
                // never prevents the pending list from loading.
                findPendinPaymed(
                    FindPendignConceptsRequest(
                        idAlumnSelect
                    )
                )
            } catch (ex: Exception) {
                findPendinPaymed(
                    FindPendignConceptsRequest(
                        idAlumnSelect
                    )
                )
            } finally {
                // Stops the spinner and loader once the lookup ends; findPendinPaymed's own
                // finally stops them again when the list arrives.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    /**
     * Groups items by getGroupBy in first-appearance order, titles each group from its first item,
     * sorts items within a group by orderPosition and restores the group's collapse state,
     * defaulting to expanded (false).
     */
    private fun orderPaymentConcept(listConcept: MutableList<PaymentConceptAdapterModel>): MutableList<PaymentGroupAdapterModel> {
        val response: MutableList<PaymentGroupAdapterModel> = mutableListOf()
        val mapGroupText: Map<String, List<PaymentConceptAdapterModel>> =
            listConcept.groupBy { it.getGroupBy() }
        var nameGroup = ""

        for (item in mapGroupText) {
            // Title joins cycle, period, degree and grade with " / ", skipping empty parts;
            // removePrefix drops the leading separator when the cycle is empty, e.g. empty cycle,
            // period "P1" and degree "D" give "P1 / D".
            nameGroup =
                if (item.value[0].schoolCycleName.length > 0) item.value[0].schoolCycleName else ""
            nameGroup =
                if (item.value[0].periodName.length > 0) "$nameGroup / ${item.value[0].periodName}" else nameGroup
            nameGroup =
                if (item.value[0].academicDegreeName.length > 0) "$nameGroup / ${item.value[0].academicDegreeName}" else nameGroup
            nameGroup =
                if (item.value[0].schoolGradeDescription.length > 0) "$nameGroup / ${item.value[0].schoolGradeDescription}" else nameGroup
            nameGroup = nameGroup.removePrefix(" / ")
            response.add(
                PaymentGroupAdapterModel(
                    id = item.key,
                    title = nameGroup,
                    listConcept = item.value.sortedBy { it.orderPosition }.toMutableList(),
                    isCollapse = adapterGroupCollapse.getOrDefault(item.key, false),
                    showBtnStore = item.value[0].isActiveStore,
                    isForeign = item.value[0].isForerign,
                )
            )
        }
        return response
    }

    /**
     * Shows the loading overlay and starts its animation; ltoPause reverses both.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    /**
     * Uses requireView, so it throws when called while the fragment has no view.
     */
    fun closeKeyBoard() {
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Button clicks are handled by the lambdas set in onViewCreated, so this callback has no work.
     */
    override fun onClick(v: View?) {
    }

    override fun onItemClick(v: View, position: Int) {
    }

    override fun onItemCouponClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
    }

    /**
     * Records the group's current collapse state under its id so the next loadAdapter rebuild
     * restores it; replace and put have the same effect here.
     */
    override fun onItemGrpParentClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
        if (initialToggle) reinscriptionActive = !reinscriptionActive
        if (adapterGroupCollapse.containsKey(obj.id)) {
            adapterGroupCollapse.replace(obj.id, obj.isCollapse)
        } else {
            adapterGroupCollapse.put(obj.id, obj.isCollapse)
        }
    }

    /**
     * Article image clicks have no action in this fragment.
     */
    override fun onItemImageArticle(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    /**
     * Invoice, payment, QR and history breakdown callbacks belong to adapters whose rows do
     * nothing here.
     */
    override fun onItemInvoiceClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemPaymentClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    override fun onItemQrClic(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
    }

    override fun onItemSeeBreakdownClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    /**
     * Opens the store screen for the group, passing its first concept as JSON (an empty model when
     * the group has none) with the student's id, name and profile-complete flag.
     */
    override fun onItemStoreClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
        val conceptInfo = if (obj.listConcept != null && obj.listConcept!!.isNotEmpty()) obj.listConcept!![0]
        else PaymentConceptAdapterModel()

        val conceptString = util.gson.toJson(conceptInfo)
        val intent = Intent(binding.root.context, ArticleActivity::class.java)
        intent.putExtra("dataComplete", dataComplete)
        intent.putExtra("NameAlumn", alumnName)
        intent.putExtra("IdAlumnSelect", idAlumnSelect)
        intent.putExtra("conceptInfo", conceptString)
        startActivity(intent)
    }

    /**
     * Switches the current student, including currency and time zone used by later shop clicks,
     * and reloads; the cart is kept, since it holds entries for every student.
     */
    override fun onItemClick(v: View, position: Int, data: AvatarAdapterModel) {
        idAlumnSelect = data.id
        adapterAvatar.selectItem(position)
        binding.lblName.text = data.description
        alumnName = data.description
        timeZoneCurrent = data.timeZone
        divisa = data.divisa
        divisaValue = data.divisaValue
        isForeing = data.isForeing
        reset()
    }

    /**
     * Shows a card asking the user to complete their profile; tapping it opens the profile screen
     * and leaves the dialog open.
     */
    private fun DialogDataIncomplete() {
        dialog = Dialog(binding.root.context, R.style.AlertDialogTheme)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView = View.inflate(binding.root.context, R.layout.card_item_configuration, null)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        // Init Views
        val lblTitle = dialogView.findViewById<TextView>(R.id.lblTitle)
        val lblSubTitle = dialogView.findViewById<TextView>(R.id.lblSubtitle)
        val grpOption = dialogView.findViewById<ConstraintLayout>(R.id.grpItem)

        // Set Information to view
        lblTitle.text = resources.getString(R.string.profile)
        lblSubTitle.text = resources.getString(R.string.completeDataViewHistory)
        grpOption.setOnClickListener {
            this.startActivity(Intent(binding.root.context, ProfileActivity::class.java))
        }

        val builder = AlertDialog.Builder(binding.root.context)
        builder.setView(dialogView)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }

    // dialog warning
    private fun ShowDialog(msn: String = "") {
        dialog = Dialog(binding.root.context)
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.acept) { _, _ ->
            dialog.dismiss()
        }
        val alerDialog = builder.create()
        alerDialog.setMessage(msn)
        alerDialog.show()
    }
}
