/*
 * Shows a store of articles for one student, lets the user filter them by category, search text
 * and name order, and adds chosen articles to a shopping cart kept in shared preferences. onCreate
 * reads the student and a payment concept from the intent. init then sets up the sort dropdown,
 * sends the article and category requests through lifecycleScope with the network call on
 * Dispatchers.IO, and attaches the article adapter. The cart lives in shopCardList: initShopCart
 * reloads it from the SMSHOPCART preference while its saved date passes isShopValid,
 * onItemAddCarClick changes it and writes it back, and refreshCartBadge counts it. Category and
 * order picks are only stored, and the search icon sends both requests again so they take effect.
 */
package com.norvivel.schoolmanageralumntutor.ui.article

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.article.ListArticleAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ArticlesLayoutBinding
import com.norvivel.schoolmanageralumntutor.databinding.PaymentTabViewPaymentFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.adapters.article.ArticleModel
import com.norvivel.schoolmanageralumntutor.models.adapters.article.CategoryArticleModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindCategoryArticleRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.FindEcommerceAppRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ArticleDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ArticleResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.CategoryArticleResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentShoppingCartActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onItemDetailClick and onItemAddCarClick handle taps on article rows and receive the tapped
 * ArticleModel.
 */
class ArticleActivity : AppCompatActivity(), View.OnClickListener, ListArticleAdapter.OnItemCLickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {
    private lateinit var binding: ArticlesLayoutBinding
    private lateinit var adapter: ListItemConceptAdapter
    private lateinit var adapterGroup: ListPaymentGroupAdapter
    private lateinit var dialog: Dialog

    private lateinit var util: Utilities

    private var _binding: PaymentTabViewPaymentFragmentLayoutBinding? = null

    private val servicesWS = ServicesWS(this@ArticleActivity)
    /**
     * In-memory cart with one ShopCartResponse per student, each holding its concepts.
     * initShopCart loads it, and onItemAddCarClick serializes it back to SMSHOPCART after an add.
     */
    private val shopCardList: MutableList<ShopCartResponse> = mutableListOf()
    /**
     * Concepts still offered after those already in this student's cart are taken out.
     * loadResumenValidation rebuilds it from conceptListBackup, and loadAdapter groups it.
     */
    private var conceptsListFilter: MutableList<PaymentConceptAdapterModel> = ArrayList()
    private val conceptListBackup: MutableList<PaymentConceptAdapterModel> = ArrayList()
    /**
     * Collapsed state per group key from getGroupBy. orderPaymentConcept reads it and treats a
     * missing key as not collapsed (false).
     */
    private val adapterGroupCollapse: HashMap<String, Boolean> = hashMapOf()
    private lateinit var dialogView: View

    private lateinit var articleAdapter: ListArticleAdapter
    /**
     * mapperModelToResponse overwrites this on every add-to-cart tap, and
     * mapArticleToConceptResponse then reads it, so it holds the last article added.
     */
    var articleResponse = ArticleDetailResponse()

    var listArticles : MutableList<ArticleModel> = mutableListOf()
    var listCategoryArticles : MutableList<CategoryArticleModel> = mutableListOf()

    /**
     * Set by the category dropdown. loadValidation sends it only when non-empty, so an empty value
     * sends no category filter.
     */
    var currentIdCategory : String = ""
    var currentCategory : String = ""
    /**
     * Holds "ASC" or "DESC" from the order dropdown. It stays empty until the user picks one, and
     * loadValidation sends it as is.
     */
    var orderBy : String = ""

    var dataNameAlumn = ""
    var dataSelectAlumn = ""
    var dataComplete: Boolean = false
    /**
     * JSON array of OpenPayResponse taken from the concept's valueSecondary; onItemAddCarClick
     * parses it only when it is non-empty.
     */
    var secondValue: String = ""
    var idAcademicDegre: String = ""
    var conceptData : PaymentConceptAdapterModel = PaymentConceptAdapterModel()
    var academicSettingId : String = ""
    /**
     * Passed to PaymentShoppingCartActivity as fromArticleStore by both cart buttons.
     */
    var fromStoreFree : Boolean = true
    var dataConcept: PaymentConceptAdapterModel = PaymentConceptAdapterModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArticlesLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(this@ArticleActivity)
        //mostrar barra de navegacion
        util.hasNavigationBar(binding.root)
        // Obtener la fecha guardada en preferencias compartidas
        val saveDate = util.preferences?.getPreference("SMSHOPCARTDATE")
        // The caller must pass the concept as JSON under conceptInfo. Its degree, secondary value
        // and academic setting feed the requests and cart entries below.
        dataConcept = Gson().fromJson(intent.getStringExtra("conceptInfo"), PaymentConceptAdapterModel::class.java)
        val dataNameAlumn = intent.getStringExtra("NameAlumn")
        val dataSelectAlumn = intent.getStringExtra("IdAlumnSelect")
        val dataComplete = intent.getBooleanExtra("dataComplete",false)
        // NameAlumn and IdAlumnSelect are required extras, and the !! throws if either is missing.
        // The student id picks the cart entry and is the subject of every permission check.
        this.dataSelectAlumn = dataSelectAlumn!!
        this.dataNameAlumn = dataNameAlumn!!
        this.dataComplete = dataComplete

        idAcademicDegre = dataConcept.idAcademicDegree
        secondValue = dataConcept.valueSecondary
        conceptData = dataConcept
        academicSettingId = conceptData.idAcademicSetting

        binding.appText.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Applies the current search text, category and order by sending the article and category
        // requests again.
        binding.iconSearch.setOnClickListener {
            this.loadValidation()
            this.loadValidationCategory()
        }

        // The pay button and the badge both open the cart screen with the same extras.
        binding.payArticle.setOnClickListener {
            val intent = Intent(this, PaymentShoppingCartActivity::class.java)
            intent.putExtra("fromArticleStore",fromStoreFree)
            intent.putExtra("idAcademicSetting",academicSettingId)
            startActivity(intent)
        }
        binding.cpNumberShop.setOnClickListener {
            val intent = Intent(this, PaymentShoppingCartActivity::class.java)
            intent.putExtra("fromArticleStore",fromStoreFree)
            intent.putExtra("idAcademicSetting",academicSettingId)
            startActivity(intent)
        }

        binding.IdNameAlum.text = dataNameAlumn

        _binding?.swipeRefresh?.setColorSchemeResources(R.color.swipeRefreshColor)
        _binding?.swipeRefresh?.setProgressBackgroundColorSchemeResource(R.color.white)

        _binding?.swipeRefresh?.setOnRefreshListener {
            reset()
        }

        // Loads the stored cart and updates the badge before init starts the network requests.
        initShopCart()
        init()
    }

    /**
     * Order matters. The sort dropdown gets its listener, then the article and category requests
     * are launched, then the article adapter is attached to listArticles. Their responses resume
     * on the main thread later. reset ends with the permission and cart checks.
     */
    fun init(){
        this.OrderName()
        this.loadValidation()
        this.loadValidationCategory()
        this.loadListArticle()
        this.reset()
    }
    /**
     * Each return to the screen re-reads the cart from preferences and runs resume, so the badge
     * matches what is stored now.
     */
    override fun onResume() {
        super.onResume()
        this.initShopCart()
        this.resume()
    }

    /**
     * Hides the cart controls first, then shows them only when the selected student has the
     * FINANCE_PAYMENT_SHOPCARD permission. refreshCartBadge may hide the badge again when the
     * cart is empty.
     */
    private fun verifyPermissionToView() : Boolean {
        //ocultar carrito y card de deuda
        _binding?.swipeRefresh?.visibility = View.GONE //section Debt
        binding.payArticle.visibility = View.GONE //Carrito
        binding.cpNumberShop.visibility = View.GONE //numero de items en el carrito
        _binding?.clLock?.visibility = View.GONE //Validacion
        if(!PermissionUserFamilyMember.VerifyHasPermission("FINANCE_PAYMENT_SHOPCARD", dataSelectAlumn)) {
            _binding?.clLock?.visibility = View.VISIBLE
            return false
        } else{
            _binding?.swipeRefresh?.visibility = View.VISIBLE
            binding.payArticle.visibility = View.VISIBLE
            binding.cpNumberShop.visibility = View.VISIBLE
        }
        return true
    }

    /**
     * Puts an empty concept adapter in place, then stops early when the permission check fails.
     * For a student without FINANCE_PAYMENT_SHOPCARD the cart is then neither reloaded nor
     * counted.
     */
    private fun reset(){
        adapter = ListItemConceptAdapter(mutableListOf(), this@ArticleActivity)
        _binding?.rvList?.layoutManager = LinearLayoutManager(this)
        _binding?.rvList?.adapter = adapter
        if (verifyPermissionToView() == false) return
        this.initShopCart()
        this.loadValidation()
        this.refreshCartBadge()
    }
    /**
     * Builds the article query from the current UI state. academicSettingId is always sent, the
     * category only when chosen, and orderBy as stored. The search text is sent only when it has
     * non-blank content: "  " sends no description, while " pen " is sent untrimmed.
     */
    fun loadValidation()
    {
        val findEcommerceApp = FindEcommerceAppRequest(academicSettingId)
        if(currentIdCategory.length > 0){
            findEcommerceApp.categoryCatalogueId = currentIdCategory
        }
        findEcommerceApp.orderBy = orderBy
        if(binding.searchEditText.text.toString().trim().length > 0){
            findEcommerceApp.description = binding.searchEditText.text.toString()
        }

        findEcommcerApp(findEcommerceApp)
    }
    /**
     * Requests all categories with a default request; the response rebuilds the category dropdown.
     */
    fun loadValidationCategory(){
       findCategoryArticle(FindCategoryArticleRequest())
    }

    /**
     * The article list is cleared before the request and the adapter, if created, is notified. It
     * is notified again when a response returns OK with code "999". Other codes are ignored, and
     * an error shows a message.
     */
    private fun findEcommcerApp(findEcommerceApp: FindEcommerceAppRequest = FindEcommerceAppRequest()) {

        listArticles.clear()
        if (::articleAdapter.isInitialized) {
            articleAdapter.notifyDataSetChanged()
        }

        lifecycleScope.launch {

            try {
                val resultResponse = withContext(Dispatchers.IO) {
                    findEcommerceAppResponse(findEcommerceApp)
                }
                // The body is parsed before the status is checked. A body that is not BaseResponse
                // JSON therefore ends in the catch and its toast.
                val baseResponse = util.gson.fromJson(resultResponse.result, BaseResponse::class.java)
                if (resultResponse.status == HttpStatusCode.OK) {

                    if(baseResponse.code  == ErrorCode.Successfull){
                        val records = baseResponse.records
                        // records is turned back into JSON so Gson can read it as an
                        // ArticleDetailResponse array.
                        val jsonString = util.gson.toJson(records)
                        val listArticleResponse = util.gson.fromJson(jsonString, Array<ArticleDetailResponse>::class.java)

                        // Cleared again so only this response's rows remain if another request
                        // filled the list in between.
                        listArticles.clear()
                        listArticleResponse.forEach {
                            listArticles.add(ArticleModel(
                                it.idArticle,
                                it.description,
                                it.amountPaymentWithTax,
                                it.urlFile,
                                it.satRateOrFee,
                                it.taxAmount,
                                it.amountPayment
                            ))
                        }
                        articleAdapter.notifyDataSetChanged()
                    }

                }
            } catch (e: Exception) {
                Log.e("ArticleActivity", "Error al cargar artículos: ${e.message}", e)
                Toast.makeText(this@ArticleActivity, "Ocurrió un error al cargar los artículos.", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun findCategoryArticle(findCategoryArticle: FindCategoryArticleRequest = FindCategoryArticleRequest()){
        lifecycleScope.launch {
            try {
                // Cleared inside the coroutine before the request, so the dropdown is rebuilt from
                // scratch on each successful response.
                listCategoryArticles.clear()
                val resultResponse = withContext(Dispatchers.IO) {
                    findCategoryArticleResponse(findCategoryArticle)
                }
                val baseResponse = util.gson.fromJson(resultResponse.result, BaseResponse::class.java)
                if (resultResponse.status == HttpStatusCode.OK) {
                    if(baseResponse.code  == ErrorCode.Successfull){
                        val records = baseResponse.records
                        val jsonString = util.gson.toJson(records)
                        val listResponse = util.gson.fromJson(jsonString, Array<CategoryArticleResponse>::class.java)
                        listCategoryArticles.add(CategoryArticleModel(description = "Todos los artículos"))
                        listResponse.forEach {
                            listCategoryArticles.add(CategoryArticleModel(it.idCategoryArticle,it.description))
                        }
                        loadCategory()
                    }
                    else {
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    }
                }
                else {
                    // For a non-OK status, a null or empty code falls back to a message based on
                    // the HTTP status. Any other code gets the code-specific message with the
                    // server's text.
                    when (baseResponse.code) {
                        null -> {
                            util.resolverMessage?.messageStatusCode(resultResponse.status)
                        }

                        "" -> {
                            util.resolverMessage?.messageStatusCode(resultResponse.status)
                        }

                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                        }
                    }
                }
            }
            catch (ex:Exception){
            }

        }
    }

    /**
     * The dropdown items are built from listCategoryArticles in the same order, which is why the
     * click handler can index that list by position.
     */
    private fun loadCategory(){
        val listItem = mutableListOf<String>()
        listCategoryArticles.forEach{
            listItem.add(it.description)
        }

        val adapter = ArrayAdapter(this@ArticleActivity, R.layout.support_simple_spinner_dropdown_item, listItem)
        binding.articleCategorySelect.setAdapter(adapter)

        // A pick only stores the category. The article list is not reloaded until the search icon
        // is tapped.
        binding.articleCategorySelect.setOnItemClickListener { parent, view, position, id ->
            currentCategory = listCategoryArticles[position].description
            currentIdCategory = listCategoryArticles[position].idCategoryArticle
        }

        // After init has created the adapter, a category response arriving here only notifies the
        // existing adapter.
        this.loadListArticle()
    }

    /**
     * Creates and attaches the article adapter once, with listArticles as its list. Later calls
     * only notify it of changes.
     */
    private fun loadListArticle(){
        if(!::articleAdapter.isInitialized){
            articleAdapter = ListArticleAdapter(listArticles,this@ArticleActivity)
            binding.reciclyViewListArticle.adapter = articleAdapter
            return
        }
        articleAdapter.notifyDataSetChanged()
    }
    /**
     * Position 0 (A-Z) stores ASC and position 1 (Z-A) stores DESC. As with the category, the
     * order is only sent on the next loadValidation.
     */
    private fun OrderName(){
        val listItem = listOf("A-Z","Z-A")

        val adapter = ArrayAdapter(this@ArticleActivity, R.layout.support_simple_spinner_dropdown_item, listItem)
        binding.orderArticleSelect.setAdapter(adapter)

        binding.orderArticleSelect.setOnItemClickListener { parent, view, position, id ->
           when(position){
               0-> {
                   this.orderBy = "ASC"
               }
               1-> {
                   this.orderBy = "DESC"
               }
               else ->{}
           }
        }

    }
    /**
     * Loads the stored cart only while isShopValid accepts its saved date. Otherwise the cart and
     * the stored pay data are dropped. With no saved date the !! throws, shopCardList keeps its
     * current contents, and the finally block still refreshes the badge.
     */
    private fun initShopCart() {
        try {
            val jsonShopCard = util.preferences?.getPreference("SMSHOPCART")
            val saveDate = util.preferences?.getPreference("SMSHOPCARTDATE")

            if(util.dateTimeUtil.isShopValid(saveDate!!)){
                val shopCardArray: Array<ShopCartResponse> =
                    util.gson.fromJson(jsonShopCard, Array<ShopCartResponse>::class.java)
                shopCardList.clear()
                shopCardList.addAll(shopCardArray)
            }
            else{
                shopCardList.clear()
                util.preferences?.removePayData()
            }

        } catch (ex: Exception) {
        } finally {
            this.refreshCartBadge()
        }
    }

    /**
     * Writes into the shared articleResponse and returns that same object. amount, amountPayment
     * and realAmount all take data.amountPayment, and urlFile falls back to an empty string.
     */
    private fun mapperModelToResponse(response: ArticleDetailResponse,data:ArticleModel) : ArticleDetailResponse{

        articleResponse.nameArticle = data.description
        articleResponse.amount = data.amountPayment!!
        articleResponse.amountPayment = data.amountPayment
        articleResponse.idArticle = data.idArticle
        articleResponse.urlFile = data.urlFile ?: ""
        articleResponse.realAmount = data.amountPayment
        articleResponse.satRateOrFee = data.satRateOrFee
        articleResponse.taxAmount = data.taxAmount
        articleResponse.originalAmount = data.originalAmount

        return articleResponse
    }
    /**
     * Builds a cart concept flagged as both an article and a store item. Article fields come from
     * articleResponse; cycle, period, degree and grade come from conceptData. amount,
     * unitCalculationAmount, calculationAmount and finalTotaWithoutTax all get amountPayment. Tax
     * amount and rate are copied only when both are above zero. With taxAmount 0 and rate 16,
     * neither is set and both keep the values ConceptDetailResponse starts with.
     */
    private fun mapArticleToConceptResponse(article: ArticleResponse) : ConceptDetailResponse {
        val conceptDetail = ConceptDetailResponse()

        conceptDetail.idArticle = articleResponse.idArticle
        conceptDetail.nameConcept = articleResponse.nameArticle
        conceptDetail.amount = articleResponse.amountPayment
        conceptDetail.isArticle = true
        conceptDetail.nameArticle = articleResponse.nameArticle
        conceptDetail.idSchoolCycle = conceptData.idSchoolCycle
        conceptDetail.schoolCycleName = conceptData.schoolCycleName
        conceptDetail.idPeriod = conceptData.idPeriod
        conceptDetail.periodName = conceptData.periodName
        conceptDetail.idAcademicDegree = conceptData.idAcademicDegree
        conceptDetail.academicDegreeName = conceptData.academicDegreeName
        conceptDetail.idSchoolGrade = conceptData.idSchoolGrade
        conceptDetail.schoolGradeDescription = conceptData.schoolGradeDescription
        conceptDetail.unitCalculationAmount = articleResponse.amountPayment
        conceptDetail.calculationAmount = articleResponse.amountPayment
        conceptDetail.urlFile = articleResponse.urlFile
        conceptDetail.finalTotaWithoutTax = articleResponse.amountPayment
        conceptDetail.urlFile = articleResponse.urlFile
        conceptDetail.amountRealArticle = articleResponse.originalAmount
        conceptDetail.isFromStore = true
        // The academic setting comes from dataConcept, which refers to the same object as
        // conceptData after onCreate.
        conceptDetail.idAcademicSetting = dataConcept.idAcademicSetting
        conceptDetail.originalAmount = articleResponse.originalAmount
      if(articleResponse.taxAmount > 0 && articleResponse.satRateOrFee > 0) {
          conceptDetail.taxAmount = articleResponse.taxAmount
          conceptDetail.satRateOrFee = articleResponse.satRateOrFee
      }
        return conceptDetail
    }
    override fun onItemClick(v: View, position: Int) {

    }

    override fun onClick(v: View?) {

    }

    /**
     * Passes the article and the current concept to ArticleDetailActivity as JSON, together with
     * the student, the completeness flag and the academic setting.
     */
    override fun onItemDetailClick(v: View, position: Int, data: ArticleModel) {
        val articleString = util.gson.toJson(data)
        val conceptString = util.gson.toJson(conceptData)
        val intent = Intent(this, ArticleDetailActivity::class.java)
        intent.putExtra("dataArticle", articleString)
        intent.putExtra("dataConcept", conceptString)
        intent.putExtra("dataComplete", dataComplete)
        intent.putExtra("NameAlumn", dataNameAlumn)  // Pass a string
        intent.putExtra("IdAlumnSelect", dataSelectAlumn)
        intent.putExtra("idAcademicSetting",academicSettingId)
        startActivity(intent)
    }

    override fun onItemAddCarClick(v: View, position: Int, data: ArticleModel) {

        // This runs before the try, so a null amountPayment in data throws from the
        // click handler instead of reaching the toast below. It must run before
        // mapArticleToConceptResponse, which reads the articleResponse field and ignores its own
        // parameter.
        articleResponse = mapperModelToResponse(articleResponse,data)

        try {
            // Only a student whose data is complete may add. Otherwise DialogDataIncomplete points
            // to the profile screen.
            if(dataComplete) {
                // Store articles cannot share the cart with plan concepts. Any entry, for any
                // student, holding a concept with isFromStore false blocks the add. return@forEach
                // only ends that iteration, and the flag stays set.
                var oneItemConceptExists =  false
                shopCardList.forEach{
                    val existsConcepts = it.concepts.any { x-> x.isFromStore == false }
                    if(existsConcepts) {
                        oneItemConceptExists = true
                        return@forEach
                    }
                }
                if(oneItemConceptExists) {
                    ShowDialog(getString(R.string.existsConceptsArtPP))
                    return
                }

                // An article may appear only once per student. A concept in this student's entry
                // with isArticle set and the same idArticle blocks the add.
                val alumnCartEntry = shopCardList.firstOrNull { it.idAlumn == dataSelectAlumn }
                if(alumnCartEntry != null){
                    val existsArticle = alumnCartEntry.concepts.any { it.isArticle && it.idArticle == data.idArticle }
                    if(existsArticle){
                        ShowDialog(getString(R.string.ExistsArticleShop))
                        return
                    }
                }

                // OpenPay settings come from secondValue, and an empty string gives an empty list.
                // Only the settings whose idAcademicDegree equals the concept's degree are kept.
                val openPayDegree: MutableList<OpenPayResponse> =
                    if (secondValue.length > 0) {
                        val lstOpn = util.gson.fromJson(secondValue, Array<OpenPayResponse>::class.java)
                        lstOpn.toMutableList()
                    }
                    else mutableListOf();

                val openPayForDegree = openPayDegree.filter { it.idAcademicDegree == idAcademicDegre }

                // An existing entry accepts articles only under the payment plan it was created
                // with. A mismatch is reported and nothing is saved.
                if(alumnCartEntry != null ) {
                    if(dataConcept.idPaymentPlan == alumnCartEntry.paymendPlanId){
                        val itemConcepts = ArticleResponse()

                        itemConcepts.amountPayment = data.amountPayment
                        itemConcepts.idArticle = data.idArticle
                        itemConcepts.urlFile = data.urlFile ?: ""
                        itemConcepts.description = data.description
                        itemConcepts.originalAmount = data.originalAmount
                        itemConcepts.satRateOrFee = data.satRateOrFee
                        itemConcepts.taxAmount = data.taxAmount
                        val detailConcept = mapArticleToConceptResponse(itemConcepts)
                        alumnCartEntry.concepts += detailConcept
                    }
                    else{
                        ShowDialog(getString(R.string.diferentArticlePaymentPlan))
                        return
                    }

                }
                else {
                    // A student without an entry gets a new one carrying the filtered OpenPay
                    // settings and the concept's payment plan.
                    val conceptResponse = mutableListOf<ConceptDetailResponse>()
                    val itemConcepts = ArticleResponse()

                    itemConcepts.amountPayment = data.amountPayment
                    itemConcepts.idArticle = data.idArticle
                    itemConcepts.urlFile = data.urlFile ?: ""
                    itemConcepts.description = data.description
                    itemConcepts.originalAmount = data.originalAmount
                    itemConcepts.satRateOrFee = data.satRateOrFee
                    itemConcepts.taxAmount = data.taxAmount

                    val detailConcept = mapArticleToConceptResponse(itemConcepts)
                    conceptResponse.add(detailConcept)

                    val openPay : MutableList<OpenPayResponse> = openPayForDegree.toMutableList()
                    shopCardList.add(
                        ShopCartResponse(
                            idAlumn = dataSelectAlumn,
                            name = dataNameAlumn,
                            openPay = openPay,
                            paymendPlanId = dataConcept.idPaymentPlan,
                            concepts = conceptResponse
                        )
                    )

                }

                // The cart, the date checked by isShopValid, the degree and its OpenPay settings
                // are saved together. The date is rewritten on every successful add.
                val currentDate = util.dateTimeUtil.getDateNow()
                util.preferences?.addPreference("SMSHOPCART",util.gson.toJson(shopCardList))
                util.preferences?.addPreference("SMSHOPCARTDATE",currentDate)
                util.preferences?.addPreference("SMOPENPAY_DEGREE",idAcademicDegre)
                util.preferences?.addPreference("SMSHOPCARTOPENPAYCONFIG",util.gson.toJson(openPayForDegree))
            }
            else {
                DialogDataIncomplete()
            }
        } catch (e: Exception) {
            Log.e("ArticleDetailActivity", "Error al agregar artículo al carrito: ${e.message}", e)
            e.printStackTrace()
            Toast.makeText(this, "Ocurrió un error al agregar el artículo.", Toast.LENGTH_SHORT).show()
        }
        finally {
            // finally also runs after the early returns above, so the offered concepts and the
            // badge are refreshed even when the add is refused.
            this.loadResumenValidation()
            this.refreshCartBadge()
        }

    }

    /**
     * The badge shows the total concept count over all students: entries with 2 and 3 concepts
     * show "5". Even with items, the badge stays hidden when the selected student lacks
     * FINANCE_PAYMENT_SHOPCARD. An empty cart clears the stored pay data and disables the pay
     * button.
     */
    private fun refreshCartBadge() {
        var numberShop = 0
        shopCardList.forEach {
            if (it.concepts.size > 0) {
                numberShop += it.concepts.size
            }
        }

        if (numberShop > 0) {
            binding.cpNumberShop.visibility = if (PermissionUserFamilyMember.VerifyHasPermission("FINANCE_PAYMENT_SHOPCARD", dataSelectAlumn)) View.VISIBLE else View.GONE
            binding.cpNumberShop.text = numberShop.toString()
            binding.payArticle.isEnabled = true
            return
        }

        util.preferences?.removePayData()
        binding.cpNumberShop.visibility = View.GONE
        binding.payArticle.isEnabled = false
    }

    override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    override fun onItemSeeBreakdownClick(
        v: View,
        position: Int,
        obj: PaymentConceptAdapterModel
    ) {

    }

    override fun onItemPaymentClick(
        v: View,
        position: Int,
        obj: PaymentConceptAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemGrpParentClick(
        v: View?,
        position: Int,
        obj: PaymentGroupAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    override fun onItemImageArticle(
        v: View,
        position: Int,
        obj: PaymentConceptAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemStoreClick(
        v: View?,
        position: Int,
        obj: PaymentGroupAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemCouponClick(
        v: View?,
        position: Int,
        obj: PaymentGroupAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemInvoiceClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemQrClic(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemSeeBreakdownClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
        TODO("Not yet implemented")
    }



    private fun ltoPause(){
        _binding?.includeLoad?.lteLoad?.pauseAnimation()
        _binding?.includeLoad?.load?.visibility = View.GONE
    }

    /**
     * Starts from a fresh copy of conceptListBackup, so concepts hidden earlier come back once
     * they leave the cart.
     */
    private fun loadResumenValidation() {
        conceptsListFilter.clear()
        conceptsListFilter.addAll(conceptListBackup)

        this.filterConceptShop(conceptsListFilter)
        this.loadAdapter()
    }
    /**
     * Takes out of listAdapter every concept already in the selected student's cart entry. Article
     * concepts match on uuidReferenceArticle, and other concepts on uuidReference. Matches are
     * collected first and removed after the loops, so indices stay valid while iterating. The
     * filtered list then becomes conceptsListFilter.
     */
    private fun filterConceptShop(listAdapter: MutableList<PaymentConceptAdapterModel>) {
        val removeList: MutableList<PaymentConceptAdapterModel> = ArrayList()
        if (shopCardList.size > 0) {
            shopCardList.forEach {x->
                if(x.idAlumn == dataSelectAlumn) { // filtrar solo el carrito por el alumno
                    if (listAdapter.size > 0) {
                        for (i in 0..listAdapter.size - 1) {
                            x.concepts.forEach { y ->
                                if(y.isArticle){ //remover los articulos
                                    if(listAdapter[i].id == y.uuidReferenceArticle){
                                        removeList.add(listAdapter[i])
                                    }
                                }
                                else {
                                    if (listAdapter[i].id == y.uuidReference) {
                                        removeList.add(listAdapter[i])
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        if (removeList.size > 0) {
            removeList.forEach { x -> listAdapter.remove(x) }
        }
        conceptsListFilter = listAdapter
    }
    /**
     * Rebuilds the grouped adapter on each call. The divider is added only when rvList has no
     * decoration yet, so repeated calls do not stack dividers.
     */
    private fun loadAdapter() {
        val conceptGroupedByCycle = this.orderPaymentConcept(conceptsListFilter)
        adapterGroup = ListPaymentGroupAdapter(conceptGroupedByCycle, this, this, this)
        _binding?.rvList?.layoutManager = LinearLayoutManager(this)
        _binding?.rvList?.adapter = adapterGroup
        if (_binding?.rvList?.itemDecorationCount == 0) _binding?.rvList?.addItemDecoration(
            DividerItemDecoration(
                _binding?.rvList!!.context,
                DividerItemDecoration.VERTICAL
            )
        )


    }

    private fun resume(){
        try
        {
            // dataComplete is re-read from the SMVIEWPAYMENTHISTORYTICKET preference, replacing
            // the value from the intent; a null result counts as false.
            dataComplete = util.preferences?.getBooleanPreference("SMVIEWPAYMENTHISTORYTICKET") == true
            adapter = ListItemConceptAdapter(mutableListOf(), this@ArticleActivity)
            _binding?.rvList?.layoutManager = LinearLayoutManager(this)
            _binding?.rvList?.adapter = adapter

            // The badge is refreshed from the current list here, and again inside initShopCart
            // once the stored cart is reloaded.
            this.refreshCartBadge()
            this.initShopCart()
            this.loadResumenValidation()
        }
        catch (ex:Exception) {
        }
    }


    /**
     * Groups concepts by getGroupBy, keeping the keys in first-seen order, and sorts each group's
     * concepts by id.
     */
    private fun orderPaymentConcept( listConcept: List<PaymentConceptAdapterModel> ): ArrayList<PaymentGroupAdapterModel> {
        val finalListAdapter = ArrayList<PaymentGroupAdapterModel>()

        val grouped =
            listConcept
                .groupBy { it.getGroupBy() }

        // The group name is built from the group's first item, joining non-empty parts with " / ".
        // For cycle "C1", period "P1", empty degree and grade "G1", the name is "C1 / P1 / G1". An
        // empty cycle with period "P1" gives "P1".
        grouped.forEach { x ->
            var groupName = ""

            if (x.value[0].schoolCycleName.length > 0) {
                groupName += x.value[0].schoolCycleName
            }
            if (x.value[0].periodName.length > 0) {
                groupName += " / " + x.value[0].periodName
            }
            if (x.value[0].academicDegreeName.length > 0) {
                groupName += " / " + x.value[0].academicDegreeName
            }
            if (x.value[0].schoolGradeDescription.length > 0) {
                groupName += " / " + x.value[0].schoolGradeDescription
            }

            groupName = groupName.removePrefix(" / ")

            val groupId = x.key

            val sortedConcepts =
                x.value
                    .sortedBy { it.id }

            // Each group keeps the collapsed state stored under its key across rebuilds.
            val isCollapse = adapterGroupCollapse
                .getOrDefault(
                    x.key,
                    false
                )

            val viewChildAdapter = true

            finalListAdapter
                .add(
                    PaymentGroupAdapterModel(
                        groupId,
                        groupName,
                        listConcept =
                            sortedConcepts.toMutableList(),
                        isCollapse = isCollapse

                    )
                )
        }

        return finalListAdapter
    }

    /**
     * Shows the profile card in an AlertDialog with a transparent window background. Tapping the
     * card opens ProfileActivity, and the alert is not dismissed by that tap.
     */
    private fun DialogDataIncomplete() {
        dialog = Dialog(binding.root.context, R.style.AlertDialogTheme)
        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

        //DIALOG VIEW
        dialogView = View.inflate(binding.root.context, R.layout.card_item_configuration, null)
        dialog.getWindow()?.setBackgroundDrawableResource(R.color.transparent);

        val lblTitle = dialogView.findViewById<TextView>(R.id.lblTitle)
        val lblSubTitle = dialogView.findViewById<TextView>(R.id.lblSubtitle)
        val grpItem = dialogView.findViewById<ConstraintLayout>(R.id.grpItem)
        lblTitle.text = resources.getString(R.string.profile)
        lblSubTitle.text = resources.getString(R.string.completeDataViewHistory)

        grpItem.setOnClickListener { it ->
            val intent = Intent(binding.root.context, ProfileActivity::class.java)
            startActivity(intent)
        }

        val builder= AlertDialog.Builder(binding.root.context)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }

    /**
     * Shows msn in an alert with a single acept button. With the empty default message, the alert
     * shows only the button.
     */
    private fun ShowDialog(msn:String = "") {
        dialog= Dialog(binding.root.context) //CONTEXT
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.acept){ it, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.setMessage(msn)
        alert.show()
    }
}
