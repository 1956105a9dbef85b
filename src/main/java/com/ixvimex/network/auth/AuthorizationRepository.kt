/*
 * Obtains and stores the app access token that AuthorizationInterceptor sends. fetchAppAccessToken
 * first trades the stored refresh token for new tokens. If that call gives no body, it fetches a
 * nonce, runs a SafetyNet attestation with it, sends the signed result for verification and stores
 * the tokens that come back. Every step blocks, through execute() and a sleeping poll, so it must
 * run off the main thread.
 */
package com.ixvimex.network.auth

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.ixvimex.network.IxviMexService
import com.ixvimex.network.model.RefreshTokenRequest
import com.ixvimex.network.model.auth.LoginResponse
import com.ixvimex.network.safetynet.JWSResult
import com.ixvimex.store.AppAuthStore
import com.ixvimex.store.SettingsStore
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.gson.Gson

/**
 * Without a context there is no SafetyNet client, so only the refresh path can succeed.
 */
class AuthorizationRepository(val context: Context? = null) {

    private val safetyNetClient: SafetyNetClient? = context?.let { SafetyNet.getClient(it) }

    val appAccessToken: String
        get() = AppAuthStore.shared.getAccessToken() ?: ""

    private val service: IxviMexService by lazy {
        IxviMexService.create(context = context)
    }

    @Throws(Exception::class)
    fun fetchAppAccessToken(): String {
        val response = service.refreshToken(RefreshTokenRequest(refreshToken = AppAuthStore.shared.getRefreshToken() ?:
        "")).execute()
        // Retrofit leaves body() null for an unsuccessful response, such as a rejected or empty
        // refresh token, and that sends control to attestation.
        if (response.body() != null) {
            saveAppTokens(response.body()!!)
        } else {
            val password = String(Base64.decode("TDPcW43YBBo4XOU2KQR3Go==", Base64.NO_WRAP))
            val attestationResult = performSafetyNetAttestation()
            // The attestation JWS is saved to settings before verification, so it is kept even if
            // verification fails.
            SettingsStore.shared.lastAttestationJwt = attestationResult.jwsResult
            val jwtRequest = createJWTRequestFromAttestation(attestationResult, password = password)
            val tokenData = service.verifyRequest(jwtRequest).execute().body()
                    ?: throw Exception("Failed to verify request")
            saveAppTokens(tokenData)
        }
        // Reads the token back from the store rather than from the response, so the caller gets
        // exactly what the interceptor will send.
        return AppAuthStore.shared.getAccessToken() ?: ""
    }

    @Throws(Exception::class)
    fun fetchUserAccessToken(): String {
        throw Exception("This method of authorization is deprecated!")
    }

    // API helper function
    @Throws(Exception::class)
    private fun performSafetyNetAttestation(): SafetyNetApi.AttestationResponse {
        val nonceResponse = service.getNonce().execute().body()
                ?: throw Exception("Unable to get nonce from API")
        val responseBody = nonceResponse.string() ?: throw Exception("Unable to get nonce from API")
        // Gson reads the body as a JSON array of numbers, so [1,2,3] becomes the three bytes 1, 2
        // and 3.
        val nonce = Gson().fromJson(responseBody, ByteArray::class.java)
        val safeNetClient = safetyNetClient ?: throw Exception("Unable to create SafetyNet client")
        val ctx = context ?: throw Exception("Missing application context")
        return getAttestationResult(ctx, safeNetClient, nonce)
                ?: throw Exception("Attestation was not passed")
    }

    private fun saveAppTokens(result: LoginResponse) {
        AppAuthStore.shared.setAccessToken(result.accessToken)
        AppAuthStore.shared.setRefreshToken(result.refreshToken)
    }

    private fun createJWTRequestFromAttestation(
            attestationStatement: SafetyNetApi.AttestationResponse,
            username: String = "",
            password: String,
            ignoreValidation: Boolean = false
    ): JWSResult {
        return JWSResult(ignoreValidation, password, username, attestationStatement.jwsResult ?: "")
    }

    /**
     * Returns null when the manifest has no SAFETY_NET_API_KEY entry or when the task does not
     * finish within the time limit.
     */
    private fun getAttestationResult(context: Context, client: SafetyNetClient, nonce: ByteArray): SafetyNetApi.AttestationResponse? {
        val apiKey = context.packageManager.getApplicationInfoCompat(
                context.packageName, PackageManager.GET_META_DATA)
                .metaData.getString("SAFETY_NET_API_KEY") ?: return null
        val task = client.attest(nonce, apiKey)
        val startNanos = System.nanoTime()

        // Polls the attestation task for up to 15 seconds
        while (!task.isComplete) {
            // nanoTime is monotonic, so wall-clock changes do not move the limit. With one check
            // per second, the loop gives up after roughly 15 to 16 seconds.
            val elapsedSeconds = (System.nanoTime() - startNanos) / 1E9

            if (elapsedSeconds > 15.0) {
                return null
            }
            Thread.sleep(1000)
        }
        // getResult throws if the attestation task failed, and that exception propagates out of
        // fetchAppAccessToken.
        return task.result
    }

    /**
     * Android 13 and later take the flags wrapped in ApplicationInfoFlags, while older versions
     * use the int overload.
     */
    private fun PackageManager.getApplicationInfoCompat(contextPackage: String, flags: Int = 0): ApplicationInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getApplicationInfo(contextPackage, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
            } else {
                @Suppress("DEPRECATION")
                getApplicationInfo(contextPackage, flags)
            }
}
