/*
 * Builds the navigation actions that lead away from the account screen. Each factory wraps one
 * navigation-graph action id in an ActionOnlyNavDirections that carries no arguments, ready to
 * pass to a NavController.
 */
package com.ixvimex.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvimex.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    fun actionNavigationAccountToNavigationOrderHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_order_history)

    fun actionNavigationAccountToNavigationTechArticles(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_tech_articles)

    fun actionNavigationAccountToNavigationHelp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_help)


    fun actionNavigationAccountToNavigationLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_login)

    fun actionNavigationAccountToNavigationRemoteConfig(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_remote_config)
  }
}
