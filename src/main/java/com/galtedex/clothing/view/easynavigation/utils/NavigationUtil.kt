/*
 * Rounds dp to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5.
 */
package com.galtedex.clothing.view.easynavigation.utils

import android.content.Context

object NavigationUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
