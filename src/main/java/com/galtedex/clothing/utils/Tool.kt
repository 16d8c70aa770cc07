package com.galtedex.clothing.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.jpush.TagAliasOperatorHelper
import com.galtedex.clothing.model.request.BitmapImgEntity
import com.galtedex.clothing.model.request.LoginRegisterEntity
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.utils.uploadImg.GlideEngine
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * App-wide helpers: navigation, login state, text and number input, images. Static for the Java bindings.
 */
object Tool {

    /** Longest side of a chat image bubble, in dp. */
    private const val CHAT_IMG_DP = 135

    /**
     * Logs out after the server refused the token: the saved user and the push alias go, and the login screen
     * opens with code 555, on which it also clears the stored data.
     */
    @JvmStatic
    fun LogOutActivity(context: Context) {
        // The saved user goes first, so nothing started below sees the old login.
        UserHelper.getInstance().saveLoginEntity("")
        onDeleteAlias(context)
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("code", 555)
        // CLEAR_TASK removes every screen of the app, so back cannot return to a logged-in screen.
        // NEW_TASK also lets a non-Activity context start it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        onJumpAnimation(context)
    }

    /** Saves the logged-in user, sets the push alias to the user id and opens the chat socket for that user. */
    @JvmStatic
    fun onSaveLoginEntity(context: Context, entity: LoginRegisterEntity) {
        UserHelper.getInstance().saveLoginEntity(entity)
        TagAliasOperatorHelper.getInstance()?.setAlias(context, entity.appUserId)
        NetApplication.jWebSClientService?.initSocketClient()
    }

    @JvmStatic
    fun onDeleteAlias(context: Context) {
        TagAliasOperatorHelper.getInstance()?.deleteAlias(context)
    }

    @JvmStatic
    fun goActivity(context: Context, intent: Intent) {
        // Starting an activity from a context that is no Activity throws unless it has NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        onJumpAnimation(context)
    }

    @JvmStatic
    fun goActivity(context: Context, cls: Class<*>) {
        goActivity(context, Intent(context, cls))
    }

    @JvmStatic
    fun goActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
        onJumpAnimation(activity)
    }

    /** The screen change animation; a context that is no Activity (a receiver's) has none to set. */
    @JvmStatic
    fun onJumpAnimation(context: Context) {
        if (context is Activity) {
            // overridePendingTransition applies to the transition just started, so it has to
            // follow startActivity.
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /** A server path relative to the image host gets the host (the imgUrl given at login); a full URL stays. */
    @JvmStatic
    fun onUrlSplicing(url: String?): String {
        if (url == null) return ""
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        return (UserHelper.getInstance().loginEntity?.imgUrl ?: "") + url
    }

    @JvmStatic
    fun checkIsNotNull(str: String?): Boolean {
        // Whitespace-only text counts as empty.
        return str != null && str.trim().isNotEmpty()
    }

    /** The amount with two decimals; null or no number gives "0.00". */
    @JvmStatic
    fun format00(str: String?): String {
        return try {
            // e.g. " 12.345 " gives "12.35" and "1e2" gives "100.00". toPlainString keeps the
            // result free of exponent form.
            BigDecimal(str!!.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: Exception) {
            "0.00"
        }
    }

    /** The trimmed text, or null when blank. */
    @JvmStatic
    fun getTextViewContent(textView: TextView): String? {
        val text = textView.text.toString().trim()
        return if (text.isEmpty()) null else text
    }

    @JvmStatic
    fun dismissSoftInputFromWindow(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun dismissSoftInputFromWindow(activity: Activity) {
        // With nothing focused, the decor view's window token is used.
        dismissSoftInputFromWindow(activity.currentFocus ?: activity.window.decorView)
    }

    /** A touch on the field gives it the focus, so the keyboard comes up. */
    @JvmStatic
    fun initEditTextViewOnTouch(editText: EditText) {
        editText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // This makes the field focusable again in case it was turned off. Returning false
                // lets the EditText still handle the touch for the cursor and keyboard.
                v.isFocusableInTouchMode = true
                v.isFocusable = true
                v.requestFocus()
            }
            false
        }
    }

    /** Keeps the input a number with at most [num] decimals and, when given, not above [max]. */
    @JvmStatic
    @JvmOverloads
    fun addNumberCorrect(editText: EditText, num: Int, max: String? = null) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                var str = s.toString()
                // e.g. ".5" becomes "0.5".
                if (str.startsWith(".")) str = "0$str"
                val dot = str.indexOf('.')
                // e.g. num 2 cuts "3.14159" to "3.14", and num 0 cuts "3." to "3".
                if (dot >= 0 && str.length - dot - 1 > num) str = str.substring(0, dot + num + 1)
                // e.g. max "100" turns "150" into "100".
                if (max != null && str.isNotEmpty() && str.toDouble() > max.toDouble()) str = max
                // setText calls afterTextChanged again. Writing only on a change makes that second
                // pass stop, and the cursor goes to the end.
                if (str != s.toString()) {
                    editText.setText(str)
                    editText.setSelection(str.length)
                }
            }
        })
    }

    /** Sets the unread count on a tab of the main screen. */
    @JvmStatic
    fun onMainBottomNum(tab: Int, count: Int) {
        MainActivity.getInstance?.binding?.navigationBar?.setMsgPointCount(tab, count)
    }

    /** Opens the image viewer on server images (paths relative to the image host or full URLs). */
    @JvmStatic
    fun onReviewImages(activity: Activity, urls: List<String>, position: Int) {
        // Every entry is given the image/jpeg type, whatever the file.
        val medias = urls.map { url ->
            LocalMedia().apply {
                path = onUrlSplicing(url)
                mimeType = "image/jpeg"
            }
        }
        onLoadImages(activity, medias.toMutableList(), position, false)
    }

    @JvmStatic
    fun onReviewImages(activity: Activity, url: String, position: Int) {
        onReviewImages(activity, listOf(url), position)
    }

    /** Opens the image viewer on the given media; server paths get the image host. */
    @JvmStatic
    fun onLoadImages(activity: Activity, medias: MutableList<LocalMedia>?, position: Int, notDownload: Boolean) {
        if (medias.isNullOrEmpty()) return
        for (media in medias) {
            // Absolute file paths and content URIs are local. Every other path gets the image
            // host.
            if (!media.path.startsWith("/") && !media.path.startsWith("content:")) {
                media.path = onUrlSplicing(media.path)
            }
        }
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(notDownload)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, medias)
    }

    /** The bubble size in dp of a w×h image: its longest side becomes 135dp, the ratio kept. */
    @JvmStatic
    fun onChatImgDPSize(entity: BitmapImgEntity, width: Int, height: Int): BitmapImgEntity {
        if (width >= height) {
            entity.width = CHAT_IMG_DP
            // Integer division, e.g. 1080×720 gives 135×90. The floor of 1 keeps a thin image
            // visible: 2000×10 would give 0, so it gets 1.
            entity.height = maxOf(1, height * CHAT_IMG_DP / width)
        } else {
            entity.height = CHAT_IMG_DP
            entity.width = maxOf(1, width * CHAT_IMG_DP / height)
        }
        return entity
    }

    /**
     * Loads a chat image of unknown size (imgType 0 server path, 1 local file), then sizes the view to it as
     * onChatImgDPSize does; until then the view keeps a 135dp square.
     */
    @JvmStatic
    fun onChatImg(activity: ChatPageActivity, imageView: ImageView, url: String, imgType: Int) {
        val params = imageView.layoutParams
        // The square keeps room for the bubble until the real size is known.
        params.width = GsonUtil.dip2px(CHAT_IMG_DP.toFloat())
        params.height = params.width
        imageView.layoutParams = params
        Glide.with(activity).asBitmap()
            .load(if (imgType == 0) GsonUtil.buildGlideUrl(onUrlSplicing(url)) else url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val size = onChatImgDPSize(BitmapImgEntity(), resource.width, resource.height)
                    val lp = imageView.layoutParams
                    lp.width = GsonUtil.dip2px(size.width.toFloat())
                    lp.height = GsonUtil.dip2px(size.height.toFloat())
                    imageView.layoutParams = lp
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the bitmap, the view drops it too, so a bitmap handed back
                    // for reuse is not drawn.
                    imageView.setImageDrawable(placeholder)
                }
            })
    }

    /** Whether the process of [packageName] is in the foreground. */
    @JvmStatic
    fun isServiceStarted(context: Context, packageName: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, which counts as false.
        return am.runningAppProcesses?.any {
            it.processName == packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no such dimen.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun dp2px(dp: Float, metrics: DisplayMetrics): Int {
        // This truncates, while dip2px rounds. e.g. 3dp at density 1.5 gives 4 here and 5 there.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }
}
