/*
 * One customer repair story as Gson reads it: author first name and store rating are non-nullable,
 * while engine, story text, experience, repair details and fill date may be null.
 */
package com.ixvimex.network.model.product_page

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ProductReview(
    @SerializedName("engine_make") val engineName: String?,
    @SerializedName("firstname") val author: String,
    @SerializedName("repair_story") val text: String?,
    @SerializedName("shopping_experience") val experience: String?,
    @SerializedName("store_rating") val rating: Int,
    @SerializedName("repair_time") val repairTime: String?,
    @SerializedName("repair_difficulty") val repairDifficulty: String?,
    @SerializedName("repair_symptoms") val repairSymptoms: String?,
    @SerializedName("datefilled") val date: Date?
)
