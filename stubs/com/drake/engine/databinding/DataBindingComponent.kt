// Stand-in for the drake Engine fork (com.drake.engine): its binding adapters, called statically from generated bindings.
package com.drake.engine.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object DataBindingComponent {

    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(v: ImageView, res: Int) {
        v.setImageResource(res)
    }
}
