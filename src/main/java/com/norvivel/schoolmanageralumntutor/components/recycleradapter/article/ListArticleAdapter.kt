/*
 * Shows a mutable list of articles in a RecyclerView, with each row holding an image, a name, a
 * price and a cart icon. onBindViewHolder reads the article at the bound position.
 * ViewHolder.onClick finds the clicked row by its binding adapter position and dispatches by view
 * id, passing the matching list entry to the listener. positionCheck records the row of the last
 * image click.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.article.ArticleModel

class ListArticleAdapter(
    private var articleModel: MutableList<ArticleModel>,
    //Escuchar de los listener
    private val listener:OnItemCLickListener
) : RecyclerView.Adapter<ListArticleAdapter.ViewHolder>() {

    /**
     * -1 until an article image is clicked; after that it holds that row's position.
     */
    var positionCheck = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener{
        //Extraer los componentes del xml
        var itemImage: ImageView = itemView.findViewById(R.id.imgArticle)
        var itemName: TextView = itemView.findViewById(R.id.nameProduct)
        var itemPrice: TextView = itemView.findViewById(R.id.priceProduct)
        var itemShopCar: ImageView = itemView.findViewById(R.id.idImgShopCar)

        init {
           itemView.setOnClickListener {
               itemView.setOnClickListener(this)
           }
           // The image and the cart icon share this holder's onClick, which tells them apart by
           // view id.
           itemImage.setOnClickListener(this)
           itemShopCar.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            when(v?.id)  {
                R.id.imgArticle -> {
                    positionCheck = position
                    listener.onItemDetailClick(v!!, position, articleModel[position])
                }
                // Any other view id falls through with no callback.
                R.id.idImgShopCar -> listener.onItemAddCarClick(v!!, position, articleModel[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_article_layout, parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = articleModel[position]

        // A null or empty urlFile loads the broken-image drawable; otherwise Coil loads the URL.
        if (currentItem.urlFile.isNullOrEmpty()){
            holder.itemImage.load(R.drawable.ic_broken_image_24)
        }else{
            holder.itemImage.visibility = View.VISIBLE
            holder.itemImage.load(currentItem.urlFile)
        }
        holder.itemName.text = currentItem.description
        // Uses the default locale with two decimals after a dollar sign, so 12.5 becomes "$12.50".
        holder.itemPrice.text = String.format("$%.2f", currentItem.amountPayment)
    }

    override fun getItemCount(): Int {
        // The count follows the list reference held by the adapter.
        return articleModel.size
    }

    interface OnItemCLickListener{
        fun onItemDetailClick(v:View, position: Int, data:ArticleModel)
        fun onItemAddCarClick(v:View, position: Int, data:ArticleModel)
    }
}
