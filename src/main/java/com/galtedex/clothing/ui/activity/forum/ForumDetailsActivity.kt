/*
 * Shows a forum post's details screen and handles the actions a reader can take on it. initView
 * reads the post id, poster id and an optional HomeGoodsEntity from the intent, puts the entity
 * into viewModel.liveData and binds it to the layout; if it is present, onReturn fills the image
 * grid at once. initData then asks the view model to load the post by id. Click handling reads the
 * post from viewModel.liveData at click time, and onFollowReturn copies the follow, like and
 * collection state into NetApplication fields.
 */
package com.galtedex.clothing.ui.activity.forum

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.databinding.bind
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.databinding.ActivityForumDetailsBinding
import com.galtedex.clothing.databinding.ItemImgBinding
import com.galtedex.clothing.model.request.DialogStringInfo
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.mine.ReportActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.DialogTips
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.ForumDetailsViewModel

class ForumDetailsActivity : EngineActivity<ActivityForumDetailsBinding>(R.layout.activity_forum_details),
    View.OnClickListener {
    private val viewModel: ForumDetailsViewModel by viewModels()
    private var mIntent: Intent? = null
    private var mId: String? = null
    private var mUserId: String? = null
    var mData: HomeGoodsEntity? = null

    override fun initData() {
        // mId is only set in initView, so initView must run first and the intent must carry "id",
        // or the non-null assertion throws.
        viewModel.onObtainData(this, mId!!)
    }

    override fun initView() {
        // 状态栏沉浸状态栏和设置标题栏高度
        immersive(binding.include.relToolbarTop, true)
        // 点击
        binding.click = this
        binding.include.click = this

        mId = intent.getStringExtra("id")
        mUserId = intent.getStringExtra("userId")
        // A missing extra gives null; an extra of any other type makes the cast throw.
        mData = intent.getSerializableExtra("data") as HomeGoodsEntity?
        viewModel.liveData.value = mData
        // 动态赋值
        binding.model = viewModel.liveData.value
        // 布局赋值
        binding.include.llToolbarLine.visibility = View.INVISIBLE
        binding.include.tvToolbarTitle.text = "信息详情"
        binding.include.tvToolbarRightContent.text = "举报"
        binding.include.tvToolbarRightContent.textSize = 14f
        // API 23 and up use the getColor overload that takes a theme; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.include.tvToolbarRightContent.setTextColor(resources.getColor(R.color.color_666, null))
        } else {
            binding.include.tvToolbarRightContent.setTextColor(resources.getColor(R.color.color_666))
        }
        // 判断传过来的数据是否为空
        mData?.let { onReturn(it) }
    }

    override fun onClick(v: View) {
        // 防止用户快速点击
        if (!DebouncingUtils.isValid(v)) return
        when (v.id) {
            R.id.ll_toolbar_return //结束此页面
            -> {
                // 结束此页面
                finishTransition()
            }
            R.id.cl_homePage    //个人主页
            -> {
                // The avatar comes from the post shown (passed in or loaded); none yet gives "".
                if (null != mUserId) {
                    mIntent = Intent(this@ForumDetailsActivity, PersonalHomePageActivity::class.java)
                    mIntent!!.putExtra("userId", mUserId)
                    mIntent!!.putExtra("img", viewModel.liveData.value?.userAvatar ?: "")
                    Tool.goActivity(this@ForumDetailsActivity, mIntent!!)
                }
            }
            R.id.tv_follow  // 关注
            -> {
                // Follow, like and collection clicks are ignored until post data is in liveData.
                if (null != viewModel.liveData.value)
                    viewModel.onPersonalFollow(this)
            }
            R.id.ll_giveLike    // 点赞
            -> {
                if (null != viewModel.liveData.value)
                    viewModel.onPersonalLikes(this)
            }
            R.id.ll_collection  // 收藏
            -> {
                if (null != viewModel.liveData.value)
                    viewModel.onPersonalCollection(this)
            }
            R.id.tv_toolbar_rightContent    //跳转到举报界面
            -> {
                // Reporting needs both the poster's id and the post, since the post supplies
                // appForumId.
                if (null != mUserId && null != viewModel.liveData.value) {
                    mIntent = Intent(this, ReportActivity::class.java)
                    mIntent!!.putExtra("userId", mUserId)
                    mIntent!!.putExtra("appForumId", viewModel.liveData.value!!.appForumId)
                    Tool.goActivity(this, mIntent!!)
                }
            }
            R.id.tv_contact //拨打发帖人电话
            -> {
                // The dialog opens only when the poster id and post exist and the poster is not
                // the logged-in user. Every other case, including missing data, shows the toast
                // below. UserHelper's instance and loginEntity must both be non-null here.
                if (null != mUserId && null != viewModel.liveData.value
                    && mUserId != UserHelper.getInstance()!!.loginEntity!!.appUserId
                ) {
                    val entity: HomeGoodsEntity = viewModel.liveData.value!!
                    DialogTips.initReturnBack(this, "温馨提示", "确定要拨打" + entity.phone, object : DialogStringInfo() {
                        override fun leftBtnClick(v: View?) {
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        override fun rightBtnClick(v: View?, string: String?) {
                            // The phone number is read from liveData again when confirm is
                            // pressed, not from the entity captured when the dialog opened.
                            // ACTION_DIAL only opens the dialer with the number filled in.
                            mIntent =
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.liveData.value!!.phone))
                            mIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(mIntent)
                            Tool.onJumpAnimation(this@ForumDetailsActivity)
                            DialogTips.dialogVersion!!.dismiss()
                        }

                        fun centreAgreement(v: View?) {}
                    }, 2, true, "取消", "确认")
                } else {
                    toast("不能和自己所发的贴子联系哦！")
                }
            }
        }
    }

    /**
     * 网络初始化返回的数据
     *
     * @param data
     */
    fun onReturn(data: HomeGoodsEntity) {
        // 动态复制
        binding.model = viewModel.liveData.value
        // The poster id from the post replaces the one from the intent, so later report, contact
        // and homepage clicks use it.
        mUserId = data.appUserId
        if (!data.img.isNullOrEmpty()) {
            // The comma-separated field becomes the grid's models, shown three to a row. For
            // example, "a.jpg,b.jpg" gives two cells. Empty pieces from stray commas are kept as
            // cells.
            val imgDatas = data.img!!.split(",").toMutableList()
            binding.recyclerView.grid(3).setup {
                addType<String> { R.layout.item_img }
                onClick(R.id.iv_img) {
                    // The preview gets the whole list plus the tapped cell's position, so it can
                    // start at that image.
                    Tool.onReviewImages(this@ForumDetailsActivity, imgDatas, modelPosition)
                }
                onBind {
                    val mBind = itemView.bind<ItemImgBinding>()
                    mBind.imgUrl = getModel()
                }
            }.models = imgDatas
        }
    }

    /**
     * 关注、点赞、收藏操作返回后刷新数据
     */
    fun onFollowReturn() {
        // 动态复制
        binding.model = viewModel.liveData.value
        // 存储关注、点赞、收藏、至全局变量中
        NetApplication.specialType = 1
        NetApplication.specialLikeType = viewModel.liveData.value!!.isLike
        NetApplication.specialLikeNum = viewModel.liveData.value!!.likes
        NetApplication.specialFollow = viewModel.liveData.value!!.isFollow
        NetApplication.specialCollectionType = viewModel.liveData.value!!.isCollection!!
        NetApplication.specialCollectionNum = viewModel.liveData.value!!.collection
    }
}
