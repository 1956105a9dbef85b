/*
 * Formats HttpLoggingInterceptor output for Timber under the Networking tag. Lines starting with {
 * or [ are parsed and pretty-printed, and other lines pass through unchanged.
 */
package com.ixvimex.network.interceptor

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class APILoggerInterceptor: HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                val jsonObject = JsonParser().parse(message)

                val builder = GsonBuilder().setPrettyPrinting()
                val gson = builder.create()
                val result = gson.toJson(jsonObject)

                Timber.tag("Networking").d(result)
            } catch (exception: Exception) {
                // On a parse failure only the exception is logged, not the original line.
                Timber.tag("Networking").d(exception)
            }
        } else {
            Timber.tag("Networking").d(message)
        }
    }
}
