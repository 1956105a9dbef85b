/*
 * A Timber debug tree that logs only when both a minimum-priority filter and a pluggable Filter
 * accept the priority and tag.
 */
package fr.draretor.tressence.base

import fr.draretor.tressence.common.filters.Filter
import fr.draretor.tressence.common.filters.NoFilter
import fr.draretor.tressence.common.filters.PriorityFilter
import timber.log.Timber

open class PriorityTree @JvmOverloads constructor(
        priority: Int,
        val filter: Filter = NoFilter.INSTANCE
) : Timber.DebugTree() {

    val priorityFilter = PriorityFilter(priority)

    override fun isLoggable(priority: Int): Boolean {
        // The tagless check reuses the tagged one with an empty tag.
        return isLoggable("", priority)
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Both checks must pass; the priority check runs first, so the Filter is not consulted for
        // rejected priorities.
        return priorityFilter.isLoggable(priority, tag) && filter.isLoggable(priority, tag)
    }

    /**
     * Lets subclasses consult the Filter's per-message decision, which also sees the text and
     * throwable.
     */
    protected fun skipLog(priority: Int, tag: String?, message: String, t: Throwable?): Boolean {
        return filter.skipLog(priority, tag, message, t)
    }
}
