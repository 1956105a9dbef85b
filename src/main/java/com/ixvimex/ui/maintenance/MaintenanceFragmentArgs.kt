/*
 * Carries the single optional disableMercury flag for the maintenance screen and moves it in and
 * out of the two containers Jetpack Navigation uses, a Bundle and a SavedStateHandle, both under
 * the key "disableMercury". A missing key falls back to false in both readers, matching the
 * constructor default, so the screen can be opened with no arguments at all.
 */
package com.ixvimex.ui.maintenance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaintenanceFragmentArgs(
  val disableMercury: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("disableMercury", this.disableMercury)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("disableMercury", this.disableMercury)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaintenanceFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = MaintenanceFragmentArgs::class.java.classLoader
      val __disableMercury : Boolean
      if (bundle.containsKey("disableMercury")) {
        __disableMercury = bundle.getBoolean("disableMercury")
      } else {
        __disableMercury = false
      }
      return MaintenanceFragmentArgs(__disableMercury)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaintenanceFragmentArgs {
      val __disableMercury : Boolean?
      if (savedStateHandle.contains("disableMercury")) {
        // The handle stores values untyped, so a key that is present but holds null is rejected
        // here instead of being read as false.
        __disableMercury = savedStateHandle["disableMercury"]
        if (__disableMercury == null) {
          throw IllegalArgumentException("Argument \"disableMercury\" of type boolean does not support null values")
        }
      } else {
        __disableMercury = false
      }
      return MaintenanceFragmentArgs(__disableMercury)
    }
  }
}
