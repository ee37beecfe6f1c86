/*
 * Connects the two action controls of an article detail view to a listener supplied by the caller.
 * On construction it finds the add-to-cart button and the cart floating button in the given view.
 * Each click forwards the clicked view and the article fixed at construction.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.article

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.article.ArticleModel

class ArticleDetailAdapter(
    private val view: View,
    private val article: ArticleModel,
    private val listener: OnItemClickListener
) {

    private val btnAddToCart: AppCompatButton = view.findViewById(R.id.addArticleCar)
    private val fabCart: FloatingActionButton = view.findViewById(R.id.articleShop)

    init {
        btnAddToCart.setOnClickListener {
            listener.addDetailArticleInShopCar(it,article)
        }

        fabCart.setOnClickListener {
            listener.addDetailShoppingCar(it,article)
        }
    }

    /**
     * Implemented by the host. The first callback fires from the add button and the second from
     * the cart floating button.
     */
    interface OnItemClickListener {
        fun addDetailArticleInShopCar(v: View, data: ArticleModel)
        fun addDetailShoppingCar(v:View, data:ArticleModel)
    }
}
