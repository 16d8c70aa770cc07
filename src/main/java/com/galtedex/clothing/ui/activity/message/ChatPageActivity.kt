/*
 * Runs a one-to-one chat about a single forum post: a post header, a scrolling message list, an
 * input bar with emoji and media panels, and a dialog for claiming red envelopes. initView takes
 * the post and both users from the intent and wires the views. initData then loads the post, marks
 * the chat read and pulls history through the refresh layout. Outgoing text and images appear
 * first as local rows keyed by positionTime and go out as JSON over the shared websocket. Socket
 * replies reach onServiceData through getInstance; they mark those rows as sent, or add and update
 * rows. Results from the envelope and transfer screens come back through onActivityResult.
 */
package com.galtedex.clothing.ui.activity.message

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tb.emoji.Emoji
import com.tb.emoji.EmojiUtil
import com.tb.emoji.FaceFragment
import com.galtedex.clothing.R
import com.galtedex.clothing.app.Constant
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.databinding.ActivityChatPageBinding
import com.galtedex.clothing.model.request.BitmapImgEntity
import com.galtedex.clothing.model.request.ChatMessageEniity
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.model.request.MessageListEntity
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.ui.activity.mine.RedEnvelopeDetailsActivity
import com.galtedex.clothing.ui.activity.mine.TransferAmountActivity
import com.galtedex.clothing.ui.activity.mine.TransferDetailsActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.GsonUtil
import com.galtedex.clothing.utils.GsonUtils
import com.galtedex.clothing.utils.PickPhotoPlural
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.view.ShapeImageView
import com.galtedex.clothing.viewmodel.ChatPageViewModel
import com.galtedex.clothing.viewmodel.LoadingUtils
import org.java_websocket.enums.ReadyState
import org.json.JSONObject
import java.io.IOException

/**
 * Implements FaceFragment.OnEmojiClickListener, so the emoji grid placed in fl_container calls
 * onEmojiClick and onEmojiDelete to edit the input field.
 */
class ChatPageActivity : EngineActivity<ActivityChatPageBinding>(R.layout.activity_chat_page),
    FaceFragment.OnEmojiClickListener {


    /**
     * nInstance is overwritten in initView with the live screen, so outside callers such as the
     * socket service reach the page that is showing. It is null before any page has run initView
     * and after that page is destroyed.
     */
    companion object {

        private var nInstance: ChatPageActivity? = null


        /**
         * Returns whichever page last ran initView, or null when none is registered, so every
         * caller has to handle null.
         */
        @Synchronized
        fun getInstance(): ChatPageActivity? {
            return nInstance
        }
    }


    /**
     * Built on first access by ViewModelLazy, from the store and factory that the two provider
     * objects return; none of the code in initView touches it.
     */
    val viewModel: ChatPageViewModel by ViewModelLazy(ChatPageViewModel::class, ChatPageViewModelStoreProvider(this), ChatPageDefaultFactoryProvider(this))

    /**
     * Media from the last picker result; it holds only the first item when the picker was opened
     * from the camera button.
     */
    private var mSelectList: MutableList<LocalMedia>? = null


    /**
     * Reads the post and both users from the extras before anything else uses them. Later code
     * dereferences appForumId and toAppUserId with !!, so the launching intent must carry both.
     * The helper calls at the end keep an order: the recycler adapter exists before the keyboard
     * listener and initData cast it to BindingAdapter.
     */
    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.lifecycleOwner = this
        binding.click = this
        binding.include.click = this
        binding.include2.click = this
        binding.include3.click = this
        binding.include4.click = this
        binding.lifecycleOwner = this
        // Registers this page for getInstance; onDestroy clears it only if no newer page has
        // replaced it.
        nInstance = this
        mUploadAppForumId = intent.getStringExtra("appForumId")
        mUploadImg = intent.getStringExtra("appForumImg")
        mUploadContent = intent.getStringExtra("content")
        mUploadId = intent.getStringExtra("appUserId")
        mUploadName = intent.getStringExtra("userName")
        mUploadAvatar = intent.getStringExtra("avatar")
        mUploadToId = intent.getStringExtra("toAppUserId")
        mUploadToName = intent.getStringExtra("toUserName")
        mUploadToAvatar = intent.getStringExtra("toAvatar")
        binding.include.tvToolbarTitle.text = mUploadToName

        // The emoji grid is added once; after this the code only toggles fl_container's
        // visibility, so it is never added twice.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_container, mFaceFragment)
            .commit()

        // Only pull-to-refresh is used, to load history through viewModel.onMessageContent;
        // loading more at the bottom is off.
        binding.pageRefreshLayout.setEnableLoadMore(false)

        // The picker helper has to exist before the album and camera buttons are tapped, since
        // both dereference mPickPhotoPlural with !!.
        initUploadImg()

        // The dialog is built once here and reused; the close and receive branches of onClick and
        // onRedTransferAccounts assume it exists.
        initRedEnvelopeDialog()

        initEmojiconEditText()

        // Installs the BindingAdapter that onActivityResult, onServiceData, the scroll helpers and
        // the keyboard listener all cast to, so it must run before setViewTreeObserver and
        // initData.
        initRecyclerView()

        setViewTreeObserver()

    }

    /**
     * Clears viewModel.sendTime before the first load and asks for the post with mode 0 (the
     * header click asks with 1). It then calls onConfirmRead for this post and partner and
     * registers the refresh handler; autoRefresh fires that handler at once, so history loads on
     * open and again on each pull.
     */
    override fun initData() {
        viewModel.sendTime = null
        viewModel.onObtainData(this, mUploadAppForumId!!, 0)
        viewModel.onConfirmRead(this, mUploadAppForumId!!, mUploadToId!!)
        binding.pageRefreshLayout.onRefresh {
            viewModel.onMessageContent(
                this@ChatPageActivity,
                binding.pageRefreshLayout,
                binding.recyclerView,
                mUploadToId!!,
                mUploadAppForumId!!
            )
        }.autoRefresh()
    }

    /**
     * Handles clicks from the bound layouts and from the red envelope dialog, whose two views
     * register this activity as their listener in initRedEnvelopeDialog. Each branch that sends or
     * pays first checks mDelFlag. That flag stays null until onPostReturn runs, so sending is
     * allowed before the post has loaded.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.include2 -> {
                // Reopens the post only when its delFlag is neither 1 nor 2. When resultData or
                // its data is still null the whole condition is also true, so a click before the
                // post loads asks again.
                if (!(viewModel.resultData?.data != null && viewModel.resultData?.data?.delFlag != null && viewModel.resultData?.data?.delFlag == 1) && viewModel.resultData?.data?.delFlag != 2) {
                    Tool.dismissSoftInputFromWindow(v)
                    viewModel.onObtainData(this, mUploadAppForumId!!, 1)
                }
            }
            // Emoji button: hides the keyboard, turns the plus icon back and hides the media
            // panel. If the emoji panel is open it just closes. Otherwise mWindowType 0 tells the
            // 100 ms timer to show it with the input focused, and after 110 ms the list jumps to
            // its last row.
            R.id.iv_emoji -> {
                Tool.dismissSoftInputFromWindow(v)
                // mFlag true means the plus icon rests at 0°, false means it is turned to 45°.
                // Each path that closes the media panel resets both.
                if (!mFlag) {
                    mFlag = true
                    binding.include3.ivMultimedia.animate().rotation(0f).setDuration(400)
                }
                if (binding.include4.llMultimedia.visibility == View.VISIBLE) {
                    binding.include4.llMultimedia.visibility = View.GONE
                }
                if (binding.flContainer.visibility == View.VISIBLE) {
                    binding.flContainer.visibility = View.GONE
                } else {
                    mWindowType = 0
                    timer.start()
                    // Handler() with no looper uses the current thread's looper; onClick runs on
                    // the main thread, so the scroll runs there too.
                    Handler().postDelayed({
                        if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                (binding.recyclerView.adapter as BindingAdapter).models!!.size - 1, 0
                            )
                        }
                    }, 110)
                }
            }
            // The rotation runs in a posted task, which also flips mFlag: true turns the icon to
            // 45° and sets false, false turns it back and sets true. The panel toggle below reads
            // the panel's visibility, not mFlag.
            R.id.iv_multimedia -> {
                Tool.dismissSoftInputFromWindow(v)
                mHandler.post {
                    if (mFlag) {
                        binding.include3.ivMultimedia.animate().rotation(45f).setDuration(400)
                    } else {
                        binding.include3.ivMultimedia.animate().rotation(0f).setDuration(400)
                    }
                    mFlag = !mFlag
                }
                if (binding.flContainer.visibility == View.VISIBLE) {
                    binding.flContainer.visibility = View.GONE
                }
                if (binding.include4.llMultimedia.visibility == View.VISIBLE) {
                    binding.include4.llMultimedia.visibility = View.GONE
                } else {
                    mWindowType = 1
                    timer.start()
                    Handler().postDelayed({
                        if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                (binding.recyclerView.adapter as BindingAdapter).models!!.size - 1, 0
                            )
                        }
                    }, 110)
                }
            }
            // Transfer and red envelope open the same amount screen, with type 1 for a transfer
            // and 0 for an envelope. Its result arrives in onActivityResult under
            // RED_ENVELOPES_SEND_RESULT.
            R.id.ll_transfer -> {
                if (mDelFlag == "2") {
                    toast("当前帖子已被删除")
                } else {
                    Tool.dismissSoftInputFromWindow(v)
                    mIntent = Intent(this, TransferAmountActivity::class.java)
                    mIntent!!.putExtra("type", 1)
                    mIntent!!.putExtra("appForumId", mUploadAppForumId)
                    mIntent!!.putExtra("toUserName", mUploadToName)
                    mIntent!!.putExtra("toAvatar", mUploadToAvatar)
                    mIntent!!.putExtra("toAppUserId", mUploadToId)
                    goActivityForResult(mIntent!!, Constant.RED_ENVELOPES_SEND)
                }
            }
            R.id.ll_redEnvelope -> {
                if (mDelFlag == "2") {
                    toast("当前帖子已被删除")
                } else {
                    Tool.dismissSoftInputFromWindow(v)
                    mIntent = Intent(this, TransferAmountActivity::class.java)
                    mIntent!!.putExtra("type", 0)
                    mIntent!!.putExtra("appForumId", mUploadAppForumId)
                    mIntent!!.putExtra("toUserName", mUploadToName)
                    mIntent!!.putExtra("toAvatar", mUploadToAvatar)
                    mIntent!!.putExtra("toAppUserId", mUploadToId)
                    goActivityForResult(mIntent!!, Constant.RED_ENVELOPES_SEND)
                }
            }
            // Opens the album with the current selection. The argument to onChooseWay, 1 here and
            // 0 for the camera, matches the getMChooseWayType check in onActivityResult, where 0
            // keeps only the first picked item.
            R.id.ll_photoAlbum -> {
                if (mDelFlag == "2") {
                    toast("当前帖子已被删除")
                } else {
                    Tool.dismissSoftInputFromWindow(v)
                    mPickPhotoPlural!!.photoUtils.showPhotoAlbum(mPickPhotoPlural!!.localMedia)
                    onChooseWay(1)
                }
            }
            R.id.ll_shooting -> {
                if (mDelFlag == "2") {
                    toast("当前帖子已被删除")
                } else {
                    Tool.dismissSoftInputFromWindow(v)
                    mPickPhotoPlural!!.photoUtils.showCameraAction()
                    onChooseWay(0)
                }
            }
            // Toolbar back does the same as the hardware back key in onKeyDown: mark read, pass
            // mDynamicMsgNum to Tool.onMainBottomNum with 2, then finish.
            R.id.ll_toolbar_return -> {
                Tool.dismissSoftInputFromWindow(v)
                viewModel.onConfirmRead(this, mUploadAppForumId!!, mUploadToId!!)
                Tool.onMainBottomNum(2, mDynamicMsgNum)
                finishTransition()
            }
            // DebouncingUtils drops repeated taps before the text is read. Text made only of
            // spaces or line breaks is not blocked here, but the text watcher hides the send
            // button for such text. onUploadData type 0 then decides whether a sending row or a
            // failed row is shown.
            R.id.tv_send -> {
                if (mDelFlag == "2") {
                    toast("当前帖子已被删除")
                } else {
                    if (!DebouncingUtils.isValid(v)) return
                    mUploadMsg = binding.include3.etContent.text.toString()
                    if (mUploadMsg.isNotEmpty()) {
                        if (!mFlag) {
                            mFlag = true
                            binding.include3.ivMultimedia.animate().rotation(0f).setDuration(400)
                        }
                        if (binding.include4.llMultimedia.visibility == View.VISIBLE) {
                            binding.include4.llMultimedia.visibility = View.GONE
                        }
                        // A fresh batch list, so the row added by onSendMsg or onFailSendMsg does
                        // not re-add earlier rows.
                        chatMessageList = mutableListOf()
                        mUploadType = 1
                        onUploadData(0, null, 0, null)
                    } else toast("消息不能为空哟")
                }
            }
            // Claims the envelope whose dialog is open, by the appAccountHistoryId of
            // mAppointItemDatas; onRedTransferAccounts fills the dialog from that same item before
            // showing it.
            R.id.view_receive -> {
                LoadingUtils.showLoading(this)
                viewModel.onReceiveRedPackets(this, mAppointItemDatas!!.appAccountHistoryId!!)
            }
            // Back presses and outside touches are disabled in initRedEnvelopeDialog, so this
            // button is the only way to close the dialog by hand.
            R.id.iv_close -> mRedDialog!!.dismiss()
            else -> Tool.dismissSoftInputFromWindow(v)
        }
    }

    //消息相关
    var mAppointType = 0//0接收 1发送
    private var mAppointMsgDatasAdd: ChatMessageEniity? = null//发红包信息
    /**
     * The row a red envelope or transfer tap acted on. It must be set before onRedTransferAccounts
     * or the receive button run, since both dereference it with !!.
     */
    var mAppointItemDatas: ChatMessageEniity? = null//红包详情

    //发送data类
    var mSelectListAll: MutableList<String>? = null
    var mImgSizeDatas: MutableList<String>? = null
    /**
     * Bubble sizes for the picked images, one per picked item in picker order; onUploadData reads
     * entry i for row i.
     */
    var mBitmapImgEntityList: MutableList<BitmapImgEntity>? = null
    /**
     * The uploaded image URLs, split from the comma-separated string that onReturnImgs stores in
     * mUploadMsg.
     */
    private var mImgDatas: MutableList<String>? = null
    /**
     * sendType given to each new local image row; 1 draws it as still sending.
     */
    var mSonSendType = 1

    //红包相关
    private var mDialogViewReceive: View? = null
    private var mDialogIvImg: ShapeImageView? = null
    private var mDialogTvClose: ImageView? = null
    private var mDialogTvName: TextView? = null
    /**
     * Reused for every screen launched from this page; each launch assigns a new Intent first.
     */
    var mIntent: Intent? = null
    /**
     * Built once in initRedEnvelopeDialog and shown again for each envelope claim.
     */
    private var mRedDialog: Dialog? = null

    //发送信息相关参数
    private var mDynamicMsgNum = 0//刷新总未读消息数
    var mFirstData = 0
    var mFirstNum = 0
    var mUploadId //发送者用户id
            : String? = null
    var mUploadName //发送者用户名
            : String? = null
    var mUploadAvatar //发送者头像
            : String? = null
    var mUploadToId //接收者用户id
            : String? = null
    var mUploadToName //接收者用户名
            : String? = null
    var mUploadToAvatar //接收者头像
            : String? = null
    var mUploadAppForumId //帖子id
            : String? = null
    var mUploadImg //帖子图片
            : String? = null
    private var mUploadContent //帖子内容
            : String? = null
    /**
     * Copied from the loaded post's delFlag at the start of each onUploadData and sent as the JSON
     * delFlag field.
     */
    var mSendDelFlag = 0 //0正常使用，1禁用, 2删除
    var mPos = 0
    /**
     * Last keyboard height measured by the layout listener, so only a change triggers work.
     */
    private var mCurrentKeyboardH: Int = 0
    private var mScreenHeight = 0
    private var mFlag = true
    /**
     * Which panel the timer opens when it finishes: 0 the emoji panel, 1 the media panel.
     */
    private var mWindowType = 0
    /**
     * Main-looper handler that runs the plus icon's rotation task.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The post's delFlag as text, from onPostReturn. Only the value "2" blocks sending and paying;
     * a disabled post ("1") still allows them.
     */
    private var mDelFlag: String? = null

    /**
     * Serves two jobs: it is the time key of the message being sent, and the cursor onBind uses to
     * decide time headers. Setting it for a send therefore also moves the header cursor.
     */
    var positionTime: String? = null

    var mChatLocalMedia : LocalMedia? = null
    var mChatImgs : MutableList<LocalMedia>? = null
    private var mUploadType = 1     //文字消息1 图片消息2
    /**
     * Text of the message being sent, or for images the comma-separated URLs from onReturnImgs;
     * the sending and failed text rows copy it as their message.
     */
    private var mUploadMsg  = ""


    /**
     * Scratch size entry for the image currently being measured in onActivityResult.
     */
    var mBitmapImg: BitmapImgEntity? = null
    /**
     * Passed to the picker as the most images one album pick may return.
     */
    private val mMaxSelectNum = 9

    //表情
    private val mFaceFragment = FaceFragment.Instance()
    /**
     * The input's editable text, taken at each emoji insert.
     */
    private var editable: Editable? = null
    /**
     * The input text after a re-render, held so the cursor can be placed when it is Spannable.
     */
    private var charText: CharSequence? = null
    /**
     * Cursor position read at the start of each emoji insert or delete.
     */
    private var mIndex = 0
    /**
     * Together with mInterceptBoolean, the position just after the "[" found when deleting a
     * bracketed emoji code.
     */
    private var mInterceptStartNum = 0
    private var mInterceptBoolean =false
    /**
     * The batch handed to initChatMsgListView or addData. Each sender replaces it with a new list
     * holding only the new rows, because addData appends the whole list. The robot click also
     * looks up answers in it.
     */
    private var chatMessageList: MutableList<ChatMessageEniity>? = ArrayList()

    //聊天布局相关参数
    private var mReceiveSendTime: String? = null            //接收当前标识
    private var mMessageData: MutableList<MessageListEntity>? = null
    private var mMessageItem: MessageListEntity? = null
    /**
     * The last socket message parsed by onServiceData, set to null when it is a repeat or cannot
     * be parsed.
     */
    private var chatMessage: ChatMessageEniity? = null

    /**
     * Sent as isFirst in every outgoing JSON; onServiceData sets it to 0 once the partner writes
     * or the server confirms a send.
     */
    var isFirst = 1     //1首次 0非首次

    /**
     * Created in initUploadImg; the album and camera branches of onClick call into it.
     */
    private var mPickPhotoPlural: PickPhotoPlural? = null
    /**
     * One tick of 100 ms, then onFinish opens the panel chosen by mWindowType: the emoji panel
     * with the input focused, or the media panel with focus cleared. The emoji and plus buttons
     * hide the keyboard just before starting it.
     */
    var timer: CountDownTimer = object : CountDownTimer(100, 100) {
        override fun onFinish() {
            if (mWindowType == 0) {
                binding.include3.etContent.requestFocus()
                binding.flContainer.visibility = View.VISIBLE
            } else {
                binding.include3.etContent.clearFocus()
                binding.include4.llMultimedia.visibility = View.VISIBLE
            }
        }
        override fun onTick(millisUntilFinished: Long) {}
    }


    /**
     * Sets up the picker helper once: its title, at most mMaxSelectNum images, no preset images
     * and no cropping.
     */
    fun initUploadImg() {
        mPickPhotoPlural = PickPhotoPlural(this, 0)
        mPickPhotoPlural!!.onSetTitle("上传图片")
        mPickPhotoPlural!!.onSetImgNum(mMaxSelectNum)
        mPickPhotoPlural!!.onSetImg(null)
        mPickPhotoPlural!!.onEnableCrop(false)
    }

    /**
     * Dispatches on resultCode first, then on requestCode. The three cases are picked images, a
     * sent envelope or transfer, and a changed transfer; any other pair is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The camera returns through the same request code, and only its first item is
                    // kept; an album pick keeps all items.
                    mSelectList = if (getMChooseWayType() == 0) {
                        val selectList = ArrayList<LocalMedia>()
                        selectList.add(PictureSelector.obtainMultipleResult(data)[0])
                        selectList
                    } else {
                        PictureSelector.obtainMultipleResult(data)
                    }
                    mUploadType = 2
                    mSelectListAll = ArrayList()
                    mBitmapImgEntityList = ArrayList()
                    for (i in mSelectList!!.indices) {
                        val nSelectStr = mSelectList!![i].path
                        // The file to upload and measure is compressPath when the item was
                        // compressed and cutPath otherwise, falling back to the original path
                        // whenever the chosen one is null.
                        val nSelectCompressStr: String =
                            (if (mSelectList!![i].isCompressed) mSelectList!![i].compressPath else mSelectList!![i].cutPath)
                                ?: mSelectList!![i].path
                        // A path is queued for upload only when the original path is null or
                        // GsonUtil.getUrlHttp accepts it. mBitmapImgEntityList gets an entry for
                        // every item either way, and onUploadData type 1 indexes both lists by the
                        // same i.
                        if (nSelectStr == null || GsonUtil.getUrlHttp(nSelectStr)) mSelectListAll!!
                            .add(nSelectCompressStr)
                        mBitmapImg = BitmapImgEntity()
                        try {
                            // inSampleSize 2 decodes at half width and height, so a 4000×3000
                            // photo is measured as 2000×1500. When decoding fails, decodeFile
                            // returns null, reading its width throws, and the catch falls back to
                            // 135×135.
                            val options = BitmapFactory.Options()
                            options.inSampleSize = 2
                            val bitmap = BitmapFactory.decodeFile(nSelectCompressStr, options)
                            mBitmapImg!!.width = bitmap.width
                            mBitmapImg!!.height = bitmap.height
                        } catch (e: Exception) {
                            mBitmapImg!!.width = 135
                            mBitmapImg!!.height = 135
                        }
                        // Tool.onChatImgDPSize turns the measured size into the bubble size. Its
                        // width*height becomes both the row's imgInfo and the uploaded message's
                        // imgInfo.
                        mBitmapImg = Tool.onChatImgDPSize(
                            mBitmapImg!!,
                            mBitmapImg!!.width,
                            mBitmapImg!!.height
                        )
                        mBitmapImgEntityList!!.add(mBitmapImg!!)
                    }
                    // One timestamp for the whole batch. Row i is keyed by that text with i
                    // appended, so a batch at "1000" uses "10000", "10001" and so on.
                    positionTime = System.currentTimeMillis().toString() + ""
                    // Local rows are shown before the upload starts, and onReturnImgs and
                    // onReturnExceptionImgs take the same positionTime to find those rows again.
                    // returnType 0 makes onUploadData key each sent image by positionTime plus its
                    // index.
                    onUploadData(1, positionTime, 0, mBitmapImgEntityList)
                    binding.include3.etContent.setText("")
                    viewModel.uploadImg(
                        this@ChatPageActivity,
                        mSelectListAll!!,
                        mBitmapImgEntityList!!,
                        positionTime!!,
                        0
                    )

                    // Once images are sent, the plus icon turns back and the media panel closes.
                    if (!mFlag) {
                        mFlag = true
                        binding.include3.ivMultimedia.animate().rotation(0f).setDuration(400)
                    }
                    if (binding.include4.llMultimedia.visibility == View.VISIBLE) {
                        binding.include4.llMultimedia.visibility = View.GONE
                    }
                }
            }
            // Builds the local row for the envelope or transfer just sent. Result type 0 becomes
            // row type 4 (red envelope) and anything else type 3 (transfer), with state "4" and
            // status "2". The result must carry appAccountHistoryId and amount, which are read
            // with !!.
            Constant.RED_ENVELOPES_SEND_RESULT -> if (requestCode == Constant.RED_ENVELOPES_SEND) {
                run {
                    val appAccountHistoryId = data!!.getStringExtra("appAccountHistoryId")!!
                    val amount = data.getStringExtra("amount")!!
                    val type = data.getIntExtra("type", 0)
                    mAppointMsgDatasAdd = ChatMessageEniity().apply {
                        this.type = if (type == 0) 4 else 3
                        message = amount
                        sendTime = System.currentTimeMillis().toString() + ""
                        state = "4"
                        appForumId = mUploadAppForumId
                        appForumImg = mUploadImg
                        this.appForumContent = mUploadContent
                        this.amount = amount
                        this.appAccountHistoryId = appAccountHistoryId
                        userName = mUploadName
                        appUserId = mUploadId
                        avatar = mUploadAvatar
                        toAppUserId = mUploadToId
                        toAvatar = mUploadToAvatar
                        toUserName = mUploadToName
                        status = "2"
                        positionTime = "" + System.currentTimeMillis()
                        sendType = 0
                        imgType = 0
                        numberType = 0
                        shopType = 1
                    }
                    chatMessageList = ArrayList()
                    (chatMessageList as ArrayList<ChatMessageEniity>).add(mAppointMsgDatasAdd!!)
                    initChatMsgListView(2)
                }
            }
            Constant.TRANSFER_DETAILS_RESULT -> if (requestCode == Constant.TRANSFER_DETAILS) {
                // The row is found by sendTime. redType 0 sets state "6" and any other value "5",
                // and sendType 0 marks the row as sent.
                val sendTime = data!!.getStringExtra("sendTime")!!
                val redType = data.getIntExtra("type", 0)
                if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                    // The loop searches from the newest message backwards and stops at the first
                    // match, so only one bubble is updated even if sendTime values repeat.
                    var i = (binding.recyclerView.adapter as BindingAdapter).models!!.size - 1
                    while (i >= 0) {
                        if (sendTime == ((binding.recyclerView.adapter as BindingAdapter)
                                .models!![i] as ChatMessageEniity).sendTime
                        ) {
                            ((binding.recyclerView.adapter as BindingAdapter)
                                .models!![i] as ChatMessageEniity).sendType = 0
                            ((binding.recyclerView.adapter as BindingAdapter)
                                .models!![i] as ChatMessageEniity).state =
                                if (redType == 0) "6" else "5"
                            (binding.recyclerView.adapter as BindingAdapter).notifyDataSetChanged()
                            break
                        }
                        i--
                    }
                }
            }
        }
    }

    /**
     * Called with the comma-separated URLs of uploaded images. Storing them in mUploadMsg lets
     * onUploadData type 2 split them and send one socket message per image.
     */
    fun onReturnImgs(
        imgs: String,
        bitmapImgList: List<BitmapImgEntity>,
        positionTime: String,
        returnType: Int
    ) {
        mUploadMsg = imgs
        onUploadData(2, positionTime, returnType, bitmapImgList)
    }

    /**
     * Marks the rows of a failed upload. For each index i it finds rows whose positionTime is
     * positionTime with i appended, sets sendType 2 and imgType 1, and swaps the message to
     * imgList[i]. The sendType 2 branch of onBind loads that message without Tool.onUrlSplicing.
     * All rows are redrawn once at the end.
     */
    fun onReturnExceptionImgs(imgList: List<String>, positionTime: String){
        for (i in imgList.indices.reversed()){
            if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                for (j in (binding.recyclerView.adapter as BindingAdapter).models!!.indices.reversed()){
                    if (positionTime+i == ((binding.recyclerView.adapter as BindingAdapter)
                            .models!![j] as ChatMessageEniity).positionTime){
                        ((binding.recyclerView.adapter as BindingAdapter)
                            .models!![j] as ChatMessageEniity).sendType = 2
                        ((binding.recyclerView.adapter as BindingAdapter)
                            .models!![j] as ChatMessageEniity).message = imgList[i]
                        ((binding.recyclerView.adapter as BindingAdapter)
                            .models!![j] as ChatMessageEniity).imgType = 1
                    }
                }
            }
        }
        (binding.recyclerView.adapter as BindingAdapter).notifyDataSetChanged()
    }

    /**
     * Sends or shows a message by type: 0 text, 1 local rows for picked images, 2 one socket
     * message per uploaded image. It returns early until the post data has loaded, so no row is
     * added and nothing is sent before then.
     */
    fun onUploadData(
        type: Int, time: String?, returnType: Int, bitmapImgList: List<BitmapImgEntity>?
    ) {
        if (viewModel.resultData?.data == null) return
        // The post's delFlag goes into every JSON this call builds.
        mSendDelFlag = viewModel.resultData?.data?.delFlag!!
        var sendJson = ""
        when (type) {
            0 -> {
                // A fresh time key. onSendMsg or onFailSendMsg give the row this key, and a server
                // confirmation with status "2" finds the row by it.
                positionTime = System.currentTimeMillis().toString() + ""
                // Every text field goes through JSONObject.quote, which escapes quotes, backslashes
                // and newlines.
                sendJson =
                    ("{\"message\":" + JSONObject.quote(mUploadMsg) + ",\"appForumImg\":" + JSONObject.quote("$mUploadImg") + ",\"isFirst\":\"" + isFirst + "\"," +
                            "\"toAppUserId\":" + JSONObject.quote("$mUploadToId") + ",\"toAvatar\":" + JSONObject.quote("$mUploadToAvatar") + ",\"toUserName\":" + JSONObject.quote("$mUploadToName")
                            + ",\"appUserId\":" + JSONObject.quote("$mUploadId") + ",\"avatar\":" + JSONObject.quote("$mUploadAvatar") + ",\"userName\":" + JSONObject.quote("$mUploadName")
                            + ",\"type\":\"" + 1 + "\",\"positionTime\":\"" + positionTime + "\",\"appForumId\":" + JSONObject.quote("$mUploadAppForumId") + ",\"delFlag\":\""+mSendDelFlag+"\"}")
            }
            1 -> {

                // Each path gets its own row and its own initChatMsgListView call. The rows share
                // sendTime and are keyed by positionTime plus the index; bitmapImgList must have
                // an entry for every path.
                positionTime = time
                for (i in mSelectListAll!!.indices) {
                    chatMessageList = mutableListOf()
                    mSonSendType = 1

                    chatMessageList!!.add(ChatMessageEniity().apply {
                        userName = mUploadName
                        appUserId = mUploadId
                        avatar = mUploadAvatar
                        message = mSelectListAll!![i]
                        status = "2"
                        this.type = 2
                        imgType = 1
                        sendTime = this@ChatPageActivity.positionTime
                        positionTime = this@ChatPageActivity.positionTime + i
                        imgInfo =
                            bitmapImgList!![i].width.toString() + "*" + bitmapImgList[i].height
                        sendType = mSonSendType
                    })

                    initChatMsgListView(2)
                }
            }
            2 -> {

                positionTime = time

                // Splitting by commas yields one URL per image, in the order the rows were keyed.
                // For each URL, rows keyed positionTime plus i are set to sendType 1 before the
                // JSON for that image is sent.
                mImgDatas = mUploadMsg.split(",").toMutableList()

                for (i in mImgDatas!!.indices.reversed()) {
                    if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                        for (j in (binding.recyclerView.adapter as BindingAdapter).models!!.indices.reversed()) {
                            if (positionTime+i == ((binding.recyclerView.adapter as BindingAdapter)
                                    .models!![j] as ChatMessageEniity).positionTime) {
                                ((binding.recyclerView.adapter as BindingAdapter)
                                    .models!![j] as ChatMessageEniity).sendType = 1
                            }
                        }
                    }

                    // With returnType 0 the JSON key is positionTime plus i, matching the local
                    // row; any other returnType sends positionTime unchanged. The message goes
                    // straight to jWebSClientService without the connection check below.
                    sendJson =
                        "{\"message\":" + JSONObject.quote(mImgDatas!![i]) + ",\"imgInfo\":\"" + bitmapImgList!![i].width.toString() + "*" + bitmapImgList[i].height +
                                "\",\"appForumImg\":" + JSONObject.quote("$mUploadImg") + ",\"isFirst\":\"" +
                                isFirst + "\",\"toAppUserId\":" + JSONObject.quote("$mUploadToId") + ",\"toAvatar\":" + JSONObject.quote("$mUploadToAvatar") +
                                ",\"toUserName\":" + JSONObject.quote("$mUploadToName") + ",\"appUserId\":" + JSONObject.quote("$mUploadId") + ",\"avatar\":" + JSONObject.quote("$mUploadAvatar") +
                                ",\"userName\":" + JSONObject.quote("$mUploadName") + ",\"type\":\"" + 2 + "\",\"positionTime\":\"" + (if (returnType == 0) positionTime + i else positionTime) +
                                "\",\"appForumId\":" + JSONObject.quote("$mUploadAppForumId") + ",\"delFlag\":\""+mSendDelFlag+"\"}"
                    NetApplication.jWebSClientService!!.sendMsg(sendJson)
                }
            }
        }

        // Only text uses what follows. With an open socket, onSendMsg shows a sending row and
        // sends; otherwise onFailSendMsg shows a failed row with a retry button. For images the
        // check still runs and may open the socket, but nothing follows it.
        whenConnected {
            if (NetApplication.client != null && NetApplication.client!!.isOpen) {
                if (type == 0) {
                    onSendMsg(sendJson)
                }
            } else {
                if (type == 0) {
                    onFailSendMsg()
                }
            }
        }
    }

    /**
     * Runs [send] on the main thread once the socket is open or has been tried. connectBlocking
     * and reconnectBlocking wait on the calling thread until the handshake ends, so a socket that
     * is not open is opened on a worker thread and [send] follows on the main thread. Errors from
     * the first call are ignored, and for the second only InterruptedException is caught.
     */
    fun whenConnected(send: () -> Unit) {
        // An open socket runs send at once on the calling thread.
        if (NetApplication.client!!.isOpen) return send()
        Thread {
            if (NetApplication.client!!.readyState === ReadyState.NOT_YET_CONNECTED) {
                try {
                    NetApplication.client!!.connectBlocking()
                } catch (e: Exception) {
                }
            } else if (NetApplication.client!!.readyState === ReadyState.CLOSING || NetApplication.client!!.readyState === ReadyState.CLOSED) {
                try {
                    NetApplication.client!!.reconnectBlocking()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // Runs after any connect attempt, whether it worked or not; the send block passed by
            // onUploadData checks isOpen again.
            runOnUiThread(send)
        }.start()
    }

    /**
     * Adds the outgoing text as a row with sendType 1 (sending), keyed by the positionTime set in
     * onUploadData. It then clears the input and sends the JSON built there. A status "2" message
     * in onServiceData later sets the row's sendType to 0.
     */
    fun onSendMsg(
        sendContent: String
    ) {
        chatMessageList = mutableListOf()
        chatMessageList!!.add(ChatMessageEniity().apply {
            userName = mUploadName
            appUserId = mUploadId
            avatar = mUploadAvatar
            message = mUploadMsg
            status = "2"
            type = 1
            sendTime = this@ChatPageActivity.positionTime
            positionTime = this@ChatPageActivity.positionTime
            sendType = 1
        })

        initChatMsgListView(2)

        binding.include3.etContent.setText("")

        NetApplication.jWebSClientService!!.sendMsg(sendContent)
    }

    /**
     * Adds the same row as onSendMsg but with sendType 2, which onBind draws with the retry
     * button, then clears the input. Nothing is sent.
     */
    fun onFailSendMsg(){
        chatMessageList = mutableListOf()
        chatMessageList!!.add(ChatMessageEniity().apply {
            userName = mUploadName
            appUserId = mUploadId
            avatar = mUploadAvatar
            message = mUploadMsg
            status = "2"
            type = 1
            sendTime = this@ChatPageActivity.positionTime
            positionTime = this@ChatPageActivity.positionTime
            sendType = 2
        })
        initChatMsgListView(2)

        binding.include3.etContent.setText("")
    }

    /**
     * 主界面Rev
     */
    fun initRecyclerView() {
        // One item type with one layout; onBind draws every kind of message by switching views in
        // that layout on and off.
        binding.recyclerView.linear().setup {
            addType<ChatMessageEniity>(ChatPageLayoutTypeOne(R.layout.item_customer_service))

            //机器人按钮点击; on any other row this is the partner's avatar, which opens their profile
            onClick(R.id.item_iv_chatRobot) {
                val item = getModel<ChatMessageEniity>()
                // Any row other than a robot question hands the tap to ChatPageOnClick.
                if (item.type != 500) return@onClick ChatPageOnClick(this@ChatPageActivity).invoke(this, it)
                // robotStatus 1 turns the question row into its typing state until the answer is
                // added.
                item.robotStatus = 1
                adapter.notifyDataSetChanged()
                // The answer is looked up in chatMessageList, so nothing is added when that list
                // is empty.
                if (chatMessageList!!.size != 0) {
                    val positionTimes = System.currentTimeMillis().toString() + ""

                    // The tapped question is echoed as this user's own text row, keyed by the
                    // current time.
                    binding.pageRefreshLayout.addData(listOf(ChatMessageEniity("1", positionTimes,0).apply {
                        userName = mUploadName
                        appUserId = mUploadId
                        avatar = mUploadAvatar
                        message = item.message
                        robotIssueHas = 1
                        status = "2"
                        type = 1
                        sendTime = positionTimes
                        positionTime = positionTimes
                    }))
                    initChatMsgListView(1)

                    // index ends at the last entry whose robotId matches. With no match it stays
                    // 0, and the first entry's answer is used.
                    var index = 0
                    for (i in chatMessageList!!.indices){
                        if (item.robotId == chatMessageList!![i].robotId){
                            index = i
                        }
                    }

                    // The answer row is added as the partner (status "3") after (0..2).random()
                    // seconds, so after 0, 1000 or 2000 ms.
                    Handler().postDelayed({
                        binding.pageRefreshLayout.addData(listOf(ChatMessageEniity("3","1",0).apply {
                            userName = mUploadToName
                            appUserId = mUploadToId
                            avatar = mUploadToAvatar
                            message = chatMessageList!![index].robotAnswer
                            robotIssueHas = 1
                            status = "3"
                            type = 1
                            sendTime = positionTimes
                            positionTime = positionTimes
                        }))
                        initChatMsgListView(1)
                    }, ((0..2).random()*1000).toLong())
                }
            }

            //右发少额、红包: this side sent it (mAppointType 1)
            onClick(R.id.item_cl_right_transferAll, block = AppointType1ClickA(this@ChatPageActivity))
            onClick(R.id.item_rl_rightRed, R.id.item_tv_right_bottomRed, block = AppointType1ClickB(this@ChatPageActivity))

            //左发少额、红包: this side received it (mAppointType 0)
            onClick(R.id.item_cl_left_transferAll, block = AppointType0ClickA(this@ChatPageActivity))
            onClick(R.id.item_rl_leftRed, R.id.item_tv_left_bottomRed, block = AppointType0ClickB(this@ChatPageActivity))

            //重新提交发信FailureImg: the row's one retry button, for a failed text or image
            onClick(R.id.item_ib_failure1) {
                // A failed image row (type 2) retries the upload; any other row resends its text.
                if (getModel<ChatMessageEniity>().type == 2) SendImageClick(adapter, this@ChatPageActivity).invoke(this, it)
                else SendTextClick(this@ChatPageActivity).invoke(this, it)
            }

            //重新提交发信FailureImg1
            onClick(R.id.item_ib_failure3, block = SendImageClick(this, this@ChatPageActivity))

            //左侧头像点击
            onClick(R.id.item_iv_userImg) {
                // The left and right avatar both open the profile of the row's own sender, with
                // its appUserId and avatar.
                val item = getModel<ChatMessageEniity>()
                val intent = Intent(this@ChatPageActivity, PersonalHomePageActivity::class.java)
                intent.putExtra("userId", item.appUserId)
                intent.putExtra("img", item.avatar)
                goActivity(intent)
            }
            //右侧头像点击
            onClick(R.id.item_iv_serviceImg) {
                val item = getModel<ChatMessageEniity>()
                val intent = Intent(this@ChatPageActivity, PersonalHomePageActivity::class.java)
                intent.putExtra("userId", item.appUserId)
                intent.putExtra("img", item.avatar)
                goActivity(intent)
            }

            onBind {
                val item = getModel<ChatMessageEniity>()

                //机器人正在输入中判断
                if (item.robotStatus == 1 || item.robotStatus == 2){
                    // While a robot answer is pending (robotStatus 1 or 2), only the typing
                    // indicator is shown; the type 500 branch below sets the final state for robot
                    // rows.
                    findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                    findView<ImageView>(R.id.item_iv_leftImg).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_rl_leftVideo).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                    findView<ImageView>(R.id.item_iv_rightImg).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_rl_rightVideo).visibility = View.GONE
                    findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = View.GONE
                    findView<LinearLayout>(R.id.item_ll_tips).visibility = View.GONE
                    findView<LinearLayout>(R.id.item_ll_robotWrite).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.item_ll_robotAsk).visibility = View.GONE
                    findView<LinearLayout>(R.id.item_ll_model).visibility = View.GONE
                }

                //时间
                if (item.positionTime != null){
                    // A time header appears only when this item is more than 300000 ms (5 minutes)
                    // past the last header shown (none yet counts as 0): after 1000000, an item at
                    // 1300001 gets one and 1200000 does not. positionTime is moved forward while
                    // binding, so headers depend on bind order. The divider is skipped for the
                    // first row.
                    if (item.positionTime!!.isNotEmpty() && item.positionTime!!.toLong() > (positionTime?.toLong() ?: 0L) + 300000){
                        positionTime = item.positionTime
                        findView<TextView>(R.id.item_tv_time).text = positionTime!!.toLong().timeToStrAlias()
                        findView<TextView>(R.id.item_tv_time).visibility = View.VISIBLE
                        if (modelPosition != 0) findView<RelativeLayout>(R.id.item_rl_cutOff).visibility = View.VISIBLE
                    }else{
                        findView<TextView>(R.id.item_tv_time).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_cutOff).visibility = View.GONE
                    }
                }

                // Codes handled here: 1 text, 2 image, 3 transfer, 4 red envelope, 5 video, 6 tip,
                // 500 robot question. A row belongs to this user, and sits on the right, when its
                // appUserId equals mUploadId.
                when (item.type) {
                    1 -> {
                        if (item.appUserId == mUploadId) {
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.VISIBLE
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_rightImg).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_leftImg).visibility = View.GONE
                            findView<TextView>(R.id.item_tv_rightText).text = item.message

                            // sendType 0 is sent. 1 is sending and shows item_ll_send, and 2 is
                            // failed and shows item_ll_state with the retry button.
                            when (item.sendType) {
                                0 -> {
                                    binding.include3.tvSend.visibility = View.VISIBLE
                                    findView<RelativeLayout>(R.id.item_ll_send).visibility = View.GONE
                                    findView<RelativeLayout>(R.id.item_ll_state).visibility = View.GONE
                                }
                                1 -> {
                                    binding.include3.tvSend.visibility = View.VISIBLE
                                    findView<RelativeLayout>(R.id.item_ll_send).visibility = View.VISIBLE
                                    findView<RelativeLayout>(R.id.item_ll_state).visibility = View.GONE
                                }
                                2 -> {
                                    binding.include3.tvSend.visibility = View.VISIBLE
                                    findView<RelativeLayout>(R.id.item_ll_send).visibility = View.GONE
                                    findView<RelativeLayout>(R.id.item_ll_state).visibility = View.VISIBLE
                                }
                            }

                        } else {
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility =
                                View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.VISIBLE
                            findView<ImageView>(R.id.item_iv_leftImg).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_rightImg).visibility = View.GONE

                            findView<TextView>(R.id.item_tv_leftText).text = item.message

                        }
                    }
                    2 -> {
                        // Both image views get the bubble size from imgInfo before the side is
                        // known, so the size holds whichever one is shown.
                        findView<ImageView>(R.id.item_iv_rightImg).apply { layoutParams = getImgLayoutParams(item.imgInfo) }
                        findView<ImageView>(R.id.item_iv_leftImg).apply { layoutParams = getImgLayoutParams(item.imgInfo) }

                        if (item.appUserId == mUploadId) {
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_rightImg).visibility = if (item.sendType == 2) View.GONE else View.VISIBLE
                            findView<ImageView>(R.id.item_iv_leftImg).visibility = View.GONE

                            when (item.sendType) {
                                0 -> {
                                    binding.include3.tvSend.visibility = View.VISIBLE

                                    findView<RelativeLayout>(R.id.item_ll_send).visibility = View.GONE
                                    findView<RelativeLayout>(R.id.item_ll_state).visibility = View.GONE
                                    Glide.with(this@ChatPageActivity).load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(item.message!!)))
                                        .thumbnail(0.3f)
                                        .error(R.mipmap.bg_white)
                                        .into(findView<ImageView>(R.id.item_iv_rightImg))
                                    getChatLayoutParams(item)
                                }
                                1 -> {
                                    binding.include3.tvSend.visibility = View.VISIBLE
                                    // While an image is still sending, a tap on it goes to
                                    // ChatPageSendImagesClick with the row position.
                                    findView<ImageView>(R.id.item_iv_rightImg).setOnClickListener { view ->

                                        //点击事件
                                        ChatPageSendImagesClick(this@ChatPageActivity).invoke(this, modelPosition)
                                    }
                                    findView<RelativeLayout>(R.id.item_ll_send).visibility = View.GONE
                                    findView<RelativeLayout>(R.id.item_ll_state).visibility = View.GONE
                                    Glide.with(this@ChatPageActivity).load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(item.message!!)))
                                        .thumbnail(0.3f)
                                        .error(R.mipmap.bg_white)
                                        .into(findView<ImageView>(R.id.item_iv_rightImg))
                                    getChatLayoutParams(item)
                                }
                                2 -> {
                                    binding.include3.tvSend.visibility = View.VISIBLE

                                    findView<RelativeLayout>(R.id.item_ll_state).visibility = View.VISIBLE
                                    findView<RelativeLayout>(R.id.item_ll_send).visibility = View.GONE
                                    // A failed image's message is the string set by
                                    // onReturnExceptionImgs, so it is loaded as is rather than
                                    // through Tool.onUrlSplicing.
                                    Glide.with(this@ChatPageActivity).load(item.message)
                                        .thumbnail(0.3f)
                                        .error(R.mipmap.bg_white)
                                        .into(findView<ImageView>(R.id.item_iv_rightImg))
                                    getChatLayoutParams(item)
                                }
                            }
                        } else {
                            findView<ImageView>(R.id.item_iv_leftImg).setOnClickListener { view ->

                                //点击事件
                                ChatPageSendImagesClick(this@ChatPageActivity).invoke(this, modelPosition)
                            }
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_rightImg).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_leftImg).visibility = View.VISIBLE
                            Glide.with(this@ChatPageActivity).load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(item.message!!)))
                                .thumbnail(0.3f)
                                .error(R.mipmap.bg_white)
                                .into(findView<ImageView>(R.id.item_iv_leftImg))
                            getChatLayoutParams(item)
                        }
                    }
                    4 -> {      //红包
                        // Right side: this user's envelope. State "5" gives the gray opened look;
                        // any other state shows the amount with the white label.
                        if (item.appUserId == mUploadId) {
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.VISIBLE
                            findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = View.GONE

                            // For a red envelope, state "5" means it has been opened. The wording
                            // depends on whether this side received it (mAppointType 0) or sent
                            // it.
                            if (item.state == "5") {//已领取//待领取
                                findView<TextView>(R.id.item_tv_right_money).text = item.amount
                                findView<TextView>(R.id.item_tv_right_bottomRed).text = if (mAppointType == 0) "已领取" else "已被领取"
                                findView<TextView>(R.id.item_tv_right_bottomRed).compoundDrawableTintList = getColorStateList(R.color.gray_black5)
                                findView<TextView>(R.id.item_tv_right_bottomRed).setTextColor(getColor(R.color.gray_black5))

                            } else {
                                findView<TextView>(R.id.item_tv_right_money).text = item.amount
                                findView<TextView>(R.id.item_tv_right_bottomRed).text = "红包"
                                findView<TextView>(R.id.item_tv_right_bottomRed).compoundDrawableTintList = getColorStateList(R.color.white)
                                findView<TextView>(R.id.item_tv_right_bottomRed).setTextColor(getColor(R.color.white))

                            }
                        } else {
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.VISIBLE
                            findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = View.GONE

                            // Left side: state "4" is unopened and white; any other state is drawn
                            // gray with the opened wording.
                            if (item.state == "4") {//已领取//待领取
                                findView<TextView>(R.id.item_tv_left_money).text = item.amount
                                findView<TextView>(R.id.item_tv_left_bottomRed).text = if (mAppointType == 0) "红包" else "红包"
                                findView<TextView>(R.id.item_tv_left_bottomRed).compoundDrawableTintList = getColorStateList(R.color.white)
                                findView<TextView>(R.id.item_tv_left_bottomRed).setTextColor(getColor(R.color.white))


                            } else {
                                findView<TextView>(R.id.item_tv_left_money).text = item.amount
                                findView<TextView>(R.id.item_tv_left_bottomRed).text = if (item.state == "4") "红包" else "已被领取"
                                findView<TextView>(R.id.item_tv_left_bottomRed).compoundDrawableTintList = getColorStateList(if (item.state == "4") R.color.white else R.color.gray_black5)
                                findView<TextView>(R.id.item_tv_left_bottomRed).setTextColor(getColor(if (item.state == "4") R.color.white else R.color.gray_black5))

                            }
                        }
                    }
                    // A transfer sits on the right when this user sent it. State "4" is pending
                    // and white with the same label on both sides. Any other state is gray, with
                    // wording chosen by mAppointType.
                    3 -> {      //转账
                        findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = if (item.appUserId == mUploadId) View.GONE else View.VISIBLE
                        findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = if (item.appUserId == mUploadId) View.VISIBLE else View.GONE

                        if (item.appUserId == mUploadId){//右侧
                            if (item.state != "4") {//已领取//待领取
                                findView<TextView>(R.id.item_tv_right_transferAll_money).text = item.amount
                                findView<TextView>(R.id.item_tv_right_transferAll_bottomRed).text = if (mAppointType == 0) "已确认付款" else "已确认收到付款"
                                findView<TextView>(R.id.item_tv_right_transferAll_bottomRed).compoundDrawableTintList = getColorStateList(R.color.enable_false)
                                findView<TextView>(R.id.item_tv_right_transferAll_bottomRed).setTextColor(getColor(R.color.enable_false))

                            } else {
                                findView<TextView>(R.id.item_tv_right_transferAll_money).text = item.amount
                                findView<TextView>(R.id.item_tv_right_transferAll_bottomRed).text = "向您转账"
                                findView<TextView>(R.id.item_tv_right_transferAll_bottomRed).compoundDrawableTintList = getColorStateList(R.color.white)
                                findView<TextView>(R.id.item_tv_right_transferAll_bottomRed).setTextColor(getColor(R.color.white))


                            }
                        }else{//左侧
                            if (item.state != "4") {//已领取//待领取
                                findView<TextView>(R.id.item_tv_left_transferAll_money).text = item.amount
                                findView<TextView>(R.id.item_tv_left_transferAll_bottomRed).text = if (mAppointType == 0) "已确认收回付款" else "已确认付款"
                                findView<TextView>(R.id.item_tv_left_transferAll_bottomRed).compoundDrawableTintList = getColorStateList(R.color.enable_false)
                                findView<TextView>(R.id.item_tv_left_transferAll_bottomRed).setTextColor(getColor(R.color.enable_false))

                            } else {
                                findView<TextView>(R.id.item_tv_left_transferAll_money).text = item.amount
                                findView<TextView>(R.id.item_tv_left_transferAll_bottomRed).text = "向您转账"
                                findView<TextView>(R.id.item_tv_left_transferAll_bottomRed).compoundDrawableTintList = getColorStateList(if (item.state == "4") R.color.white else R.color.gray_black5)
                                findView<TextView>(R.id.item_tv_left_transferAll_bottomRed).setTextColor(getColor(if (item.state == "4") R.color.white else R.color.gray_black5))

                            }
                        }
                    }
                    // Loads the video's image into the right video view from URL_HOST plus the
                    // relative path; this branch changes no visibility.
                    5 -> {      //视频
                        findView<RelativeLayout>(R.id.item_rl_rightVideo).run {
                            Glide.with(context)
                                .load(URL_HOST + item.message)
                                .error(R.mipmap.bg_white)
                                .into(findView<ImageView>(R.id.item_iv_rightVideo))
                        }
                    }
                    6 -> {      //消息提示
                        findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = View.GONE
                        findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = View.GONE
                        findView<LinearLayout>(R.id.item_ll_tips).visibility = View.VISIBLE
                        // status "1" means this user claimed the partner's envelope, and "2" that
                        // this user sent one, shown with its amount. Otherwise the wording depends
                        // on whether userName is this user's name.
                        when(item.status){
                            "1" -> {
                                findView<TextView>(R.id.item_tv_tips).text = "您领取了${item.toUserName}的红包"
                            }
                            "2" -> {
                                findView<TextView>(R.id.item_tv_tips).text = "您发出了一个红包,金额:${item.amount}"
                            }
                            else -> {
                                findView<TextView>(R.id.item_tv_tips).text = if (item.userName == mUploadName) "您领取了自己发出的红包" else "您发出了${item.userName}的红包"
                            }
                        }

                    }
                    500 -> {      //机器人提问
                        // robotStatus 0 is the resting state: of the robot views only the greeting
                        // and the model block show.
                        if (item.robotStatus == 0){//默认显示
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_leftImg).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftVideo).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_rightImg).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightVideo).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = View.GONE
                            findView<LinearLayout>(R.id.item_ll_tips).visibility = View.GONE
                            findView<LinearLayout>(R.id.item_ll_robotWrite).visibility = View.GONE
                            findView<LinearLayout>(R.id.item_ll_model).visibility = View.VISIBLE

                            //判断是否打招呼
                            if (item.intoStoreHas  == 1){
                                // intoStoreHas 1 shows intoStoreNote as a greeting above the
                                // question.
                                findView<TextView>(R.id.item_tv_chatRobotMsg).text= item.intoStoreNote
                                findView<TextView>(R.id.item_tv_chatRobotMsg).visibility= View.VISIBLE
                            }else{
                                findView<TextView>(R.id.item_tv_chatRobotMsg).visibility= View.GONE
                            }

                            // robotId "0" hides the question list. Otherwise the question text is
                            // taken from the entry of robotQuestionList equal to robotId.
                            if (item.robotId == "0"){
                                findView<LinearLayout>(R.id.item_ll_robotAsk).visibility = View.GONE
                            }else{
                                for (j in item.robotQuestionList!!.indices){
                                    if (item.robotId == item.robotQuestionList!![j]) {
                                        findView<TextView>(R.id.item_tv_chatRobot).text = item.robotQuestionList!![j]

                                        findView<TextView>(R.id.item_tv_chatRobot).visibility = View.VISIBLE
                                    }else{
                                        findView<LinearLayout>(R.id.item_ll_robotAsk).visibility = View.GONE
                                    }
                                }
                            }
                            // A non-empty robotLeadRobotId moves the item to status 3, and the
                            // rebind, posted until the list has finished its layout, then shows the
                            // question list. The status check keeps it from looping.
                            if (item.robotLeadRobotId!!.isNotEmpty()){
                                item.robotStatus = 3
                                binding.recyclerView.post { adapter.notifyDataSetChanged() }
                            }
                        }else{
                            findView<RelativeLayout>(R.id.item_rl_leftText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_leftImg).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftRed).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_leftVideo).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_left_transferAll).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightText).visibility = View.GONE
                            findView<ImageView>(R.id.item_iv_rightImg).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightRed).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_rl_rightVideo).visibility = View.GONE
                            findView<RelativeLayout>(R.id.item_cl_right_transferAll).visibility = View.GONE
                            findView<LinearLayout>(R.id.item_ll_tips).visibility = View.GONE
                            findView<LinearLayout>(R.id.item_ll_robotWrite).visibility = View.GONE
                            findView<LinearLayout>(R.id.item_ll_robotAsk).visibility = View.VISIBLE
                            findView<LinearLayout>(R.id.item_ll_model).visibility = View.GONE

                            // 1 shows the typing indicator and 3 the question list; any other
                            // value keeps the question list shown by the lines above.
                            when (item.robotStatus) {
                                1 -> {
                                    findView<LinearLayout>(R.id.item_ll_robotWrite).visibility = View.VISIBLE
                                    findView<LinearLayout>(R.id.item_ll_robotAsk).visibility = View.GONE
                                }
                                3 -> {
                                    findView<LinearLayout>(R.id.item_ll_robotWrite).visibility = View.GONE
                                    findView<LinearLayout>(R.id.item_ll_robotAsk).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the close button and the receive area route to onClick. The dialog cannot be closed by
     * back or by touching outside it.
     */
    fun initRedEnvelopeDialog() {
        //红包弹窗
        mRedDialog = Dialog(this@ChatPageActivity, R.style.dialog)
        mRedDialog!!.setContentView(R.layout.dialog_red_envelope)
        mRedDialog!!.setCanceledOnTouchOutside(false)
        mRedDialog!!.setCancelable(false)
        mDialogIvImg = mRedDialog!!.findViewById(R.id.iv_img)
        mDialogTvName = mRedDialog!!.findViewById(R.id.tv_name)
        mDialogTvClose = mRedDialog!!.findViewById(R.id.iv_close)
        mDialogViewReceive = mRedDialog!!.findViewById(R.id.view_receive)
        mDialogTvClose!!.setOnClickListener(this)
        mDialogViewReceive!!.setOnClickListener(this)
    }



    /**
     * 输入监听
     */
    private fun initEmojiconEditText() {
        // 对输入进行监听
        binding.include3.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.e("", "")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The send button replaces the plus icon only when the text has something besides
                // spaces and line breaks. "  \n" keeps the plus icon, while a tab counts as
                // content.
                if (binding.include3.etContent.text.toString().isNotEmpty()) {
                    if (binding.include3.etContent.text.toString().replace(" ", "")
                            .replace("\n", "").replace("\r", "") != ""
                    ) {
                        binding.include3.tvSend.visibility = View.VISIBLE
                        binding.include3.ivMultimedia.visibility = View.GONE
                    } else {
                        binding.include3.tvSend.visibility = View.GONE
                        binding.include3.ivMultimedia.visibility = View.VISIBLE
                    }
                } else {
                    binding.include3.tvSend.visibility = View.GONE
                    binding.include3.ivMultimedia.visibility = View.VISIBLE
                }

            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Tapping the input closes both panels and turns the plus icon back, so a panel and the
        // keyboard are not shown together. The focus listener below does the same on gaining
        // focus.
        binding.include3.etContent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (!mFlag) {
                    mFlag = true
                    binding.include3.ivMultimedia.animate().rotation(0f).setDuration(400)
                }
                if (binding.flContainer.visibility == View.VISIBLE) {
                    binding.flContainer.visibility = View.GONE
                }
                if (binding.include4.llMultimedia.visibility == View.VISIBLE) {
                    binding.include4.llMultimedia.visibility = View.GONE
                }

            }
        })
        binding.include3.etContent.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus){
                    if (!mFlag) {
                        mFlag = true
                        binding.include3.ivMultimedia.animate().rotation(0f).setDuration(400)
                    }
                    if (binding.flContainer.visibility == View.VISIBLE) {
                        binding.flContainer.visibility = View.GONE
                    }
                    if (binding.include4.llMultimedia.visibility == View.VISIBLE) {
                        binding.include4.llMultimedia.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * 主界面加载数据
     */
    private fun initChatMsgListView(type: Int) {
        // Appends chatMessageList to the list, then after 110 ms jumps to the last row with offset
        // 0. Type 1 first checks the models for null; type 2 dereferences them directly.
        binding.pageRefreshLayout.addData(chatMessageList)
        when (type) {
            1 -> {
                Handler().postDelayed({
                    if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            (binding.recyclerView.adapter as BindingAdapter).models!!.size - 1, 0
                        )
                    }
                }, 110)
            }
            2 -> {
                Handler().postDelayed({
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (binding.recyclerView.adapter as BindingAdapter).models!!.size - 1, 0
                    )
                }, 110)
            }
        }
    }

    override fun onEmojiDelete() {
        // Deletes one character before the cursor, or a whole bracketed emoji code when that
        // character is "]". With "hi[smile]" and the cursor at 9, the loop finds "[" at index 2 (i
        // = 3), deletes 2 to 9, leaves "hi" and puts the cursor at 2. Without a "[" it falls back
        // to a single delete; at cursor 0 nothing happens.
        mIndex = binding.include3.etContent.selectionStart
        val editable = binding.include3.etContent.text
        val tempStr = editable.toString()
        if (tempStr.isEmpty()) {
            return
        }
        if (mIndex != 0) {
            val subStr = tempStr.substring(mIndex - 1, mIndex)
            if ("]" == subStr) {
                tempStr.lastIndexOf("[")
                mInterceptBoolean = false
                mInterceptStartNum = 0
                for (i in mIndex - 1 downTo 1) {
                    val subStr1 = tempStr.substring(i - 1, i)
                    if ("[" == subStr1 && !mInterceptBoolean) {
                        mInterceptBoolean = true
                        mInterceptStartNum = i
                        binding.include3.etContent.text!!.delete(mInterceptStartNum - 1, mIndex)
                        displayTextView()
                        charText = binding.include3.etContent.text
                        if (charText is Spannable) {
                            Selection.setSelection(charText as Spannable, mInterceptStartNum - 1)
                        }
                        return
                    }
                }
            }
            // A DEL key event removes one character the way the keyboard would. The spans are then
            // rebuilt and the cursor set one before where it was.
            binding.include3.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            displayTextView()
            charText = binding.include3.etContent.text
            if (charText is Spannable) {
                Selection.setSelection(charText as Spannable, mIndex - 1)
            }
        }
    }

    /**
     * Rebuilds the whole input through EmojiUtil so emoji codes show as images; an IOException is
     * only printed.
     */
    private fun displayTextView() {
        try {
            EmojiUtil.handlerEmojiText(
                binding.include3.etContent,
                binding.include3.etContent.text.toString(), this
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 点击表情图标
     */
    override fun onEmojiClick(emoji: Emoji?) {
        // A selectionStart below 0 means there is no cursor, so the code is appended. Otherwise it
        // goes in at the cursor, which then moves past it.
        if (emoji != null) {
            mIndex = binding.include3.etContent.selectionStart
            editable = binding.include3.etContent.editableText
            if (mIndex < 0) {
                editable!!.append(emoji.content)
            } else {
                editable!!.insert(mIndex, emoji.content)
            }
        }
        displayTextView()
        charText = binding.include3.etContent.text
        if (charText is Spannable) {
            Selection.setSelection(charText as Spannable, mIndex + emoji!!.content.length)
        }
    }

    /**
     * Applies the same emoji rendering to any TextView and given text.
     */
    fun displayTextView(textView: TextView, content: String) {
        try {
            EmojiUtil.handlerEmojiText(textView, content, this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * 上下软键盘
     */
    private fun setViewTreeObserver() {
        // Keyboard height is the root height minus the visible frame, with the top pinned to the
        // status bar height. With a 2000 px root and a 60 px bar, no keyboard leaves bottom 2000
        // and height 60, under the 150 threshold. A keyboard leaving bottom 1200 gives 860, and
        // the list jumps to its last row.
        binding.llServiceAll.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.llServiceAll.getWindowVisibleDisplayFrame(r)
            val statusBarH = Tool.getStatusBarHeight(this@ChatPageActivity)//状态栏高度
            val screenH = binding.llServiceAll.rootView.height
            if (r.top != statusBarH) {
                r.top = statusBarH
            }
            //此处就是用来获取软键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            val keyboardH = screenH - (r.bottom - r.top)
            Log.d("yh", "screenH＝ $screenH &keyboardH = $keyboardH &r.bottom=${r.bottom} &top=${r.top} &statusBarH=$statusBarH")
            // Global layout fires on many changes, so work happens only when the height differs
            // from the last one.
            if (keyboardH == mCurrentKeyboardH) { //有变化时才处理
                return@addOnGlobalLayoutListener
            }
            mCurrentKeyboardH = keyboardH
            mScreenHeight = screenH
            if (keyboardH >= 150) { //说明是弹出了软键盘
                if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        (binding.recyclerView.adapter as BindingAdapter).models!!.size - 1, 0
                    )
                }
            }
        }
    }

    /**
     * Parses one socket message and applies it; a parse failure leaves chatMessage null, and the
     * message is ignored. Except for status "3", the to fields are set to the logged-in user. For
     * this post, a message is dropped when its send time, or messageTime if it has none, equals
     * the last one accepted.
     */
    fun onServiceData(message: String, messageTime: String) {
        try {
            chatMessage = GsonUtils.getBean(message, ChatMessageEniity::class.java)!!
            if (chatMessage!!.status != "3") {
                chatMessage!!.toAvatar = UserHelper.getInstance()!!.loginEntity!!.avatar
                chatMessage!!.toAppUserId = UserHelper.getInstance()!!.loginEntity!!.appUserId
                chatMessage!!.toUserName = UserHelper.getInstance()!!.loginEntity!!.userName
            }

            //按发送时间去重

            if (chatMessage != null && chatMessage!!.appForumId != null && chatMessage!!
                    .appForumId == mUploadAppForumId
            ) {
                // Only the last accepted time is kept, so A then A becomes one A, but A, B, A
                // passes all three.
                if (mReceiveSendTime != null) {
                    if (chatMessage?.sendTime == null) {
                        if (mReceiveSendTime != messageTime) {
                            mReceiveSendTime = messageTime
                        }else{
                            chatMessage = null
                        }
                    } else {
                        if (mReceiveSendTime != chatMessage?.sendTime) {
                            mReceiveSendTime = chatMessage?.sendTime
                        }else{
                            chatMessage = null
                        }
                    }
                } else {
                    if (chatMessage?.sendTime == null) {
                        mReceiveSendTime = messageTime
                    } else {
                        mReceiveSendTime = chatMessage?.sendTime
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            chatMessage = null
        }

        // Robot questions (type 500) that arrive over the socket are ignored.
        if (chatMessage != null && chatMessage!!.type != 500) {
            // status "1" is a new message on this post. It is counted for the unread total but
            // added to the list only when the partner wrote it. That case also sets isFirst to 0
            // and updates the partner's name and avatar.
            if (chatMessage != null&& chatMessage!!.status == "1" && chatMessage!!.appForumId != null && chatMessage!!
                    .appForumId == mUploadAppForumId
            ) { //新消息

                mDynamicMsgNum+=1
                if (chatMessage!!.appUserId == mUploadToId) {
                    isFirst = 0
                    mUploadToName = chatMessage!!.userName
                    mUploadToAvatar = chatMessage!!.avatar
                    chatMessageList = mutableListOf()
                    (chatMessageList as ArrayList<ChatMessageEniity>).add(chatMessage!!)
                    initChatMsgListView(1)
                }

            } else if (chatMessage != null && chatMessage!!.status == "2") { //服务消息

                // status "2" confirms one of this user's sends: the newest row with the same
                // positionTime gets sendType 0 and is redrawn. This branch does not check the post
                // id.
                isFirst = 0

                if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                    for (i in (binding.recyclerView.adapter as BindingAdapter).models!!.indices.reversed()) {
                        if (chatMessage!!.positionTime == ((binding.recyclerView.adapter as BindingAdapter)
                                .models!![i] as ChatMessageEniity).positionTime
                        ) {
                            ((binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).sendType =
                                0
                            (binding.recyclerView.adapter as BindingAdapter).notifyItemChanged(i)
                            break
                        }
                    }
                }

            } else if (chatMessage != null && chatMessage!!.status == "3" && chatMessage!!.appForumId != null && chatMessage!!
                    .appForumId == mUploadAppForumId
            ) { //服务消息

                // status "3" updates an envelope or transfer on this post. Tips (type 6) are
                // skipped; others are counted, then applied only between these two users, in
                // either direction. An opened envelope also adds a tip. The row with the same
                // appAccountHistoryId takes the new type and state, with status "2" when this user
                // sent the update and "1" otherwise.
                if (chatMessage!!.type != 6) {
                    mDynamicMsgNum+=1
                    if ((chatMessage!!.appUserId != mUploadToId || chatMessage!!.toAppUserId != mUploadId) &&
                        (chatMessage!!.appUserId != mUploadId || chatMessage!!.toAppUserId != mUploadToId)
                    ) return
                    if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
                        if (chatMessage!!.type == 4 && chatMessage!!.state == "5") {
                            onAddRedTips(0, chatMessage!!.amount)
                        }

                        for (i in (binding.recyclerView.adapter as BindingAdapter).models!!.indices.reversed()) {
                            if (chatMessage!!.appAccountHistoryId == ((binding.recyclerView.adapter as BindingAdapter)
                                    .models!![i] as ChatMessageEniity).appAccountHistoryId
                            ) {

                                ((binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).status =
                                    if (chatMessage!!.appUserId == mUploadId) "2" else "1"
                                ((binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).type =
                                    chatMessage!!.type
                                ((binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).state =
                                    chatMessage!!.state
                                (binding.recyclerView.adapter as BindingAdapter).notifyItemChanged(i)
                                break
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Adds a local tip row of type 6. redType 0 gives status "2" and any other value "1", which
     * chooses the wording in onBind; amount is the envelope's, for the sender's tip.
     */
    fun onAddRedTips(redType: Int, amount: String? = null) {
        mAppointMsgDatasAdd = ChatMessageEniity()
        mAppointMsgDatasAdd!!.type = 6
        mAppointMsgDatasAdd!!.message = ""
        mAppointMsgDatasAdd!!.amount = amount
        mAppointMsgDatasAdd!!.sendTime = System.currentTimeMillis().toString() + ""
        mAppointMsgDatasAdd!!.state = "5"
        mAppointMsgDatasAdd!!.appForumId = mUploadAppForumId
        mAppointMsgDatasAdd!!.appForumImg = mUploadImg
        mAppointMsgDatasAdd!!.appForumContent = mUploadContent
        mAppointMsgDatasAdd!!.userName = mUploadName
        mAppointMsgDatasAdd!!.appUserId = mUploadId
        mAppointMsgDatasAdd!!.avatar = mUploadAvatar
        mAppointMsgDatasAdd!!.toAppUserId = mUploadToId
        mAppointMsgDatasAdd!!.toAvatar = mUploadToAvatar
        mAppointMsgDatasAdd!!.toUserName = mUploadToName
        mAppointMsgDatasAdd!!.status = if (redType == 0) "2" else "1"
        mAppointMsgDatasAdd!!.positionTime = "" + System.currentTimeMillis()
        mAppointMsgDatasAdd!!.sendType = 0
        mAppointMsgDatasAdd!!.imgType = 0
        mAppointMsgDatasAdd!!.numberType = 0
        mAppointMsgDatasAdd!!.shopType = 1
        chatMessageList = ArrayList()
        (chatMessageList as ArrayList<ChatMessageEniity>).add(mAppointMsgDatasAdd!!)
        // Added straight to the list, without the scroll that initChatMsgListView does.
        binding.pageRefreshLayout.addData(chatMessageList)
    }


    /*************************************************************************[网络接口]*/

    //获取帖子
    fun onPostReturn(data: HomeGoodsEntity) {
        // delFlag 0 shows the post's first image and its content, and that first image becomes
        // mUploadImg, which every sent message carries. 1 shows the disabled picture and 2 the
        // deleted one. Any other value only updates mDelFlag.
        mDelFlag = data.delFlag.toString() + ""
        if (data.delFlag == 0) {//正常
            binding.include2.ivPostsImg.visibility = View.VISIBLE
            binding.include2.ivSpecialImg.visibility = View.GONE
            if (data.img != null && data.img != "") {
                // img is a comma-separated list; only its first entry is used.
                val mImgs = data.img!!.split(",").toMutableList()
                mUploadImg = mImgs[0]
                Glide.with(this@ChatPageActivity).load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(mImgs[0]))).error(
                        R.mipmap.app_logo
                    ).into(binding.include2.ivPostsImg)
            }
            mUploadContent = data.content
            binding.include2.tvPostsContent.text = mUploadContent
        } else if (data.delFlag == 1) {//禁用
            binding.include2.tvPostsContent.text = ""
            binding.include2.ivPostsImg.visibility = View.INVISIBLE
            binding.include2.ivSpecialImg.visibility = View.VISIBLE
            binding.include2.ivSpecialImg.setImageResource(R.mipmap.post_disable1)
        } else if (data.delFlag == 2) {//删除
            binding.include2.tvPostsContent.text = ""
            binding.include2.ivPostsImg.visibility = View.INVISIBLE
            binding.include2.ivSpecialImg.visibility = View.VISIBLE
            binding.include2.ivSpecialImg.setImageResource(R.mipmap.post_delete1)
        }
    }

    /**
     * With no post data the page treats the post as deleted: mDelFlag "2" blocks sending and the
     * deleted picture shows.
     */
    fun onPostReturn() {
        mDelFlag = "2"//删除
        binding.include2.tvPostsContent.text = ""
        binding.include2.ivPostsImg.visibility = View.INVISIBLE
        binding.include2.ivSpecialImg.visibility = View.VISIBLE
        binding.include2.ivSpecialImg.setImageResource(R.mipmap.post_delete1)
    }

    /**
     * For an envelope (type 4), state "6" does nothing. An unopened one (state "4") received by
     * this user opens the claim dialog, and every other case opens the details screen. A transfer
     * (type 3) opens the transfer details for a result, handled under TRANSFER_DETAILS_RESULT.
     */
    fun onRedTransferAccounts() {

        if (mAppointItemDatas!!.type == 4) {

            if (mAppointItemDatas!!.state != "6") {
                if (mAppointType == 0 && mAppointItemDatas!!.state == "4") {
                    // The dialog names the sender: status "1" means the row's own user, otherwise
                    // the to-user.
                    if (mAppointItemDatas!!.status == "1") {
                        Glide.with(this@ChatPageActivity).load(GsonUtil.buildGlideUrl(Tool.onUrlSplicing(mAppointItemDatas!!.avatar!!)))
                            .error(R.mipmap.icon_default_avatar).into(mDialogIvImg!!)
                        mDialogTvName!!.text = mAppointItemDatas!!.userName + " 发出的红包"
                    } else {
                        Glide.with(this@ChatPageActivity).load(
                                GsonUtil.buildGlideUrl(Tool.onUrlSplicing(mAppointItemDatas!!.toAvatar!!))
                            ).error(R.mipmap.icon_default_avatar).into(mDialogIvImg!!)
                        mDialogTvName!!.text = mAppointItemDatas!!.toUserName + " 发出的红包"
                    }
                    mRedDialog!!.show()
                } else {
                    onRedEnvelopesIntent()
                }
            }
        } else if (mAppointItemDatas!!.type == 3) {

            mIntent = Intent(this@ChatPageActivity, TransferDetailsActivity::class.java)
            //type
            mIntent!!.putExtra("redType", mAppointItemDatas!!.state)
            //店铺
            mIntent!!.putExtra("shopType", mAppointType)
            //帖子id
            mIntent!!.putExtra("appForumId", mUploadAppForumId)
            //账单id
            mIntent!!.putExtra("amountId", mAppointItemDatas!!.appAccountHistoryId)
            //账单总额
            mIntent!!.putExtra("amount", mAppointItemDatas!!.amount)
            mIntent!!.putExtra("sendTime", mAppointItemDatas!!.sendTime)
            // The names follow who holds the row: mAppointType 0 puts the partner as userName, and
            // 1 puts this user.
            if (mAppointType == 0) {
                mIntent!!.putExtra("userName", mUploadToName)
                mIntent!!.putExtra("toUserName", mUploadName)
                mIntent!!.putExtra("toUserId", mUploadId)
            } else {
                mIntent!!.putExtra("userName", mUploadName)
                mIntent!!.putExtra("toUserName", mUploadToName)
                mIntent!!.putExtra("toUserId", mUploadToId)
            }

            goActivityForResult(mIntent!!,Constant.TRANSFER_DETAILS)
        }
    }

    /**
     * Runs after a claim. It closes the dialog, stores the new state, adds a tip with status "1"
     * and opens the details screen. It then updates the newest list row with the same sendTime.
     */
    fun onRedEnvelopesReturn(state: String) {
        mRedDialog!!.dismiss()
        mAppointItemDatas!!.state = state
        onAddRedTips(1)
        mIntent = Intent(this@ChatPageActivity, RedEnvelopeDetailsActivity::class.java)
        //店铺类型
        mIntent!!.putExtra("shopType", mAppointType)
        //帖子标识
        mIntent!!.putExtra("appForumId", mUploadAppForumId)
        //用户名

        if (mAppointType == 0) {
            mIntent!!.putExtra("userName", mUploadToName)
            mIntent!!.putExtra("avatar", mUploadToAvatar)
        } else {
            mIntent!!.putExtra("userName", mUploadName)
            mIntent!!.putExtra("avatar", mUploadAvatar)
        }
        // The row itself goes along as "data", so ChatMessageEniity has to match one of the
        // putExtra overloads for objects.
        mIntent!!.putExtra("data", mAppointItemDatas)
        mIntent!!.putExtra("redType", mAppointItemDatas!!.state)
        mIntent!!.putExtra("amountId", mAppointItemDatas!!.appAccountHistoryId)
        mIntent!!.putExtra("amount", mAppointItemDatas!!.amount)
        goActivity(mIntent!!)

        if ((binding.recyclerView.adapter as BindingAdapter).models != null) {
            for (i in (binding.recyclerView.adapter as BindingAdapter).models!!.indices.reversed()) {
                if (mAppointItemDatas!!.sendTime == ((binding.recyclerView.adapter as BindingAdapter)
                        .models!![i] as ChatMessageEniity).sendTime
                ) {
                    ((binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).sendType = 0
                    ((binding.recyclerView.adapter as BindingAdapter).models!![i] as ChatMessageEniity).state = state
                    (binding.recyclerView.adapter as BindingAdapter).notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Opens the envelope details without claiming, with the same extras as onRedEnvelopesReturn.
     */
    fun onRedEnvelopesIntent() {
        mIntent = Intent(this@ChatPageActivity, RedEnvelopeDetailsActivity::class.java)
        //店铺类型
        mIntent!!.putExtra("shopType", mAppointType)
        //帖子标识
        mIntent!!.putExtra("appForumId", mUploadAppForumId)
        //用户名

        if (mAppointType == 0) {
            mIntent!!.putExtra("userName", mUploadToName)
            mIntent!!.putExtra("avatar", mUploadToAvatar)
        } else {
            mIntent!!.putExtra("userName", mUploadName)
            mIntent!!.putExtra("avatar", mUploadAvatar)
        }
        mIntent!!.putExtra("data", mAppointItemDatas)
        mIntent!!.putExtra("redType", mAppointItemDatas!!.state)
        mIntent!!.putExtra("amountId", mAppointItemDatas!!.appAccountHistoryId)
        mIntent!!.putExtra("amount", mAppointItemDatas!!.amount)
        goActivity(mIntent!!)
    }

    /**
     * The size of an image bubble from imgInfo "width*height" (dp), 135dp square without it.
     */
    fun getImgLayoutParams(imgInfo: String?): LinearLayout.LayoutParams {
        // Only the first two parts are read, so "200*150" gives dip2px(200f) by dip2px(150f).
        // "200" alone has one part and falls back to 135 by 135, and a part that is not a number
        // throws.
        val size = imgInfo?.split("*")
        return if (size == null || size.size < 2) {
            LinearLayout.LayoutParams(GsonUtil.dip2px(135f), GsonUtil.dip2px(135f))
        } else {
            LinearLayout.LayoutParams(GsonUtil.dip2px(size[0].toFloat()), GsonUtil.dip2px(size[1].toFloat()))
        }
    }

    /**
     * The bubble size of an image message.
     */
    fun getChatLayoutParams(item: ChatMessageEniity): LinearLayout.LayoutParams = getImgLayoutParams(item.imgInfo)

    /** Prefix of the server's media paths (a video message carries a relative path). */
    private val URL_HOST: String
        get() = Tool.onUrlSplicing("")

    /** A chat time header, e.g. "03月08日 14:05". */
    private fun Long.timeToStrAlias(): String = GsonUtil.getStringTimeTwo(this)

    /**
     * Only the first back press (repeatCount 0) is handled, the same way as the toolbar back.
     * Returning true stops the default back handling from also running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.repeatCount == 0)) {
            viewModel.onConfirmRead(this, mUploadAppForumId!!, mUploadToId!!)
            Tool.onMainBottomNum(2, mDynamicMsgNum)
            finishTransition()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Cancelling the timer stops a pending panel from opening after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        // Cleared only while it still points here, so an older page closing does not unregister a
        // newer one.
        if (nInstance === this) nInstance = null
    }
}
