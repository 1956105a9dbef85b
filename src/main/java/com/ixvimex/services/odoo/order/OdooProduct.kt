/*
 * Holds the product data shown on an order line, with defaults for a missing name or quantity.
 */
package com.ixvimex.services.odoo.order

import com.ixvimex.fragment.OrderProductDetails
import com.ixvimex.utils.Utils
import java.io.Serializable

class OdooProduct(
    productDetails:OrderProductDetails
) : Serializable {
    val id:Int = productDetails.id
    val name:String = productDetails.name ?: ""
    val sku:String? = productDetails.sku
    val description:String? = productDetails.description
    val thumbnail:String? = productDetails.thumbnail
    val price:Double? = productDetails.price
    val quantity:Double = productDetails.qty ?: 0.0
    /**
     * The product counts as visible only when the server reports exactly 1.
     */
    val visibility:Boolean = productDetails.visibility == 1
    /**
     * A thumbnail path is appended to the base URL from Utils.getOdooURL(); without a thumbnail, a
     * fixed product image path on the same base is used.
     */
    val imageURL:String = thumbnail?.let { path -> Utils.getOdooURL() + path}
        ?: (Utils.getOdooURL() + "/web/image/product.product/2/image_1024")
}
