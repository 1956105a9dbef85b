/*
 * Models a product page item read through Gson, keeping supplier availability in private fields
 * that are exposed only as a derived ProductAvailability. Items come from JSON or from the
 * companion invoke, which converts a ProductDetails by mapping supplier delay to a ship class and
 * warehouse values to display names. updateWithAnother refreshes availability, and shipping state
 * when complete, from a newer item. mfgAccount and isMercury resolve the manufacturer account from
 * its id.
 */
package com.ixvimex.network.model.product_page

import com.ixvimex.fragment.ProductDetails
import com.ixvimex.network.model.diagram_page.ShipClass
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class ProductPageItem(
    @SerializedName("product_id") val id: Int,
    @SerializedName("odoo_product_product_id") val odooProductVariantId: Int?,
    @SerializedName("odoo_product_template_id") val odooProductTemplateId: Int?,
    @SerializedName("mfg_account_id") val mfgAccountId: Int?,
    @SerializedName("product_link") val path: String,
    val sku: String,
    val name: String,
    @SerializedName("alt_name") val altName: String?,
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("account_name") val accountName: String?,
    @SerializedName("account_logo") val accountLogo: String?,
    @SerializedName("base_price") val basePrice: Double,
    @SerializedName("retail_price") val retailPrice: Double,
    @SerializedName("display_price") val displayPrice: String,
    @SerializedName("ship_class") var shipClass: ShipClass?,
    @SerializedName("ship_status") var shipStatus: String,
    @SerializedName("inventory") val shipInventory: String,
    @SerializedName("discount_text") val discountText: String?,

    @SerializedName("mfg_dateupdated") private var availabilityLastUpdate: Date?,
    @SerializedName("mfg_message") private var availabilityMessage: String?,
    @SerializedName("mfg_days_since_update") private var availabilityDaysSinceUpdate: Int?,
    @SerializedName("mfg_whs1") private var availabilityInWHS1: String?,
    @SerializedName("mfg_whs2") private var availabilityInWHS2: String?,
    @SerializedName("mfg_whs3") private var availabilityInWHS3: String?,
    @SerializedName("mfg_whs4") private var availabilityInWHS4: String?
) {
    // Returns null while shipClass is NOW; otherwise, including a null shipClass, gaps become 7
    // days and "Unavailable" per warehouse, so an item without supplier fields gives isExpired
    // true and getHasData false.
    val availability: ProductAvailability? get() {
        return if (shipClass != ShipClass.NOW) {
            ProductAvailability(
                availabilityMessage, availabilityLastUpdate, availabilityDaysSinceUpdate ?: 7,
                availabilityInWHS1 ?: "Unavailable", availabilityInWHS2 ?: "Unavailable",
                availabilityInWHS3 ?: "Unavailable", availabilityInWHS4 ?: "Unavailable"
            )
        } else null
    }

    // The seven availability fields are copied unconditionally, so nulls in the other item clear
    // them here; ship class and status change only when the other item has a non-empty status and
    // a class, so an invoke-built item with an empty status keeps the current shipping state.
    fun updateWithAnother(product: ProductPageItem) {
        availabilityMessage = product.availabilityMessage
        availabilityLastUpdate = product.availabilityLastUpdate
        availabilityDaysSinceUpdate = product.availabilityDaysSinceUpdate
        availabilityInWHS1 = product.availabilityInWHS1
        availabilityInWHS2 = product.availabilityInWHS2
        availabilityInWHS3 = product.availabilityInWHS3
        availabilityInWHS4 = product.availabilityInWHS4

        val shipClass = product.shipClass
        if (product.shipStatus.isNotEmpty() && shipClass != null) {
            this.shipClass = shipClass
            this.shipStatus = product.shipStatus
        }
    }

    // Returns the first MfgAccount constant whose id equals mfgAccountId, or null when none
    // matches.
    val mfgAccount: MfgAccount? get() {
        MfgAccount.values().forEach {
            if (it.id == mfgAccountId)
                return it
        }

        return null
    }

    companion object {
        operator fun invoke(details: ProductDetails): ProductPageItem? {
            val id = details.id
            val variantId = details.id
            val templateId = details.id
            val name = details.name ?: details.displayName ?: ""
            val productUrl = "https://www.marine-parts.example" + (details.productUrl ?: "/404")
            val groupName = details.name ?: ""
            val altName = details.name ?: ""
            val accountName = details.name ?: ""
            val basePrice = details.price ?: 0.0
            val retailPrice = details.price ?: 0.0
            val displayPrice = (details.price ?: 0.0).toString()

            val daysDelayed = details.supplierDaysDelayed?.toIntOrNull()

            // Supplier delay in days decides the ship class
            val shipClass = when {
                details.isInStock == true -> ShipClass.NOW
                details.supplierDaysDelayed != null -> {
                    when (daysDelayed) {
                        -1 -> ShipClass.POSSIBLE_DELAYS
                        in 1..7 -> ShipClass.LATER
                        in 8..998 -> ShipClass.BACKORDERED
                        in 999..9999 -> ShipClass.NEVER
                        else -> ShipClass.LATER
                    }
                }
                else -> ShipClass.LATER
            }

            // Mirrors the ship class mapping by name, but its fallback cases give an empty string
            // rather than LATER's name.
            val shipStatus = when {
                details.isInStock == true -> ShipClass.NOW.getName()
                details.supplierDaysDelayed != null -> {
                    when (daysDelayed) {
                        -1 -> ShipClass.POSSIBLE_DELAYS.getName()
                        in 1..7 -> ShipClass.LATER.getName()
                        in 8..998 -> ShipClass.BACKORDERED.getName()
                        in 999..9999 -> ShipClass.NEVER.getName()
                        else -> ""
                    }
                }
                else -> ""
            }

            val inventory = ""
            val discountText = null

            // A missing sku, or a null or empty supplierInventory, returns null; only the first
            // inventory entry is used.
            val sku = details.sku ?: return null

            val firstInventoryStatus = details.supplierInventory?.firstOrNull() ?: return null
            val stock = firstInventoryStatus.status
            val availabilityMessage = firstInventoryStatus.message
            val lastUpdated = firstInventoryStatus.lastUpdated

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault())

            // The regex keeps three fractional digits, since SimpleDateFormat reads S as
            // milliseconds and would take .123456 as 123456 ms; a non-String lastUpdated returns
            // null, while an unparsable string throws ParseException.
            val dateUpdated = if (lastUpdated is String) simpleDateFormat.parse(lastUpdated.replace(Regex("(\\.\\d{3})\\d+"), "\$1")) else return null
            val differenceMs = Date().time - dateUpdated.time
            // toDays truncates, so 36 hours since the update gives 1 day, and a future timestamp
            // gives a negative count.
            val differenceDays = TimeUnit.MILLISECONDS.toDays(differenceMs).toInt()
            // Each warehouse takes the availability of the first stock entry whose warehouseName
            // matches its key; a missing entry or null stock uses "no_data" before
            // SupplierAvailability turns it into a display name.
            val availableWHS1 = stock?.firstOrNull { it?.warehouseName == "whs1" }?.availability ?: "no_data"
            val availableWHS1String = SupplierAvailability.create(availableWHS1).getName()
            val availableWHS2 = stock?.firstOrNull { it?.warehouseName == "whs2" }?.availability ?: "no_data"
            val availableWHS2String = SupplierAvailability.create(availableWHS2).getName()
            val availableWHS3 = stock?.firstOrNull { it?.warehouseName == "whs3" }?.availability ?: "no_data"
            val availableWHS3String = SupplierAvailability.create(availableWHS3).getName()
            val availableWHS4 = stock?.firstOrNull { it?.warehouseName == "whs4" }?.availability ?: "no_data"
            val availableWHS4String = SupplierAvailability.create(availableWHS4).getName()

            return ProductPageItem(
                id, variantId, templateId, null, productUrl, sku, name, altName,
                groupName, accountName, null, basePrice, retailPrice, displayPrice,
                shipClass, shipStatus, inventory, discountText,
                dateUpdated, availabilityMessage, differenceDays,
                availableWHS1String, availableWHS2String, availableWHS3String, availableWHS4String
            )
        }
    }
}

/**
 * A null mfgAccountId is compared as 0; the check passes on the matching account constant or a
 * case-insensitive substring in path or accountName, and a null accountName gives false once both
 * earlier checks fail.
 */
fun ProductPageItem.isMercury(): Boolean {
    val account = MfgAccount.values().firstOrNull { it.id == (mfgAccountId ?: 0) }
    return account == MfgAccount.MERCURY ||
            path.lowercase().contains("mercury") ||
            (accountName?.lowercase()?.contains("mercury") ?: return false)
}
