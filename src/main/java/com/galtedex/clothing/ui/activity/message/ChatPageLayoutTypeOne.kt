/*
 * Maps any item at any position to the single layout id given at construction, ignoring both
 * arguments.
 */
package com.galtedex.clothing.ui.activity.message

import kotlin.jvm.internal.Lambda

internal class ChatPageLayoutTypeOne(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
