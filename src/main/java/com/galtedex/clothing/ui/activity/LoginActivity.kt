/*
 * Drives the login screen, which offers phone-number plus SMS-code login and WeChat authorization
 * through the Umeng share SDK, both gated on the agreement checkbox. Clicks are validated here and
 * then passed to LoginViewModel, with showDialog called before each request. An SMS request only
 * goes out after BlockPuzzleDialog reports a result, and it uses the number kept in mSmsMobile.
 * When started with a code extra of 444 or 555, initData first wipes local login storage and
 * resets the shared lists in AppConfig.
 */
package com.galtedex.clothing.ui.activity

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.orhanobut.hawk.Hawk
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.galtedex.clothing.R
import com.galtedex.clothing.app.AppConfig
import com.galtedex.clothing.databinding.ActivityLoginBinding
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.MessageListEntity
import com.galtedex.clothing.ui.activity.mine.WebViewProjectInfoActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus

class LoginActivity : EngineActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Used only in initData, to hand AppConfig fresh empty lists when the stored login is wiped.
     */
    private var mMsgData: MutableList<MessageListEntity>? = null
    private var mHomeData: MutableList<HomeGoodsEntity>? = null

    private var mIntent: Intent? = null

    //首次点击返回按钮时间
    private var mExitTime: Long = 0
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Built on first access, which happens in initData when its result listener is attached.
     */
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy { BlockPuzzleDialog(this) }

    //登录状态码
    private var mLoginCode = 0
    /**
     * Written on each tv_code click before the puzzle shows and read back in the puzzle callback,
     * so the SMS goes to the number that passed validation, even if the field was edited
     * afterwards.
     */
    private var mSmsMobile: String? = null

    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel

        binding.include.tvToolbarTitle.text = ""
        // INVISIBLE rather than GONE, so the hidden return button still takes up its space in the
        // toolbar.
        binding.include.llToolbarReturn.visibility = View.INVISIBLE

        viewModel.mTvVerificationCode = binding.tvCode
        viewModel.activity = this
    }

    override fun initData() {
        //接收登录状态的
        mLoginCode = intent.getIntExtra("code", 0)

        //强制退出时清除本地登录数据
        if (mLoginCode == 444 || mLoginCode == 555) {
            // Clears all Hawk storage and saves an empty login entity, then gives AppConfig new
            // empty lists so the shared message and home data start empty.
            Hawk.deleteAll()
            UserHelper.getInstance()!!.saveLoginEntity("")
            Tool.onDeleteAlias(this)
            mMsgData = ArrayList()
            mHomeData = ArrayList()
            AppConfig.messageList = mMsgData!!
            AppConfig.homeData = mHomeData!!
        }

        // The puzzle result is the only path to sendSms here, so every code request needs a
        // completed puzzle first.
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                showDialog()
                // mSmsMobile is set in the tv_code branch before the puzzle is shown, so it is
                // non-null here. The puzzle result goes along with the SMS request.
                viewModel.sendSms(this@LoginActivity, mSmsMobile!!, result)
            }
        })
    }

    override fun onClick(v: View) {
        // Clicks rejected by DebouncingUtils are dropped before any branch runs.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            //微信授权登录
            R.id.ll_wechat -> if (!binding.checkBox.isChecked) {
                // WeChat login stops at this prompt until the checkbox is ticked, and only then
                // does authorization start.
                DialogTips.initReturnBack(
                    this@LoginActivity,
                    "请仔细阅读用户协议,隐私政策、\n确认无误后勾选同意协议"
                )
                return
            } else {
                onAuthorizationLogin(SHARE_MEDIA.WEIXIN)
            }
            R.id.tv_code -> {
                mSmsMobile = binding.etMobile.text.toString()
                if (!PhoneUtils.checkIsNotNull(mSmsMobile)) {
                    toast("请输入手机号码")
                    binding.etMobile.requestFocus()
                    return
                }
                if (!PhoneUtils.isMobileNO(mSmsMobile!!)) {
                    toast("请输入正确的手机号码")
                    binding.etMobile.requestFocus()
                    return
                }
                // Nothing is sent yet; the request waits for the puzzle listener set up in
                // initData.
                blockPuzzleDialog.show()
            }
            R.id.tv_login -> {
                val mMobile = binding.etMobile.text.toString() //手机号
                val mCode = binding.etCode.text.toString() //验证码

                // Checks run in a fixed order: empty number, bad number, empty code, then unticked
                // agreement. The first failure shows its message, focuses its field where there is
                // one, and returns.
                if (!PhoneUtils.checkIsNotNull(mMobile)) {
                    toast("请输入手机号码")
                    binding.etMobile.requestFocus()
                    return
                }
                if (!PhoneUtils.isMobileNO(mMobile)) {
                    toast("请输入正确的手机号码")
                    binding.etMobile.requestFocus()
                    return
                }
                if (!PhoneUtils.checkIsNotNull(mCode)) {
                    toast("请输入您收到的验证码")
                    binding.etCode.requestFocus()
                    return
                }
                if (!binding.checkBox.isChecked) {
                    DialogTips.initReturnBack(
                        this@LoginActivity,
                        "请仔细阅读用户协议,隐私政策、\n确认无误后勾选同意协议"
                    )
                    return
                }
                showDialog()
                viewModel.onLogin(this@LoginActivity, mMobile, mCode)
            }
            R.id.tv_xy -> {
                // Both document links open WebViewProjectInfoActivity and differ only in the title
                // and type extras, "agree" here and "privacy" for tv_zc.
                mIntent = Intent(this, WebViewProjectInfoActivity::class.java)
                mIntent!!.putExtra("title", "用户协议")
                mIntent!!.putExtra("type", "agree")
                goActivity(mIntent!!)
            }
            R.id.tv_zc -> {
                mIntent = Intent(this, WebViewProjectInfoActivity::class.java)
                mIntent!!.putExtra("title", "隐私政策")
                mIntent!!.putExtra("type", "privacy")
                goActivity(mIntent!!)
            }
            else -> {
            }
        }
    }

    private fun onAuthorizationLogin(share_media: SHARE_MEDIA) {
        // Asks the SDK to authorize before fetching user info, then requests the WeChat profile,
        // which arrives in the listener below.
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
        UMShareAPI.get(this).getPlatformInfo(this, share_media, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                Log.d("yh", "onStart 授权开始")
                // The dialog is hidden while authorization runs and shown again only once it
                // completes.
                hideDialog()
            }

            override fun onComplete(
                share_media: SHARE_MEDIA,
                action: Int,
                map: Map<String, String>
            ) {
                showDialog()
                Log.d("yh", "onComplete 授权完成")
                val openid = map["openid"]
                val unionid = map["unionid"]
                val name = map["name"]
                val iconurl = map["iconurl"]
                // All four values are force-unwrapped, so a map missing openid, unionid, name or
                // iconurl throws here instead of calling sendWeChat.
                viewModel.sendWeChat(this@LoginActivity, openid!!, unionid!!, name!!, iconurl!!)
            }

            override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                toast(throwable.message)
                hideDialog()
            }

            override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                Log.d("yh", "onStart 授权取消")
                hideDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the activity result to the Umeng SDK so the authorization started in
        // onAuthorizationLogin can reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //实现双击退出功能
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A held key repeats with repeatCount above zero, and those repeats fall through to
            // super.
            if (event.repeatCount == 0) {
                // mExitTime starts at 0, so the first press always shows the toast and stores the
                // time. A second press 1500 ms later falls within 2000 ms and takes the else
                // branch.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    toast("再按一次退出应用")
                    mExitTime = System.currentTimeMillis()
                } else {
                    // Moves the whole task behind other apps instead of finishing the activity, so
                    // the login screen stays alive.
                    moveTaskToBack(true)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
