/*
 * Shows a support ticket's details from a JSON string passed in the launching intent. onCreate
 * inflates the binding, builds Utilities and then calls init. init parses the ticket, fills the
 * title, category, classification and date, and collects avatars into agentList. The collected
 * avatars go to a horizontal list, and the latest rating tints one of three face icons. Tapping an
 * avatar shows a tooltip with that person's name.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListTitleIconRightItemAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar.ListAvatarAdapter
import com.norvivel.schoolmanageralumntutor.databinding.TicketInfoDetailLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.sla.SupportTicketMobileResponse
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class TicketInfoDetailActivity : AppCompatActivity(),
    View.OnClickListener,
    ListTitleIconRightItemAdapter.OnItemCLickListener,
    ListAvatarAdapter.OnItemCLickListener
{
    private lateinit var binding: TicketInfoDetailLayoutBinding
    private lateinit var util: Utilities
    private lateinit var adapterAvatar: ListAvatarAdapter
    // Filled by init, with the teacher (if any) first and then the assigned agents; it is handed
    // to the adapter only after filling.
    private val agentList = mutableListOf<AvatarAdapterModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces day mode app-wide, set before super.onCreate so this activity is created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = TicketInfoDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs the inflated binding, so it must come after inflate; init relies on its gson and
        // date parser.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        binding.tbrTicketInfoDetail.setNavigationOnClickListener{ onBackPressedDispatcher.onBackPressed()}
        init()
    }

    private fun init(){
        try {
            // Gson returns null for a null string, so a missing extra fails on the first field
            // access and lands in the empty catch, leaving the layout's defaults.
            val data = intent.getStringExtra("SMJSONEXTRA")
            val mObj = util.gson.fromJson(data, SupportTicketMobileResponse::class.java)
            val ticketNameTitle = getString(R.string.ticketDetail)  + " #" + mObj.ticketNumber
            // Each agent name is followed by a semicolon, so ["Ana","Luis"] becomes "Ana;Luis;".
            var adviser = ""
            mObj.agentName.forEach { item ->
                adviser = "$adviser$item;"
            }
            val date = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(mObj.date)
            // Gives day/month/year with two-digit day and month, so day 5 of month 3 renders as
            // "05/03/" followed by the year.
            val dayDateString = "${date?.dayOfMonth.toString().padStart(2,'0')}/${date?.monthValue.toString().padStart(2,'0')}/${date?.year}"
            // A non-null teacherId relabels the assignee caption and expects teacher to be
            // present; the avatar is added only when the teacher has an employee record, with an
            // empty id.
            if(mObj.teacherId != null){
                binding.lblTicketTitleAsing.text = getString(R.string.teacher)
                val teacher = mObj.teacher!!
                val teatcherName = "${teacher.name} ${teacher.lastName} ${teacher.motherLastName}"
                if(teacher.employee != null)
                    agentList.add(AvatarAdapterModel(id = "",
                        avatar = teacher.employee!!.avatar,
                        description = teatcherName))
            }
            binding.tbrTicketInfoDetail.title = ticketNameTitle
            binding.lblTicketNameCategory.text = mObj.category
            binding.lblTicketNameClasification.text = mObj.classification
            binding.lblTicketDate.text = dayDateString
            // Assignments whose agent or agent's employee is null are skipped; the others add an
            // avatar keyed by agentId with the employee's full name.
            mObj.listTicketAssignment.forEach {item ->
                if(item.agent != null && item.agent!!.employee != null)
                    agentList.add(AvatarAdapterModel(id = item.agentId,
                        avatar = item.agent!!.employee!!.avatar,
                        description = "${item.agent!!.employee!!.name} ${item.agent!!.employee!!.lastName} ${item.agent!!.employee!!.motherLastName}"))
            }
            loadAdapterAvatar()
            // Only the last rating in the list is shown; with no ratings all faces keep their
            // layout tint.
            if(mObj.listQualificationTicket.size > 0)
                loadQualification(mObj.listQualificationTicket.last().qualification)
        }
        catch (e:Exception){

        }
    }

    private fun loadAdapterAvatar(){
        adapterAvatar = ListAvatarAdapter(agentList,this)
        var ly = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvListAvatar.layoutManager = ly
        binding.rvListAvatar.adapter = adapterAvatar
    }

    // Every face is reset to gray first, so only the matching one is colored: "BUENA" tints the
    // good face happy, "REGULAR" the neutral, "MALA" the bad; any other value leaves all three
    // gray.
    private fun loadQualification(score : String = ""){
        val graySkin = ContextCompat.getColorStateList(this, R.color.gray)
        val sadSkin = ContextCompat.getColorStateList(this, R.color.qualifySad)
        val neutralSkin = ContextCompat.getColorStateList(this, R.color.qualifyNeutral)
        val hapSkin = ContextCompat.getColorStateList(this, R.color.qualifyHappy)
        binding.imgQualificationGood.drawable.setTintList(graySkin)
        binding.imgQualificationNeutral.drawable.setTintList(graySkin)
        binding.imgQualificationBad.drawable.setTintList(graySkin)
        when(score){
            "REGULAR" -> binding.imgQualificationNeutral.drawable.setTintList(neutralSkin)
            "BUENA" -> binding.imgQualificationGood.drawable.setTintList(hapSkin)
            "MALA" -> binding.imgQualificationBad.drawable.setTintList(sadSkin)
        }
    }
    override fun onClick(v: View?) {

    }

    override fun onItemClick(v: View, position: Int) {
    }

    override fun onItemTitleClick(v: View, position: Int) {
    }

    override fun onItemImageClick(v: View, position: Int, obj: AdapterItemListModel) {
    }

    // Builds a fading tooltip with the tapped avatar's description as HTML text and a user icon,
    // anchored below the tapped view.
    override fun onItemClick(v: View, position: Int, data: AvatarAdapterModel) {
        val builder = Balloon.Builder(binding.root.context)
            .setArrowSize(0)
            .setWidth(Int.MIN_VALUE)
            .setArrowPosition(0.7f)
            .setCornerRadius(10.0f)
            .setAlpha(0.9f)
            .setText(data.description)
            .setTextColorResource(R.color.white)
            .setTextIsHtml(true)
            .setBackgroundColorResource(R.color.blue)
            .setBackgroundDrawableResource(R.color.blue)
            .setIconDrawable(ContextCompat.getDrawable(binding.root.context,R.drawable.ic_user))
            .setIconColorResource(R.color.white)
            .setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            .setBalloonAnimation(BalloonAnimation.FADE)
        val balloon: Balloon = builder
            .setLifecycleOwner(builder.lifecycleOwner)
            .setPadding(5)
            .build()
        // Schedules the tooltip to close four seconds after this call, whether or not the user
        // dismisses it first.
        balloon.dismissWithDelay(4000L)
        balloon.showAlignBottom(v)
    }
}
