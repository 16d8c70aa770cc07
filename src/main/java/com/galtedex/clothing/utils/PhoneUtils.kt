package com.galtedex.clothing.utils

import android.content.Context

/**
 * Phone number, version and text checks.
 */
object PhoneUtils {

    @JvmStatic
    fun checkIsNotNull(str: String?): Boolean = Tool.checkIsNotNull(str)

    /** Whether [str] holds something usable: not null, not blank and not the text "null". */
    @JvmStatic
    fun checkIsNotThree(str: String?): Boolean {
        // Trimmed first, so " null " also counts as empty.
        return checkIsNotNull(str) && str!!.trim() != "null"
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    @JvmStatic
    fun isMobileNO(mobile: String): Boolean {
        // e.g. "13800000000" passes, while "12800000000", "+8613800000000" or a number with spaces
        // do not.
        return Regex("^1[3-9]\\d{9}$").matches(mobile)
    }

    /** The app's versionName. */
    @JvmStatic
    fun getVersion(context: Context): String {
        // versionName can be null, and then "" is returned.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
