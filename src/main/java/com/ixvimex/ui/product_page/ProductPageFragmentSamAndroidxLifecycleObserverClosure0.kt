/*
 * Adapts a Kotlin (T) -> Unit function into a LiveData Observer and forwards each onChanged value
 * to it. Equality and hash code are taken from the wrapped function, so two adapters around the
 * same function compare equal.
 */
package com.ixvimex.ui.product_page

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ProductPageFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> || other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
