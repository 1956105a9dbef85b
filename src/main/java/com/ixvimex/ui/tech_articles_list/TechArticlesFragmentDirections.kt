/*
 * Builds the navigation action from the article list to a single article, storing the chosen
 * document id in the argument bundle under "documentId". Only the companion factory can create it,
 * and it returns the action as a plain NavDirections.
 */
package com.ixvimex.ui.tech_articles_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvimex.R

class TechArticlesFragmentDirections private constructor() {
  private data class ActionTechArticlesListToTechArticle(
    public val documentId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_tech_articles_list_to_tech_article

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("documentId", this.documentId)
        return result
      }
  }

  public companion object {
    public fun actionTechArticlesListToTechArticle(documentId: Int): NavDirections =
        ActionTechArticlesListToTechArticle(documentId)
  }
}
