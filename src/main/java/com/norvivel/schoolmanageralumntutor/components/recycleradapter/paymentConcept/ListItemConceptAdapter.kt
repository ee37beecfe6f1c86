/*
 * Shows a mutable list of payment concepts as shop cards in a RecyclerView and reports taps back
 * through OnItemCLickListener. onBindViewHolder first resets every flag-driven view to a default.
 * It then applies article pricing, the quantity dropdown, the cart icon, partial-payment state and
 * dependency checks in that order, so later steps override earlier ones. Binding and the quantity
 * dropdown write into the models themselves (quantity, quantitySelected, haveDependecy). The
 * dependency checks read every row in the list, so one row's look depends on its neighbours.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel

/**
 * The list is held by reference and changed in place, so a caller keeping the same list sees
 * removals and the quantity edits made here.
 */
class ListItemConceptAdapter(
    private var adapterModel: MutableList<PaymentConceptAdapterModel>,
    private val listener: OnItemCLickListener
) : RecyclerView.Adapter<ListItemConceptAdapter.ViewHolder>() {

    /**
     * Every callback except onItemClick also receives the model at the reported position;
     * onItemSelectQuantity comes from the quantity dropdown rather than from ViewHolder.onClick.
     */
    interface OnItemCLickListener {

        fun onItemClick(v: View, position: Int)
        fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel)
        fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel)
        fun onItemPaymentClick(v: View, position: Int, obj: PaymentConceptAdapterModel)
        fun onItemImageArticle(v: View, position: Int, obj: PaymentConceptAdapterModel)
        fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel)
    }

    /**
     * Resolves its views once when created; the holder itself is the click listener for the row
     * and four of its children, while the quantity dropdown gets its own listener on each bind.
     */
    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val item: ConstraintLayout = itemView.findViewById(R.id.grpItem)
        val cardView: CardView = itemView.findViewById(R.id.cvItem)
        val concept: TextView = itemView.findViewById(R.id.lblConcept)
        val amount: TextView = itemView.findViewById(R.id.lblAmount)
        val lblQuantityPP: TextView = itemView.findViewById(R.id.lblQuantityPP)
        val seeBreakdown: TextView = itemView.findViewById(R.id.lblSeeBreakdown)
        val shop: ImageView = itemView.findViewById(R.id.imgShop)
        val paymentPartial: TextView = itemView.findViewById(R.id.lblPayment)
        val imgArticle: ImageView = itemView.findViewById(R.id.imgArticle)
        val selectQuantity: TextInputLayout = itemView.findViewById(R.id.quantityArticle)
        val selectArticleQuantity: AutoCompleteTextView = itemView.findViewById(R.id.selectArticleQuantity)

        init {
            itemView.setOnClickListener(this)
            shop.setOnClickListener(this)
            seeBreakdown.setOnClickListener(this)
            // Binding may drop this listener for cart rows and sets it again on every bind, so
            // this registration only covers the holder until its first bind.
            paymentPartial.setOnClickListener(this)
            imgArticle.setOnClickListener(this)
        }

        /**
         * Dispatches by view id; the row itself (grpItem) reports onItemClick. bindingAdapterPosition
         * is read at click time, so the model passed is the row's current one, and a row being
         * removed, which has none, ignores the click. Clicks from other ids are ignored.
         */
        override fun onClick(v: View?) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.grpItem -> listener.onItemClick(v!!, bindingAdapterPosition)
                R.id.imgShop -> listener.onItemShopClick(v!!, bindingAdapterPosition, adapterModel[bindingAdapterPosition])
                R.id.lblSeeBreakdown -> listener.onItemSeeBreakdownClick(v!!, bindingAdapterPosition, adapterModel[bindingAdapterPosition])
                R.id.lblPayment -> listener.onItemPaymentClick(v!!, bindingAdapterPosition, adapterModel[bindingAdapterPosition])
                R.id.imgArticle -> listener.onItemImageArticle(v!!, bindingAdapterPosition, adapterModel[bindingAdapterPosition])
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.card_item_shop_concept_layout, parent, false
        )
        return ViewHolder(itemView)
    }

    /**
     * Fills the quantity dropdown and loads the article image. Store items offer 1 to 10; others
     * offer 1 up to their own quantity, so quantity 3 gives [1, 2, 3] and a quantity of 0 or below
     * gives an empty list.
     */
    private fun selectQuantityPieces(holder: ViewHolder, data: PaymentConceptAdapterModel, position: Int) {
        val listItem = if (data.isFromStore) {
            (1..10).toList()
        } else {
            (1..data.quantity).toList()
        }

        val adapter = ArrayAdapter(
            holder.itemView.context,
            R.layout.support_simple_spinner_dropdown_item,
            listItem
        )

        holder.selectArticleQuantity.setAdapter(adapter)

        // Preselects quantitySelected when positive, else quantity, else 1; if that number is not
        // among the choices (say 12 on a store item) indexOf returns -1 and the field's text is
        // left as it was.
        val quantity = if (data.quantitySelected > 0) {
            data.quantitySelected
        } else {
            data.quantity
        }

        val isQuantity = if (quantity > 0) quantity  else null
        val index = listItem.indexOf(isQuantity ?: 1)
        if (index != -1) {
            holder.selectArticleQuantity.setText(listItem[index].toString(), false)
        }

        // A pick goes into quantitySelected for programmed items and into quantity otherwise; the
        // shown amount is not recomputed here, only on the next bind, and the position passed is
        // the one captured at this bind.
        holder.selectArticleQuantity.setOnItemClickListener { _, _, i, _ ->
            // Guardamos el modelo
            val newQuatitySelected = listItem[i]
            if (data.isProgramed) {
                data.quantitySelected = newQuatitySelected
            } else {
                data.quantity = newQuatitySelected
            }

            listener.onItemSelectQuantity(holder.itemView, position, data)
        }

        // Only store or programmed articles show the selector; onBindViewHolder may still hide it
        // for articles tied to both payment plan ids.
        holder.selectQuantity.visibility = if (data.isFromStore || data.isProgramed) View.VISIBLE else View.GONE

        holder.imgArticle.visibility = View.VISIBLE
        val imgArticle = holder.imgArticle
        // A null or empty URL loads the broken-image drawable instead of a remote file.
        if (!data.urlFile.isNullOrEmpty()) {
            Coil.imageLoader(imgArticle.context).enqueue(
                ImageRequest.Builder(imgArticle.context).data(data.urlFile).target(imgArticle).build()
            )
        } else {
            Coil.imageLoader(imgArticle.context).enqueue(
                ImageRequest.Builder(imgArticle.context).data(R.drawable.ic_broken_image_24).target(imgArticle).build()
            )
        }

    }

    /**
     * Builds the row's text and state from its model and, for dependencies, from every other model
     * in the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Get Data
        val data = adapterModel[position]

        // Get Currency
        val currency = if (data.isForerign) "USD" else "MXN"

        // Set Text and Color
        holder.concept.text = data.concept
        // Non-article rows and plain articles show amount as stored; debts switch it to the reject
        // colour.
        holder.amount.text = "${data.amount} $currency"
        holder.amount.setTextColor(
            ContextCompat.getColorStateList(holder.amount.context, R.color.bgSuccess)
        )
        if (data.isDebt) {
            holder.amount.setTextColor(
                ContextCompat.getColorStateList(holder.amount.context, R.color.StatusReject)
            )
        }

        // Article rows show the article name and, for store or programmed-cart items, a total of
        // unit price times quantity plus per-unit tax times quantity.
        if (data.isArticle) {
            holder.concept.text = data.article
            if (data.isFromStore) {
                // Writes 1 back into the model when quantity is 0, so the dropdown set up below
                // preselects 1; e.g. originalAmount 100, quantity 2, tax 16 shows 100×2 + 2×16 =
                // 232.
                data.quantity = if (data.quantity == 0) 1 else data.quantity
                val amount = data.originalAmount * data.quantity

                val amountTax = if (data.tax > 0.0F) data.quantity * data.tax else 0.0F
                holder.amount.text = "${amount + amountTax} $currency"
            } else if (data.isProgramed && data.isShoppingCart) {

                // Programmed cart items price by quantitySelected when it is positive, else by
                // quantity, using originalAmountAux and taxUnit.
                val quantity = if (data.quantitySelected > 0) data.quantitySelected else data.quantity
                val amount = data.originalAmountAux * quantity

                val amountTax = if (data.taxUnit > 0.0F) quantity * data.taxUnit else 0.0F
                holder.amount.text = "${amount + amountTax} $currency"
            } else {
                holder.amount.text = "${data.amount} $currency"
            }
        }

        // Initial Settings
        holder.paymentPartial.visibility = View.GONE
        // A holder recycled from a cart row gets its partial-payment tap and colour back.
        holder.paymentPartial.setOnClickListener(holder)
        holder.paymentPartial.setTextColor(holder.paymentPartial.context.getColor(R.color.orangeSM))
        holder.imgArticle.visibility = View.GONE
        holder.selectQuantity.visibility = View.GONE
        holder.lblQuantityPP.visibility = View.GONE
        // The breakdown link shows unless the concept is foreign (below).
        holder.seeBreakdown.visibility = View.VISIBLE

        if (data.isArticle) {
            selectQuantityPieces(holder, data, position)
            // Articles that are neither from the store nor programmed show a fixed quantity label
            // instead of the selector.
            if (!data.isFromStore && !data.isProgramed) {
                holder.lblQuantityPP.visibility = View.VISIBLE
                holder.lblQuantityPP.text = "${holder.lblQuantityPP.context.getText(R.string.quantity)}: ${data.quantity}"
            }
        }

        // Icon Cart
        if (data.isShoppingCart) {
            holder.shop.setImageResource(R.drawable.ic_delete_24)
            holder.shop.setColorFilter(holder.shop.context.getColor(R.color.red))
            holder.cardView.visibility = View.VISIBLE
            holder.cardView.isEnabled = true
        } else {
            holder.shop.setImageResource(R.drawable.ic_add_shopping_cart_24)
        }

        // Visible Payment Partial
        if (!data.isArticle) {
            // Clears the dropdown listener and text so a holder reused from an article row can't
            // report onItemSelectQuantity for this row.
            holder.selectArticleQuantity.setOnItemClickListener(null)
            holder.selectArticleQuantity.setText("", false)
            holder.selectQuantity.visibility = View.GONE
            // Partial payment shows active when it applies; a cart row without it shows the label
            // greyed and untappable.
            if (data.applyPaymentPartial) {
                holder.paymentPartial.visibility = View.VISIBLE
            } else if (data.isShoppingCart) {
                holder.paymentPartial.visibility = View.VISIBLE
                holder.paymentPartial.setTextColor(holder.paymentPartial.context.getColor(R.color.gray))
                holder.paymentPartial.setOnClickListener(null)
            }
        }

        // Set Visibility
        if (data.isArticle && data.idPaymentPlan != "" && data.idPaymentPlanAlumn != "") {
            // Runs after selectQuantityPieces, so it overrides the selector visibility set there.
            holder.selectQuantity.visibility = View.GONE
        }

        // isVisibility hides the whole card; a confirmed row keeps its card but loses the cart
        // button. isEnabled is set true here so the dependency step below starts from an enabled
        // state.
        holder.shop.visibility = if (data.isVisibility && !data.isConfirm) View.VISIBLE else View.GONE
        holder.shop.isEnabled = true
        holder.cardView.visibility = if (data.isVisibility) View.VISIBLE else View.GONE
        holder.cardView.isEnabled = true

        // Set Dependency
        if (data.isShoppingCart) {
            // Busqueda de los haveDependecy
            var isHaveDependecy = false
            // A cart row counts as a dependency when any row, itself included, lists its
            // keyConceptId in conceptDependency; e.g. cart row A with key "x" and row B depending
            // on ["x"] greys A's partial label. The flag is only set to true here, never cleared.
            for (item in adapterModel) {
                val conceptDependency = item.conceptDependency
                for (dependency in conceptDependency) {
                    if (dependency == data.keyConceptId) {
                        isHaveDependecy = true
                    }
                }
            }

            if (isHaveDependecy) {
                holder.paymentPartial.setTextColor(holder.paymentPartial.context.getColor(R.color.gray))
                data.haveDependecy = true
            }
        } else {
            var isDependency = false
            // A non-cart row is blocked when any key in its own conceptDependency matches a
            // keyConceptId present in the list; its cart button is then greyed and disabled and
            // its card hidden. Both scans walk every row on each bind.
            for (item in adapterModel) {
                val conceptDependency = data.conceptDependency
                for (dependency in conceptDependency) {
                    if (item.keyConceptId == dependency) {
                        isDependency = true
                    }
                }
            }

            if (isDependency) {
                holder.shop.setImageResource(R.drawable.ic_add_shopping_cart_24)
                holder.shop.setColorFilter(holder.shop.context.getColor(R.color.gray))
                holder.shop.isEnabled = false
                holder.cardView.visibility = View.GONE
                holder.cardView.isEnabled = false
            }
        }

        // Disable Details & Payments
        if (data.isForerign) {
            // Runs last so it overrides the partial-payment visibility chosen above.
            holder.paymentPartial.visibility = View.GONE
            holder.seeBreakdown.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = adapterModel.size

    /**
     * position must be within the list, or removeAt throws IndexOutOfBoundsException. Only the
     * removed row is notified, so other rows keep their dependency state and dropdown positions
     * until they are rebound.
     */
    fun removeItem(position: Int) {
        adapterModel.removeAt(position)
        notifyItemRemoved(position)
    }
}
