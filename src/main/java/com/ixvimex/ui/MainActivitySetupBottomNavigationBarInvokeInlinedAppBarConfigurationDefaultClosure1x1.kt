/*
 * A function object with no parameters that always returns false.
 */
package com.ixvimex.ui

object MainActivitySetupBottomNavigationBarInvokeInlinedAppBarConfigurationDefaultClosure1x1 : () -> Boolean   {
    override fun invoke(): Boolean = false
}
