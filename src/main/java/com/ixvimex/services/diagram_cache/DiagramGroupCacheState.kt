/*
 * Snapshot of a caching run; progress runs from 0 to 100.
 */
package com.ixvimex.services.diagram_cache

data class DiagramGroupCacheState(
    val isCaching: Boolean,
    val isFinished: Boolean,
    val progress: Float
)
