/*
 * Puts a BRV linear list of HomeGoodsEntity rows on the given RecyclerView. Row taps open the post
 * detail, the author's page or a chat, or pass follow, like and collect to FragmentHomeViewModel.
 * Each row also holds a nested three-column grid of its images. setup stores the position of the
 * post tapped in mPosition. onResume reads models from the adapter that setup attached and copies
 * the NetApplication.special* values onto that row, so setup must run before onResume.
 */
package com.galtedex.clothing.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.databinding.bind
import com.drake.tooltip.toast
import com.galtedex.clothing.R
import com.galtedex.clothing.app.NetApplication
import com.galtedex.clothing.databinding.ItemImgBinding
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.FragmentHomeViewModel

/**
 * The post feed of the home and forum tabs: item_recovery rows that open the post, the author's
 * page and the chat with the author, and follow, like and collect through the tab's view model.
 */
class PostList(private val fragment: Fragment, private val viewModel: FragmentHomeViewModel) {
    /**
     * Holds the last intent built, and is read only right after it is set.
     */
    private var mIntent: Intent? = null
    // Row opened in the post detail; its follow, like and collect come back through
    // NetApplication.special* when the tab resumes.
    private var mPosition = -1

    fun setup(recyclerView: RecyclerView) {
        // requireActivity throws if the fragment is not attached, so setup must be called while it
        // is attached.
        val activity = fragment.requireActivity()
        recyclerView.linear().setup {
            addType<HomeGoodsEntity>(R.layout.item_recovery)
            onClick(R.id.cl_postAll) {
                // Only a tap on the post sets mPosition, so onResume updates only a row that was
                // opened in the detail screen.
                mPosition = modelPosition
                val data = getModel<HomeGoodsEntity>()
                mIntent = Intent(activity, ForumDetailsActivity::class.java)
                mIntent!!.putExtra("id", data.appForumId)
                mIntent!!.putExtra("userId", data.appUserId)
                mIntent!!.putExtra("data", data)
                Tool.goActivity(activity, mIntent!!)
            }
            onClick(R.id.cl_homePage) {
                mIntent = Intent(activity, PersonalHomePageActivity::class.java)
                mIntent!!.putExtra("userId", getModel<HomeGoodsEntity>().appUserId)
                mIntent!!.putExtra("img", getModel<HomeGoodsEntity>().userAvatar)
                Tool.goActivity(activity, mIntent!!)
            }
            onClick(R.id.tv_follow) {
                val data = getModel<HomeGoodsEntity>()
                // The cast treats every model as a HomeGoodsEntity, the only type registered here.
                // appUserId!! throws for a row without an author id.
                @Suppress("UNCHECKED_CAST")
                viewModel.onPersonalFollow(activity, data.appUserId!!, data.isFollow, models as List<HomeGoodsEntity>)
            }
            onClick(R.id.ll_giveLike) {
                viewModel.onPersonalLikes(activity, getModel<HomeGoodsEntity>(), modelPosition)
            }
            onClick(R.id.ll_collection) {
                viewModel.onPersonalCollection(activity, getModel<HomeGoodsEntity>(), modelPosition)
            }
            // The chat about this post with its author, with the extras the push receiver gives a
            // chat.
            onClick(R.id.tv_contact) {
                val data = getModel<HomeGoodsEntity>()
                // Both !! throw when no user is logged in, so the contact button assumes a login.
                val userInfo = UserHelper.getInstance()!!.loginEntity!!
                if (data.appUserId == userInfo.appUserId) {
                    toast("不能和自己所发的贴子联系哦！")
                } else {
                    mIntent = Intent(activity, ChatPageActivity::class.java)
                    mIntent!!.putExtra("appForumId", data.appForumId)
                    // Takes the first path of the comma-separated list; for example "a.jpg,b.jpg"
                    // gives "a.jpg". It is null when img is null.
                    mIntent!!.putExtra("appForumImg", data.img?.split(",")?.get(0))
                    mIntent!!.putExtra("content", data.content ?: "")
                    mIntent!!.putExtra("appUserId", userInfo.appUserId)
                    mIntent!!.putExtra("userName", userInfo.userName)
                    mIntent!!.putExtra("avatar", userInfo.avatar)
                    mIntent!!.putExtra("toAppUserId", data.appUserId)
                    mIntent!!.putExtra("toUserName", data.userName)
                    mIntent!!.putExtra("toAvatar", data.userAvatar)
                    Tool.goActivity(activity, mIntent!!)
                }
            }
            // Up to three pictures of the post; a tap opens all of them.
            onBind {
                val img = getModel<HomeGoodsEntity>().img
                val imgRecyclerView = findView<RecyclerView>(R.id.recyclerView)
                // A null or empty img hides the grid, because a recycled row may still show the
                // grid of an earlier post.
                if (img.isNullOrEmpty()) {
                    imgRecyclerView.visibility = View.GONE
                } else {
                    imgRecyclerView.visibility = View.VISIBLE
                    // The full list is kept for the viewer while the grid shows the first three.
                    // With five images, a tap on the third cell opens the viewer on all five at
                    // index 2.
                    val imgList = img.split(",")
                    // Runs on every bind, so a recycled row gets a fresh inner adapter for its own
                    // images.
                    imgRecyclerView.grid(3).setup {
                        addType<String>(R.layout.item_img)
                        onClick(R.id.iv_img) {
                            Tool.onReviewImages(activity, imgList, modelPosition)
                        }
                        onBind {
                            itemView.bind<ItemImgBinding>().imgUrl = getModel<String>()
                        }
                    }.models = imgList.take(3)
                }
            }
        }
    }

    /**
     * Copies the state the post detail left in NetApplication.special* onto the row it was opened
     * from.
     */
    fun onResume(recyclerView: RecyclerView) {
        val models = recyclerView.bindingAdapter.models
        // specialType 1 is the flag that new state is waiting. The bounds check skips the update
        // if the list shrank meanwhile; for example, mPosition 7 with a reloaded list of 5 rows
        // does nothing.
        if (NetApplication.specialType == 1 && mPosition >= 0 && models != null && mPosition < models.size) {
            val data = models[mPosition] as HomeGoodsEntity
            data.isLike = NetApplication.specialLikeType
            data.likes = NetApplication.specialLikeNum
            data.isCollection = NetApplication.specialCollectionType
            data.collection = NetApplication.specialCollectionNum
            // The follow belongs to the author, so every row of that author takes it.
            for (item in models) {
                // Rows are matched on appUserId alone, so rows whose ids are both null also match.
                if ((item as HomeGoodsEntity).appUserId == data.appUserId) {
                    item.isFollow = NetApplication.specialFollow
                    item.notifyChange()
                }
            }
            data.notifyChange()
            // Cleared so that a later resume does not apply the same state again.
            NetApplication.specialType = 0
        }
        // Reset on every resume, even when nothing was applied, so an old position is never
        // reused.
        mPosition = -1
    }
}
