/*
 * Shows one store article's name, price and image, and lets the user add it to a per-student
 * shopping cart that is kept as JSON in preferences. onCreate decodes the article and concept
 * extras with Gson and stores the student ids. initShopCart then loads the saved cart, but only if
 * its saved date passes isShopValid; otherwise it clears the cart. A tap on the add button goes
 * through addDetailArticleInShopCar, which fills articleDetail, checks profile completeness,
 * duplicates and the payment plan, builds a concept with mapArticleToConceptResponse, and writes
 * the cart, date, degree and filtered OpenPay config back to preferences. The shared shopCardList
 * drives both the counter in refreshCartBadge and the concept filtering in loadResumenValidation.
 */
package com.norvivel.schoolmanageralumntutor.ui.article

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.article.ArticleDetailAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.DetailsArticleLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.article.ArticleModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.finance.ArticleDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ArticleResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.ui.payment.PaymentShoppingCartActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity

/**
 * Serves as click listener for the article, payment group, concept and concept history adapters;
 * the add button on this screen is routed to addDetailArticleInShopCar.
 */
@Suppress("DEPRECATION")
class ArticleDetailActivity : AppCompatActivity(),
    ArticleDetailAdapter.OnItemClickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    /**
     * Assigned first in onCreate; dialogs, badge updates and every view access read it afterwards.
     */
    private lateinit var binding: DetailsArticleLayoutBinding
    /**
     * Gives access to preferences, Gson and date helpers; created in onCreate, so nothing that
     * touches util may run before that.
     */
    private lateinit var util: Utilities
    private var detailArticleAdapter: ArticleDetailAdapter? = null
    /**
     * Reassigned by both DialogDataIncomplete and ShowDialog, so it always refers to whichever of
     * them ran last.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogView: View
    /**
     * Stays false unless the thisIsShopCart extra is set in onCreate.
     */
    var flagShopCart: Boolean = false
    /**
     * Gates adding: false makes addDetailArticleInShopCar show the incomplete-profile dialog
     * instead. onResume overwrites it from the SMVIEWPAYMENTHISTORYTICKET preference, so the
     * dataComplete extra holds only until the first resume.
     */
    var isCompleteInfo = false
    /**
     * In-memory copy of the SMSHOPCART preference, with one ShopCartResponse per student that
     * holds that student's concepts. addDetailArticleInShopCar appends a new entry only when none
     * matches dataSelectAlumn, and the list is written back on back navigation and after each
     * successful add.
     */
    private val shopCardList: MutableList<ShopCartResponse> = ArrayList()
    // Variables para el manejo de conceptos
    private lateinit var adapter: ListItemConceptAdapter
 // NO INICIALIZAR AQUÍ
    private lateinit var adapterGroup: ListPaymentGroupAdapter
    /**
     * Refilled from conceptListBackup on every loadResumenValidation; filterConceptShop then
     * reassigns it to the list it was given, which here is this same object.
     */
    private var conceptsListFilter: MutableList<PaymentConceptAdapterModel> = mutableListOf()
    /**
     * The unfiltered source list that gets copied into conceptsListFilter before each filtering
     * pass.
     */
    private val conceptListBackup = mutableListOf<PaymentConceptAdapterModel>()
    /**
     * Maps a group key to its collapsed state; orderPaymentConcept reads it and treats a missing
     * key as not collapsed.
     */
    private val adapterGroupCollapse = HashMap<String, Boolean>()
    /**
     * initShopCart returns at once while this is true.
     */
    private var isShopCartInitialized = false

    /**
     * Shared scratch object: mapperModelToResponse fills it and mapArticleToConceptResponse reads
     * price, name, id and URL from it, so the two must run in that order.
     */
    var articleDetail = ArticleDetailResponse()
    var dataNameAlumn: String = ""
    /**
     * Student id from the IdAlumnSelect extra; cart entries are matched against it through
     * idAlumn.
     */
    var dataSelectAlumn: String = ""
    /**
     * JSON array of OpenPayResponse taken from the concept's valueSecondary; an empty string means
     * there are no configs to filter.
     */
    var secondValue: String = ""
    /**
     * Degree id of the concept, used to filter OpenPay configs and saved under SMOPENPAY_DEGREE.
     */
    var idAcademicDegre: String = ""
    /**
     * After onCreate this holds the same decoded concept as dataConcept; it supplies cycle,
     * period, degree and grade to new cart concepts.
     */
    var conceptData: PaymentConceptAdapterModel = PaymentConceptAdapterModel()
    var dataArticle = ArticleModel()
    /**
     * Passed to the cart screen as fromArticleStore; nothing here changes it from true.
     */
    var fromStoreFree: Boolean = true
    var idAcademicSetting: String = ""
    /**
     * Source of the payment plan id and the academic setting id written into cart entries and
     * concepts.
     */
    var dataConcept: PaymentConceptAdapterModel  = PaymentConceptAdapterModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailsArticleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util  = Utilities(this)
        util.hasNavigationBar(binding.root)

        val articleJson = intent.getStringExtra("dataArticle")
        // Gson returns null for a null JSON string, so a missing extra leaves data null and the
        // default ArticleModel is kept.
        val data = Gson().fromJson(articleJson, ArticleModel::class.java)

        val articleInfoJson = intent.getStringExtra("articleInfo")
        // Decoded after dataArticle and assigned later, so when both extras are present
        // articleInfo wins.
        val resArticle = Gson().fromJson(articleInfoJson, ArticleModel::class.java)
        val idAcademicSetting = intent.getStringExtra("idAcademicSetting")
        val NameAlumn = intent.getStringExtra("NameAlumn")
        val IdAlumnSelect = intent.getStringExtra("IdAlumnSelect")
        val dataComplete = intent.getBooleanExtra("dataComplete", false)
        val conceptJson = intent.getStringExtra("dataConcept")
        // Without a dataConcept extra, dataConcept stays an empty PaymentConceptAdapterModel, and
        // the plan, degree and setting ids then come from its defaults.
        if (conceptJson != null){
            this.dataConcept = Gson().fromJson(conceptJson, PaymentConceptAdapterModel::class.java)
        }

        if (this.dataConcept != null){
            this.conceptData = this.dataConcept
        }

        // When opened from the cart, the add button, counter and cart shortcut are hidden.
        // refreshCartBadge then leaves them alone.
        flagShopCart = intent.getBooleanExtra("thisIsShopCart", false)
        if (flagShopCart){
            binding.addArticleCar.visibility = View.GONE
            binding.cpNumberShop.visibility = View.GONE
            binding.articleShop.visibility = View.GONE
        }

        if(NameAlumn != null){
            this.dataNameAlumn = NameAlumn
        }
        if (IdAlumnSelect != null){
            this.dataSelectAlumn = IdAlumnSelect
        }

        this.isCompleteInfo = dataComplete

        if (data != null){
            this.dataArticle = data
        }

        if (resArticle != null){
            this.dataArticle = resArticle
        }

        if (idAcademicSetting != null){
            this.idAcademicSetting = idAcademicSetting
        }

        if(this.dataConcept != null){
            // secondValue and idAcademicDegre are read from the concept chosen above; both feed
            // the OpenPay filtering in addDetailArticleInShopCar.
            this.secondValue = this.conceptData.valueSecondary
            this.idAcademicDegre = this.dataConcept.idAcademicDegree
        }

        // Eventos de botones y navegación
        binding.appText.setNavigationOnClickListener { v ->
            util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))
            util.preferences?.addPreference("SMSHOPCARTDATE", util.dateTimeUtil.getDateNow())
            onBackPressedDispatcher.onBackPressed()
        }

        binding.addArticleCar.setOnClickListener { view ->
            addDetailArticleInShopCar(view, dataArticle)
        }

        binding.articleShop.setOnClickListener {
            // Opens the cart screen with the store flag and the academic setting id that came in
            // through the intent.
            val i = Intent(this, PaymentShoppingCartActivity::class.java)
            i.putExtra("fromArticleStore", fromStoreFree)
            // Pasar el idAcademicSetting
            i.putExtra("idAcademicSetting", this.idAcademicSetting)
            startActivity(i)
        }

        binding.nameProduct.setText(dataArticle.description)
        // Two decimals after a dollar sign, so an amountPayment of 150.0 shows as $150.00;
        // String.format uses the device's default locale for the separator.
        binding.priceProduct.setText(String.format("$%.2f", dataArticle?.amountPayment))
        binding.imgArticle.visibility = View.VISIBLE

        // Cargar imagen
        if (dataArticle!!.urlFile == null || dataArticle!!.urlFile?.length == 0){
            binding.imgArticle.load(R.drawable.ic_broken_image_24)
        } else {
            binding.imgArticle.load(dataArticle.urlFile)
        }

        // initShopCart also hides the add button when this article is already in the selected
        // student's cart, so it must run after dataSelectAlumn and dataArticle are set above.
        initShopCart() // Cargar datos del carrito ANTES del adaptador
        init() // Inicializar la lista de conceptos (solo invoca reset)
    }

    /**
     * Only delegates to reset, which builds an empty concept adapter, loads the cart and refreshes
     * the badge.
     */
    fun init(){
        reset()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    private fun resume() {
        try {
            // Asegurar que isCompleteInfo refleje el estado más reciente de las preferencias
            this.isCompleteInfo = util.preferences?.getBooleanPreference("SMVIEWPAYMENTHISTORYTICKET") == true

            // Recrear el adaptador con una lista vacía
            adapter = ListItemConceptAdapter(mutableListOf(), this)

            // The badge is refreshed here and again in initShopCart's finally block, so it
            // reflects the cart even when loading fails.
            refreshCartBadge()
            initShopCart()
            loadResumenValidation()
        } catch (ex: Exception) {
        }
    }

    private fun reset() {
        // Inicializar el adaptador con una lista vacía
        adapter = ListItemConceptAdapter(mutableListOf(), this)
        initShopCart()
        refreshCartBadge()
    }

    private fun initShopCart(){
        // Skips all reloading while the flag is set; the flag is read here only.
        if (isShopCartInitialized) return
        try {
            val res = util.preferences?.getPreference("SMSHOPCART")
            val validDateShopCart = util.preferences?.getPreference("SMSHOPCARTDATE")

            // If SMSHOPCARTDATE is missing, the !! throws; the catch prints the stack trace,
            // shopCardList keeps its current contents, and the finally block still refreshes the
            // badge.
            if(util.dateTimeUtil.isShopValid(validDateShopCart!!)) {
                val cartJson = util.gson.fromJson(res, Array<ShopCartResponse>::class.java)
                // The list is cleared before addAll, so a failure while adding leaves it empty
                // rather than half merged.
                shopCardList.clear()
                shopCardList.addAll(cartJson)

                // Ocultar el botón si el artículo ya está en el carrito
                if (shopCardList.any { cl -> cl.idAlumn == dataSelectAlumn && cl.concepts.any { c -> c != null && c.isArticle && c.idArticle == dataArticle.idArticle } }) {
                    binding.addArticleCar.visibility = View.GONE
                }
            } else {
                // Si la fecha es invalida, se elimina la información almacenada
                shopCardList.clear()
                // An expired cart is dropped both in memory and in stored payment data.
                util.preferences?.removePayData()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            refreshCartBadge()
        }
    }

    /**
     * Order of checks: incomplete profile, then article already in this student's cart, then
     * payment plan mismatch; each of these returns before anything is saved. Because a return
     * still runs finally, loadResumenValidation and refreshCartBadge run on every path.
     */
    override fun addDetailArticleInShopCar(v: View, data: ArticleModel) {

        // This fills the shared articleDetail property that mapArticleToConceptResponse reads,
        // so it has to run before any concept is built below.
        mapperModelToResponse(articleDetail, data)
        try {

            // Solo permitir agregar si la información está completa.
            if (!isCompleteInfo) {
                DialogDataIncomplete() // Mostrar el diálogo de información incompleta
                return
            }

            // --- Verificar si el artículo ya está en el carrito del alumno ---
            val alumnCartEntry = shopCardList.firstOrNull { cl -> cl!!.idAlumn == dataSelectAlumn }
            if (alumnCartEntry != null) {
                // A duplicate is an article concept with the same idArticle; non-article concepts
                // in the entry never match.
                val itemExist = alumnCartEntry.concepts?.firstOrNull { detailArticles -> (detailArticles!!.isArticle && detailArticles!!.idArticle == data!!.idArticle) }
                if (itemExist != null){

                    ShowDialog(getString(R.string.ExistsArticleShop))

                    return
                }
            }

            // --- Leer la configuración guardada ---
            val res =  util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG")
            val itemSettings = res.toString()
            val config = util.gson.fromJson(itemSettings, OpenPayResponse::class.java)

            // Obtener lista de configuración desde la segunda entrada (si existe)
            var resConfig: MutableList<OpenPayResponse> = mutableListOf()
            // With an empty secondValue, resConfig stays empty and the student entry gets no
            // OpenPay configs.
            if(secondValue!!.length > 0){
                resConfig = util.gson.fromJson(secondValue, Array<OpenPayResponse>::class.java).toMutableList()
            }

            // Keeps only the configs whose idAcademicDegree equals idAcademicDegre. This list is
            // stored with a new student entry and in SMSHOPCARTOPENPAYCONFIG.
            val filteredConfigs = resConfig.filter { f -> f.idAcademicDegree == idAcademicDegre }

            // Lógica de adición al carrito
            if (alumnCartEntry != null){

                // An article joins an existing entry only under the same payment plan. For
                // example, an entry with plan A and a concept with plan B leads to the
                // diferentArticlePaymentPlan dialog and nothing is saved.
                if (alumnCartEntry!!.paymendPlanId == dataConcept!!.idPaymentPlan) {
                    val articleResponse = ArticleResponse()
                    articleResponse.amountPayment = data.amountPayment
                    articleResponse.idArticle = data.idArticle
                    articleResponse.urlFile = data.urlFile ?: ""
                    articleResponse.description = data.description
                    alumnCartEntry!!.concepts += mapArticleToConceptResponse(articleResponse)

                }else{
                    ShowDialog(getString(R.string.diferentArticlePaymentPlan))
                    return
                }

            } else {

                // A new entry takes its paymendPlanId from this concept, so the first item added
                // for a student fixes the plan that later additions are checked against.
                val articleResponse = ArticleResponse()
                articleResponse.amountPayment = data.amountPayment
                articleResponse.idArticle = data.idArticle
                articleResponse.urlFile = data.urlFile ?: ""
                articleResponse.description = data.description
                shopCardList.add(
                    ShopCartResponse(
                        idAlumn = dataSelectAlumn,
                        name = dataNameAlumn,
                        concepts = mutableListOf(mapArticleToConceptResponse(articleResponse)),
                        openPay = filteredConfigs.toMutableList(),
                        paymendPlanId = dataConcept.idPaymentPlan
                    )
                )
            }

            // --- Persistencia del carrito ---
            val dateShopCart = util.dateTimeUtil.getDateNow()
            util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))
            util.preferences?.addPreference("SMSHOPCARTDATE", dateShopCart)
            util.preferences?.addPreference("SMOPENPAY_DEGREE", idAcademicDegre)
            util.preferences?.addPreference("SMSHOPCARTOPENPAYCONFIG", util.gson.toJson(filteredConfigs))

        } catch (ex: Exception) {
            // On failure the user sees a toast and the error is logged, but whatever was already
            // appended to shopCardList stays in memory.
            Log.e("ArticleDetailActivity", "Error al agregar artículo al carrito: ${ex.message}", ex)
            ex.printStackTrace()
            Toast.makeText(this, "Ocurrió un error al agregar el artículo.", Toast.LENGTH_SHORT).show()
        } finally {
            // Actualizar la UI
            loadResumenValidation()
            refreshCartBadge()
        }
    }

    /**
     * Copies name, amounts, id and URL into the articleDetail property and returns that same
     * object.
     */
    private fun mapperModelToResponse(response: ArticleDetailResponse, data: ArticleModel): ArticleDetailResponse{

        // Writes to the articleDetail property directly; the only caller passes articleDetail
        // itself, so both refer to the same object.
        articleDetail.nameArticle = data.description
        articleDetail.amount = data.amountPayment
        articleDetail.amountPayment = data.amountPayment
        articleDetail.idArticle = data.idArticle
        articleDetail.urlFile = data.urlFile ?: ""
        articleDetail.realAmount = data.amountPayment

        return articleDetail
    }

    /**
     * Builds the cart concept. Price and name come from the articleDetail property, and cycle,
     * period, degree and grade come from conceptData. For an article of 150.0, amount,
     * unitCalculationAmount, calculationAmount and finalTotaWithoutTax are all 150.0. isArticle
     * and isFromStore are always true.
     */
    private fun mapArticleToConceptResponse(response: ArticleResponse) : ConceptDetailResponse {

        var concept = ConceptDetailResponse()

        concept.idArticle = articleDetail.idArticle
        concept.nameConcept = articleDetail.nameArticle
        concept.amount = articleDetail.amountPayment
        concept.isArticle = true
        concept.nameArticle = articleDetail.nameArticle

        concept.idSchoolCycle = conceptData!!.idSchoolCycle
        concept.schoolCycleName = conceptData!!.schoolCycleName

        concept.idPeriod = conceptData!!.idPeriod
        concept.periodName = conceptData!!.periodName

        concept.idAcademicDegree = conceptData!!.idAcademicDegree
        concept.academicDegreeName = conceptData!!.academicDegreeName

        concept.idSchoolGrade = conceptData!!.idSchoolGrade
        concept.schoolGradeDescription = conceptData!!.schoolGradeDescription
        concept.unitCalculationAmount = articleDetail.amountPayment
        concept.calculationAmount = articleDetail.amountPayment
        concept.urlFile = articleDetail.urlFile

        concept.finalTotaWithoutTax = articleDetail.amountPayment
        concept.urlFile = articleDetail.urlFile
        // realAmount was set equal to amountPayment in mapperModelToResponse, so amountRealArticle
        // matches the amount.
        concept.amountRealArticle = articleDetail.realAmount
        concept.isFromStore = true
        // The setting id comes from the decoded concept, not from the idAcademicSetting extra
        // passed to the cart screen.
        concept.idAcademicSetting = dataConcept!!.idAcademicSetting

        return concept
    }

    /**
     * Builds the card_item_configuration view with the profile title and the
     * completeDataViewHistory message and shows it inside an AlertDialog built from dialogView.
     */
    private fun DialogDataIncomplete() {
        dialog = Dialog(binding.root.context, R.style.AlertDialogTheme)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogView =
            View.inflate(binding.root.context, R.layout.card_item_configuration, null)

        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val lblTitle = dialogView.findViewById(R.id.lblTitle) as TextView
        val lblSubTitle = dialogView.findViewById(R.id.lblSubtitle) as TextView
        val grpItem = dialogView.findViewById(R.id.grpItem) as ConstraintLayout

        // Configurar textos y listeners del diálogo existente
        lblTitle.text = this.resources.getString(R.string.profile)
        lblSubTitle.text = this.resources.getString(R.string.completeDataViewHistory)
        // Tapping the card opens ProfileActivity so the user can complete the data that
        // isCompleteInfo depends on.
        grpItem.setOnClickListener {
            startActivity(Intent(binding.root.context, ProfileActivity::class.java))
        }

        val builder = AlertDialog.Builder(binding.root.context)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }


    // Filtra los conceptos que ya están en el carrito para el alumno seleccionado
    private fun loadResumenValidation(){

        // The list is rebuilt from the backup each time, so a concept removed earlier shows again
        // once it has left the cart.
        conceptsListFilter.clear()
        conceptsListFilter.addAll(conceptListBackup)

        filterConceptShop(conceptsListFilter)

        loadAdapter()
    }

    // Elimina los conceptos que ya están en el carrito para el alumno seleccionado
    private fun filterConceptShop(listAdapter: MutableList<PaymentConceptAdapterModel>) {
        var listRemove: MutableList<PaymentConceptAdapterModel> = ArrayList()

        if (shopCardList.size > 0) {
            shopCardList.forEach { item ->

                if (item.idAlumn == dataSelectAlumn && listAdapter.size > 0) {
                    for (o in 0..listAdapter.size - 1) {

                        item.concepts.forEach { detail ->

                            if (detail!!.isArticle) {
                                if (listAdapter[o].id == detail!!.uuidReferenceArticle)
                                    listRemove.add(listAdapter[o])
                            } else {
                                if (listAdapter[o].id == detail!!.uuidReference)
                                    listRemove.add(listAdapter[o])
                            }
                        }
                    }
                }
            }
        }

        if (listRemove.size > 0) {
            listRemove.forEach { // Eliminar de la lista actual
                item1 -> listAdapter.remove(item1)
            }
        }
        // Asignar la lista resultante a la lista de filtrado
        conceptsListFilter = listAdapter
    }

    /**
     * Counts concepts across every student's entry, not just the selected one: entries with 2 and
     * 1 concepts show 3. A total of zero also calls removePayData, so an empty cart clears the
     * stored payment data.
     */
    private fun refreshCartBadge() {
        if (!flagShopCart){
            var countCart: Int = 0
            shopCardList.forEach { i ->
                if (i.concepts.size > 0) countCart += i.concepts.size
            }

            if (countCart > 0 ) {
                binding.cpNumberShop.visibility = View.VISIBLE
                binding.cpNumberShop.text = "${countCart}"
                binding.articleShop.isEnabled = true
            } else {

                util.preferences?.removePayData()

                binding.cpNumberShop.visibility = View.GONE
                binding.articleShop.isEnabled = false
            }
        }

    }

   /**
    * Groups the filtered concepts and builds a new group adapter, with this activity as its three
    * listeners.
    */
   private fun loadAdapter() {

       val listGroupParent = orderPaymentConcept(conceptsListFilter)

       adapterGroup = ListPaymentGroupAdapter(listGroupParent, this, this, this)
    }

    /**
     * mutableMapOf keeps insertion order, so groups appear in the order their first concept
     * occurs. Each title joins the non-empty cycle, period, degree and grade names of the group's
     * first item; for example C1, P1, an empty degree and G1 give "C1 / P1 / G1".
     */
    private fun orderPaymentConcept(listConcept: MutableList<PaymentConceptAdapterModel>): ArrayList<PaymentGroupAdapterModel> {
        // 1. Inicializar la lista que se devolverá al inicio
        val listGroup: ArrayList<PaymentGroupAdapterModel> = ArrayList()

        // 2. Agrupar los conceptos
        val groupedItems: MutableMap<String, MutableList<PaymentConceptAdapterModel>> =
            mutableMapOf()

        // Agrupar elementos por propiedad groupBy
        listConcept?.forEach { item ->
            val key: String = item.getGroupBy()
            val listItem: MutableList<PaymentConceptAdapterModel> = groupedItems.getOrPut(key) {
                mutableListOf()
            }
            listItem.add(item)
        }

        // 4. Crear elementos padres (Grupos)
        for ((key, items) in groupedItems) {
            var titleParent = ""
            val item = items.get(0)
            // Construir el título
            if (item!!.schoolCycleName.length > 0) titleParent += item.schoolCycleName
            if (item!!.periodName.length > 0) titleParent += " / ${item.periodName}"
            if (item!!.academicDegreeName.length > 0) titleParent += " / ${item.academicDegreeName}"
            if (item!!.schoolGradeDescription.length > 0) titleParent += " / ${item.schoolGradeDescription}"

            val show = titleParent.length > 0
            var showStr = show.toString()
            if (showStr.length > 0) {
                showStr = "" + showStr.substring(1)
            }

            // Obtener el estado de colapso para inicializar adaptadores anidados
            val isCollapse: Boolean = adapterGroupCollapse.getOrDefault(key, false)

            listGroup.add(
                PaymentGroupAdapterModel(
                    title = titleParent,
                    listConcept = items.sortedBy { it.orderPosition }.toMutableList(),
                    id = key,
                    isCollapse = isCollapse
                )
            )
        }

        // 5. Devolver la lista al final
        return listGroup
    }

    // --- Sobrescrituras de la interfaz (Implementación Mínima) ---
    override fun onItemClick(v: View, position: Int) { TODO("Not yet implemented") }
    override fun addDetailShoppingCar(v: View, data: ArticleModel) { TODO("Not yet implemented") }

    override fun onItemQrClic(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Coupon, group, invoice, store, breakdown, quantity, image, shop and payment callbacks have
     * empty bodies, so those adapter clicks do nothing on this screen.
     */
    override fun onItemCouponClick(
        v: View?,
        position: Int,
        obj: PaymentGroupAdapterModel
    ) {
    }

    override fun onItemGrpParentClick(
        v: View?,
        position: Int,
        obj: PaymentGroupAdapterModel
    ) {
    }

    override fun onItemInvoiceClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemStoreClick(
        v: View?,
        position: Int,
        obj: PaymentGroupAdapterModel
    ) {
    }

    override fun onItemSeeBreakdownClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemSeeBreakdownClick(
        v: View,
        position: Int,
        obj: PaymentConceptAdapterModel
    ) {
    }

    override fun onItemSelectQuantity(
        v: View,
        position: Int,
        obj: PaymentConceptAdapterModel
    ) {
    }

    override fun onItemImageArticle(
        v: View,
        position: Int,
        obj: PaymentConceptAdapterModel
    ) {
    }

    override fun onItemShopClick(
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
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    /**
     * Shows msn in an AlertDialog with a single accept button; used for the duplicate-article and
     * plan-mismatch messages. An AlertDialog closes itself when its positive button is pressed.
     */
    private fun ShowDialog(msn: String = ""){
        dialog = Dialog(binding.root.context)
        val builder = AlertDialog.Builder(binding.root.context)

        builder.setPositiveButton(
            R.string.acept,
            DialogInterface.OnClickListener { dialog, wich -> this.dialog.dismiss() })

        val alerta = builder.create()
        alerta.setMessage(msn)
        alerta.show()
    }
}
