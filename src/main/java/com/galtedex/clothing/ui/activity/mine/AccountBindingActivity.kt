/*
 * Shows the logged-in user's masked phone number and lets them bind or unbind a WeChat account.
 * initView fills the data binding from the login entity held by UserHelper. onClick drops repeated
 * taps and then either asks the user to confirm unbinding, which calls viewModel.unbindWeChat, or
 * starts UMeng platform authorization. On success that authorization passes openid, unionid and
 * name to viewModel.bindingWeChat. onActivityResult forwards results to UMShareAPI so the
 * authorization listener can receive its callback.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityAccountBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.AccountViewModel

class AccountBindingActivity : EngineActivity<ActivityAccountBinding>(R.layout.activity_account),
    View.OnClickListener {

    /*----------------------------------------------- 全局变量初始化区域 -------------------------------------------------------*/
    private val viewModel: AccountViewModel by viewModels()
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy {
        BlockPuzzleDialog(this@AccountBindingActivity)
    }

    var mType: String? = null
    /*----------------------------------------------- View 区域 ---------------------------------------------------------*/

    override fun initView() {
        //沉浸式设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.immersive(
                resources.getColor(R.color.transparent, null), true
            )
        } else {
            this.immersive(
                resources.getColor(R.color.transparent), true
            )
        }

        //点击事件，数据绑定，Activity类来实现生命周期管理
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        // Copies the login entity into the view model's LiveData before binding it; the !! throws
        // if UserHelper has no instance.
        viewModel.userInfo.value = UserHelper.instance!!.loginEntity
        binding.model = viewModel.userInfo.value
        binding.include.tvToolbarTitle.text = "账号绑定"

        /*----------------------------------------------- 手机号码显示区域 ---------------------------------------*/
        if (UserHelper.instance!!.loginEntity!!.phone != null) {
            // Keeps the first three characters and everything from index 7, so "13812345678"
            // becomes "138****5678"; a number shorter than seven characters makes substring throw.
            binding.tvBindPhone.setText(
                UserHelper.instance!!.loginEntity!!.phone!!.substring(
                    0,
                    3
                ) + "****" +
                        UserHelper.instance!!.loginEntity!!.phone!!.substring(
                            7,
                            UserHelper.instance!!.loginEntity!!.phone!!.length
                        )
            )
        }
    }

    override fun onClick(v: View) {
        // Taps that DebouncingUtils rejects for this view are ignored.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.ll_bind_wechat -> {
                // A non-empty appOpenId means WeChat is already bound, so the tap offers
                // unbinding; otherwise it starts authorization in order to bind.
                if (Tool.checkIsNotNull(UserHelper.instance!!.loginEntity!!.appOpenId)) {
                    DialogTips.initReturnBack(this@AccountBindingActivity,
                        "温馨提示",
                        "解除微信账号后你将无法\n继续使用它登录该优质闲衣账号",
                        object : DialogStringInfo() {
                            override fun rightBtnClick(view: View, input: String) {
                                // The dialog is closed through the static DialogTips.dialogVersion
                                // reference, which must be set by initReturnBack.
                                DialogTips.dialogVersion!!.dismiss()
                                // Shows the loading dialog before the unbind request starts.
                                showDialog()
                                viewModel.unbindWeChat(this@AccountBindingActivity)
                            }

                            override fun leftBtnClick(view: View) {
                                DialogTips.dialogVersion!!.dismiss()
                            }
                        }, 2, true,
                        "考虑一下", "确认解绑"
                    )

                } else {
                    onAuthorizationLogin(SHARE_MEDIA.WEIXIN)
                }


            }
        }

    }

    /**
     *
     * 授权登录，都用这一种回调来实现
     */
    private fun onAuthorizationLogin(platform: SHARE_MEDIA) {
        val umShareConfig = UMShareConfig()
        // Asks UMeng to run authorization when it fetches the user's platform info.
        umShareConfig.isNeedAuthOnGetUserInfo(true)

        // The config must be set before getPlatformInfo so that the request uses it.
        UMShareAPI.get(this).setShareConfig(umShareConfig)
        /** 授权*/
        UMShareAPI.get(this).getPlatformInfo(this@AccountBindingActivity, platform,
            object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    Log.d("yh", "onStart 授权开始")
                    // Hides any loading dialog while the external authorization screen is in use.
                    hideDialog()
                }

                override fun onComplete(
                    share_media: SHARE_MEDIA,
                    action: Int,
                    data: MutableMap<String, String>
                ) {
                    // Shows the loading dialog again while the binding request runs.
                    showDialog()
                    Log.d("yh", "onComplete 授权完成")
                    val openId = data["openid"]
                    val unionId = data["unionid"]
                    val userName = data["name"]
                    val headUrl = data["iconurl"]

                    // The !! assertions throw if the platform result lacks openid, unionid or
                    // name.
                    viewModel.bindingWeChat(
                        this@AccountBindingActivity,
                        openId!!, unionId!!, userName!!, "0"
                    )
                }

                override fun onError(share_media: SHARE_MEDIA, action: Int, e: Throwable) {
                    // Reports the platform error as a toast and removes the loading dialog.
                    toast(e.message)
                    hideDialog()
                }

                override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                    Log.d("yh", "onStart 授权取消")
                    // A cancelled authorization only logs and hides the loading dialog, and
                    // nothing is bound.
                    hideDialog()
                }
            })
    }

    /*----------------------------------------------- 数据区域 -------------------------------------------------------*/
    override fun initData() {}

    /*----------------------------------------------- onActivityResult区域 ---------------------------------------------------------*/
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI needs the activity result to finish authorization and invoke the listener
        // passed to getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
