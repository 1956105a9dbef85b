/*
 * Declares the Room database for diagram groups with their pages and product items, and for
 * diagrams with their parts, and hands out one DAO for each area. Call initialise once with a
 * Context before reading shared, because the lateinit property throws until it is set.
 */
package com.ixvimex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixvimex.database.dao.DiagramGroupDAO
import com.ixvimex.database.dao.DiagramPageDAO
import com.ixvimex.database.entity.diagram_group.DiagramGroupEntity
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.database.entity.diagram_page.DiagramEntity
import com.ixvimex.database.entity.diagram_page.PartEntity

/**
 * Together with fallbackToDestructiveMigration, raising this version drops and rebuilds the
 * tables, so stored rows are lost.
 */
@Database(
    entities = [
        DiagramGroupEntity::class,
        ProductItemEntity::class,
        DiagramPageEntity::class,
        DiagramEntity::class,
        PartEntity::class
    ],
    version = 1
)
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {

    abstract fun diagramGroupDAO(): DiagramGroupDAO
    abstract fun diagramPageDAO(): DiagramPageDAO

    companion object {

        lateinit var shared: AppDatabase

        fun initialise(context: Context) {
            // Each call builds a new instance and replaces shared.
            shared = Room.databaseBuilder (
                context,
                AppDatabase::class.java,
                "crowley-db"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
