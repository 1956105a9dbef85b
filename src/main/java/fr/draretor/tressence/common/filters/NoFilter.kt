/*
 * A Filter that lets every log through.
 */
package fr.draretor.tressence.common.filters

class NoFilter : Filter {

    override fun isLoggable(priority: Int, tag: String?): Boolean = true

    override fun skipLog(priority: Int, tag: String?, message: String, t: Throwable?): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = NoFilter()
    }
}
