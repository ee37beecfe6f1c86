/*
 * Shows the signed-in tutor's vehicles in a list, lets the tutor delete one, and opens a bottom
 * sheet listing the students tied to a vehicle. Loading runs from findValidation to findVehicule.
 * It reads the tutor id from preferences, calls the web service on the IO dispatcher, maps the
 * records into VehicleAdapterModel items and builds a fresh adapter. The list loads on create, on
 * every resume and on swipe-to-refresh. A delete removes the clicked row from the current adapter
 * only after the server reports success. Every error goes through util.resolverMessage.
 */
package com.norvivel.schoolmanageralumntutor.ui.vehicle

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle.ListAlumnVehiculeAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle.VehicleAdapter
import com.norvivel.schoolmanageralumntutor.databinding.VehicleLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.AlumnVehicleAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.vehicle.VehicleAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.DeleteVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.FindVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.vehicle.VehicleResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives row callbacks from VehicleAdapter, so deletes and student-sheet requests come back here
 * with the row's position and model.
 */
class VehicleActivity : AppCompatActivity(), View.OnClickListener, VehicleAdapter.OnItemCLickListener {
    private lateinit var binding: VehicleLayoutBinding
    /**
     * Replaced by loadAdapter on every successful load, so RemoveVehicule always edits the adapter
     * currently attached to the list.
     */
    private lateinit var adapter: VehicleAdapter

    private var dialog: Dialog? = null
    private var dialogView: View? = null
    private lateinit var util: Utilities
    private var pagination = Pagination()
    /**
     * Created while the activity object is constructed, before onCreate runs.
     */
    val servicesWS: ServicesWS = ServicesWS(this@VehicleActivity)

    override fun onClick(v: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate so the activity is created with that mode in
        // effect.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = VehicleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before findValidation runs, because loading reads util.preferences and
        // util.gson.
        util=Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        binding.tbrApp.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The refresh spinner is cleared in findVehicule's finally block.
        binding.swipeRefresh.setOnRefreshListener {findValidation()}
        findValidation()
        binding.fabCreate.setOnClickListener {
            startActivity(Intent(this, CreateVehicleActivity::class.java))
        }
    }

    /**
     * Each call makes a new adapter over the given list and swaps it into the RecyclerView,
     * discarding the previous one.
     */
    private fun loadAdapter(listAdapter:MutableList<VehicleAdapterModel>){
        adapter= VehicleAdapter(listAdapter,this)
        with(binding.rvList){
            layoutManager= LinearLayoutManager(this@VehicleActivity)
            adapter=this@VehicleActivity.adapter
        }
    }

    /**
     * When no SMUSERID preference is stored, no request is sent and the list stays as it was.
     */
    private fun findValidation(){
        val findVehiculeRequest=FindVehiculeRequest()
        val idTutor=util.preferences?.getPreference("SMUSERID")
        idTutor?.let {
            findVehiculeRequest.idTutor=idTutor
            findVehicule(findVehiculeRequest)
        }
    }

    /**
     * Passes the clicked position along so that, on success, exactly that row is removed.
     */
    private fun deleteValidation(idVehicule: String, position: Int){
        val deleteVehiculeRequest=DeleteVehiculeRequest()
        deleteVehiculeRequest.id=idVehicule
        RemoveVehicule(deleteVehiculeRequest, position)
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the first start requests the list twice. Returning
        // from CreateVehicleActivity reloads it.
        findValidation()
    }
    override fun onItemClick(v: View, position: Int, data: VehicleAdapterModel) {
    }
    override fun onItemDeleteClick(v: View, position: Int, data: VehicleAdapterModel) {
        deleteValidation(data.idVehicule, position)
    }
    override fun onItemDetailAlumnClick(v: View, position: Int, data: VehicleAdapterModel) {
        // The sheet opens only when the vehicle has a non-null, non-empty student list.
        data.alumn?.let {
            if(it.isNotEmpty()){
                detailAlumnSheet(it)
            }
        }
    }
    private fun findVehicule(request:FindVehiculeRequest){
        ltoPlay()
        val children= mutableListOf<String>()
        children.add("Tutor")
        // Every request carries the same fixed pagination values and the "Tutor" child, so the
        // list is fetched in one call rather than paged.
        val paginationRequest=PaginationRequest("1","1000",children)
        request.pagination=paginationRequest
        lifecycleScope.launch {
            try {
                val repHttp=withContext(Dispatchers.IO){
                    servicesWS.tutorServices().findVehicle(request)
                }
                // The body is parsed before the status is checked, so error responses can still
                // supply a code and message. A parse failure lands in the catch block.
                val response=util.gson.fromJson(repHttp.result,BaseResponse::class.java)
                when(repHttp.status){
                    HttpStatusCode.OK->{
                        when(response.code){
                            ErrorCode.Successfull->{
                                val listAdapter=ArrayList<VehicleAdapterModel>()
                                // The records are untyped, so they are serialized back to JSON and
                                // parsed as a VehicleResponse array. For example, two records
                                // produce two rows.
                                val jsonResult= util.gson.toJson(response.records)
                                val vehiculeResponse=util.gson.fromJson(jsonResult, arrayOf<VehicleResponse>()::class.java).asIterable()
                                vehiculeResponse.forEach {
                                    // Each vehicle gets its own student list. A null alumns field
                                    // yields an empty list, which the detail click later ignores.
                                    val listAdapterAlumn=ArrayList<AlumnVehicleAdapterModel>()
                                    it.alumns?.let {data->
                                        data.forEach {
                                            listAdapterAlumn.add(
                                                AlumnVehicleAdapterModel(
                                                it.name,it.lastName,it.motherLastName,
                                                it.urlFile))
                                        }
                                    }
                                    listAdapter.add(VehicleAdapterModel(it.idVehicule,it.registration,it.model,it.color,
                                        it.property,it.avatar,it.isMainTutor,alumn = listAdapterAlumn))
                                }
                                loadAdapter(listAdapter)
                            }else -> {
                            util.resolverMessage?.messageStatusCodeSM(response.code,response.message)

                        }}
                    }else->{
                    // For a non-OK status, the server's own code and message are shown when
                    // present. Otherwise the message for the HTTP status is shown.
                    if(!response.code.isNullOrEmpty()){
                        util.resolverMessage?.messageStatusCodeSM(response.code,response.message)
                    }else{
                        util.resolverMessage?.messageStatusCode(repHttp.status)
                    }}
                }
            }catch (ex:Exception){
                // Cancellation, as when the activity's scope ends, is not reported. Any other
                // exception shows the generic status message.
                if(ex !is CancellationException) util.resolverMessage?.messageStatusCode()
            }finally {
                // Runs on success and on failure, so both the swipe spinner and the loading
                // overlay always end up hidden.
                binding.swipeRefresh.isRefreshing=false
                ltoPause()
            }

        }
    }
    /**
     * Unlike findVehicule, this shows no loading overlay while the request is in flight.
     */
    private fun RemoveVehicule(request: DeleteVehiculeRequest, position: Int){
        lifecycleScope.launch {
            try {
                val repHttp=withContext(Dispatchers.IO){
                     servicesWS.tutorServices().deleteVehicle(request)
                }
                val response=util.gson.fromJson(repHttp.result, MessageValidationResponse::class.java)
                when(repHttp.status){
                    HttpStatusCode.OK->{
                        when(response.code){
                            ErrorCode.Successfull->{
                                // Uses the position captured at click time. A failed delete leaves
                                // the row in place.
                                adapter.removeItem(position)
                            }else->{
                            util.resolverMessage?.messageStatusCodeSM(response.code,response.message,
                                response.description)
                        }}
                    }else->{
                    if(!response.code.isNullOrEmpty()){
                        util.resolverMessage?.messageStatusCodeSM(response.code,response.message,
                            response.description)
                    }else{
                        util.resolverMessage?.messageStatusCode(repHttp.status)
                    }}
                }
            }catch (ex:Exception){
                if(ex !is CancellationException) util.resolverMessage?.messageStatusCode()
            }

        }
    }
    /**
     * Shows the loading overlay. ltoPause is its counterpart.
     */
    private fun ltoPlay(){
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility= View.VISIBLE
    }
    private fun ltoPause(){
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility= View.GONE

    }
    /**
     * Builds a new sheet and adapter on every call, showing the given students in a RecyclerView.
     */
    fun detailAlumnSheet(alumn:List<AlumnVehicleAdapterModel>)  {
        val sheetView=layoutInflater.inflate(R.layout.list_alumn_vehicle_layout,null)
        val bottomSheet = BottomSheetDialog(binding.root.context, R.style.Theme_Material3_Light_BottomSheetDialog)
        val rv=sheetView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvChild)
        val adapter=ListAlumnVehiculeAdapter(alumn)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        bottomSheet.setContentView(sheetView)
        // Makes the dialog window transparent so only the inflated layout's own background is
        // drawn.
        bottomSheet.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheet.show()
    }



}
