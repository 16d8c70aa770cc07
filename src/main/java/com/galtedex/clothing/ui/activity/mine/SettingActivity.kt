/*
 * Provides the account settings screen. `initView` sets up the status bar, data binding, the
 * version label and the current image-cache size. `onResume` refreshes the notification-permission
 * label on each return to the screen. `onClick` filters taps through the debouncer and then
 * dispatches on the view id. Some entries open other screens, and two of them ask for confirmation
 * first. Cache clearing runs in the inner `AsyncTask`, which updates the size label on the main
 * thread once the background cleanup reports its result.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.databinding.ActivitySettingBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.GlideCatchUtil
import com.galtedex.clothing.utils.PhoneUtils
import com.galtedex.clothing.utils.UpdateAppUtils
import com.galtedex.clothing.viewmodel.MineInfoViewModel

class SettingActivity : EngineActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    private val viewModel: MineInfoViewModel by viewModels()

    /**
     * Assigned in `initView` and dereferenced with `!!` in `onResume`, so it must be set before
     * the first `onResume` runs.
     */
    private var mNotification: NotificationManagerCompat? = null
    private var mIntent: Intent? = null
    /**
     * Holds the most recent result of the notification check and is only read inside `onResume`.
     */
    private var mIsEnabled: Boolean? = null

    override fun initView() {
        // The two-argument `getColor(int, Theme)` only exists from API 23 (M), so older devices
        // use the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(resources.getColor(R.color.transparent), true)
        }
        // Both the root layout and the included toolbar route their click bindings to `onClick` in
        // this activity.
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = "功能设置"
        binding.tvVersion.text = "v${PhoneUtils.getVersion(this)}"
        // The size is measured from the internal cache directory and then formatted. If any
        // exception occurs, the label keeps the text defined in the layout.
        try {
            val cacheSize = GlideCatchUtil.getInstance()!!.getFolderSize(GlideCatchUtil.getInstance()!!.getInternalCacheDirectory(this, null)!!)
            binding.tvCacheSize.text = GlideCatchUtil.getInstance()!!.getFormatSize(cacheSize)
        } catch (e: Exception) {
        }

        mNotification = NotificationManagerCompat.from(this);

    }

    /**
     * This check lives here rather than in `initView` so the label updates after the user comes
     * back from the system settings screen opened by `ll_notice`.
     */
    override fun onResume() {
        super.onResume()
        mIsEnabled = mNotification!!.areNotificationsEnabled();
        if (mIsEnabled!!) {
            binding.tvNotice.text = "已开启"
        } else {
            binding.tvNotice.text = "未开启"
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // A tap rejected by the debouncer is dropped without any effect.
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()
            R.id.ll_clean_cache -> {
                DialogTips.initReturnBack(
                    this@SettingActivity, "温馨提示", "确定清除缓存吗?",
                    object : DialogStringInfo() {
                        override fun leftBtnClick(v: View) {
                            if (DialogTips.dialogVersion != null) {
                                DialogTips.dialogVersion!!.dismiss()
                            }
                        }

                        override fun rightBtnClick(v: View, string: String) {
                            // Starts the background cleanup and closes the dialog immediately,
                            // without waiting for the result; the label and the toast change later
                            // in `onPostExecute`.
                            cleanCacheAsyncTask().execute()
                            if (DialogTips.dialogVersion != null) {
                                DialogTips.dialogVersion!!.dismiss()
                            }
                        }
                    })
            }
            R.id.ll_bind_phone -> {
                goActivity(AccountBindingActivity::class.java)
            }
            R.id.ll_notice -> {
                // The data URI has the form "package:<packageName>", built by `Uri.fromParts` with
                // no fragment. Together with the action from `NetApplication`, it targets this
                // app's own system settings page.
                mIntent = Intent().setAction(NetApplication.SETTINGS_ACTION)
                    .setData(
                        Uri.fromParts(
                            "package",
                            applicationContext.packageName,
                            null
                        )
                    )
                goActivity(mIntent!!)

            }
            R.id.ll_version -> {
                //检测当前软件版本
                UpdateAppUtils.updateApp(this, true)
            }
            R.id.tv_userAgreement -> {
                // The three agreement entries all open the same web view screen. The "type" extra
                // selects which content to show and "title" sets its heading.
                mIntent = Intent(this@SettingActivity, WebViewProjectInfoActivity::class.java)
                mIntent!!.putExtra("title", "用户协议")
                mIntent!!.putExtra("type", "agree")
                goActivity(mIntent!!)
            }
            R.id.tv_productIntroduction -> {
                mIntent = Intent(this@SettingActivity, WebViewProjectInfoActivity::class.java)
                mIntent!!.putExtra("title", "产品介绍")
                mIntent!!.putExtra("type", "product")
                goActivity(mIntent!!)
            }
            R.id.tv_privacyPolicy -> {
                mIntent = Intent(this@SettingActivity, WebViewProjectInfoActivity::class.java)
                mIntent!!.putExtra("title", "隐私政策")
                mIntent!!.putExtra("type", "privacy")
                goActivity(mIntent!!)
            }
            R.id.tv_payPsw -> {
                //修改支付密码
                goActivity(PayPassWordActivity::class.java)
            }
            R.id.tv_exit -> {

                DialogTips.initReturnBack(
                    this@SettingActivity, "温馨提示", "确定退出登录吗?",
                    object : DialogStringInfo() {
                        override fun leftBtnClick(v: View) {
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View, string: String) {
                            DialogTips.dialogVersion!!.dismiss()
                            // Logging out launches the login screen with the extra "code" = 444.
                            // This activity does not call `finish` here.
                            mIntent = Intent(this@SettingActivity, LoginActivity::class.java)
                            mIntent!!.putExtra("code", 444)
                            goActivity(mIntent!!)
                        }
                    },
                    2,
                    true,
                    null,
                    null
                )
            }
            R.id.tv_cancellation -> {
                //注销账号
                goActivity(CancellationActivity::class.java)
            }
        }
    }


    /**
     * Declared as an inner class so the task can reach the activity's `binding` and `toast`; it is
     * started from the cache confirmation dialog.
     */
    inner class cleanCacheAsyncTask() : AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg params: Void): Boolean? {
            // Runs off the main thread. A `null` or `false` result takes the failure branch in
            // `onPostExecute`.
            return GlideCatchUtil.getInstance()!!.cleanInternalCache()
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // The label is reset to a fixed zero only when the cleanup reports success.
            if (result == true) {
                binding.tvCacheSize.text = "0.0KB"
                toast("清理成功")
            } else {
                toast("清理失败")
            }
        }
    }
}
