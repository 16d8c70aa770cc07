/*
 * Builds COUNT (six) one-character numeric EditTexts in init and gives them equal weight in a
 * horizontal row. All boxes are kept in mEditTexts, so each box's watcher and key listener reach
 * their neighbours by index i. The listeners registered through addInputCompleteListener are
 * called whenever a digit is entered and all six boxes hold one.
 */
package com.galtedex.clothing.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Code input of six one-digit boxes; typing moves to the next box, delete on an empty box goes back,
 * and the listeners get the whole code once every box is filled.
 */
class VerifyEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val mEditTexts = ArrayList<EditText>()
    private val mListeners = ArrayList<InputCompleteListener>()

    init {
        orientation = HORIZONTAL
        for (i in 0 until COUNT) {
            val editText = EditText(context)
            editText.gravity = Gravity.CENTER
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.filters = arrayOf(InputFilter.LengthFilter(1))
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Clearing a box, as the DEL handler does, also fires this watcher. This early
                    // return keeps that from moving the focus forward.
                    if (s.isEmpty()) return
                    if (i < COUNT - 1) mEditTexts[i + 1].requestFocus()
                    val content = mEditTexts.joinToString("") { it.text.toString() }
                    // Runs again whenever any box is retyped while all are filled. For example,
                    // changing box 3 of a full code calls the listeners once more.
                    if (content.length == COUNT) mListeners.forEach { it.complete(content) }
                }
            })
            // DEL on an empty box clears the previous box and focuses it. Returning false still
            // passes the key on to the box's own handling.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && editText.text.isEmpty() && i > 0) {
                    mEditTexts[i - 1].text.clear()
                    mEditTexts[i - 1].requestFocus()
                }
                false
            }
            mEditTexts.add(editText)
            addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun addInputCompleteListener(listener: InputCompleteListener) {
        mListeners.add(listener)
    }

    interface InputCompleteListener {
        fun complete(content: String?)
    }

    companion object {
        private const val COUNT = 6
    }
}
