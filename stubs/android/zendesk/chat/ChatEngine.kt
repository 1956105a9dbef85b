/*
 * Stand-in for Zendesk Chat's ChatEngine (zendesk.chat, not served by any registry here):
 * engine() as AccountFragment calls it.
 */
package zendesk.chat

import zendesk.classic.messaging.Engine

class ChatEngine private constructor() : Engine {
    override val name = "Chat"

    companion object {
        @JvmStatic
        fun engine(): Engine = ChatEngine()
    }
}
