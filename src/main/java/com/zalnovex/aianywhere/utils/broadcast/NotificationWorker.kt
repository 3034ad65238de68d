/*
 * Posts a sale notification from a WorkManager job, using a title and text read from shared
 * preferences. When isPremium returns true, nothing is posted. Otherwise doWork reads the two
 * strings and sets the key_is_push_noti_sale flag. It then builds a tap intent that opens
 * MainActivity with show_sale_dialog set, creates the channel on API 26 and above, and posts the
 * notification under a fixed id. The job returns success whether or not it posted anything.
 */
package com.zalnovex.aianywhere.utils.broadcast

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalnovex.aianywhere.ui.activities.MainActivity
import com.zalnovex.aichat.chatbot.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.AppContainer

import unnamed.ChannelSupport
import unnamed.NotificationBuilder
import androidx.work.ListenableWorker.Result as WorkResult

class NotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams), KoinComponent {

    /**
     * This fixed id is both the PendingIntent request code and the notification id, so each run
     * replaces the notification left by the previous run instead of adding a second one.
     */
    private val notificationId = 123

    /**
     * Resolved from Koin the first time doWork reads it, not when the worker is constructed.
     */
    private val prefsHolder by lazy {
        get<AppContainer>()
    }

    override fun doWork(): WorkResult {
        if (!prefsHolder.prefsManager.isPremium()) {
            val title = prefsHolder.prefsManager.sharedPreferences
                .getString("key_noti_title_sale_20minute", "") ?: ""
            val content = prefsHolder.prefsManager.sharedPreferences
                .getString("key_noti_content_sale_20minute", "") ?: ""

            val editor = prefsHolder.prefsManager.sharedPreferences.edit()
            // The flag is written before the notification is built. It is written even when the
            // stored title or content is empty, since nothing here checks them.
            editor.putBoolean("key_is_push_noti_sale", true)
            editor.apply()
            val intent = Intent(appContext, MainActivity::class.java).apply {
                // NEW_TASK is required to start an activity from a non-activity context.
                // CLEAR_TASK clears any existing task, so MainActivity starts as the only activity
                // in it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("show_sale_dialog", true)
            }

            val pendingIntent = PendingIntent.getActivity(
                appContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = appContext.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationBuilder(appContext, channelId).apply {
                notification.icon = R.drawable.ic_expand_menu
                contentTitle = NotificationBuilder.limitCharSequenceLength(title)
                contentText = NotificationBuilder.limitCharSequenceLength(content)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                contentIntent = pendingIntent
            }

            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSupport.prepare()
                notificationManager.createNotificationChannel(ChannelSupport.createChannel(channelId))
            }

            notificationManager.notify(notificationId, notificationBuilder.build())
        }
        return WorkResult.success()
    }
}
