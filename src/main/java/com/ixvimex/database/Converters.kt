/*
 * Lets Room store a list of DiagramPartReference as one JSON text column through Gson, and read it
 * back as a list.
 */
package com.ixvimex.database

import androidx.room.TypeConverter
import com.ixvimex.network.model.diagram_page.DiagramPartReference
import com.google.gson.Gson

class Converters {

    @TypeConverter
    fun referrerNumberListToJson(value: List<DiagramPartReference>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToReferrerNumberList(value: String) = Gson()
        .fromJson(value, Array<DiagramPartReference>::class.java)
        .toList()
}
