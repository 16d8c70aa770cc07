/*
 * Shows the account cancellation entry screen, with a toolbar whose title is blank and a
 * cancellation button. That button opens a confirmation dialog. Its left button closes the dialog
 * and moves on to CancellationTwoActivity, and its right button only closes the dialog.
 */
package com.galtedex.clothing.ui.activity.mine

import android.os.Build
import android.view.View
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityCancellationBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips

class CancellationActivity :
    EngineActivity<ActivityCancellationBinding>(R.layout.activity_cancellation), View.OnClickListener {
    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(resources.getColor(R.color.transparent), true)
        }

        binding.apply { //ViewBinding帮助类 handler是Click事件 用于布局中调用
            click = this@CancellationActivity
            include.click = this@CancellationActivity
            lifecycleOwner = this@CancellationActivity

            include.apply {
                tvToolbarTitle.text = ""
            }

        }
    }

    /**
     * The screen is static, so there is nothing to load.
     */
    override fun initData() {}

    override fun onClick(v: View) {
        if (!DebouncingUtils.isValid(v)) return

        when (v!!.id) {
            R.id.ll_toolbar_return -> { //返回
                finishTransition()
            }

            R.id.tv_cancellation -> {//注销
                // The trailing labels fill the left and right buttons with the confirm and decline
                // captions, which is why confirming is handled in leftBtnClick.
                DialogTips.initCancellationDialog(this,"账号注销后将无法找回，是否确定注销？",object :DialogStringInfo(){
                    override fun leftBtnClick(view: View) {
                        // Both callbacks dismiss the dialog through DialogTips' shared
                        // dialogVersion reference, which initCancellationDialog must have set for
                        // the non-null assertion to hold.
                        DialogTips.dialogVersion!!.dismiss()
                        goActivity(CancellationTwoActivity::class.java)
                    }

                    override fun rightBtnClick(view: View, str: String) {
                        DialogTips.dialogVersion!!.dismiss()

                    }

                },2, "确定注销", "暂不注销")


            }

        }
    }


}
