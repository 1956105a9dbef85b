/*
 * A Filter that lets through only logs at or above a minimum priority (android.util.Log levels).
 */
package fr.draretor.tressence.common.filters

class PriorityFilter(private val minPriority: Int) : Filter {

    override fun isLoggable(priority: Int, tag: String?): Boolean = priority >= minPriority

    override fun skipLog(priority: Int, tag: String?, message: String, t: Throwable?): Boolean =
        !isLoggable(priority, tag)
}
