/*
 * An edit text that keeps its hint and left icon centred until it gains focus while empty, then
 * draws them at the left with a delete icon on the right whenever it holds text. init registers
 * the view as its own focus, key and text listener: focus changes set isIconLeft, text changes and
 * touches set drawableDel, and onDraw reads both on every frame. A tap on the delete icon's area
 * clears the text, posts a SearchEvent and tells the clear listener. Pressing Enter tells the
 * search listener, drops focus and hides the keyboard.
 */
package com.galtedex.clothing.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import com.galtedex.clothing.R
import com.galtedex.clothing.model.request.SearchEvent
import org.greenrobot.eventbus.EventBus

/**
 * 搜索框，清除功能
 */
class SearchEditText : androidx.appcompat.widget.AppCompatEditText, android.view.View.OnFocusChangeListener, android.view.View.OnKeyListener, TextWatcher {
    /**
     * Every constructor ends here; a null context throws at the !! before init runs.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context?) : this(context, null) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle) {
        init()
    }
    /**
     * Left icon: taken from the XML compound drawables in centred mode, then set back explicitly
     * in left mode.
     */
    private var drawableLeft: android.graphics.drawable.Drawable? = null
    private var drawableDel: android.graphics.drawable.Drawable? = null
    private var drawables: Array<android.graphics.drawable.Drawable>? = null
    /**
     * True once the view gains focus while empty; this switches onDraw from centring to the plain
     * left layout.
     */
    private var isIconLeft = false
    /**
     * Whether the last key event was Enter; while true, onFocusChange keeps the layout unchanged,
     * so the clearFocus after a search does not re-centre it.
     */
    private var pressSearch = false
    /**
     * Reused hit rectangle in screen coordinates, so it can be compared directly with rawX and
     * rawY.
     */
    private var rect: android.graphics.Rect? = null
    private var eventX = 0
    private var eventY = 0
    private var searchListener: OnSearchClickListener? = null
    private var clearListener: OnClearClickListener? = null

    fun setOnSearchClickListener(listener: OnSearchClickListener?) {
        this.searchListener = listener
    }

    fun setOnClearClickListener(clearListener: OnClearClickListener?) {
        this.clearListener = clearListener
    }

    private fun init() {
        setOnFocusChangeListener(this)
        setOnKeyListener(this)
        addTextChangedListener(this)
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        if (isIconLeft) {
            // An empty field shows no delete icon even if a touch restored one.
            if (length() < 1) {
                drawableDel = null
            }
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableDel, null)
            super.onDraw(canvas)
        } else {
            // The first frame needs a left compound drawable, because its width is read with !!
            // below.
            if (drawables == null) {
                drawables = compoundDrawables
            }
            if (drawableLeft == null) {
                drawableLeft = drawables!![0]
            }
            //计算出text字符串的长度
            val textLength = paint.measureText(hint.toString())
            //计算出整个控件(drawable+drawablePadding+textLength)长度
            val allLength = textLength + drawableLeft!!.intrinsicWidth + compoundDrawablePadding
            //平移居中
            canvas.translate((width.toFloat() - allLength - paddingLeft.toFloat() - paddingRight.toFloat()) / 2, 0f)
            // For example, width 600, padding 20 on each side, hint 100, icon 40 and drawable
            // padding 10 give allLength 150, so the shift is (600-150-40)/2 = 205.
            super.onDraw(canvas)
        }
    }

    override fun onFocusChange(view: android.view.View, hasFocus: Boolean) {
        // Only an empty field moves its icon, so a field with typed text stays left-aligned when
        // it loses focus.
        if (!pressSearch && TextUtils.isEmpty(text.toString())) {
            isIconLeft = hasFocus
        }
    }

    override fun onKey(view: android.view.View, keyCode: Int, keyEvent: android.view.KeyEvent): Boolean {
        // Any key other than Enter resets the flag.
        pressSearch = (keyCode == android.view.KeyEvent.KEYCODE_ENTER)
        // Only the press searches, so a key's press and release run one search.
        if (pressSearch && keyEvent.action == android.view.KeyEvent.ACTION_DOWN && searchListener != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            searchListener!!.onSearchClick(view)
            clearFocus()
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            }
        }
        // Returning false lets the editor still handle the key itself.
        return false
    }

    interface OnSearchClickListener {
        fun onSearchClick(view: android.view.View)
    }

    interface OnClearClickListener {
        fun onClearClick(view: android.view.View)
    }

    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        // The hit area is the icon width plus the drawable padding and the right padding, measured
        // in from the right edge. For example, right 700, icon 48, padding 8 and paddingRight 16
        // give left 628.
        if (drawableDel != null && event.action == android.view.MotionEvent.ACTION_UP) {
            eventX = event.rawX.toInt()
            eventY = event.rawY.toInt()
            Log.i(TAG, "eventX = $eventX; eventY = $eventY")
            if (rect == null) {
                rect = android.graphics.Rect()
            }
            getGlobalVisibleRect(rect!!)
            rect!!.left = rect!!.right - drawableDel!!.getIntrinsicWidth() - compoundDrawablePadding - paddingRight
            if (rect!!.contains(eventX, eventY)) {
                // Emptying the text triggers afterTextChanged, which removes the delete icon.
                setText("")
                EventBus.getDefault().post(SearchEvent("搜索"))
                // The keyboard is hidden only when a clear listener is set.
                if (clearListener != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(applicationWindowToken, 0)
                    }
                    clearListener!!.onClearClick(this)
                }
            }
        }
        //这里我监听了小图标点击事件
        if (drawableDel != null && event.action == android.view.MotionEvent.ACTION_DOWN) {
            eventX = event.rawX.toInt()
            eventY = event.rawY.toInt()
            Log.i(TAG, "eventX = " + eventX + "; eventY = " + eventY)
            if (rect == null) {
                rect = android.graphics.Rect()
            }
            getGlobalVisibleRect(rect!!)
            // On press, the area is only the icon width from the right edge, which is narrower
            // than the area checked on release.
            rect!!.left = rect!!.right - drawableDel!!.getIntrinsicWidth()
            if (rect!!.contains(eventX, eventY)) {
                drawableDel = resources.getDrawable(R.mipmap.login_delete)
            }
        } else if (length() > 0) {
            // Any other event restores the delete icon, but only while there is text to clear.
            drawableDel = resources.getDrawable(R.mipmap.login_delete)
        }
        return super.onTouchEvent(event)
    }

    override fun afterTextChanged(s: Editable) {
        // The delete icon exists only while there is text; onDraw shows it in left mode.
        drawableDel = if (length() < 1) null else resources.getDrawable(R.mipmap.login_delete)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    companion object {
        private const val TAG = "SearchEditText"
    }
}
