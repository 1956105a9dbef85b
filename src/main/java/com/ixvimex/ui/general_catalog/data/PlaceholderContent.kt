package com.ixvimex.ui.general_catalog.data

/**
 * Helper class for providing sample content for user interfaces.
 */
object PlaceholderContent {

    /** A list of sample (placeholder) items. */
    val ITEMS: MutableList<GeneralCatalogItem> = ArrayList()

    /** A map of sample (placeholder) items, by ID. */
    val ITEM_MAP: MutableMap<String, GeneralCatalogItem> = HashMap()

    private val COUNT = 25

    private fun addItem(item: GeneralCatalogItem) {
        ITEMS.add(item)
        ITEM_MAP.put(item.id, item)
    }

    private fun createPlaceholderItem(position: Int): GeneralCatalogItem {
        return GeneralCatalogItem(position.toString(), "Item " + position, makeDetails(position))
    }

    private fun makeDetails(position: Int): String {
        val builder = StringBuilder()
        builder.append("Details about Item: ").append(position)
        for (i in 0..position - 1) {
            builder.append("\nMore details information here.")
        }
        return builder.toString()
    }

    init {
        // Add some sample items.
        for (i in 1..COUNT) {
            addItem(createPlaceholderItem(i))
        }
    }
}
