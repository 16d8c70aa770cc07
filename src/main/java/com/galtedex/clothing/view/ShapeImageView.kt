package com.galtedex.clothing.view

import android.content.Context
import android.util.AttributeSet

/**
 * Avatar image: an OvalImageView under its own name, since the bindings cast to this class. A
 * layout makes it a circle with an img_round of at least half its size.
 */
class ShapeImageView(context: Context, attrs: AttributeSet?) : OvalImageView(context, attrs)
