/*
 * Body of the app-token verify request: the SafetyNet attestation (JWS) with the app's credentials.
 */
package com.ixvimex.network.safetynet

data class JWSResult(
        val ignoreValidation: Boolean,
        val password: String,
        val username: String,
        val jwsResult: String
)
