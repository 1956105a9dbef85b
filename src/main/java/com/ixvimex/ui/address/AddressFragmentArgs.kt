/*
 * Holds the address screen's arguments (an optional address, an optional order and an address
 * type) and converts them to and from a Bundle or a SavedStateHandle under the keys "address",
 * "order" and "type". On write, each value is stored as Parcelable or Serializable, chosen by
 * reflection on its declared class. On read, the same class checks are made before the value is
 * cast back. The "address" and "order" keys must be present, though their values may be null. A
 * missing "type" falls back to Shipping, and a null "type" is rejected.
 */
package com.ixvimex.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.type.AddressEnum
import java.io.Serializable

/**
 * The type default of Shipping matches the fallback that both readers use when the "type" key is
 * absent.
 */
data class AddressFragmentArgs(
    val address: OdooAddressModel?,
    val order: OdooOrderModel?,
    val type: AddressEnum = AddressEnum.Shipping
) : NavArgs {
    /**
     * Builds the Bundle handed to the fragment, putting each value with putParcelable or
     * putSerializable according to the interface its class implements, so that fromBundle can cast
     * it straight back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null address still takes this branch and
        // is stored as a null entry, which keeps containsKey true for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        } else {
            throw UnsupportedOperationException(OdooAddressModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Since type is non-null, the Serializable branch casts without a nullable type, and an
        // enum class reaches that branch because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddressEnum::class.java)) {
            result.putParcelable("type", this.type as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressEnum::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        } else {
            throw UnsupportedOperationException(OdooOrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and class checks, writing each value through the
     * SavedStateHandle set operator instead of typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
            result["address"] = this.address as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
            result["address"] = this.address as Serializable?
        } else {
            throw UnsupportedOperationException(OdooAddressModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(AddressEnum::class.java)) {
            result["type"] = this.type as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(AddressEnum::class.java)) {
            result["type"] = this.type as Serializable
        }

        if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
            result["order"] = this.order as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
            result["order"] = this.order as Serializable?
        } else {
            throw UnsupportedOperationException(OdooOrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal this app's
            // Parcelable model classes.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val __address : OdooAddressModel?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(OdooAddressModel::class.java) || Serializable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
                    // bundle.get returns the stored object untyped, and the nullable cast restores
                    // the model type while letting a stored null through.
                    __address = bundle.get("address") as OdooAddressModel?
                } else {
                    throw UnsupportedOperationException(OdooAddressModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }

            val __type: AddressEnum
            // Absent means the Shipping default, but present-with-null is an error, because the
            // type property cannot hold null.
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AddressEnum::class.java) || Serializable::class.java.isAssignableFrom(
                        AddressEnum::class.java)) {
                    val addressType = bundle.get("type") as AddressEnum?
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    __type = addressType
                } else {
                    throw UnsupportedOperationException(AddressEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = AddressEnum.Shipping
            }

            val __order: OdooOrderModel?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java) || Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
                    __order = bundle.get("order") as OdooOrderModel?
                } else {
                    throw UnsupportedOperationException(OdooOrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }

            // The constructor takes address, order, type, in a different order from the reads
            // above.
            return AddressFragmentArgs(__address, __order, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
            val __address : OdooAddressModel?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(OdooAddressModel::class.java) || Serializable::class.java.isAssignableFrom(OdooAddressModel::class.java)) {
                    // The typed get does an unchecked cast to the declared variable type, so a
                    // stored value of another class would only fail where it is later used.
                    __address = savedStateHandle["address"]
                } else {
                    throw UnsupportedOperationException(OdooAddressModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }

            val __type: AddressEnum
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AddressEnum::class.java) || Serializable::class.java.isAssignableFrom(
                        AddressEnum::class.java)) {
                    val addressType: AddressEnum? = savedStateHandle["type"]
                    // A stored null for type is rejected here, the same way fromBundle rejects it
                    // with the elvis throw.
                    if (addressType == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                    __type = addressType
                } else {
                    throw UnsupportedOperationException(AddressEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = AddressEnum.Shipping
            }

            val __order: OdooOrderModel?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(OdooOrderModel::class.java) || Serializable::class.java.isAssignableFrom(OdooOrderModel::class.java)) {
                    __order = savedStateHandle["order"]
                } else {
                    throw UnsupportedOperationException(OdooOrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }

            return AddressFragmentArgs(__address, __order, __type)
        }
    }
}
