package com.galtedex.clothing.utils

import android.view.View
import java.util.WeakHashMap

/**
 * Drops a second click on the same view within a short time.
 */
object DebouncingUtils {
    private const val DURATION = 500L
    /**
     * Weak keys let a view's entry go once the view itself is gone.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    @JvmStatic
    fun isValid(view: View): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClicks[view]
        // A clock set back gives a negative gap, which counts as a valid click rather than
        // blocking clicks.
        if (last != null && now - last in 0 until DURATION) return false
        lastClicks[view] = now
        return true
    }
}
