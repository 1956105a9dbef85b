/*
 * Pairs the newest pending update with whether any pending update is breaking.
 */
package com.ixvimex.services.update_manager

import com.ixvimex.network.model.changelog.AppUpdate

data class UpdateResult(
    val update: AppUpdate,
    val hasBreakingChanges: Boolean
)
