/*
 * Decides which logs a tressence tree lets through: per priority and tag, and per message.
 */
package fr.draretor.tressence.common.filters

interface Filter {

    fun isLoggable(priority: Int, tag: String?): Boolean

    fun skipLog(priority: Int, tag: String?, message: String, t: Throwable?): Boolean
}
