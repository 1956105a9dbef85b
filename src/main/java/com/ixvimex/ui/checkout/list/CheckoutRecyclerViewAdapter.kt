/*
 * Shows the checkout screen as a RecyclerView list built from CheckoutViewModel.CheckoutSection
 * values. getItemViewType maps each section to a layout resource id, onCreateViewHolder inflates
 * the matching binding and holder for that id, and onBindViewHolder casts the holder back and
 * hands it the section's data plus the shared clickListener. User taps leave the list only as
 * Action values sent through clickListener, and the owner of the adapter decides what to do with
 * them.
 */
package com.ixvimex.ui.checkout.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvimex.R
import com.ixvimex.databinding.FragmentCheckoutAddressBinding
import com.ixvimex.databinding.FragmentCheckoutCartBinding
import com.ixvimex.databinding.FragmentCheckoutGiftCardsBinding
import com.ixvimex.databinding.FragmentCheckoutPaymentMethodsBinding
import com.ixvimex.databinding.FragmentCheckoutShippingOptionsBinding
import com.ixvimex.databinding.FragmentCheckoutSummaryBinding
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.order.OdooGiftCard
import com.ixvimex.type.AddressEnum
import com.ixvimex.ui.checkout.CheckoutViewModel

class CheckoutRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Holders get this reference when they are bound, so a listener set later only reaches them
	 * after they are rebound. A null listener makes every tap do nothing.
	 */
	var clickListener: ((action: Action) -> Unit)? = null

	var list: List<CheckoutViewModel.CheckoutSection> = listOf()
		set(value) {
			field = value
			// Every assignment rebinds every row with no diffing, so even a change to one section
			// redraws the whole checkout list.
			notifyDataSetChanged()
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// viewType is the layout id from getItemViewType. Shipping and Billing both map to the
		// address layout, so one CheckoutAddressHolder type serves both, and the AddressEnum
		// passed in onBindViewHolder tells them apart.
		return when (viewType) {
			R.layout.fragment_checkout_address -> {
				val binding = FragmentCheckoutAddressBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return CheckoutAddressHolder(binding)
			}

			R.layout.fragment_checkout_cart -> {
				val binding = FragmentCheckoutCartBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return CheckoutCartSummaryHolder(binding)
			}

			R.layout.fragment_checkout_gift_cards -> {
				val binding = FragmentCheckoutGiftCardsBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return CheckoutGiftCardsHolder(binding)
			}

			R.layout.fragment_checkout_payment_methods -> {
				val binding = FragmentCheckoutPaymentMethodsBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return CheckoutPaymentMethodsHolder(binding)
			}

			R.layout.fragment_checkout_shipping_options -> {
				val binding = FragmentCheckoutShippingOptionsBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return CheckoutShippingOptionsHolder(binding)
			}

			R.layout.fragment_checkout_summary -> {
				val binding = FragmentCheckoutSummaryBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return CheckoutSummaryHolder(binding)
			}

			else -> throw IllegalStateException("Unknown view type $viewType")
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The casts below rely on getItemViewType returning, for this same position, the layout
		// whose holder onCreateViewHolder built. If a section's mapping changes in one method but
		// not the other, the cast throws ClassCastException.
		when (val section = list[position]) {
			is CheckoutViewModel.CheckoutSection.Cart -> {
				(holder as CheckoutCartSummaryHolder).bind(section.items, null)
			}

			is CheckoutViewModel.CheckoutSection.Shipping -> {
				(holder as CheckoutAddressHolder).bind(section.address, AddressEnum.Shipping, clickListener)
				(holder as RecyclerView.ViewHolder).itemView.setOnClickListener {
					// clickListener is read when the row is tapped, not when it is bound, so this
					// row uses whatever listener is current at tap time.
					clickListener?.invoke(Action.EditShippingAddress(section.address))
				}
			}

			is CheckoutViewModel.CheckoutSection.Billing -> {
				(holder as CheckoutAddressHolder).bind(section.address, AddressEnum.Billing, clickListener)
				(holder as RecyclerView.ViewHolder).itemView.setOnClickListener {
					clickListener?.invoke(Action.EditBillingAddress(section.address))
				}
			}

			is CheckoutViewModel.CheckoutSection.ShippingOptions -> {
				// An index is used only if it points into options. For example, selected = 2 with
				// two options falls outside 0 until 2 and gives null, as does a null selected, and
				// the holder then shows its stub text instead of a method.
				val selectedModel = if (section.selected != null && section.selected in 0 until section.options.size) {
					section.options[section.selected]
				} else {
					null
				}

				(holder as CheckoutShippingOptionsHolder).bind(selectedModel, section.options, clickListener)
			}

			is CheckoutViewModel.CheckoutSection.GiftCards -> {
				(holder as CheckoutGiftCardsHolder).bind(section.cards, clickListener)
			}

			is CheckoutViewModel.CheckoutSection.PaymentMethods -> {
				(holder as CheckoutPaymentMethodsHolder).bind(section.methods, section.selected ?: 0, clickListener)
			}

			is CheckoutViewModel.CheckoutSection.Summary -> {
				(holder as CheckoutSummaryHolder).bind(section.summary, clickListener)
			}

			is CheckoutViewModel.CheckoutSection.ModelInfo -> {
				TODO()
			}
		}
	}

	// Layout resource ids double as view types
	override fun getItemViewType(position: Int): Int {
		// The when has no else branch, so a new section subtype will not compile until it is given
		// a layout here.
		return when (list[position]) {
			is CheckoutViewModel.CheckoutSection.Billing -> R.layout.fragment_checkout_address
			is CheckoutViewModel.CheckoutSection.Cart -> R.layout.fragment_checkout_cart
			is CheckoutViewModel.CheckoutSection.GiftCards -> R.layout.fragment_checkout_gift_cards
			is CheckoutViewModel.CheckoutSection.ModelInfo -> R.layout.fragment_checkout_model_info
			is CheckoutViewModel.CheckoutSection.PaymentMethods -> R.layout.fragment_checkout_payment_methods
			is CheckoutViewModel.CheckoutSection.Shipping -> R.layout.fragment_checkout_address
			is CheckoutViewModel.CheckoutSection.ShippingOptions -> R.layout.fragment_checkout_shipping_options
			is CheckoutViewModel.CheckoutSection.Summary -> R.layout.fragment_checkout_summary
		}
	}

	override fun getItemCount(): Int {
		return list.count()
	}

	/**
	 * Every user intent the list can raise. Data classes carry what the handler needs, and the
	 * objects carry nothing and compare by identity.
	 */
	sealed class Action {
		data class RemoveGiftCard(val card: OdooGiftCard) : Action()
		data class SelectPaymentMethod(val selected: Int) : Action()

		data class EditBillingAddress(val address: OdooAddressModel?) : Action()
		data class EditShippingAddress(val address: OdooAddressModel?) : Action()

		object TapAddGiftCard : Action()
		object EditShippingOptions : Action()
		object TapPay : Action()
	}
}
