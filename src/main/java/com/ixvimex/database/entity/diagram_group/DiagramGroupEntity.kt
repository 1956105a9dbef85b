package com.ixvimex.database.entity.diagram_group

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A diagram group (an engine's group of diagram pages), keyed by the engine's group id. */
@Entity(tableName = "diagram_group")
data class DiagramGroupEntity(

    @PrimaryKey
    val id: String,

    val name: String
)
