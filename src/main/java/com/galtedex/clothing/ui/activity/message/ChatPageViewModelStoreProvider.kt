/*
 * Wraps a ComponentActivity as a no-argument function that hands back the activity's own
 * ViewModelStore each time it is invoked.
 */
package com.galtedex.clothing.ui.activity.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ChatPageViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
