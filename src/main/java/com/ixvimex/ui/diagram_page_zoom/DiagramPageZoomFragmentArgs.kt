/*
 * Carries one required DiagramWithParts value, stored under the key "page", into and out of either
 * a Bundle or a SavedStateHandle for the diagram zoom screen. toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back under the same key, so the
 * key string must stay identical in all four methods. Each method checks at runtime whether
 * DiagramWithParts implements Parcelable or Serializable, and throws UnsupportedOperationException
 * if it implements neither. The readers also throw IllegalArgumentException when the key is absent
 * or holds null, so a successfully built instance always has a non-null page.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.database.entity.diagram_page.DiagramWithParts
import java.io.Serializable

data class DiagramPageZoomFragmentArgs(
    val page: DiagramWithParts
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored
        // with putParcelable. The check looks at the declared class, not at the runtime object.
        if (Parcelable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
            result.putParcelable("page", this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
            result.putSerializable("page", this.page as Serializable)
        } else {
            // Reached only when DiagramWithParts implements neither interface, and that fails on
            // every call.
            throw UnsupportedOperationException(DiagramWithParts::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
            // SavedStateHandle.set accepts any value, but the same Parcelable-then-Serializable
            // check is kept so this method fails in the same cases as toBundle.
            result.set("page", this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
            result.set("page", this.page as Serializable)
        } else {
            throw UnsupportedOperationException(DiagramWithParts::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiagramPageZoomFragmentArgs {
            // Without the app's class loader, the Bundle could fail to find the DiagramWithParts
            // class when it unparcels the stored value.
            bundle.classLoader = DiagramPageZoomFragmentArgs::class.java.classLoader
            val __page : DiagramWithParts?
            if (bundle.containsKey("page")) {
                if (Parcelable::class.java.isAssignableFrom(DiagramWithParts::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
                    // bundle.get returns whatever was stored under "page". A value of another type
                    // makes this cast throw ClassCastException.
                    __page = bundle.get("page") as DiagramWithParts?
                } else {
                    throw UnsupportedOperationException(DiagramWithParts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present while its value is null. That case is rejected here
                // rather than passed to the non-null constructor parameter.
                if (__page == null) {
                    throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback value, so this is an error.
                throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
            }
            return DiagramPageZoomFragmentArgs(__page)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DiagramPageZoomFragmentArgs {
            val __page : DiagramWithParts?
            if (savedStateHandle.contains("page")) {
                if (Parcelable::class.java.isAssignableFrom(DiagramWithParts::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiagramWithParts::class.java)) {
                    // The generic get infers DiagramWithParts from the declared type of __page.
                    __page = savedStateHandle["page"]
                } else {
                    throw UnsupportedOperationException(DiagramWithParts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__page == null) {
                    throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
            }
            return DiagramPageZoomFragmentArgs(__page)
        }
    }
}
