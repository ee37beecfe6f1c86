/*
 * Opens the shop screen under Robolectric and checks that its list shows four fixed items with
 * their titles and prices in order. It also checks that tapping the first item starts no other
 * activity.
 */
package com.norvivel.schoolmanageralumntutor.shop

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.ui.shop.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The demo shop (nothing in the app starts it; it is opened directly). */
@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {
    @Test
    fun listsTheSampleItemsWithTheirPrices() {
        val screen = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        // Runs the queued main-thread work, so the RecyclerView has laid out and bound its rows
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rv = screen.findViewById<RecyclerView>(R.id.rvList)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // needs all four rows on screen. The !! throws otherwise.
        val items = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Playera", "Termo School", "Bandera", "Sanwich"), items.map { it.findViewById<TextView>(R.id.lblTitle).text.toString() })
        assertEquals(listOf("$250", "$150", "$50", "$20"), items.map { it.findViewById<TextView>(R.id.lblPrice).text.toString() })
        TestSupport.tap(items[0].findViewById(R.id.lblTitle))
        // A null next intent means the tap started nothing.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
