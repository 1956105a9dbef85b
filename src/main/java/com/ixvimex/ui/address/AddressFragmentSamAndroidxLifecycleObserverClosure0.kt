/*
 * Adapts a Kotlin function to a LiveData Observer that passes each emitted value to that function.
 */
package com.ixvimex.ui.address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddressFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and the hash come from the wrapped function, so two adapters around the same
     * function count as the same observer, for example when one is removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
