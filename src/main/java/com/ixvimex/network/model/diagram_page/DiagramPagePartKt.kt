/*
 * Extension functions that test a ship class for stock and turn a network part into a PartEntity
 * tied to a given diagram id.
 */
package com.ixvimex.network.model.diagram_page

import com.ixvimex.database.entity.diagram_page.PartEntity

/**
 * Returns true for every ShipClass other than NOW and NEVER.
 */
fun ShipClass.isNotInStock(): Boolean {
    return this != ShipClass.NOW && this != ShipClass.NEVER
}

/**
 * shipClass is stored through its value, so a null class gives a null column.
 */
fun DiagramPagePart.toPartEntity(diagramId: String): PartEntity = PartEntity(
    diagramId = diagramId,
    productId = id,
    sku = sku,
    imageURL = imageURL,
    basePrice = basePrice,
    retailPrice = retailPrice,
    discountText = discountText,
    name = name,
    lineDescription = lineDescription,
    notes = notes,
    lineNumber = lineNumber,
    levelNumber = levelNumber,
    referrerNumber = refNumber,
    partNumber = partNumber,
    shipClass = shipClass?.value,
    shipStatus = shipStatus,
    odooProductTemplateId = odooProductTemplateId,
    odooProductVariantId = odooProductVariantId
)
