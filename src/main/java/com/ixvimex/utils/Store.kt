/*
 * Lists the supported stores, each mapping to the string id the API uses for it.
 */
package com.ixvimex.utils

enum class Store {
    MARINE {
        override fun getApiStoreId(): String {
            return "marine"
        }
    },
    CYCLES {
        override fun getApiStoreId(): String {
            return "cycle"
        }
    };

    abstract fun getApiStoreId(): String

}
