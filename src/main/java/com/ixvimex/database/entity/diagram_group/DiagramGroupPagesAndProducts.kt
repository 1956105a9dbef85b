package com.ixvimex.database.entity.diagram_group

import androidx.room.Embedded
import androidx.room.Relation

/** Stitches a DiagramGroupEntity together with its pages and product items. */
data class DiagramGroupPagesAndProducts(

    @Embedded
    val group: DiagramGroupEntity,

    @Relation(parentColumn = "id", entityColumn = "diagramGroupId")
    val pages: List<DiagramPageEntity>,

    @Relation(parentColumn = "id", entityColumn = "diagramGroupId")
    val items: List<ProductItemEntity>
) {

    /** Returns a merged list of any non-empty list. Should be one instance of each header,
     * followed by respective values. Otherwise, an empty list. */
    val allItemsWithHeaders: List<Any>
        get() {
            val list: MutableList<Any> = mutableListOf()

            if (pages.isNotEmpty()) {
                list.add("Parts & Diagrams")
                list.addAll(pages as List<Any>)
            }

            if (items.isNotEmpty()) {
                list.add("Most Popular Items")
                list.addAll(items as List<Any>)
            }

            return list
        }

    val hasData: Boolean
        get() =  pages.isNotEmpty() || items.isNotEmpty()
}
