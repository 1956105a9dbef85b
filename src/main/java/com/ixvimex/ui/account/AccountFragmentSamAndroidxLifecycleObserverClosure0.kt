/*
 * Lets a plain Kotlin lambda be registered as a LiveData Observer, forwarding each emitted value
 * to it unchanged.
 */
package com.ixvimex.ui.account

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to Observer; equality follows the wrapped function.
internal class AccountFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters are equal when they wrap the same function, and hashCode below agrees, so
     * collections that compare observers by equals treat two such wrappers as one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
