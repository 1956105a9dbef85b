/*
 * A priority-filtered Timber tree that rewrites each message through a Formatter before it is
 * logged; the priority and Filter checks come from PriorityTree.
 */
package fr.draretor.tressence.base

import fr.draretor.tressence.common.filters.Filter
import fr.draretor.tressence.common.filters.NoFilter
import fr.draretor.tressence.common.formatter.Formatter
import fr.draretor.tressence.common.formatter.NoTagFormatter

open class FormatterPriorityTree @JvmOverloads constructor(
        priority: Int,
        filter: Filter = NoFilter.INSTANCE,
        val formatter: Formatter = NoTagFormatter.INSTANCE
) : PriorityTree(priority, filter) {

    /**
     * Pipe [tag] and [message] by this [formatter]
     */
    protected fun format(priority: Int, tag: String?, message: String): String {
        return formatter.format(priority, tag, message)
    }

    /**
     * Treat message and/or tag before call [Timber.Tree.log]
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The Filter's per-message decision comes first; then only the message is replaced, and the
        // original priority, tag and throwable pass up unchanged to the inherited logging path.
        if (skipLog(priority, tag, message, t)) return
        super.log(priority, tag, format(priority, tag, message), t)
    }
}
