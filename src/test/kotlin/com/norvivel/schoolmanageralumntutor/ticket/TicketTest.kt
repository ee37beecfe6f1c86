/*
 * Exercises the support-ticket screens under Robolectric against the backend TestSupport.call
 * reaches, signed in as the tutor before each test. Tickets and messages are created and read back
 * through TicketService and QualificationService. Their untyped Records are reparsed into typed
 * responses, so each test can seed data and then check what a screen stored. The ticket tab is
 * hosted in a one-page ViewPager2, and the chat is opened with the ticket's JSON in its intent.
 * The create and info screens are built from the intents the tab or chat recorded. idleUntil waits
 * for asynchronous loads, and idleFor advances the clock so timed closes can run.
 */
package com.norvivel.schoolmanageralumntutor.ticket

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.PickedFiles
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket.ListTicketMessageAdapter
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.pick
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.QualificationSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.MessageMobileResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.SupportTicketMobileResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sla.QualificationService
import com.norvivel.schoolmanageralumntutor.services.serviceSM.sla.TicketService
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.Ticket.CreateTicketActivity
import com.norvivel.schoolmanageralumntutor.ui.Ticket.TicketInfoDetailActivity
import com.norvivel.schoolmanageralumntutor.ui.Ticket.TicketMessengerActivity
import com.norvivel.schoolmanageralumntutor.ui.notification.TabTicketFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Support tickets against the stand-in, as the tutor María. */
@RunWith(RobolectricTestRunner::class)
class TicketTest {
    /**
     * One Gson both reparses service replies and serializes a ticket into the chat's extras.
     */
    private val gson = Gson()

    @Before
    fun signIn() { TestSupport.signIn("tutor") }

    /** Tab 1 of NotificationFragment's pager, hosted the way that pager does (FragmentStateAdapter in a ViewPager2). */
    private fun ticketTab(): Pair<AppCompatActivity, TabTicketFragment> {
        // A bare AppCompatActivity gives the fragment a FragmentActivity host and a fragment
        // manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = ViewPager2(activity)
        activity.setContentView(pager)
        // One page, whatever the position: each call makes a new TabTicketFragment.
        pager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = TabTicketFragment()
        }
        // ViewPager2 adds its fragment asynchronously. The wait also requires a view, since
        // requireView throws before onCreateView has run.
        idleUntil { activity.supportFragmentManager.fragments.any { it is TabTicketFragment && it.view != null } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<TabTicketFragment>().first()
    }

    private fun tickets(f: TabTicketFragment) = texts(f.requireView().findViewById<RecyclerView>(R.id.rvList))

    /** The tickets of the signed-in user as the stand-in holds them (the JSON the list hands the chat). */
    private fun storedTickets(): List<SupportTicketMobileResponse> {
        // The date range is wide enough to cover every ticket the tests create.
        val res = TestSupport.call { TicketService(TestSupport.app).findTicket(FindMobileSupportTicketRequest("2000-01-01T00:00:00Z", "2100-01-01T00:00:00Z")) }
        val records = gson.fromJson(res.result, BaseResponse::class.java).records
        // Records parses as untyped maps, so it is written back to JSON and read again as typed
        // tickets.
        return gson.fromJson(gson.toJson(records), Array<SupportTicketMobileResponse>::class.java).toList()
    }

    /**
     * first throws when no ticket has that title. It also finds tickets the backend already holds,
     * such as the ones named in later tests.
     */
    private fun ticket(title: String) = storedTickets().first { it.title == title }

    private fun messages(t: SupportTicketMobileResponse): List<MessageMobileResponse> {
        val res = TestSupport.call { TicketService(TestSupport.app).findMessageTicket(FindMobileMessageRequest(t.idSupportTicket)) }
        return gson.fromJson(gson.toJson(gson.fromJson(res.result, BaseResponse::class.java).records), Array<MessageMobileResponse>::class.java).toList()
    }

    private fun newTicket(text: String): SupportTicketMobileResponse {
        // The text serves as both the title and the first message. Because the ticket is then
        // looked up by title, a repeated title returns the first match.
        TestSupport.call { TicketService(TestSupport.app).createTicket(CreateSupportTicketRequest("1", "1", slaPolicyId = "1", title = text, listMessage = mutableListOf(CreateMessageRequest(text)))) }
        return ticket(text)
    }

    private fun chat(t: SupportTicketMobileResponse) = Robolectric.buildActivity(TicketMessengerActivity::class.java,
        Intent(TestSupport.app, TicketMessengerActivity::class.java).putExtra("SMTITLE", t.title).putExtra("SMJSONEXTRA", gson.toJson(t))).setup().get()

    /** The rows the chat lists. */
    private fun rows(chat: TicketMessengerActivity) = (chat.findViewById<RecyclerView>(R.id.rvList).adapter as ListTicketMessageAdapter).currentList

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun myTicketsListAndStatusFilter() {
        newTicket("Horario de biblioteca")
        val (_, tab) = ticketTab()
        // Also waits for the status list, because the filter dialog picks from it.
        idleUntil { "Horario de biblioteca" in tickets(tab) && tab.statusSupportTicketResponse.isNotEmpty() }
        // A newly created ticket shows as PENDIENTE.
        assertTrue("PENDIENTE" in tickets(tab))
        TestSupport.tap(tab.requireView().findViewById(R.id.imgFilters))
        val filter = ShadowDialog.getLatestDialog() as AlertDialog
        pick(filter.findViewById<AutoCompleteTextView>(R.id.txtStatus)!!, "RESUELTO")
        TestSupport.tap(filter.getButton(AlertDialog.BUTTON_POSITIVE))
        // Filtering on RESUELTO must drop the pending ticket from the list.
        idleUntil { "Horario de biblioteca" !in tickets(tab) }
    }

    @Test
    fun ticketListPagesOnWithTheChosenStatus() {
        // 41 pending tickets and a closed one: more than the 40 a page holds
        TestSupport.call { repeat(42) { TicketService(TestSupport.app).createTicket(CreateSupportTicketRequest("1", "1", slaPolicyId = "1", title = "Consulta $it", listMessage = mutableListOf(CreateMessageRequest("Consulta $it")))) } }
        // Rating ticket 0 closes it, leaving 42 - 1 = 41 pending.
        val closed = QualificationSupportTicketRequest(ticket("Consulta 0").idSupportTicket, "BUENA")
        TestSupport.call { QualificationService(TestSupport.app).qualificationTicket(closed) }
        val (_, tab) = ticketTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        // Waits for a first page and the statuses before opening the filter.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && tab.statusSupportTicketResponse.isNotEmpty() }
        TestSupport.tap(tab.requireView().findViewById(R.id.imgFilters))
        val filter = ShadowDialog.getLatestDialog() as AlertDialog
        pick(filter.findViewById<AutoCompleteTextView>(R.id.txtStatus)!!, "PENDIENTE")
        TestSupport.tap(filter.getButton(AlertDialog.BUTTON_POSITIVE))
        // The list lays out all of a page, so its last ticket shows and the next page follows: still only the pending ones
        idleUntil { (list.adapter?.itemCount ?: 0) > 40 }
        idleFor(1)
        // One more second lets any further page land. Exactly 41 means the closed ticket stayed
        // out and no page was added twice.
        assertEquals(41, list.adapter!!.itemCount)
    }

    @Test
    fun openTicketWithCategoryClassificationTextAndFile() {
        val (host, tab) = ticketTab()
        TestSupport.tap(tab.requireView().findViewById(R.id.fabCreateTicket))
        val started = shadowOf(host).nextStartedActivity
        // Checks which screen the button started before building it from that intent.
        assertEquals(CreateTicketActivity::class.java.name, started.component!!.className)
        val create = Robolectric.buildActivity(CreateTicketActivity::class.java, started).setup().get()
        // Categories load asynchronously, and picking before they arrive would find no entry.
        idleUntil { create.categoryList.isNotEmpty() }
        // An empty message is the code's own required-field error; nothing is sent.
        TestSupport.tap(create.findViewById<View>(R.id.fabSave))
        // The error is set on the TextInputLayout, not the EditText, and is compared against the
        // resource string.
        assertEquals(create.getString(R.string.requiredField), create.findViewById<TextInputLayout>(R.id.txtTicketMessageLayout).error)
        pick(create.findViewById(R.id.txtTicketCategorySelect), "Administración")
        pick(create.findViewById(R.id.txtTicketClasificationSelect), "Documentos")
        create.findViewById<EditText>(R.id.txtTicketMessage).setText("Necesito constancia de estudios")
        TestSupport.tap(create.findViewById<View>(R.id.imgTicketAddAttachFile))
        // Answers the file picker the screen opened with a PDF named constancia.pdf.
        PickedFiles.answer(create, PickedFiles.uri("constancia.pdf", "application/pdf", PickedFiles.pdf))
        idleUntil { "constancia.pdf" in texts(create.findViewById(R.id.rvTicketFiles)) }
        TestSupport.tap(create.findViewById<View>(R.id.fabSave))
        idleUntil { TestSupport.prefs.getPreference("SMACTIONEXECUTE") == "SM_FIND_TICKET_LIST" }
        // The stored title is the first 20 characters of the message, "Necesito constancia ",
        // followed by "...".
        val stored = ticket("Necesito constancia ...")
        assertEquals("Documentos", stored.classification)
        // single() also checks that exactly one file is attached to the first message.
        assertEquals("constancia.pdf", stored.messageFirst!!.listMessageFile.single().fileName)
        // Two seconds of clock let the screen's delayed close run, so isFinishing becomes true.
        idleFor(2)
        assertTrue(create.isFinishing)
    }

    @Test
    fun secondTapOnSaveAfterSuccessSendsNoDuplicate() {
        val (host, tab) = ticketTab()
        TestSupport.tap(tab.requireView().findViewById(R.id.fabCreateTicket))
        val create = Robolectric.buildActivity(CreateTicketActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { create.categoryList.isNotEmpty() }
        pick(create.findViewById(R.id.txtTicketCategorySelect), "Administración")
        pick(create.findViewById(R.id.txtTicketClasificationSelect), "Documentos")
        create.findViewById<EditText>(R.id.txtTicketMessage).setText("Necesito constancia de estudios")
        TestSupport.tap(create.findViewById<View>(R.id.fabSave))
        // By now the first save has succeeded and the screen has not closed yet.
        idleUntil { TestSupport.prefs.getPreference("SMACTIONEXECUTE") == "SM_FIND_TICKET_LIST" }
        // A second tap during the second before the screen closes.
        TestSupport.tap(create.findViewById<View>(R.id.fabSave))
        // Waits for the loading view to hide, so any request the second tap sent has finished
        // before counting.
        idleUntil { create.findViewById<View>(R.id.includeLoad).visibility == View.GONE }
        // Counted on the backend: one ticket with that title means the second tap created nothing.
        assertEquals(1, storedTickets().count { it.title == "Necesito constancia ..." })
    }

    @Test
    fun chatSendsTextAndFile() {
        val t = newTicket("Duda sobre transporte")
        val chat = chat(t)
        // The ticket's first message shows once the chat has loaded.
        idleUntil { rows(chat).any { it.message == "Duda sobre transporte" } }
        chat.findViewById<EditText>(R.id.txtInputSendMessenger).setText("¿Hay ruta por la tarde?")
        TestSupport.tap(chat.findViewById<View>(R.id.btnSendMessage))
        idleUntil { rows(chat).any { it.message == "¿Hay ruta por la tarde?" } }
        TestSupport.tap(chat.findViewById<View>(R.id.imgTicketAddAttachFile))
        // The attach dialog is ready once it contains cardFile.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cardFile) != null }
        // Picks the upload-document option by its label.
        TestSupport.tapText(ShadowDialog.getLatestDialog().window!!.decorView, chat.getString(R.string.uploadDocument))
        PickedFiles.answer(chat, PickedFiles.uri("ruta.pdf", "application/pdf", PickedFiles.pdf))
        // After the file is picked, a confirming AlertDialog with a positive button appears.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE) != null }
        TestSupport.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The file shows as a row whose message is the file name and whose isFile is true.
        idleUntil { rows(chat).any { it.message == "ruta.pdf" && it.isFile } }
        val stored = messages(t)
        // Both the text and the file are checked in the backend's stored messages.
        assertTrue(stored.any { it.message == "¿Hay ruta por la tarde?" } && stored.any { m -> m.listMessageFile.any { it.fileName == "ruta.pdf" } })
    }

    @Test
    fun closedTicketAsksForRatingAndBadNeedsAComment() {
        // Cambio de uniforme is a closed ticket the backend already holds; it is not created here.
        val chat = chat(ticket("Cambio de uniforme"))
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // Sending is disabled in a closed ticket's chat.
        assertFalse(chat.findViewById<View>(R.id.btnSendMessage).isEnabled)
        var rating = ShadowDialog.getLatestDialog() as AlertDialog
        // "MALA" without a comment is refused: the rating dialog comes back.
        TestSupport.tap(rating.findViewById<View>(R.id.imgEmotionSad)!!)
        TestSupport.tap(rating.getButton(AlertDialog.BUTTON_POSITIVE))
        // Identity comparison, so only a new dialog instance counts as the rating dialog coming
        // back.
        idleUntil { ShadowDialog.getLatestDialog() !== rating }
        rating = ShadowDialog.getLatestDialog() as AlertDialog
        TestSupport.tap(rating.findViewById<View>(R.id.imgEmotionHappy)!!)
        TestSupport.tap(rating.getButton(AlertDialog.BUTTON_POSITIVE))
        // A good rating is accepted and the chat closes.
        idleUntil { chat.isFinishing }
        // single() also proves that the refused MALA rating was not stored.
        assertEquals("BUENA", ticket("Cambio de uniforme").listQualificationTicket.single().qualification)
        assertEquals("SM_FIND_TICKET_LIST", TestSupport.prefs.getPreference("SMACTIONEXECUTE"))
    }

    @Test
    fun ticketInformationFromTheChatMenu_andOpeningTheChatMarksAgentMessagesRead() {
        val t = ticket("Fecha límite de pago")
        val chat = chat(t)
        // The agent's reply shows once the chat has loaded.
        idleUntil { rows(chat).any { it.message == "La fecha límite es el 10 de enero." } }
        // Polls the backend until the agent's message is marked read, which opening the chat
        // brings about.
        idleUntil { messages(t).first { it.isAgent }.read }
        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.tbrTicketMessenger)
        TestSupport.tap(toolbar.findViewById(R.id.appBarItemTicketInfo))
        // The info screen is built from the intent the toolbar item recorded.
        val info = Robolectric.buildActivity(TicketInfoDetailActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        assertEquals("Administración", info.findViewById<TextView>(R.id.lblTicketNameCategory).text.toString())
        assertEquals("Pagos", info.findViewById<TextView>(R.id.lblTicketNameClasification).text.toString())
        // The toolbar title is the ticketDetail text followed by " #1", the number this ticket is
        // expected to have.
        assertEquals("${info.getString(R.string.ticketDetail)} #1", info.findViewById<androidx.appcompat.widget.Toolbar>(R.id.tbrTicketInfoDetail).title)
    }
}
