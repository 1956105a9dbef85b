/*
 * Fills one review row from a ProductReview: a date-and-author line with the author in the primary
 * color and bold, optional experience text, the engine name, and repair time and difficulty lines
 * whose labels are styled the same way. Last come the star rating and a click handler. The view
 * references are taken once from the binding when the holder is created. Since holders are reused
 * for other reviews, each branch in bind sets the visibility or text in both cases, so nothing
 * from an earlier review is left showing.
 */
package com.ixvimex.ui.product_page

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.ProductReviewItemBinding
import com.ixvimex.network.model.product_page.ProductReview
import com.google.android.material.color.MaterialColors
import java.text.DateFormat

class ProductReviewViewHolder(
    binding: ProductReviewItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These fields are read from the binding once per holder; bind only writes to them.
     */
    private val ratingBar = binding.productReviewRating
    private val dateAndAuthor = binding.productReviewDateAndAuthor
    private val engine = binding.productReviewEngine
    private val feedback = binding.productReviewFeedback
    private val repairTime = binding.productReviewRepairTime
    private val repairDifficulty = binding.productReviewRepairDifficulty

    fun bind(
        item: ProductReview,
        position: Int,
        clickListener: OnProductReviewClickListener
    ) {
        // With no date, the line shows just the author, with no styling.
        if (item.date != null) {
            val primaryColor = MaterialColors.getColor(
                itemView.context,
                R.attr.colorPrimary,
                Color.BLACK
            )
            // The span offsets below depend on dateStr ending with " by ". For example, if dateStr
            // is 17 characters and the author has 3, the color and bold cover indexes 17 to 20,
            // which is the author alone.
            val dateStr = "${DateFormat.getDateInstance(DateFormat.LONG).format(item.date)} by "
            val dateAndAuthorISpannable = SpannableString("$dateStr${item.author}")

            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not styled.
            dateAndAuthorISpannable.setSpan(
                ForegroundColorSpan(primaryColor),
                dateStr.length,
                dateStr.length + item.author.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateAndAuthorISpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                dateStr.length,
                dateStr.length + item.author.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dateAndAuthor.text = dateAndAuthorISpannable
        } else
            dateAndAuthor.text = item.author

        // A null or blank experience hides the feedback view entirely instead of showing an empty
        // line.
        if ((item.experience?.isNotBlank())  == true) {
            feedback.visibility = View.VISIBLE
            feedback.text = item.experience
        } else
            feedback.visibility = View.GONE

        // In the null case the text is cleared so the engine name from an earlier review does not
        // remain.
        if (item.engineName != null)
            engine.text = item.engineName
        else
            engine.text = null

        // If the theme cannot resolve colorPrimary, black is used.
        val primaryColor = MaterialColors.getColor(
            itemView.context,
            R.attr.colorPrimary,
            Color.BLACK
        )
        if (item.repairTime != null) {
            repairTime.visibility = View.VISIBLE
            val repairTimeLabel = "Repair Time: "
            val repairTxt = SpannableString("$repairTimeLabel${item.repairTime}")
            // The span covers only "Repair Time: ", which is 13 characters, so indexes 0 to 13 are
            // styled and the value after them stays plain.
            repairTxt.setSpan(ForegroundColorSpan(primaryColor), 0, repairTimeLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            repairTxt.setSpan(StyleSpan(Typeface.BOLD), 0, repairTimeLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            repairTime.text = repairTxt
        } else
            repairTime.visibility = View.GONE

        if (item.repairDifficulty != null) {
            repairDifficulty.visibility = View.VISIBLE
            val repairDifficultyLabel = "Repair Difficulty: "
            // "Repair Difficulty: " is 19 characters, so the styled range is 0 to 19.
            val repairTxt = SpannableString("$repairDifficultyLabel${item.repairDifficulty}")
            repairTxt.setSpan(ForegroundColorSpan(primaryColor), 0, repairDifficultyLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            repairTxt.setSpan(StyleSpan(Typeface.BOLD), 0, repairDifficultyLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            repairDifficulty.text = repairTxt
        } else
            repairDifficulty.visibility = View.GONE

        // RatingBar takes a Float, so the review's rating is converted before it is set.
        ratingBar.rating = item.rating.toFloat()
        // A new listener replaces the old one on every bind; it passes the item and the position
        // given at bind time.
        itemView.setOnClickListener { clickListener.onProductReviewClicked(item, position) }
    }
}
