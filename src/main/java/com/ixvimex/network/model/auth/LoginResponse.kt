/*
 * Holds the tokens a login returns; the access token can be null.
 */
package com.ixvimex.network.model.auth

data class LoginResponse(
        val accessToken: String?,
        val refreshToken: String
)
