/*
 * Shows app dialogs made by CustomDialog and keeps the latest one in dialogVersion, so each new
 * dialog first dismisses the one before it. The initReturnBack overloads fill in defaults, and
 * each one ends up in the nine-argument version. That version copies the title, content and button
 * labels into a DialogStringInfo, or into a default one whose buttons only close the dialog.
 * initCancellationDialog follows the same path through a different CustomDialog builder. Every
 * method that builds a dialog casts the context to EngineActivity.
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
object DialogTips {

    /**
     * Holds only the most recent dialog. It is replaced when a new dialog is built and is never
     * set back to null.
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
        // The defaults are one button, cancelable, no button labels and judgeAgreement false.
        initReturnBack(context, title, content, info, 1, true, null, null, false)
    }

    fun initReturnBack(
        context: Context, title: String?,
        content: String?, info: DialogStringInfo?, buttonNum: Int,
        cancelable: Boolean, leftContent: String?, rightContent: String?
    ) {
        // Same as the full version, with judgeAgreement fixed at false.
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
        // Dismissing the tracked dialog first keeps the old dialog from staying open under the new
        // one.
        checkDialog()
        // A caller's info keeps its own click handling. Its title, content and labels are still
        // overwritten below, and they become null when none are passed.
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
        // The cast throws ClassCastException when context is not an EngineActivity, for example an
        // application context.
        dialogVersion =
            CustomDialog.singleBtnStringDialog(context as EngineActivity<*>, dialogInfo, buttonNum, judgeAgreement)
        // cancelable controls both outside-touch and back-key dismissal together.
        if (cancelable) {
            dialogVersion!!.setCanceledOnTouchOutside(true)
            dialogVersion!!.setCancelable(true)
        } else {
            dialogVersion!!.setCanceledOnTouchOutside(false)
            dialogVersion!!.setCancelable(false)
        }
        dialogVersion!!.show()
    }


    /**
     * Only the title and button labels are written. The content is left as it is on the given
     * info.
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
        // Outside touch and back never close this dialog, so only a button handler or checkDialog
        // can close it.
        dialogVersion!!.setCanceledOnTouchOutside(false)
        dialogVersion!!.setCancelable(false)
        dialogVersion!!.show()
    }

    /**
     * Does nothing when no dialog has been made yet or the dialog is already hidden. The dialog is
     * dismissed but kept, so dialogVersion still refers to it.
     */
    fun checkDialog() {
        if (dialogVersion != null) {
            if (dialogVersion!!.isShowing) {
                dialogVersion!!.dismiss()
            }
        }
    }
}
