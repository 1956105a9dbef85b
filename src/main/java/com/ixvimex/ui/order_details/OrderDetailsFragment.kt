/*
 * Displays one past order received as a required navigation argument: its name, date and time,
 * total price, a ship type color keyed to payment state, and its items in a vertical list. The
 * adapter is created along with the fragment and attached to the RecyclerView in onViewCreated
 * before updateLayout fills it. On pause the shared action bar gets the order history title back
 * and loses its subtitle.
 */
package com.ixvimex.ui.order_details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.databinding.FragmentOrderDetailsBinding
import com.ixvimex.services.odoo.order.OdooHistoryOrderModel
import com.ixvimex.type.PaymentTransactionState
import com.ixvimex.ui._base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale

class OrderDetailsFragment : BaseFragment<FragmentOrderDetailsBinding>(FragmentOrderDetailsBinding::inflate) {

    private val args: OrderDetailsFragmentArgs by navArgs()
    /**
     * Lives as long as the fragment; updateLayout replaces its whole values list and then forces a
     * full rebind.
     */
    private var orderItemsAdapter: OrderDetailsRecyclerViewAdapter = OrderDetailsRecyclerViewAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val order = args.order

        binding.orderItemsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.orderItemsRv.adapter = orderItemsAdapter

        updateLayout(order)
    }

    /**
     * The action bar belongs to the activity, so its title and subtitle are reset when this screen
     * is paused.
     */
    override fun onPause() {
        super.onPause()

        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.order_history)
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
    }

    private fun updateLayout(order: OdooHistoryOrderModel) {
        binding.orderDetailsNumber.text = order.orderModel.name
        // A null orderDate leaves both date and time null, and null is then passed as the format
        // argument to the string resources. The patterns give an abbreviated month, two-digit day
        // and four-digit year, then a 12-hour clock with an AM/PM marker, both in the device
        // locale.
        val date = order.orderModel.orderDate?.let { SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(it) }
        val time = order.orderModel.orderDate?.let { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it) }
        binding.orderDetailsDate.text = getString(R.string.date_string, date)
        binding.orderDetailsTime.text = getString(R.string.time_string, time)
        binding.orderDetailsPrice.text = order.orderModel.totalPriceFormatted

        // Authorized and Confirmed share the ship-now color, and Pending and Draft share the
        // ship-later color. Any other payment state falls to the ship-never color.
        when (order.paymentStatus) {
            PaymentTransactionState.Authorized -> binding.orderDetailsShipType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorShipNow))
            PaymentTransactionState.Confirmed -> binding.orderDetailsShipType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorShipNow))
            PaymentTransactionState.Pending -> binding.orderDetailsShipType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorShipLater))
            PaymentTransactionState.Draft -> binding.orderDetailsShipType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorShipLater))
            else ->
                binding.orderDetailsShipType.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorShipNever))
        }

        orderItemsAdapter.values = order.orderModel.items
        // Every row is redrawn because the whole list was swapped at once.
        orderItemsAdapter.notifyDataSetChanged()
    }


}
