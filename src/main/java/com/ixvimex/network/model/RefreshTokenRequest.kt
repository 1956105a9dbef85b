/*
 * Body of refreshToken; Gson writes it as one refreshToken JSON field.
 */
package com.ixvimex.network.model

data class RefreshTokenRequest(
        val refreshToken: String
)
