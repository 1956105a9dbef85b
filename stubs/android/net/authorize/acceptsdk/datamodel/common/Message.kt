/*
 * Stand-in for the Authorize.net Accept SDK's Message (accept-sdk-android, not served here): an
 * error code and its text.
 */
package net.authorize.acceptsdk.datamodel.common

class Message(val messageCode: String, val messageText: String)
