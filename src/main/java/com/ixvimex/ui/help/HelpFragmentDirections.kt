/*
 * Builds the navigation action from the help list to the tech article screen. It packs the
 * document id into a Bundle under the key documentId.
 */
package com.ixvimex.ui.help

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ixvimex.R

class HelpFragmentDirections private constructor() {
  companion object {
    fun actionNavigationHelpToNavigationTechArticle(documentId: Int): NavDirections =
        ActionNavigationHelpToNavigationTechArticle(documentId)
  }

  private data class ActionNavigationHelpToNavigationTechArticle(
    val documentId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_help_to_navigation_tech_article

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("documentId", this.documentId)
        return result
      }
  }
}
