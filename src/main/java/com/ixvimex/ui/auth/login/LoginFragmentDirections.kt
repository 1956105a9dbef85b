/*
 * Builds argument-free navigation directions for leaving the login screen, each wrapping a single
 * action id.
 */
package com.ixvimex.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvimex.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionNavigationLoginToNavigationSignup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_to_navigation_signup)

    fun actionLoginToForgot(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_forgot)
  }
}
