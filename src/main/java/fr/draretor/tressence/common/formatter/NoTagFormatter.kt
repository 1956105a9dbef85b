/*
 * A Formatter that leaves the message as it is and adds no tag to it.
 */
package fr.draretor.tressence.common.formatter

class NoTagFormatter : Formatter {

    override fun format(priority: Int, tag: String?, message: String): String = message

    companion object {
        @JvmField
        val INSTANCE = NoTagFormatter()
    }
}
