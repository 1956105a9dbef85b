/*
 * Rewrites a log message (given its priority and tag) before a tressence tree logs it.
 */
package fr.draretor.tressence.common.formatter

interface Formatter {

    fun format(priority: Int, tag: String?, message: String): String
}
