package com.galtedex.clothing.utils

import android.content.Context
import android.content.Intent

/**
 * The unread count on the launcher icon, through the launcher badge broadcast (launchers without it show the
 * notification dot instead). [iconRes] is the icon the badge belongs to, the app icon here.
 */
object BadgeUtil {

    @JvmStatic
    fun setBadgeCount(context: Context, count: Int, iconRes: Int) {
        // Without a launcher activity there is no class name for the badge, and nothing is sent.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        // A negative count is sent as 0, e.g. -3 clears the badge.
        intent.putExtra("badge_count", maxOf(count, 0))
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcher.className)
        intent.putExtra("badge_count_icon", iconRes)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun resetBadgeCount(context: Context, iconRes: Int) {
        setBadgeCount(context, 0, iconRes)
    }
}
