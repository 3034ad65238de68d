/*
 * Shows a long toast with the no-internet message whenever a broadcast arrives and the active
 * network is missing or not connected; in any other state it does nothing.
 */
package com.zalnovex.aianywhere.utils.noti

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import com.zalnovex.aichat.chatbot.R

class InternetBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context makes this cast throw before the network check runs.
        val connectivityManager = context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo == null || !networkInfo.isConnected) {
            val message = context.getString(R.string.msg_error_no_internet)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
