/*
 * Carries the three arguments of the diagram page screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "page", "engine" and "cacheKey". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle; each pair uses the same
 * keys, so what one side writes the other reads back. Each object argument is stored according to
 * its declared class: as Parcelable first, then as Serializable, and otherwise the call throws
 * UnsupportedOperationException. The readers check the keys in the order page, engine, cacheKey
 * and throw on the first one that is missing or null.
 */
package com.ixvimex.ui.diagram_page.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixvimex.database.entity.diagram_group.DiagramPageEntity
import com.ixvimex.ui.select_engine.model.Engine
import java.io.Serializable

/**
 * All three properties are non-null, so the readers below reject a missing or null value instead
 * of building an instance with a default.
 */
data class DiagramPageFragmentArgs(
    val page: DiagramPageEntity,
    val engine: Engine,
    val cacheKey: Boolean
) : NavArgs {
    /**
     * The Parcelable test comes first, so a class that implements both interfaces is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not at the instance, so for a given
        // DiagramPageEntity type every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DiagramPageEntity::class.java)) {
            result.putParcelable("page", this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiagramPageEntity::class.java)) {
            result.putSerializable("page", this.page as Serializable)
        } else {
            throw UnsupportedOperationException(DiagramPageEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
            result.putParcelable("engine", this.engine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
            result.putSerializable("engine", this.engine as Serializable)
        } else {
            throw UnsupportedOperationException(Engine::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // cacheKey is a primitive Boolean, so it needs no type test and is stored directly.
        result.putBoolean("cacheKey", this.cacheKey)
        return result
    }

    /**
     * Uses the same keys and the same branch order as toBundle, so fromSavedStateHandle can read
     * back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiagramPageEntity::class.java)) {
            result.set("page", this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiagramPageEntity::class.java)) {
            result.set("page", this.page as Serializable)
        } else {
            throw UnsupportedOperationException(DiagramPageEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Engine::class.java)) {
            result.set("engine", this.engine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Engine::class.java)) {
            result.set("engine", this.engine as Serializable)
        } else {
            throw UnsupportedOperationException(Engine::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("cacheKey", this.cacheKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiagramPageFragmentArgs {
            // A Bundle needs the app class loader to unparcel custom Parcelable classes such as
            // DiagramPageEntity. Without it, reading a bundle restored from a parcel could fail to
            // find the class.
            bundle.setClassLoader(DiagramPageFragmentArgs::class.java.classLoader)
            // Keys are checked in the order page, engine, cacheKey. For example, a bundle holding
            // page and engine but no cacheKey passes the first two checks and then throws the
            // cacheKey message.
            if (bundle.containsKey("page")) {
                val page: DiagramPageEntity?
                if (!Parcelable::class.java.isAssignableFrom(DiagramPageEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        DiagramPageEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(DiagramPageEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below, while a value of another type throws ClassCastException here.
                    page = bundle.get("page") as DiagramPageEntity?
                    if (page == null) {
                        throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("engine")) {
                        if (!Parcelable::class.java.isAssignableFrom(Engine::class.java) && !Serializable::class.java.isAssignableFrom(
                                Engine::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(Engine::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            val engine = bundle.get("engine") as Engine?
                            if (engine == null) {
                                throw IllegalArgumentException("Argument \"engine\" is marked as non-null but was passed a null value.")
                            } else if (bundle.containsKey("cacheKey")) {
                                // getBoolean runs only after containsKey succeeds, so its false
                                // default for an absent key never decides the result.
                                return DiagramPageFragmentArgs(
                                    page,
                                    engine,
                                    bundle.getBoolean("cacheKey")
                                )
                            } else {
                                throw IllegalArgumentException("Required argument \"cacheKey\" is missing and does not have an android:defaultValue")
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"engine\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiagramPageFragmentArgs {
            // Uses the same key order and the same checks as fromBundle, but reads through the
            // handle's get operator and has no class loader step.
            if (savedStateHandle.contains("page")) {
                if (!Parcelable::class.java.isAssignableFrom(DiagramPageEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        DiagramPageEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(DiagramPageEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val page: DiagramPageEntity? =
                        savedStateHandle["page"] as DiagramPageEntity?
                    if (page == null) {
                        throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value")
                    } else if (savedStateHandle.contains("engine")) {
                        if (!Parcelable::class.java.isAssignableFrom(Engine::class.java) && !Serializable::class.java.isAssignableFrom(
                                Engine::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(Engine::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            val engine: Engine? =
                                savedStateHandle["engine"] as Engine?
                            if (engine == null) {
                                throw IllegalArgumentException("Argument \"engine\" is marked as non-null but was passed a null value")
                            } else if (savedStateHandle.contains("cacheKey")) {
                                // Unlike Bundle.getBoolean, the handle returns null for a stored
                                // null, so the next check rejects it before it is unboxed into the
                                // constructor.
                                val cacheKey: Boolean? = savedStateHandle["cacheKey"]
                                if (cacheKey == null) {
                                    throw IllegalArgumentException("Argument \"cacheKey\" of type boolean does not support null values")
                                } else {
                                    return DiagramPageFragmentArgs(page, engine, cacheKey)
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"cacheKey\" is missing and does not have an android:defaultValue")
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"engine\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
