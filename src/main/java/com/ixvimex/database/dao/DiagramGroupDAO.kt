/*
 * Reads and writes a diagram group together with its pages and product items. Callers insert the
 * group, the pages and the items with separate calls, and each insert replaces any row with the
 * same primary key. getDiagramsGroupPages loads the group and both child lists inside one
 * transaction so they stay consistent, and it returns null when no group has the given id.
 */
package com.ixvimex.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvimex.database.entity.diagram_group.DiagramGroupEntity
import com.ixvimex.database.entity.diagram_group.DiagramGroupPagesAndProducts
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_group.ProductItemEntity

@Dao
/** Provides access to the database regarding a list of diagram groups. */
interface DiagramGroupDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiagramGroup(entity: DiagramGroupEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPages(entities: List<DiagramPageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProducts(entities: List<ProductItemEntity>)

    @Transaction
    @Query("SELECT * FROM diagram_group WHERE id = :id")
    fun getDiagramsGroupPages(id: String): DiagramGroupPagesAndProducts?

    @Query("DELETE FROM diagram_group WHERE id in (:id)")
    fun deleteDiagramGroupBy(id: List<String>)

    /**
     * Finds the row to remove by the entity's primary key.
     */
    @Delete
    fun deleteDiagramGroup(entity: DiagramGroupEntity)
}
