/*
 * Carries the required integer documentId that DocumentFragment reads through navArgs, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "documentId". Both factory
 * methods throw IllegalArgumentException when the key is absent, and the handle path also throws
 * when the key holds null. As a result, a fragment opened without an id fails the first time its
 * arguments are read.
 */
package com.ixvimex.ui.document

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DocumentFragmentArgs(
    val documentId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("documentId", this.documentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("documentId", this.documentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.classLoader = DocumentFragmentArgs::class.java.classLoader
            val __documentId : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would otherwise pass silently as an id.
            if (bundle.containsKey("documentId")) {
                __documentId = bundle.getInt("documentId")
            } else {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            return DocumentFragmentArgs(__documentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DocumentFragmentArgs {
            val __documentId : Int?
            if (savedStateHandle.contains("documentId")) {
                // The handle stores untyped values, so a key that is present may still hold null,
                // which is checked next.
                __documentId = savedStateHandle["documentId"]
                if (__documentId == null) {
                    throw IllegalArgumentException("Argument \"documentId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
            }
            return DocumentFragmentArgs(__documentId)
        }
    }
}
