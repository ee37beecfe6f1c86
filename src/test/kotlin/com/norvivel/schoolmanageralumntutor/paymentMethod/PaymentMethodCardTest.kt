package com.norvivel.schoolmanageralumntutor.paymentMethod

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import com.norvivel.schoolmanageralumntutor.ui.paymentMethod.PaymentMehodCardActivity
import com.norvivel.schoolmanageralumntutor.ui.paymentMethod.PaymentMethodAddCardActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The saved bank cards of the signed-in user (kept on the device, SMLISTCARD / SMDEFAULTCARD). */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodCardTest {
    @Before fun signIn() { TestSupport.signIn("tutor") }

    private fun stored() = Gson().fromJson(TestSupport.prefs.getPreference("SMLISTCARD"), Array<PaymentCardModel>::class.java).toList()

    /** Types into the add form as a user does: the expiry one key at a time (the field inserts the "/"). */
    private fun addCard(intent: Intent, owner: String, number: String, mmaa: String): PaymentMethodAddCardActivity {
        val form = Robolectric.buildActivity(PaymentMethodAddCardActivity::class.java, intent).setup().get()
        form.findViewById<EditText>(R.id.txtOwnerName).setText(owner)
        form.findViewById<EditText>(R.id.txtCard).setText(number)
        mmaa.forEach { form.findViewById<EditText>(R.id.txtMMAA).append(it.toString()) }
        TestSupport.tap(form.findViewById(R.id.fabSave))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return form
    }

    private fun rows(rv: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun addSetDefaultAndDeleteCards() {
        val list = Robolectric.buildActivity(PaymentMehodCardActivity::class.java).setup()
        TestSupport.tap(list.get().findViewById(R.id.fabCreate))
        val toForm = shadowOf(list.get()).nextStartedActivity
        assertEquals(PaymentMethodAddCardActivity::class.java.name, toForm.component!!.className)

        // Saving the empty form shows the code's own message under the owner's name
        val empty = Robolectric.buildActivity(PaymentMethodAddCardActivity::class.java, toForm).setup().get()
        TestSupport.tap(empty.findViewById(R.id.fabSave))
        assertEquals(empty.getString(R.string.requiredField), empty.findViewById<TextInputLayout>(R.id.txtOwnerlayout).error)

        val first = addCard(toForm, "María García", "4111111111111111", "1229")
        assertEquals(first.getString(R.string.completeSuccessfully), TestSupport.lastMessage())
        assertTrue(first.isFinishing)
        addCard(toForm, "María García", "5555555555554444", "0330")
        // The first card of a user becomes the default one; the month and year were split from "12/29"
        assertEquals(listOf(true to "12/29", false to "03/30"), stored().map { it.isDefault to "${it.month}/${it.year}" })
        // and is the default card the payment screens read
        assertEquals("4111111111111111", Gson().fromJson(TestSupport.prefs.getPreference("SMDEFAULTCARD"), PaymentCardModel::class.java).cardNumber)
        // The same number twice is refused
        addCard(toForm, "María García", "5555555555554444", "0330")
        assertEquals(first.getString(R.string.alreadyCard), TestSupport.lastMessage())
        assertEquals(2, stored().size)

        // Back on the list (onRestart reloads it): both cards, masked, the default one marked
        list.pause().stop().restart().start().resume()
        val rv = list.get().findViewById<RecyclerView>(R.id.rvList)
        var shown = rows(rv)
        assertEquals(listOf("************ 1111", "************ 4444"), shown.map { it.findViewById<TextView>(R.id.lblCardNumber).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), shown.map { it.findViewById<View>(R.id.imgDefault).visibility })

        // Tap the second card, "set as default"
        TestSupport.tap(shown[1].findViewById(R.id.lblCardNumber))
        TestSupport.tap((ShadowDialog.getLatestDialog() as Dialog).findViewById(R.id.cvOption2))
        assertEquals("5555555555554444", Gson().fromJson(TestSupport.prefs.getPreference("SMDEFAULTCARD"), PaymentCardModel::class.java).cardNumber)
        shown = rows(rv)
        assertEquals(listOf(View.GONE, View.VISIBLE), shown.map { it.findViewById<View>(R.id.imgDefault).visibility })

        // Tap the first card, "delete"
        TestSupport.tap(shown[0].findViewById(R.id.lblCardNumber))
        TestSupport.tap((ShadowDialog.getLatestDialog() as Dialog).findViewById(R.id.cvOption1))
        assertEquals(listOf("5555555555554444"), stored().map { it.cardNumber })
        assertEquals(1, rows(rv).size)
    }
}
