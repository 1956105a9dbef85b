/*
 * Carries a destination's two required arguments, a title and an array of OptionItem, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "title" and "optionsList".
 * Reading from either store requires each key to be present and non-null and throws
 * IllegalArgumentException otherwise. The stored array is then copied into a new typed array by
 * casting each element.
 */
package com.ixvimex.ui.select_option

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.ui.select_option.model.OptionItem
import java.util.Arrays

data class SelectOptionFragmentArgs(
  val title: String,
  val optionsList: Array<OptionItem>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The array goes in as a Parcelable array, so fromBundle has to rebuild a typed OptionItem
    // array when reading it back.
    result.putParcelableArray("optionsList", this.optionsList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    // Uses the same keys as toBundle, so fromSavedStateHandle reads exactly what this writes.
    result.set("optionsList", this.optionsList)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SelectOptionFragmentArgs) return false
    if (this.title != other.title) return false
    if (this.optionsList != other.optionsList) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.title?.hashCode() ?: 0
    // The hash uses the array's contents, so two separate arrays holding equal items give the same
    // hash.
    result = 31 * result + (this.optionsList.contentHashCode())
    return result
  }

  override fun toString(): String {
    // Arrays.toString lists each OptionItem rather than printing the array's identity.
    return "SelectOptionFragmentArgs(title=" + this.title + ", optionsList=" + Arrays.toString(this.optionsList) + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectOptionFragmentArgs {
      // Sets the class loader so the OptionItem parcelables inside the bundle can be resolved when
      // read.
      bundle.setClassLoader(SelectOptionFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __optionsList : Array<OptionItem>?
      if (bundle.containsKey("optionsList")) {
        val optionsList = bundle.getParcelableArray("optionsList")
        __optionsList = if (optionsList != null) {
          // A Parcelable array cannot be cast to Array<OptionItem> as a whole, so each element is
          // cast into a fresh array; an element that is not an OptionItem throws
          // ClassCastException.
          Array<OptionItem> (optionsList.size) {
            optionsList[it] as OptionItem
          }
        } else {
          null
        }
        if (__optionsList == null) {
          throw IllegalArgumentException("Argument \"optionsList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"optionsList\" is missing and does not have an android:defaultValue")
      }
      return SelectOptionFragmentArgs(__title, __optionsList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectOptionFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __optionsList : Array<OptionItem>?
      if (savedStateHandle.contains("optionsList")) {
        // Reads the value as a Parcelable array, then copies it element by element, as fromBundle
        // does.
        val optionsList = savedStateHandle.get<Array<Parcelable>>("optionsList")
        __optionsList = if (optionsList != null) {
          Array<OptionItem> (optionsList.size) {
            optionsList[it] as OptionItem
          }
        } else {
          null
        }
        if (__optionsList == null) {
          throw IllegalArgumentException("Argument \"optionsList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"optionsList\" is missing and does not have an android:defaultValue")
      }
      return SelectOptionFragmentArgs(__title, __optionsList)
    }
  }
}
