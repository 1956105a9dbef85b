/*
 * Settings header row that inflates the account_header layout and shows the username as the
 * preference title.
 */
package com.ixvimex.ui.account

import android.content.Context
import androidx.preference.Preference
import com.ixvimex.R

class AccountPreference(context: Context) : Preference(context) {

    init {
        layoutResource = R.layout.account_header
    }

    var username: String
        get() = title.toString()
        set(value) {
            title = value
        }

}
