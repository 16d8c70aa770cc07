// Stand-in for the drake Engine fork (com.drake.engine): View.bind().
package com.drake.engine.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The binding of this view: the one it already has, else a new one from its layout tag. */
fun <B : ViewDataBinding> View.bind(): B = DataBindingUtil.bind(this)!!
