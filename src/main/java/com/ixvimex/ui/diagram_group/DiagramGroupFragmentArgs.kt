/*
 * Holds the two arguments for the diagram group screen, an Engine and a cache flag, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "engine" and "engineCache". The
 * writers choose Parcelable or Serializable storage by checking at run time which interface Engine
 * implements. The readers make the same check and throw if neither applies. Both readers reject a
 * missing key or a null engine, so the values only come back when both keys were written.
 */
package com.ixvimex.ui.diagram_group

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.ixvimex.ui.select_engine.model.Engine

import java.io.Serializable

data class DiagramGroupFragmentArgs(
  val engine: Engine,
  val engineCache: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an Engine that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
      result.putParcelable("engine", this.engine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
      result.putSerializable("engine", this.engine as Serializable)
    } else {
      // If Engine implements neither interface, every call fails here before the flag is written.
      throw UnsupportedOperationException(Engine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("engineCache", this.engineCache)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
      result.set("engine", this.engine as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
      result.set("engine", this.engine as Serializable)
    } else {
      throw UnsupportedOperationException(Engine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("engineCache", this.engineCache)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiagramGroupFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel Engine with the app's
      // own classes.
      bundle.setClassLoader(DiagramGroupFragmentArgs::class.java.classLoader)
      val __engine : Engine?
      if (bundle.containsKey("engine")) {
        if (Parcelable::class.java.isAssignableFrom(Engine::class.java) ||
            Serializable::class.java.isAssignableFrom(Engine::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than the
          // argument errors below.
          __engine = bundle.get("engine") as Engine?
        } else {
          throw UnsupportedOperationException(Engine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case at the outer else.
        if (__engine == null) {
          throw IllegalArgumentException("Argument \"engine\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"engine\" is missing and does not have an android:defaultValue")
      }
      val __engineCache : Boolean
      if (bundle.containsKey("engineCache")) {
        // getBoolean returns false for an absent key, so only the containsKey check above makes
        // this flag required.
        __engineCache = bundle.getBoolean("engineCache")
      } else {
        throw IllegalArgumentException("Required argument \"engineCache\" is missing and does not have an android:defaultValue")
      }
      return DiagramGroupFragmentArgs(__engine, __engineCache)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiagramGroupFragmentArgs {
      val __engine : Engine?
      if (savedStateHandle.contains("engine")) {
        if (Parcelable::class.java.isAssignableFrom(Engine::class.java) ||
            Serializable::class.java.isAssignableFrom(Engine::class.java)) {
          // The typed get does no checking of its own; a stored value of another type surfaces as
          // ClassCastException at its first use as an Engine.
          __engine = savedStateHandle.get<Engine?>("engine")
        } else {
          throw UnsupportedOperationException(Engine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__engine == null) {
          throw IllegalArgumentException("Argument \"engine\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"engine\" is missing and does not have an android:defaultValue")
      }
      val __engineCache : Boolean?
      if (savedStateHandle.contains("engineCache")) {
        // The handle stores boxed values, so the flag is read as Boolean? and a stored null is
        // caught by the check that follows.
        __engineCache = savedStateHandle["engineCache"]
        if (__engineCache == null) {
          throw IllegalArgumentException("Argument \"engineCache\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"engineCache\" is missing and does not have an android:defaultValue")
      }
      return DiagramGroupFragmentArgs(__engine, __engineCache)
    }
  }
}
