/*
 * Shows a shop screen listing store items: onCreate inflates the layout through view binding, then
 * loadTest builds a fixed list of four items and passes it to loadAdapter, which attaches a
 * ListStoreAdapter to a vertical RecyclerView with dividers. The activity registers itself as the
 * adapter's item-click listener.
 */
package com.norvivel.schoolmanageralumntutor.ui.shop

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.store.ListStoreAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ShopLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.store.StoreAdapterModel

class ShopActivity: AppCompatActivity(), View.OnClickListener, ListStoreAdapter.OnItemCLickListener {

    private lateinit var binding: ShopLayoutBinding
    private lateinit var adapter: ListStoreAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before loadTest runs, because
        // loadAdapter reads binding.rvList and would fail on an uninitialised lateinit.
        binding = ShopLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadTest()
    }

    private fun loadAdapter(listAdapter: MutableList<StoreAdapterModel>) {
        // Passing this as the second argument makes the activity receive the adapter's item clicks
        // through onItemClick.
        adapter = ListStoreAdapter(listAdapter, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // Each call adds another divider decoration, so calling loadAdapter twice on the same
        // RecyclerView would draw doubled dividers.
        binding.rvList.addItemDecoration(DividerItemDecoration(binding.rvList.context, DividerItemDecoration.VERTICAL))
        binding.rvList.adapter = adapter
    }

    // Fills the list with fixed sample items
    private fun loadTest() {
        // The order items are added here is the order rows appear, since the adapter gets this
        // list as is.
        var list: MutableList<StoreAdapterModel> = ArrayList()
        list.add(StoreAdapterModel("Playera",
            "Playera polo color azul",
            "https://cdn.shopify.com/s/files/1/0346/7558/9257/products/F0016955102-playera-lisa-cuello-v-caballero-milano_250x.jpg?v=1590252852",
            250f,
            "250",
            "00",
            false))

        list.add(StoreAdapterModel("Termo School",
            "Termo de aniversario",
            "https://cdn.shopify.com/s/files/1/0471/2176/0417/products/612ad3_1bfbeaa5c0484c79b5f74d45f63a441b_mv2_1000x.jpg?v=1598979555",
            150f,
            "150",
            "00",
            false))

        list.add(StoreAdapterModel("Bandera",
            "Bandera del equipo",
            "https://http2.mlstatic.com/D_NQ_NP_807072-MLM43339663601_092020-O.jpg",
            50f,
            "50",
            "00",
            false))

        list.add(StoreAdapterModel("Sanwich",
            "Jamon y queso",
            "https://www.unileverfoodsolutions.com.mx/dam/global-ufs/mcos/NOLA/calcmenu/recipes/MX-recipes/In-Development/FULL-SAND.png",
            20f,
            "20",
            "00",
            true))

        // The adapter is built only after all four items are added.
        loadAdapter(list)
    }

    override fun onClick(v: View?) {

    }

    override fun onItemClick(v: View, position: Int, data: StoreAdapterModel) {

    }
}
