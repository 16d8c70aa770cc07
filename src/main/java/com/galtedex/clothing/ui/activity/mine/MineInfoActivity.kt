/*
 * Lets the logged-in user change their nickname and avatar. initView binds the layout to this
 * activity as click handler, to MineInfoViewModel and to the login entity, and creates the
 * PickPhoto helper that every later avatar step uses. Tapping the header opens the picker menu;
 * the chosen picture comes back through onActivityResult into mImgList and is previewed with
 * Glide. Submitting shows a progress dialog and hands the nickname to the view model, either alone
 * with the saved avatar or together with the new picture to upload.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityMineInfoBinding
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.PickPhoto
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.MineInfoViewModel

class MineInfoActivity : EngineActivity<ActivityMineInfoBinding>(R.layout.activity_mine_info),
    View.OnClickListener {
    private val viewModel: MineInfoViewModel by viewModels()
    /**
     * Stays null until the picker returns a result; null or empty means the saved avatar is reused
     * when the form is submitted.
     */
    private var mImgList: MutableList<LocalMedia>? = null
    private var mPickPhoto: PickPhoto? = null
    /**
     * Path PickPhoto extracts from the picked media, used here only for the header preview.
     */
    private var mSingUrl: String? = null

    override fun initData() {

    }

    override fun initView() {
        // Resources.getColor(int, Theme) exists from API 23, so older versions fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(
                color = resources.getColor(R.color.transparent, null),
                darkMode = true
            )
        } else {
            immersive(
                color = resources.getColor(R.color.transparent),
                darkMode = true
            )
        }
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        // Requires a logged-in user: the !! throws if UserHelper has no instance or no login
        // entity.
        binding.login = UserHelper.instance!!.getLoginEntity()!!
        binding.include.tvToolbarTitle.text = "个人信息"
        mPickPhoto = PickPhoto(this)
    }

    override fun onClick(v: View) {
        // Taps rejected by DebouncingUtils return before the keyboard is hidden or any action
        // runs.
        if (!DebouncingUtils.isValid(v)) { //做按钮重复点击处理
            return
        }
        //隐藏键盘
        Tool.dismissSoftInputFromWindow(v)
        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.rel_header -> {
                //头像
                mPickPhoto!!.onSetTitle("上传头像") //标题
                // Crop ratio 50:50 gives a square avatar.
                mPickPhoto!!.onProportion(50, 50) //裁剪比例
                mPickPhoto!!.onGraphical(false)
                mPickPhoto!!.showMenu()

            }
            R.id.tv_sure -> {
                //提交保存
                val name: String? = Tool.getTextViewContent(binding.etNickName)
                // A null from getTextViewContent counts as no nickname, so nothing is sent and no
                // dialog is shown.
                if (name == null) {
                    toast("请输入昵称")
                    return
                }
                showDialog()
                // Without a new picture, onUpdateInfo gets the login entity's current avatar, and
                // that !! throws if it is null. Otherwise uploadImg gets the name and the picked
                // media instead.
                if (mImgList == null || mImgList!!.size == 0) {
                    viewModel.onUpdateInfo(this, UserHelper.instance!!.getLoginEntity()!!.avatar!!, name)
                } else
                //修改头像
                    viewModel.uploadImg(this, name, mImgList!!)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns another result code, so the earlier selection and preview are
        // kept.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //头像
                    mImgList = PictureSelector.obtainMultipleResult(data)
                    mSingUrl = mPickPhoto!!.onGetSingleUrl(mImgList!!)
                    // The preview loads only while the activity is not finishing; if loading
                    // fails, the default avatar icon is shown.
                    if (!isFinishing) {
                        Glide.with(this).load(mSingUrl).error(R.mipmap.icon_default_avatar)
                            .into(binding.imgHeader)
                    }
                }
            }
        }

    }
}
