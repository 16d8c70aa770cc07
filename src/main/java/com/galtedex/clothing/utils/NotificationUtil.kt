/*
 * Posts a status-bar notification whose tap opens MainActivity, using the application context
 * captured once when the object is first touched. Each call rebuilds the builder and the
 * PendingIntent, and on Android O and later also the channel, then posts under the fixed id
 * requestCode, so a new call replaces the previous notification instead of stacking.
 */
package com.galtedex.clothing.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.ui.activity.MainActivity

object NotificationUtil {
    /**
     * Read when the object is first initialized; the !! throws there if the application context is
     * still null.
     */
    private val mContext = NetApplication.appContext!!
    /**
     * Serves as both the PendingIntent request code and the notification id.
     */
    private val requestCode = 1001

    /**
     * 发送普通通知
     *
     * @param title
     * 通告标题
     * @param content
     * 通告内容
     */
    fun sendNotification(title: String?, content: String?) {
        val manager=mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //创建通知构建器
        val builder=Notification.Builder(mContext)
        builder.setContentInfo("Content info")
            .setContentText(content)
            .setContentTitle(title)
            .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.app_logo))
            .setSmallIcon(R.mipmap.app_logo)
            .setWhen(System.currentTimeMillis())

        //点击通知时打开主界面
        val pendingIntent=PendingIntent.getActivity(mContext, requestCode,Intent(mContext, MainActivity::class.java)
            ,PendingIntent.FLAG_CANCEL_CURRENT)
        // The intent was made with FLAG_CANCEL_CURRENT, so any earlier PendingIntent with request
        // code 1001 is cancelled and replaced by this one.
        builder.setContentIntent(pendingIntent)

        //设置通知点击后自动关闭
        builder.setAutoCancel(true)

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val channel=NotificationChannel("001", "my_channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.lightColor=Color.GREEN
            channel.setShowBadge(true)
            manager.createNotificationChannel(channel)
            // Must match the id given to the channel above, otherwise on O and later the
            // notification is not shown.
            builder.setChannelId("001")
        }

        val notification = builder.build()
        manager.notify(requestCode, notification)
    }
}
