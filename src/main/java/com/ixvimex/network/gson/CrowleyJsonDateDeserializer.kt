/*
 * Turns JSON date strings into Date by trying fixed patterns in order and returning the first that
 * parses. Blank strings yield null quietly, while strings that no pattern accepts are reported to
 * Sentry and also yield null.
 */
package com.ixvimex.network.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrowleyJsonDateDeserializer : JsonDeserializer<Date?> {

    private val productReviewDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    private val orderDateFormat = "MM/dd/yyyy h:mm a"
    private val receiptDateFormat = "yyyyMMdd'T'HHmmss"
    private val techArticleDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSz"
    private val availabilityDateFormat = "MMMM, dd yyyy HH:mm:ss Z"

    // Tech article first: the product review format would parse its prefix and drop the zone
    private val dateFormats = arrayListOf(
        techArticleDateFormat,
        productReviewDateFormat,
        orderDateFormat,
        receiptDateFormat,
        availabilityDateFormat
    )

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? = json?.asJsonPrimitive?.asString?.let(::parseDate)

    private fun parseDate(string: String): Date? {
        // Ignore empty dates
        if (string.isBlank()) {
            return null
        }

        // Attempt to parse date
        dateFormats.forEach {
            try {
                // A new SimpleDateFormat is built for each attempt, so no formatter instance is
                // shared between calls. Because parse reads from the start and can ignore trailing
                // text, "2020-01-15T10:30:00" fails the tech article pattern at the missing dot
                // and is then accepted by the product review pattern.
                return SimpleDateFormat(it, Locale.US).parse(string)
            } catch (exception: ParseException) {
                // ignored
            }
        }

        // Date could not be parsed
        val error = SentryEvent().apply {
            message = Message().apply {
                formatted = "Unable to parse date: \"$string\".\n" +
                        "Supported formats: \"${dateFormats.joinToString("\n")}\""
            }
            // Sets the same api extra that SentryErrorInterceptor sets to true; here it is false.
            setExtra("api", false)
        }

        Sentry.captureEvent(error)
        return null
    }
}
