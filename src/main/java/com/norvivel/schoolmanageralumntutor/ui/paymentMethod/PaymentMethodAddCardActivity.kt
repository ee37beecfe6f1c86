/*
 * Lets a user register a payment card and keeps it, with every other saved card, in preferences.
 * On creation the stored list is loaded from SMLISTCARD into memory, and a text watcher keeps the
 * expiry month and year fields in step with what the user types. The save button hides the
 * keyboard and runs addValidation. addValidation rejects missing fields and duplicates, adjusts
 * which card is the default and appends the new card, then hands it to saveCard. saveCard writes
 * the whole list back, stores a default card under SMDEFAULTCARD, shows a success message and
 * leaves the screen after a one second timer.
 */
package com.norvivel.schoolmanageralumntutor.ui.paymentMethod

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PaymentMethodAddCardLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import java.util.UUID

class PaymentMethodAddCardActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: PaymentMethodAddCardLayoutBinding
    private lateinit var util: Utilities
    /**
     * In-memory copy of the saved cards of every user. loadCards fills it and saveCard writes it
     * back in full, so cards stored for other user ids are kept on each save.
     */
    private val cards = mutableListOf<PaymentCardModel>()
    /**
     * Cleared on every change of the expiry text and refilled from the parts before and after the
     * slash. addValidation reads these fields, not the text of the field.
     */
    var monthExpiration = ""
    var yearExpiration =""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is forced before super.onCreate, so the activity is created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = PaymentMethodAddCardLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // util must exist before loadCards, which reads preferences and Gson through it.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        loadCards()
        binding.tbrPayment.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.fabSave.setOnClickListener {
            closeKeyBoard()
            addValidation()
        }
        // Keeps the expiry field in the MM/AA format and splits it into month and year
        binding.txtMMAA.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing 1 then 2 gives start 1, count 1 and text "12", a valid month, so the field
            // becomes "12/". Typing "13" instead clears the field. Typing a third digit into "12"
            // with no slash gives "123", which becomes "12/3". Deleting the 4 of "12/4" gives
            // start 3 and before 1, so the slash is dropped as well, leaving "12".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                monthExpiration = ""
                yearExpiration =""
                if(s != null && !s.contains('/') && s.length == 3){
                    val char: Char = s[s.length - 1]
                    var text = s.subSequence(0,s.length - 1).toString()
                    binding.txtMMAA.setText("$text/$char")
                    binding.txtMMAA.setSelection(binding.txtMMAA.text.toString().length)
                }
                // The second character has just been typed at index 1, so the two characters form
                // the month.
                if (start == 1 && start + count == 2) {
                    if (s != null && !s.contains('/')) {
                        val month = s.toString().toInt()
                        if (month in 1..12) {
                            binding.txtMMAA.setText("$s/")
                            binding.txtMMAA.setSelection(binding.txtMMAA.text.toString().length)
                        } else {
                            binding.txtMMAA.setText("")
                        }
                    }
                }
                else if (start == 3 && start - before == 2) {
                    if (s != null && s.contains('/')) {
                        binding.txtMMAA.setText(s.toString().replace("/",""))
                        binding.txtMMAA.setSelection(binding.txtMMAA.text.toString().length)
                    }
                }
                // "12/25" gives month "12" and year "25". "12/" gives an empty year and "12" gives
                // no year part, and addValidation rejects both.
                if(s.toString().length>0){
                    val parts = s.toString().split("/")
                    for((i,part) in parts.withIndex()){
                        when (i) {
                            0 -> {
                                monthExpiration = part
                            }
                            1 -> {
                                yearExpiration = part
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
    /**
     * Appends the cards parsed from the JSON array in SMLISTCARD. A null or empty preference
     * leaves the list unchanged.
     */
    fun loadCards(){
        val preference = util.preferences?.getPreference("SMLISTCARD")
        if(!preference.isNullOrEmpty()){
            val arrayData = util.gson.fromJson(preference, Array<PaymentCardModel>::class.java)
            cards.addAll(arrayData)
        }
    }
    /**
     * Every field is checked before anything stops, so all invalid fields are marked at once. The
     * error flags are cleared first, so fields that were corrected lose their old errors.
     */
    private fun addValidation(){
        val idUser = util.preferences?.getPreference("SMUSERACCESSID")
        var isValid = true
        val nameOwner = binding.txtOwnerName.text.toString()
        val numberCard = binding.txtCard.text.toString()
        binding.txtOwnerlayout.isErrorEnabled = false
        binding.txtCardLayout.isErrorEnabled = false
        binding.txtMMAALayout.isErrorEnabled = false

        var isDefault = binding.switchActive.isChecked
        val isDebit = binding.rdbDebito.isChecked

        if(nameOwner.isEmpty() || nameOwner.trim().length == 0){
            binding.txtOwnerlayout.isErrorEnabled = true
            binding.txtOwnerlayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtOwnerlayout.error = getString(R.string.requiredField)
            isValid = false
        }
        // The trimmed card number must have at least 15 characters.
        if(numberCard.isEmpty() || numberCard.trim().length == 0 || numberCard.trim().length < 15){
            binding.txtCardLayout.isErrorEnabled = true
            binding.txtCardLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtCardLayout.error = getString(R.string.requiredField)
            isValid = false
        }
        // Month and year share one input layout, so a missing month or a missing year shows the
        // same error there.
        if(monthExpiration.isEmpty() && monthExpiration.trim().length == 0){
            binding.txtMMAALayout.isErrorEnabled = true
            binding.txtMMAALayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtMMAALayout.error = getString(R.string.requiredField)
            isValid = false
        }
        if(yearExpiration.isEmpty() && yearExpiration.trim().length == 0){
            binding.txtMMAALayout.isErrorEnabled = true
            binding.txtMMAALayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtMMAALayout.error = getString(R.string.requiredField)
            isValid = false
        }
        if(isValid){
            // A card is a duplicate only when the same trimmed number is already stored under the
            // same user id. The same number under another user is accepted. For a duplicate,
            // message "004" is shown and nothing is saved.
            var isRepeat = false
            cards.forEach {
                if(it.cardNumber == numberCard.trim() && it.idUser == idUser){
                    isRepeat = true
                    return@forEach
                }
            }
            if(!isRepeat){
                // A new default card clears the default flag on this user's other cards. Cards of
                // other users keep their flags.
                if(isDefault){
                    cards.iterator().forEach {
                        if (it.idUser == idUser)
                            it.isDefault = false
                    }
                }
                // The first card of a user always becomes the default one
                var isFirst = cards.none { it.idUser == idUser }
                if(isFirst){
                    isDefault = true
                }
                // The card is built only when a user id is stored. Without one, nothing is added
                // or saved and the screen stays open.
                val card = idUser?.let {
                    PaymentCardModel(
                        id = UUID.randomUUID().toString(),
                        name= nameOwner,
                        cardNumber= numberCard.trim(),
                        month= monthExpiration,
                        year= yearExpiration,
                        isDefault= isDefault,
                        isDebit= isDebit,
                        idUser = it
                    )
                }
                if (card != null) {
                    cards.add(card)
                }
                if (card != null) {
                    saveCard(card)
                }
                return
            }else{
                util.resolverMessage?.messageApp("004")
            }
        }
    }

    /**
     * The list written is the whole cards list, which already holds the new card. The card
     * argument only decides whether SMDEFAULTCARD is rewritten. Without preferences nothing is
     * written, but the success message and the return still happen.
     */
    private fun saveCard(card:PaymentCardModel){
        val prefs = util.preferences
        if(prefs != null){
            val jsonData = util.gson.toJson(cards)
            prefs.addPreference("SMLISTCARD",jsonData)
            // The payment screens read the default card from SMDEFAULTCARD.
            if (card.isDefault == true) prefs.addPreference("SMDEFAULTCARD", util.gson.toJson(card))
        }
        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
        onBackSuccesss()
    }
    /**
     * Hides the keyboard using the window token of the focused view. With no focused view there is
     * nothing to hide.
     */
    fun closeKeyBoard(){
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * Goes back once the 1000 ms timer finishes. The ticks every 500 ms do nothing.
     */
    fun onBackSuccesss(){
        object : CountDownTimer(1000,500){
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                onBackPressedDispatcher.onBackPressed()
            }
        }.start()
    }

    override fun onClick(v: View?) {
    }

}
