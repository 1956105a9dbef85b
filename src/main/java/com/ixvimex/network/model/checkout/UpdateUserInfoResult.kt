/*
 * Gson maps the ALLVALID flag into isAllValid.
 */
package com.ixvimex.network.model.checkout

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoResult(
    @SerializedName("ALLVALID") val isAllValid: Boolean
)
