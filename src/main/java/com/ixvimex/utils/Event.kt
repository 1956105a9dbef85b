/*
 * Wraps a value that LiveData delivers as a one-off event: the first reader gets the content,
 * later readers (e.g. an observer re-attached after a configuration change) get null.
 */
package com.ixvimex.utils

class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandledOrReturnNull(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
