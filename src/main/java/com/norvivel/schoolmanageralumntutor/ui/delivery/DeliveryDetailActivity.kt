/*
 * Lists each inventory movement, with its quantity and date, for one delivered article. init
 * parses the "SMJSONEXTRA" extra written by DeliveryActivity.onItemClick as an array of
 * InventoryMovementResponse, maps every element to a DeliveryArticuleDetailAdapterModel, and shows
 * them in a vertical list. Both click callbacks have empty bodies, so rows do nothing when tapped.
 */
package com.norvivel.schoolmanageralumntutor.ui.delivery

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.delivery.ListDeliveryArticuleDetailAdapter
import com.norvivel.schoolmanageralumntutor.databinding.DeliveryDetailLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.delivery.DeliveryArticuleAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.delivery.DeliveryArticuleDetailAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.inventory.InventoryMovementResponse
import java.util.ArrayList

class DeliveryDetailActivity : AppCompatActivity(), View.OnClickListener,
    ListDeliveryArticuleDetailAdapter.OnItemCLickListener {
    val servicesWS: ServicesWS = ServicesWS(this)

    private lateinit var binding: DeliveryDetailLayoutBinding
    private lateinit var util: Utilities

    private lateinit var adapter: ListDeliveryArticuleDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeliveryDetailLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        init()
    }

    fun init() {
        try {
            val strObjext = intent.getStringExtra("SMJSONEXTRA")

            // A null extra makes Gson return null, and iterating it throws inside the try, so no
            // adapter is attached.
            val movements = util.gson.fromJson(strObjext, Array<InventoryMovementResponse>::class.java)

            val lstQuantity = mutableListOf<DeliveryArticuleDetailAdapterModel>()

            // Rows keep the order of the JSON array.
            for (item in movements) {
                lstQuantity.add(
                    DeliveryArticuleDetailAdapterModel(
                        quantity = item.quantity,
                        date = item.creationDate
                    )
                )
            }

            loadAdapterMovements(lstQuantity)
        } catch (ex: Exception) {
        }
    }


    /**
     * The default empty list applies only when the method is called without an argument.
     */
    private fun loadAdapterMovements(lst: MutableList<DeliveryArticuleDetailAdapterModel> = ArrayList()) {
        adapter = ListDeliveryArticuleDetailAdapter(lst, this)
        val llm = LinearLayoutManager(this)
        binding.rvList.layoutManager = llm
        binding.rvList.adapter = adapter
    }

    override fun onClick(v: View?) {
    }

    /**
     * Takes the delivery list model type rather than the detail model that this adapter holds, and
     * does nothing.
     */
    override fun onItemClick(v: View?, position: Int, data: DeliveryArticuleAdapterModel) {
    }
}
