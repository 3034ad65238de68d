/*
 * Turns each incoming push message that carries a notification payload into a system notification,
 * optionally with a big picture loaded from the payload's image URL. Each message gets a fresh
 * random id, so notifications usually do not replace one another. When the message's data map is
 * still null, the handler fills it from the extras. If both title and body are present, it builds
 * an auto-cancel notification that opens SplashScreenActivity, attaches the picture when one
 * loads, creates the channel on API 26 and above, and posts it. A message without a payload, title
 * or body posts nothing.
 */
package com.zalnovex.aianywhere.utils.noti

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import com.zalnovex.aianywhere.ui.activities.SplashScreenActivity
import com.zalnovex.aichat.chatbot.R
import com.google.firebase.messaging.FirebaseMessagingService
import kotlin.random.Random
import unnamed.BitmapLoader

import unnamed.ChannelSupport
import unnamed.NotificationBuilder
import androidx.collection.ArrayMap as StringMap
import unnamed.BigPictureStyle
import unnamed.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Overwritten at the start of every message, so the initial value is never used for a
     * notification.
     */
    private var notificationId = 123

    override fun c(remoteMessage: RemoteMessage) {

        // Draws a value from 0 to 50000 inclusive, used both as the request code and as the
        // notification id. If two messages draw the same value, the later notification replaces
        // the earlier one.
        notificationId = Random.nextInt(0, 50001)

        // Check if message contains a notification payload.

        if (remoteMessage.notificationPayload() != null) {

            val title = remoteMessage.notificationPayload()!!.title as String?
            val content = remoteMessage.notificationPayload()!!.body as String?
            val imgPath = remoteMessage.notificationPayload()!!.imageUrl as String?

            val imageUri = imgPath?.let { Uri.parse(it) }

            // Build the data payload from the message extras on first access.
            if (remoteMessage.dataMap == null) {
                // Only String extras are copied. Keys starting with google. or gcm. are skipped,
                // as are from, message_type and collapse_key. For example, extras {from=a,
                // gcm.x=b, promo=c} give the data map {promo=c}.
                val data = StringMap<String, String>()
                val extras = remoteMessage.extras
                for (key in extras.keySet()) {
                    val value = extras.get(key)
                    if (value is String) {
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from"
                            && key != "message_type" && key != "collapse_key"
                        ) {
                            data.put(key, value)
                        }
                    }
                }
                remoteMessage.dataMap = data
            }

            // Both values must be non-null; an empty title or body still passes.
            if (title != null && content != null) {
                // Construct a PendingIntent for the notification tap action
                val intent = Intent(this, SplashScreenActivity::class.java).apply {
                    // If SplashScreenActivity is already in the task, CLEAR_TOP closes the
                    // activities above it instead of stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                }

                val pendingIntent = PendingIntent.getActivity(
                    this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE
                )

                val channelId = getString(R.string.default_notification_channel_id)

                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationBuilder(this, channelId).apply {
                    notification.icon = R.drawable.ic_expand_menu
                    contentTitle = NotificationBuilder.limitCharSequenceLength(title)
                    contentText = NotificationBuilder.limitCharSequenceLength(content)
                    setAutoCancel(true)
                    setSound(defaultSoundUri)
                    contentIntent = pendingIntent
                }

                if (imageUri != null) {
                    val task = BitmapLoader(this)
                    task.execute(imageUri)
                    // Any exception from loading or from get is printed. The notification is then
                    // still posted, only without the big picture.
                    try {
                        val bitmap = task.get() as Bitmap?
                        if (bitmap != null) {
                            val bigPictureStyle = BigPictureStyle()
                            val icon = IconCompat.createWithBitmap(bitmap)
                            bigPictureStyle.pictureIcon = icon
                            bigPictureStyle.bigContentTitle =
                                NotificationBuilder.limitCharSequenceLength(title)
                            bigPictureStyle.summaryText =
                                NotificationBuilder.limitCharSequenceLength(content)
                            bigPictureStyle.summaryTextSet = true
                            notificationBuilder.setStyle(bigPictureStyle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Create notification channel for Android 8.0 and higher
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelSupport.prepare()
                    notificationManager.createNotificationChannel(ChannelSupport.createChannel(channelId))
                }

                // Notify the user
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        }
    }


}
