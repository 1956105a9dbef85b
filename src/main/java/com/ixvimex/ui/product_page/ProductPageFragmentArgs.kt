/*
 * Carries the two required string arguments of the product page between a navigation Bundle, a
 * SavedStateHandle and this typed data class. toBundle and toSavedStateHandle write both values
 * under the keys "productId" and "productName". The companion's fromBundle and
 * fromSavedStateHandle read them back under those same keys and throw IllegalArgumentException
 * when either key is absent or holds null, so writing an instance and reading it back gives an
 * equal instance.
 */
package com.ixvimex.ui.product_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductPageFragmentArgs(
  val productId: String,
  val productName: String
) : NavArgs {
  /**
   * Both values are stored with putString, so fromBundle can read them back with getString under
   * the same keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    result.putString("productName", this.productName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    result.set("productName", this.productName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductPageFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(ProductPageFragmentArgs::class.java.classLoader)
      // Each argument is checked in two steps: a missing key and a key that holds null both throw,
      // but with different messages, so the error tells which case occurred.
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      return ProductPageFragmentArgs(__productId, __productName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductPageFragmentArgs {
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (savedStateHandle.contains("productName")) {
        __productName = savedStateHandle["productName"]
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      return ProductPageFragmentArgs(__productId, __productName)
    }
  }
}
