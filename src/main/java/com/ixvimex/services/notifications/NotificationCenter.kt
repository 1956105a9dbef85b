/*
 * Publish/subscribe hub over the in-process broadcast manager: observers register receivers for a
 * type's raw value as intent action, and posts broadcast an intent with that action.
 */
package com.ixvimex.services.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

object NotificationCenter {

    fun addObserver(context: Context?, notification: NotificationType, responseHandler: BroadcastReceiver?) {
        // Null arguments throw through the non-null assertions.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(responseHandler!!, IntentFilter(notification.rawValue));
    }

    fun removeObserver(context: Context?, responseHandler: BroadcastReceiver?) {
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(responseHandler!!);
    }

    fun postNotification(context: Context?, notification: NotificationType, params: HashMap<String, String>? = null) {
        val intent = Intent(notification.rawValue)

        // Each entry becomes a String extra under its key; a null map sends the action alone.
        params?.forEach { (k, v) ->
            run {
                intent.putExtra(k, v)
            }
        }
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent);
    }
}
