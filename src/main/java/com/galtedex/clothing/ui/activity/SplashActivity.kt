/*
 * Runs the privacy consent flow at startup and then routes to the main or login screen. initView
 * stores the screen size in NetApplication, and initData reads the saved agreement flag and starts
 * the prompts. If the flag is nonzero, the dialogs are skipped. Otherwise, declining moves from
 * the first prompt to the second and then the third, and any "view again" button returns to the
 * first. Only the third prompt's exit button ends the flow without continuing. Accepting saves the
 * flag as 1 before third-party setup and routing, so later launches go straight through.
 */
package com.galtedex.clothing.ui.activity

import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.databinding.ActivitySplashBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper

class SplashActivity : EngineActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Copy of AppConfig.agreement read in initData; 0 means the policy has not been accepted yet.
     */
    private var mType = 0
    override fun initView() {
        onStatus(false)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Raw pixel sizes of the default display, stored on NetApplication for other screens to
        // read.
        NetApplication.Companion.screenWidth = dm.widthPixels
        NetApplication.Companion.screenHeight = dm.heightPixels
    }

    override fun initData() {
        // If reading the flag throws, 0 is written back and mType keeps its default of 0, so the
        // consent dialog is shown.
        try {
            mType = AppConfig.agreement
        } catch (e: Exception) {
            AppConfig.agreement = 0
        }
        onOnePrompt()
    }

    fun onStatus(darkMode: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), darkMode)
        } else {
            immersive(resources.getColor(R.color.transparent), darkMode)
        }
    }

    //第一次提示
    fun onOnePrompt() {
        // Only 0 shows the dialog; any other stored value goes straight to setup and routing.
        if (mType == 0) {
            DialogTips.initReturnBack(this,
                "用户隐私政策",
                getString(R.string.private_tip),
                object : DialogStringInfo() {
                    override fun leftBtnClick(v: View) {
                        DialogTips.dialogVersion!!.dismiss()
                        //二次提示，拒绝则退出
                        onTwoPrompt()
                    }

                    override fun rightBtnClick(v: View, string: String) {
                        DialogTips.dialogVersion!!.dismiss()

                        // Saved before initThreeParties runs, so in this file third-party setup
                        // happens only after consent is recorded.
                        AppConfig.agreement = 1

                        //初始化第三方
                        NetApplication.Companion.getInstance()!!.initThreeParties()
                        // MainActivity is chosen when Tool.checkIsNotNull accepts the token; a
                        // null login entity gives a null token here and leads to LoginActivity.
                        if (Tool.checkIsNotNull(UserHelper.getInstance()!!.loginEntity?.token)) {
                            goActivity(MainActivity::class.java)
                        } else {
                            goActivity(LoginActivity::class.java)
                        }
                        // Runs after the next screen is started, in both the accept path and the
                        // already-agreed path.
                        finishTransition()
                    }
                }, 2, false, "不同意", "同意", true)
        } else {
            //初始化第三方
            NetApplication.Companion.getInstance()!!.initThreeParties()
            if (Tool.checkIsNotNull(UserHelper.getInstance()!!.loginEntity?.token)) {
                goActivity(MainActivity::class.java)
            } else {
                goActivity(LoginActivity::class.java)
            }
            finishTransition()
        }
    }

    //第二次提示
    fun onTwoPrompt() {
        DialogTips.initReturnBack(this,
            "温馨提示",
            "您需要同意本隐私政策才能继续使用小衣，若您不同意本隐私政策，很遗憾我们将无法为您提供服务。",
            object : DialogStringInfo() {
                override fun leftBtnClick(v: View) {
                    DialogTips.dialogVersion!!.dismiss()
                    //三次提示，退出则终端软件
                    onThreePrompt()
                }

                override fun rightBtnClick(v: View, string: String) {
                    // Going back re-shows the first dialog; mType is still 0, so the full policy
                    // prompt appears again.
                    DialogTips.dialogVersion!!.dismiss()
                    //返回上一层，继续提示
                    onOnePrompt()
                }
            }, 2, false, "仍不同意", "查看协议")
    }

    //第三次提示
    fun onThreePrompt() {
        DialogTips.initReturnBack(this,
            "温馨提示",
            "亲，要不要再想想？",
            object : DialogStringInfo() {
                override fun leftBtnClick(v: View) {
                    DialogTips.dialogVersion!!.dismiss()
                    // The only way out without consent: the splash ends with no routing and no
                    // third-party setup.
                    finishTransition()
                }

                override fun rightBtnClick(v: View, string: String) {
                    DialogTips.dialogVersion!!.dismiss()
                    //返回上一层，继续提示
                    onOnePrompt()
                }
            }, 2, false, "退出应用", "再次查看")
    }
}
