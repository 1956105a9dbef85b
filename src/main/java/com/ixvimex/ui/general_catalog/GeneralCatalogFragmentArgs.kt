/*
 * Converts the single required root_catalog argument between a typed object and a Bundle or
 * SavedStateHandle. Writers store the value as Parcelable when RootCatalogItem implements
 * Parcelable, as Serializable otherwise, and throw if it implements neither. Readers require the
 * key to be present and its value non-null, and throw IllegalArgumentException otherwise. The
 * checks test the RootCatalogItem class, not the runtime value, so every call on a given build
 * takes the same branch.
 */
package com.ixvimex.ui.general_catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.ui.general_catalog.data.RootCatalogItem
import java.io.Serializable

data class GeneralCatalogFragmentArgs(
    val rootCatalog: RootCatalogItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
            result.putParcelable("root_catalog", this.rootCatalog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
            result.putSerializable("root_catalog", this.rootCatalog as Serializable)
        } else {
            throw UnsupportedOperationException(RootCatalogItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
            result.set("root_catalog", this.rootCatalog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
            result.set("root_catalog", this.rootCatalog as Serializable)
        } else {
            throw UnsupportedOperationException(RootCatalogItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralCatalogFragmentArgs {
            // The Bundle needs this app's class loader, or it cannot rebuild a stored
            // RootCatalogItem when it is read.
            bundle.classLoader = GeneralCatalogFragmentArgs::class.java.classLoader
            val __rootCatalog : RootCatalogItem?
            if (bundle.containsKey("root_catalog")) {
                if (Parcelable::class.java.isAssignableFrom(RootCatalogItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
                    // The Bundle returns the value as stored; a value of another type under this
                    // key fails this cast with ClassCastException.
                    __rootCatalog = bundle.get("root_catalog") as RootCatalogItem?
                } else {
                    throw UnsupportedOperationException(RootCatalogItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may exist with a null value, and that is rejected just like a missing
                // key.
                if (__rootCatalog == null) {
                    throw IllegalArgumentException("Argument \"root_catalog\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a Bundle without the key is rejected.
                throw IllegalArgumentException("Required argument \"root_catalog\" is missing and does not have an android:defaultValue")
            }
            return GeneralCatalogFragmentArgs(__rootCatalog)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeneralCatalogFragmentArgs {
            // Same rules as fromBundle, but no class loader is set, because the handle holds the
            // objects directly.
            val __rootCatalog : RootCatalogItem?
            if (savedStateHandle.contains("root_catalog")) {
                if (Parcelable::class.java.isAssignableFrom(RootCatalogItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(RootCatalogItem::class.java)) {
                    __rootCatalog = savedStateHandle["root_catalog"]
                } else {
                    throw UnsupportedOperationException(RootCatalogItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rootCatalog == null) {
                    throw IllegalArgumentException("Argument \"root_catalog\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"root_catalog\" is missing and does not have an android:defaultValue")
            }
            return GeneralCatalogFragmentArgs(__rootCatalog)
        }
    }
}
