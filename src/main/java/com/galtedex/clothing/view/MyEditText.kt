package com.galtedex.clothing.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The phone and code input of the bind-phone screen; callers use only the EditText API.
 */
class MyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
