/*
 * Shows the signed-in user's saved payment cards, which are stored as a JSON array in preferences,
 * and lets the user delete a card or mark one as default. loadCards reads the user id and the card
 * list from preferences. It keeps every card in `cards` but passes only the user's own cards to
 * the adapter. It runs on create, on restart and on pull-to-refresh. Tapping a row stores the card
 * in cardsAction and opens an options dialog; both options rewrite the stored JSON and then reload
 * the list.
 */
package com.norvivel.schoolmanageralumntutor.ui.paymentMethod

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentMehod.ListPaymentMethodAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentMehodCardLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod.PaymentMethodAdapterModel

class PaymentMehodCardActivity : AppCompatActivity(), View.OnClickListener,
    ListPaymentMethodAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentMehodCardLayoutBinding
    private var dialog: Dialog? = null
    private lateinit var dialogView: View
    private lateinit var util: Utilities
    /**
     * Holds every stored card for all users, as parsed by the last loadCards. Updates and deletes
     * write this whole list back, so other users' cards are kept.
     */
    private val cards = mutableListOf<PaymentCardModel>()
    /**
     * The card from the last row tap. Both dialog actions return early when it is null and clear
     * it after saving.
     */
    private var cardsAction: PaymentCardModel? = null
    /**
     * Re-read on each load. Cards are matched against it both to filter the list and to limit
     * default changes to this user.
     */
    private var userAccessID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the app-wide night mode to off before super.onCreate and before the layout is
        // inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = PaymentMehodCardLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrPayment.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.swipeRefresh.setOnRefreshListener {
            loadCards()
        }

        // First load of the list. onRestart reloads it after returning from the add-card screen,
        // so a newly saved card appears.
        loadCards()

        binding.fabCreate.setOnClickListener {
            startActivity(Intent(this,PaymentMethodAddCardActivity::class.java))
        }

        loadInfinityScroll()
    }

    // Pull-to-refresh is only allowed while the list is scrolled to the top
    private fun loadInfinityScroll(){
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                    binding.swipeRefresh.isEnabled = (
                            it.findFirstCompletelyVisibleItemPosition() == 0
                            )
                }
            }
        })
    }


    override fun onRestart() {
        super.onRestart()
        loadCards()
    }

    fun loadCards(){
        cards.clear()
        userAccessID = util.preferences?.getPreference("SMUSERACCESSID").toString()

        val listCard = util.preferences?.getPreference("SMLISTCARD")
        val cardList = mutableListOf<PaymentMethodAdapterModel>()

        // An empty adapter is set first, so the list is cleared even when nothing is stored or the
        // parsed array is empty.
        binding.rvList.adapter = ListPaymentMethodAdapter(cardList,this)

        if (!listCard.isNullOrEmpty()){
            // Gson parses the whole stored array. All cards go into cards, and only those whose
            // idUser matches reach cardList.
            val jsonArray = util.gson.fromJson(listCard,Array<PaymentCardModel>::class.java)
            cards.addAll(jsonArray)

            if (!jsonArray.isNullOrEmpty()){
                jsonArray.forEach {
                    if (it.idUser == userAccessID)
                        // Expiry is joined as month/year; for example, month 4 and year 27 shows
                        // as "4/27".
                        cardList.add(
                            PaymentMethodAdapterModel(
                            it.id,
                            it.name,
                            "",
                            it.cardNumber,
                            "${it.month}/${it.year}",
                            it.isDefault,
                            it
                        )
                        )
                }

                binding.rvList.layoutManager = LinearLayoutManager(this)
                binding.rvList.adapter = ListPaymentMethodAdapter(cardList,this)
            }
        }
        // Stops the refresh spinner in every path, including when no cards are stored.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun updateCardDefault(){
        if (cardsAction == null)
            return

        // Clears the flag on all of this user's cards first, so at most one of them ends up
        // default; other users' cards keep their flags.
        cards.forEach {
            if (it.idUser == userAccessID)
                it.isDefault = false
        }

        // Cards are matched by cardNumber, not id. The first match becomes default and is also
        // saved on its own under SMDEFAULTCARD.
        for (card in cards) {
            if (card.idUser == userAccessID && card.cardNumber == cardsAction!!.cardNumber) {
                card.isDefault = true
                util.preferences?.addPreference("SMDEFAULTCARD",util.gson.toJson(card))
                break
            }
        }

        util.preferences?.addPreference("SMLISTCARD",util.gson.toJson(cards))
        cardsAction = null
        loadCards()
    }

    private fun deleteCardDefault(){
        cardsAction?:return

        // Removing from cards inside this loop only works because the loop breaks right after the
        // removal; continuing to iterate would throw ConcurrentModificationException.
        for (card in cards) {
            if (card.idUser == userAccessID && card.cardNumber == cardsAction!!.cardNumber) {
                cards.remove(card)
                // If the deleted card was the default, the user's first remaining card takes over.
                // For example, deleting default A from A and B makes B default; if none remain,
                // SMDEFAULTCARD is stored as an empty string.
                if (card.isDefault == true) {
                    val next = cards.firstOrNull { it.idUser == userAccessID }
                    next?.isDefault = true
                    util.preferences?.addPreference("SMDEFAULTCARD", if (next != null) util.gson.toJson(next) else "")
                }
                break
            }
        }

        util.preferences?.addPreference("SMLISTCARD",util.gson.toJson(cards))
        cardsAction = null
        loadCards()
    }

    override fun onItemClick(v: View, position: Int, data: PaymentCardModel) {
        cardsAction = data
        DialogOption()
    }

    private fun DialogOption(){
        dialog = Dialog(binding.root.context)
        dialogView = View.inflate(binding.root.context, R.layout.dialog_menu_options_layout,null)

        // Uses a two-option menu layout: option 1 deletes the card and option 2 sets it as
        // default.
        val card1 = dialogView.findViewById<CardView>(R.id.cvOption1)
        val card2 = dialogView.findViewById<CardView>(R.id.cvOption2)

        val img1 = dialogView.findViewById<ImageView>(R.id.imgOption1)
        val img2 = dialogView.findViewById<ImageView>(R.id.imgOption2)

        val lbl1 = dialogView.findViewById<TextView>(R.id.lblOption1)
        val lbl2 = dialogView.findViewById<TextView>(R.id.lblOption2)

        lbl1.setText(R.string.delete)
        img1.setImageResource(R.drawable.ic_delete_24)
        img1.setColorFilter(img1.context.getColor(R.color.red))

        lbl2.setText(R.string.setAsDefault)
        img2.setImageResource(R.drawable.ic_star_rate_24)

        val builder = AlertDialog.Builder(binding.root.context).apply {
            setView(dialogView)
        }

        val dialog = builder.create().apply {
            setTitle(resources.getString(R.string.selectAction))
            show()
        }

        // Each action saves to preferences and reloads the list before the dialog closes.
        card1.setOnClickListener {
            deleteCardDefault()
            dialog.dismiss()
        }

        card2.setOnClickListener {
            updateCardDefault()
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {}
}
