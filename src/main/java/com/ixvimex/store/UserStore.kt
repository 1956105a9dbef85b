/*
 * Keeps the current User as one Gson JSON string and posts every write to userLiveData. initialise
 * must set shared first.
 */
package com.ixvimex.store

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ixvimex.services.odoo.user.model.User
import com.google.gson.Gson

class UserStore private constructor(context: Context) : BaseStore(context, STORE_KEY) {

    companion object {
        lateinit var shared: UserStore

        fun initialise(context: Context) {
            shared = UserStore(context)
        }

        private const val STORE_KEY = "com.ixvimex.user.store"
        private const val USER_KEY = "user"
    }

    val userLiveData = MutableLiveData<User?>()

    var user: User?
        get() = Gson().fromJson(getString(USER_KEY, null), User::class.java)
        set(user) {
            if (user == null) removeString(USER_KEY)
            else putString(USER_KEY, Gson().toJson(user))
            userLiveData.postValue(user)
        }
}
