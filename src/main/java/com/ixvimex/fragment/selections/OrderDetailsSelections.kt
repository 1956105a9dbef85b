/*
 * Builds the selection tree for an order: top-level amounts, date and identifiers, plus a nested
 * shipping method, billing and shipping partners, order lines and gift cards. Each nested object
 * except the order lines first requests __typename and then spreads a type-conditioned fragment
 * whose fields come from another selection object, so editing those objects changes what an order
 * requests. The private lists are built in declaration order, leaves first. __root comes last
 * because it reads all of them, and __orderLines needs __giftCard and __product to be set before
 * it.
 */
package com.ixvimex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.GiftCard
import com.ixvimex.type.GraphQLFloat
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.OrderLine
import com.ixvimex.type.Partner
import com.ixvimex.type.Product
import com.ixvimex.type.ShippingMethod

object OrderDetailsSelections {
  /**
   * The fragment applies only when __typename is ShippingMethod, the sole possible type listed.
   */
  private val __shippingMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingMethod",
      possibleTypes = listOf("ShippingMethod")
    ).selections(
      selections = ShippingMethodDetailsSelections.__root
    ).build()
  )

  /**
   * The billing partner is requested with the address fields from AddressDetailsSelections.
   */
  private val __partner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Partner",
      possibleTypes = listOf("Partner")
    ).selections(
      selections = AddressDetailsSelections.__root
    ).build()
  )

  /**
   * Same contents as __partner, but kept as a separate list so partnerShipping has its own
   * selection object; editing one does not change the other.
   */
  private val __partnerShipping: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Partner",
      possibleTypes = listOf("Partner")
    ).selections(
      selections = AddressDetailsSelections.__root
    ).build()
  )

  /**
   * Used by a single order line's giftCard; __giftCards below holds the same selections for the
   * order-level list.
   */
  private val __giftCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GiftCard",
      possibleTypes = listOf("GiftCard")
    ).selections(
      selections = GiftCardDetailsSelections.__root
    ).build()
  )

  /**
   * Product fields on each line come from OrderProductDetailsSelections, under a Product type
   * condition.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = OrderProductDetailsSelections.__root
    ).build()
  )

  /**
   * Order lines are selected inline rather than through a fragment, so there is no __typename
   * here; only id is required, while quantity and both prices are nullable floats.
   */
  private val __orderLines: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceUnit",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceTotal",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "giftCard",
      type = GiftCard.type
    ).selections(
      selections = __giftCard
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).selections(
      selections = __product
    ).build()
  )

  /**
   * Spread under the order-level giftCards list, whose elements must be non-null though the list
   * itself may be null.
   */
  private val __giftCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GiftCard",
      possibleTypes = listOf("GiftCard")
    ).selections(
      selections = GiftCardDetailsSelections.__root
    ).build()
  )

  /**
   * Unlike the address, country and gift card roots, id here has no notNull, so an order may
   * arrive without one; orderLines and giftCards allow a null list but not null elements.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountTotal",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "amountTax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "amountDelivery",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "amountSubtotal",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "amountGiftCards",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "dateOrder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shippingMethod",
      type = ShippingMethod.type
    ).selections(
      selections = __shippingMethod
    ).build(),
    CompiledField.Builder(
      name = "partner",
      type = Partner.type
    ).selections(
      selections = __partner
    ).build(),
    CompiledField.Builder(
      name = "partnerShipping",
      type = Partner.type
    ).selections(
      selections = __partnerShipping
    ).build(),
    CompiledField.Builder(
      name = "orderLines",
      type = OrderLine.type.notNull().list()
    ).selections(
      selections = __orderLines
    ).build(),
    CompiledField.Builder(
      name = "giftCards",
      type = GiftCard.type.notNull().list()
    ).selections(
      selections = __giftCards
    ).build()
  )
}
