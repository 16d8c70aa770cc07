/*
 * Shows app dialogs built by CustomDialog and tracks the newest one in its own dialogVersion.
 * Because that field belongs to this object, checkDialog here never closes dialogs opened through
 * DialogTips, and the reverse is also true. The short initReturnBack overloads add a default
 * title, one button and no labels, and each call ends in the nine-argument version. That version
 * fills a DialogStringInfo and shows the dialog. initCancellationDialog uses the cancellation
 * builder instead, and every dialog-building method casts the context to EngineActivity.
 */
package com.galtedex.clothing.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import com.drake.engine.base.EngineActivity
import com.galtedex.clothing.dialog.CustomDialog
import com.galtedex.clothing.model.request.DialogStringInfo

/**
 * 弹窗提示
 */
object DialogTips2 {

    /**
     * Only the latest dialog is kept. Earlier ones are dismissed through checkDialog before being
     * replaced, and the field is never reset to null.
     */
    var dialogVersion: Dialog? = null

    fun initReturnBack(context: Context, content: String?) {
        // The default title is the common phrase for a friendly reminder.
        initReturnBack(context, "温馨提示", content)
    }

    fun initReturnBack(context: Context, title: String?, content: String?) {
        initReturnBack(context, title, content, null)
    }

    fun initReturnBack(
        context: Context, title: String?,
        content: String?, info: DialogStringInfo?
    ) {
        // This passes cancelable true, but it has no effect here. The dialog still stays
        // non-cancelable.
        initReturnBack(context, title, content, info, 1, true, null, null, false)
    }

    fun initReturnBack(
        context: Context, title: String?,
        content: String?, info: DialogStringInfo?, buttonNum: Int,
        cancelable: Boolean, leftContent: String?, rightContent: String?
    ) {
        // Forwards with judgeAgreement set to false. buttonNum and the labels pass through
        // unchanged to CustomDialog.
        initReturnBack(
            context, title, content,
            info, buttonNum, cancelable, leftContent, rightContent, false
        )
    }

    fun initReturnBack(
        context: Context, title: String?, content: String?,
        info: DialogStringInfo?, buttonNum: Int, cancelable: Boolean,
        leftContent: String?, rightContent: String?, judgeAgreement: Boolean
    ) {
        // Closing the tracked dialog first means a new call replaces the dialog on screen instead
        // of stacking on top of it.
        checkDialog()
        // Without an info, both buttons only dismiss the dialog. With one, the caller's click
        // handling is kept, but its texts are overwritten below.
        val dialogInfo = info ?: object : DialogStringInfo() {
            override fun leftBtnClick(v: View?) {
                checkDialog()
            }

            override fun rightBtnClick(v: View?, str: String?) {
                checkDialog()
            }
        }
        dialogInfo.title = title
        dialogInfo.content = content
        dialogInfo.leftBtnText = leftContent
        dialogInfo.rightBtnText = rightContent
        // Throws ClassCastException if context is not an EngineActivity.
        dialogVersion =
            CustomDialog.singleBtnStringDialog(context as EngineActivity<*>, dialogInfo, buttonNum, judgeAgreement)
        // Both branches apply the same settings, so dialogs from this object are never cancelable
        // by outside touch or back, whatever cancelable is.
        if (cancelable) {
            dialogVersion!!.setCanceledOnTouchOutside(false)
            dialogVersion!!.setCancelable(false)
        } else {
            dialogVersion!!.setCanceledOnTouchOutside(false)
            dialogVersion!!.setCancelable(false)
        }
        dialogVersion!!.show()
    }


    /**
     * Defaults to two buttons with no labels. The content is not set here, so a passed info keeps
     * its own content.
     */
    fun initCancellationDialog(
        context: Context, title: String?, info: DialogStringInfo? = null,
        buttonNum: Int = 2, leftContent: String? = null, rightContent: String? = null
    ) {
        checkDialog()
        val dialogInfo = info ?: object : DialogStringInfo() {
            override fun leftBtnClick(v: View?) {
                checkDialog()
            }

            override fun rightBtnClick(v: View?, str: String?) {
                checkDialog()
            }
        }
        dialogInfo.title = title
        dialogInfo.leftBtnText = leftContent
        dialogInfo.rightBtnText = rightContent
        dialogVersion =
            CustomDialog.cancellationDialog(context as EngineActivity<*>, dialogInfo, buttonNum)
        // Touch outside and the back key are both turned off, so a button handler or checkDialog
        // must close the dialog.
        dialogVersion!!.setCanceledOnTouchOutside(false)
        dialogVersion!!.setCancelable(false)
        dialogVersion!!.show()
    }

    /**
     * Has no effect when nothing was shown yet or the dialog is already hidden. The reference is
     * kept after dismiss.
     */
    fun checkDialog() {
        if (dialogVersion != null) {
            if (dialogVersion!!.isShowing) {
                dialogVersion!!.dismiss()
            }
        }
    }
}
