/*
 * Stand-in for Zendesk classic messaging's Engine (zendesk.classic.messaging, not served by any
 * registry here): the type that MessagingActivity.builder().withEngines takes.
 */
package zendesk.classic.messaging

interface Engine {
    /** The name the messaging screen shows for this engine. */
    val name: String
}
