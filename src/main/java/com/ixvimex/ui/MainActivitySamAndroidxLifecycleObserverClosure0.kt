/*
 * Wraps a Kotlin function as an androidx Observer and passes each changed value to it. Two
 * adapters around the same function count as the same observer.
 */
package com.ixvimex.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        // Equal to any observer adapter that wraps the same function.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate
    }

    /**
     * The hash comes from the wrapped function, so adapters that are equal also hash alike.
     */
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
