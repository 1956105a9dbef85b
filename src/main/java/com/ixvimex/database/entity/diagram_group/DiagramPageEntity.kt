package com.ixvimex.database.entity.diagram_group

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** Important information about a diagram page within a diagram group. */
@Parcelize
@Entity(tableName = "diagram_group_pages")
data class DiagramPageEntity(

    @PrimaryKey
    @NonNull
    val id: String,

    val diagramGroupId: String,
    val title: String,
    val imageURL: String?

) : Parcelable
