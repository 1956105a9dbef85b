/*
 * Holds app-wide string constants in a companion object, read without creating an instance.
 */
package com.ixvimex.utils

class Constants {

    companion object {

        const val websiteLink = "https://www.firstvendor.example"
        const val boatsLink = "https://www.secondvendor.example"

        const val customerRole = "customer"

        const val up = "TDVrM01MUGo1VVI4WWR2Qw=="
    }
}
