/*
 * Holds this screen's two arguments, the option list and the preselected item. It converts them to
 * and from a Bundle or a SavedStateHandle under the keys list and selectedItem. Both readers
 * require both keys; list must also be non-null, while selectedItem may be stored as null. The
 * writers always put both keys, so whatever toBundle or toSavedStateHandle writes reads back with
 * the matching reader.
 */
package com.ixvimex.ui.address.select_country

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * As a data class holding an array, equals and hashCode compare list by array reference, not by
 * contents.
 */
data class SelectCountryFragmentArgs(
    val list: Array<String>,
    val selectedItem: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putStringArray("list", this.list)
        __outBundle.putString("selectedItem", this.selectedItem)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("list", this.list)
        __outSavedStateHandle.set("selectedItem", this.selectedItem)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCountryFragmentArgs {
            // Points the bundle at this class's class loader before any value is read out of it.
            bundle.setClassLoader(SelectCountryFragmentArgs::class.java.getClassLoader())
            val __list : Array<String>?
            if (bundle.containsKey("list")) {
                __list = bundle.getStringArray("list")
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val __selectedItem : String?
            if (bundle.containsKey("selectedItem")) {
                // A present key with a null value is accepted here, unlike list; only a missing
                // key throws.
                __selectedItem = bundle.getString("selectedItem")
            } else {
                throw IllegalArgumentException("Required argument \"selectedItem\" is missing and does not have an android:defaultValue")
            }
            return SelectCountryFragmentArgs(__list, __selectedItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCountryFragmentArgs {
            val __list : Array<String>?
            if (savedStateHandle.contains("list")) {
                // Read through an unchecked cast to the declared Array<String> type; a stored null
                // is rejected just as in fromBundle.
                __list = savedStateHandle["list"]
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val __selectedItem : String?
            if (savedStateHandle.contains("selectedItem")) {
                __selectedItem = savedStateHandle["selectedItem"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedItem\" is missing and does not have an android:defaultValue")
            }
            return SelectCountryFragmentArgs(__list, __selectedItem)
        }
    }
}
