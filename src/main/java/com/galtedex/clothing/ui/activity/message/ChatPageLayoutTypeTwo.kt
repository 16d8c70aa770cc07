/*
 * Returns the same fixed layout id for every item and position, ignoring both arguments of the
 * call.
 */
package com.galtedex.clothing.ui.activity.message

import kotlin.jvm.internal.Lambda

internal class ChatPageLayoutTypeTwo(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
