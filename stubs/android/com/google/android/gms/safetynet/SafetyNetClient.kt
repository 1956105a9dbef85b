/*
 * Stand-in for SafetyNet's SafetyNetClient (play-services-safetynet, left out of the build: it
 * needs Google Play services). attest answers at once with an unsigned JWS
 * "<base64url header>.<base64url payload>." whose payload carries the given nonce (Base64), as the
 * real attestation statement does; there is no signature and no device verdict behind it.
 */
package com.google.android.gms.safetynet

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class SafetyNetClient internal constructor(private val context: Context) {

    fun attest(nonce: ByteArray, apiKey: String): Task<SafetyNetApi.AttestationResponse> {
        val header = JSONObject().put("alg", "none")
        val payload = JSONObject()
            .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
            .put("timestampMs", System.currentTimeMillis())
            .put("apkPackageName", context.packageName)
        val jws = segment(header) + "." + segment(payload) + "."
        return Tasks.forResult(SafetyNetApi.AttestationResponse(jws))
    }

    private fun segment(json: JSONObject) =
        Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
