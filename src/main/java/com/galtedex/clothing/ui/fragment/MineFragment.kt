/*
 * Shows the signed-in user's personal center page and sends its taps to other screens. initView
 * copies the stored login entity into the view model's userInfo and binds it to the layout. Each
 * resume starts the refresh layout, and the onRefresh handler set in initData asks the view model
 * to reload the balance and the user info. onInfo rebinds the model and shows or hides the red dot
 * on this page and on navigation tab 2, based on followNum in the view model's result. onClick
 * drops taps that DebouncingUtils rejects, then picks a screen by view id; some screens open only
 * after a confirmation dialog.
 */
package com.galtedex.clothing.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.EngineFragment
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.FragmentMineBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.ui.activity.MainActivity
import com.galtedex.clothing.ui.activity.home.ReleaseInformationActivity
import com.galtedex.clothing.ui.activity.mine.AccountDetailsActivity
import com.galtedex.clothing.ui.activity.mine.CertificationActivity
import com.galtedex.clothing.ui.activity.mine.CollectionActivity
import com.galtedex.clothing.ui.activity.mine.FansActivity
import com.galtedex.clothing.ui.activity.mine.FocusOnActivity
import com.galtedex.clothing.ui.activity.mine.GuideActivity
import com.galtedex.clothing.ui.activity.mine.HistoryActivity
import com.galtedex.clothing.ui.activity.mine.MineInfoActivity
import com.galtedex.clothing.ui.activity.mine.RechargeActivity
import com.galtedex.clothing.ui.activity.mine.Release2Activity
import com.galtedex.clothing.ui.activity.mine.ReportActivity
import com.galtedex.clothing.ui.activity.mine.SettingActivity
import com.galtedex.clothing.ui.activity.mine.SettledPlatformActivity
import com.galtedex.clothing.ui.activity.mine.WithdrawalActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.FragmentMineViewModel

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    /**
     * Shared by every click branch that needs extras or flags, so it holds only the most recently
     * built intent.
     */
    private var mIntent: Intent? = null
    /**
     * userInfo feeds the layout binding and supplies the balance passed to the withdrawal screen.
     */
    private val viewModel by viewModels<FragmentMineViewModel>()

    override fun initView() {
        binding.click = this
        binding.include.click = this
        // Starts from the stored login entity, so the layout has data to bind before any refresh
        // runs.
        viewModel.userInfo.value = UserHelper.getInstance()!!.loginEntity
        // Assigns the current value once rather than observing it, so later changes appear only
        // when onInfo rebinds.
        binding.model = viewModel.userInfo.value
        binding.include.ivToolbarReturnImg.visibility = View.GONE
        binding.include.tvToolbarTitle.text = "个人中心"
    }

    override fun initData() {
        // Runs both on a user pull and on the autoRefresh calls; only onUserInfo is given the
        // refresh layout.
        binding.pageRefreshLayout.onRefresh {
            viewModel.onBalance(activity!!)
            viewModel.onUserInfo(activity!!, binding.pageRefreshLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so balance and profile are reloaded after screens such
        // as recharge or withdrawal close.
        binding.pageRefreshLayout.autoRefresh()
    }

    /**
     * Lets code outside this fragment trigger the same reload that onResume does.
     */
    fun onRefresh() {
        binding.pageRefreshLayout.autoRefresh()
    }

    /**
     * Tab index 2 of the host navigation bar is this page; the cast fails if the host is not
     * MainActivity.
     */
    fun onPromptRedDot() {
        // Nothing here hides the dot again; onInfo clears it when followNum is not positive.
        binding.tvRedDot.visibility = View.VISIBLE
        (activity as MainActivity).binding.navigationBar.setHintPoint(2, true)
    }

    override fun onClick(v: View) {
        // A tap rejected by DebouncingUtils.isValid returns before any screen is opened.
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.iv_setUp->Tool.goActivity(activity!!, SettingActivity::class.java)

            //我的钱包************************************************************************
            R.id.tv_money_detail -> {
                mIntent = Intent(activity, AccountDetailsActivity::class.java)
                Tool.goActivity(activity!!, mIntent!!)
            }
            R.id.tv_recharge -> {
                mIntent = Intent(activity, RechargeActivity::class.java)
                // Recharge and withdrawal both use request code 100 and are launched through the
                // host activity.
                Tool.goActivityForResult(activity!!, mIntent!!, 100)
            }
            R.id.tv_get_cash -> {
                mIntent = Intent(activity, WithdrawalActivity::class.java)
                // Sends the bound balance under "amount"; it is null when userInfo holds no value.
                mIntent!!.putExtra("amount", viewModel.userInfo.value?.balance)
                Tool.goActivityForResult(activity!!, mIntent!!, 100)
            }

            //入驻黄页************************************************************************
            R.id.tv_yellow_pages -> {
                // A status of "2" or "3" opens the settled platform screen directly; any other
                // status shows the certification prompt.
                if (UserHelper.getInstance()!!.loginEntity!!.status == "2" || UserHelper.getInstance()!!.loginEntity!!.status == "3")Tool.goActivity(activity!!, SettledPlatformActivity::class.java)
                else {
                    // The left button only closes the dialog; the right one closes it and then
                    // opens CertificationActivity.
                    DialogTips.initReturnBack(activity!!, "温馨提示", "您需要认证后才可以入驻黄页，是否认证？", object : DialogStringInfo() {
                        override fun leftBtnClick(v: View?) {
                            DialogTips.dialogVersion!!.dismiss()
                        }
                        override fun rightBtnClick(v: View?, information: String?) {
                            DialogTips.dialogVersion!!.dismiss()
                            Tool.goActivity(activity!!, CertificationActivity::class.java)
                        }
                    }, 2, true, "取消", "认证")
                }
            }

            //发布信息************************************************************************
            R.id.tv_release1->Tool.goActivity(activity!!, ReleaseInformationActivity::class.java)
            R.id.tv_release2->Tool.goActivity(activity!!, Release2Activity::class.java)

            //我的资料************************************************************************
            R.id.tv_information-> Tool.goActivity(activity!!, MineInfoActivity::class.java)
            R.id.tv_certification->Tool.goActivity(activity!!, CertificationActivity::class.java)

            //关注粉丝收藏足迹****************************************************************
            R.id.cl_focusOn->{
                mIntent=Intent(activity!!, FocusOnActivity::class.java)
                // The focus, fans and collection screens all get type 0 and open through
                // EngineActivity.goActivity instead of Tool.
                mIntent!!.putExtra("type",0)
                (activity!! as EngineActivity<*>).goActivity(mIntent!!)
            }
            R.id.cl_fans->{
                mIntent=Intent(activity!!, FansActivity::class.java)
                mIntent!!.putExtra("type",0)
                (activity!! as EngineActivity<*>).goActivity(mIntent!!)
            }
            R.id.cl_collection-> {
                mIntent = Intent(activity!!, CollectionActivity::class.java)
                mIntent!!.putExtra("type",0)
                (activity!! as EngineActivity<*>).goActivity(mIntent!!)
            }
            R.id.cl_history->Tool.goActivity(activity!!, HistoryActivity::class.java)

            //系统服务************************************************************************
            R.id.tv_guide-> Tool.goActivity(activity!!, GuideActivity::class.java)
            R.id.tv_report-> Tool.goActivity(activity!!, ReportActivity::class.java)
            // The dialer opens only from this dialog's right button; the left one just closes it.
            R.id.tv_service->DialogTips.initReturnBack(activity!!,"温馨提示","确定要拨打4000000000",object : DialogStringInfo() {
                override fun leftBtnClick(v: View?) {
                    DialogTips.dialogVersion!!.dismiss()
                }

                override fun rightBtnClick(v: View?, information: String?) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    mIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"))
                    mIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(mIntent!!)
                    Tool.onJumpAnimation(activity!!)
                    DialogTips.dialogVersion!!.dismiss()
                }

                fun centreAgreement(v: View?) {

                }
            }, 2, true, "取消", "确认")
        }
    }

    fun onInfo() {
        // Rebinds so the layout shows whatever userInfo holds after the view model's update.
        binding.model = viewModel.userInfo.value
        // The certification icon is shown every time this runs, whatever the loaded data says.
        binding.ivCertificationType.visibility=View.VISIBLE
        // The dot is cleared when followNum is null or not positive. For example, a count of 3
        // shows it on the page and on tab 2, and 0 clears both.
        if (viewModel.result?.followNum!=null&&viewModel.result!!.followNum!!.toInt() > 0) {
            binding.tvRedDot.visibility = View.VISIBLE
            (activity as MainActivity).binding.navigationBar.setHintPoint(2, true)
        } else {
            binding.tvRedDot.visibility = View.GONE
            (activity as MainActivity).binding.navigationBar.clearHintPoint(2)
        }
    }
}
