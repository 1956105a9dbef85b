/*
 * Stores a diagram and its parts and reads them back together. Both inserts replace any row with a
 * matching primary key. getDiagramsWithParts runs the diagram query and the parts query in one
 * transaction and returns null for an unknown id.
 */
package com.ixvimex.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvimex.database.entity.diagram_page.DiagramEntity
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import com.ixvimex.database.entity.diagram_page.PartEntity

@Dao
/** Provides access to the database regarding a diagram page. */
interface DiagramPageDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiagram(entity: DiagramEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertParts(entities: List<PartEntity>)

    @Transaction
    @Query("SELECT * FROM diagrams WHERE id = :id")
    fun getDiagramsWithParts(id: String) : DiagramWithParts?

    @Query("DELETE FROM diagrams")
    fun deleteAllDiagrams()

    /**
     * Finds the row to remove by the entity's primary key.
     */
    @Delete
    fun deleteDiagram(entity: DiagramEntity)
}
