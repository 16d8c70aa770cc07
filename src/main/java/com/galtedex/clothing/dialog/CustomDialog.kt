/*
 * Builds two-button prompt dialogs from a DialogStringInfo. Each function inflates a layout and
 * looks up its views. It then shows or hides the title and the left button according to its
 * arguments, wires both buttons to the info's callbacks, and stretches the window to the screen
 * width. The Dialog is returned unshown, so the caller must call show(), and the shown code never
 * dismisses it. singleBtnStringDialog also has a privacy-agreement mode that swaps which content
 * view is visible and opens a web page when the agreement text is tapped.
 */
package com.galtedex.clothing.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.engine.base.EngineActivity
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.ui.activity.mine.WebViewProjectInfoActivity

object CustomDialog {
    /**
     * 提示文本弹出框
     *
     * @param context 上下文对象
     * @param dialogInfo 对话框内容
     * @param buttonNum 按钮数量，为1时隐藏左侧按钮
     * @param judgeAgreement 是否是隐私协议弹框
     */
    fun singleBtnStringDialog(context: Context, dialogInfo: DialogStringInfo, buttonNum: Int, judgeAgreement: Boolean): Dialog {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(R.layout.dialog_common_two_btn)


        // The !! on each lookup means that a layout lacking one of these ids fails with a
        // NullPointerException when the dialog is built, not when it is shown.
        val titleText = dialog.findViewById<TextView>(R.id.dialog_two_btn_title)!!
        val dialogTvContent = dialog.findViewById<TextView>(R.id.dialog_two_tv_content)!!
        val dialogMessage = dialog.findViewById<TextView>(R.id.dialog_two_message)!!
        val dialogTvAgreementAll = dialog.findViewById<LinearLayout>(R.id.dialog_two_ll_agreement_all)!!
        val dialogTvAgreement = dialog.findViewById<TextView>(R.id.dialog_two_tv_agreement)!!

        // Agreement mode shows the agreement row and dialogMessage in place of dialogTvContent,
        // and the other branch does the reverse, so the content text is visible in just one of the
        // two views.
        if(judgeAgreement){
            dialogTvAgreementAll.visibility = View.VISIBLE
            dialogMessage.visibility = View.VISIBLE
            dialogTvContent.visibility = View.GONE
            dialogTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
        }else{
            dialogTvAgreementAll.visibility = View.GONE
            dialogTvContent.visibility = View.VISIBLE
            dialogMessage.visibility = View.GONE
            dialogTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16F)
        }

        // Requires context to be an EngineActivity, because the cast made on tap throws
        // ClassCastException otherwise. The listener is set in both modes, but the text can only
        // be tapped while its row is visible.
        dialogTvAgreement.setOnClickListener {
            val intent = Intent(context, WebViewProjectInfoActivity::class.java)
            intent.putExtra("title","隐私政策")
            intent.putExtra("type","privacy")
            intent.putExtra("htmlUrl",NetApplication.serverUrl("https://api.clothing.example/service/app/projectInfo/info/8"))
            (context as EngineActivity<*>).goActivity(intent)
        }

        if (dialogInfo.title == null)
            titleText.visibility = View.GONE
        else
            titleText.text = dialogInfo.title

        // Content goes into both views so that whichever one the mode left visible shows it. A
        // null content hides dialogTvContent but leaves dialogMessage with its layout text, which
        // is still shown in agreement mode.
        if (dialogInfo.content == null)
            dialogTvContent.visibility = View.GONE
        else{
            dialogTvContent.text = dialogInfo.content
            dialogMessage.text = dialogInfo.content
        }

        // type is applied as Gravity flags, and only to dialogTvContent; dialogMessage keeps the
        // gravity set in its layout.
        dialogTvContent.gravity = dialogInfo.type


        val btnLeft = dialog.findViewById<Button>(R.id.dialog_two_btn_left)!!

        // Only exactly 1 hides the left button and its divider; 0, 2 or any other value keeps both
        // buttons.
        if (buttonNum == 1){
            btnLeft.visibility = View.GONE
            dialog.findViewById<View>(R.id.dialog_two_view_middle)!!.visibility = View.GONE
        }


        // Only null falls back to the default caption; an empty string is used as given and leaves
        // the button blank.
        if (dialogInfo.leftBtnText == null)
            btnLeft.text = "取消"
        else
            btnLeft.text = dialogInfo.leftBtnText


        // Neither button listener dismisses the dialog, so closing it is left to the callbacks.
        btnLeft.setOnClickListener { view -> dialogInfo.leftBtnClick(view) }

        val btnRight = dialog.findViewById<Button>(R.id.dialog_two_btn_right)!!

        // -0xd18813 is the same 32-bit value as 0xFF2E77ED.toInt() in cancellationDialog, so the
        // right button gets the same colour in both dialogs.
        btnRight.setTextColor(-0xd18813)

        if (dialogInfo.rightBtnText == null)
            btnRight.text = "确认"
        else
            btnRight.text = dialogInfo.rightBtnText


        // The second argument passed to rightBtnClick is always an empty string here.
        btnRight.setOnClickListener { view -> dialogInfo.rightBtnClick(view, "") }

        val window = dialog.window!!
        val p = window.attributes

        // The modified attributes are assigned back to the window so that the new width takes
        // effect.
        p.width = NetApplication.screenWidth
        dialog.window!!.attributes = p

        return dialog
    }

    /**
     * Same button rules as singleBtnStringDialog, but with no content or agreement views; only the
     * title and the two buttons are filled in.
     */
    fun cancellationDialog(context: Context, dialogInfo: DialogStringInfo, buttonNum: Int): Dialog {
        val dialog = Dialog(context, R.style.dialog)
        // The same R.id values are looked up as in singleBtnStringDialog, so dialog_cancellation
        // must contain the title, both buttons and the middle divider under those ids.
        dialog.setContentView(R.layout.dialog_cancellation)


        val titleText = dialog.findViewById<TextView>(R.id.dialog_two_btn_title)!!


        if (dialogInfo.title == null)
            titleText.visibility = View.GONE
        else
            titleText.text = dialogInfo.title




        val btnLeft = dialog.findViewById<Button>(R.id.dialog_two_btn_left)!!

        // Same rule as in singleBtnStringDialog: only a value of 1 hides the left button and the
        // divider.
        if (buttonNum == 1){
            btnLeft.visibility = View.GONE
            dialog.findViewById<View>(R.id.dialog_two_view_middle)!!.visibility = View.GONE
        }


        if (dialogInfo.leftBtnText == null)
            btnLeft.text = "取消"
        else
            btnLeft.text = dialogInfo.leftBtnText


        btnLeft.setOnClickListener { view -> dialogInfo.leftBtnClick(view) }

        val btnRight = dialog.findViewById<Button>(R.id.dialog_two_btn_right)!!

        btnRight.setTextColor(0xFF2E77ED.toInt())

        if (dialogInfo.rightBtnText == null)
            btnRight.text = "确认"
        else
            btnRight.text = dialogInfo.rightBtnText


        btnRight.setOnClickListener { view -> dialogInfo.rightBtnClick(view, "") }

        val window = dialog.window!!
        val p = window.attributes

        p.width = NetApplication.screenWidth
        dialog.window!!.attributes = p

        return dialog
    }
}
