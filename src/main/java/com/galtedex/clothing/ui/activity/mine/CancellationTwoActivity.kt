/*
 * Second step of account cancellation: it reads the logged-in user's phone, requires a
 * block-puzzle check before asking the view model to send an SMS code, and submits the code once
 * the verify field reports full input. Clicks are debounced and routed through onClick, and the
 * puzzle's result string is passed with the phone to onSendSms. The 60-second timer, once started,
 * keeps the send button unclickable while it counts down. onCancellationReturn opens the login
 * screen with a "code" extra of 444.
 */
package com.galtedex.clothing.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityCancellationTwoBinding
import com.galtedex.clothing.ui.activity.LoginActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.utils.VerifyEditText
import com.galtedex.clothing.viewmodel.CancellationViewModel

class CancellationTwoActivity :

    EngineActivity<ActivityCancellationTwoBinding>(R.layout.activity_cancellation_two),
    VerifyEditText.InputCompleteListener {
    private val viewModel by viewModels<CancellationViewModel>()
    private var mIntent: Intent? = null
    private var mPhone: String? = null


    private val blockPuzzleDialog: BlockPuzzleDialog by lazy { BlockPuzzleDialog(this) }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The two-argument getColor exists only from API 23, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            immersive(resources.getColor(R.color.transparent, null), true)
        } else {
            immersive(resources.getColor(R.color.transparent), true)
        }
        binding.click = this@CancellationTwoActivity
        binding.include.click = this@CancellationTwoActivity
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.include.tvToolbarTitle.text = ""
        // Throws if no user or login entity is present, so this screen needs a logged-in user.
        mPhone = UserHelper.instance!!.getLoginEntity()!!.phone
        binding.vetSmsCode.addInputCompleteListener(this)
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                // The phone read in initView is sent together with the string the puzzle returns.
                viewModel.onSendSms(this@CancellationTwoActivity, mPhone!!, result)
            }
        })
    }

    override fun onClick(v: View) {
        //防止快速点击
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> {
                finishTransition()
            }
            R.id.tv_sendSmsCode -> {
                blockPuzzleDialog.show()
            }
        }
    }


    /**
     * 发送验证码成功之后的 流程处理
     */
    val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSendSmsCode.isClickable = false
            // Integer division drops the remainder, so 45,300 ms left shows as 45.
            binding.tvSendSmsCode.text = "请在 " + millisUntilFinished / 1000 + " S后重试"
        }

        override fun onFinish() {
            binding.tvSendSmsCode.text = "重新发送"
            binding.tvSendSmsCode.isClickable = true
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing to the binding after the activity is gone.
        timer.cancel()
    }


    /**
     * 注销成功的返回
     */
    fun onCancellationReturn() {
        mIntent = Intent(this@CancellationTwoActivity, LoginActivity::class.java)
        mIntent!!.putExtra("code", 444)
        goActivity(mIntent!!)
    }

    override fun complete(content: String?) {
        // A null result sends no cancellation request.
        if (content != null) {
            viewModel.onCancellation(this,content)
        }
    }
}
