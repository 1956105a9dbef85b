/*
 * A RecyclerView adapter that shows the ProductReview list, one ProductReviewViewHolder per row,
 * and passes the same click listener to every row when it binds. Assigning a new values list does
 * not refresh the rows by itself; the adapter must be notified separately.
 */
package com.ixvimex.ui.product_page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.databinding.ProductReviewItemBinding
import com.ixvimex.network.model.product_page.ProductReview

class ProductReviewRecyclerViewAdapter(
    var values: List<ProductReview>,
    private val productReviewClickListener: OnProductReviewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only to resolve layout params.
        val binding =
            ProductReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductReviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast on the next line holds because onCreateViewHolder only ever creates
        // ProductReviewViewHolder.
        val item = values[position]
        (holder as ProductReviewViewHolder).bind(item, position, productReviewClickListener)
    }

    override fun getItemCount(): Int = values.size
}
