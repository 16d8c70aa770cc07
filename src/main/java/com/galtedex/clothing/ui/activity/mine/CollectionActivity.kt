/*
 * Shows a paged list of collected forum posts for one user, loaded through CollectionViewModel on
 * each refresh. Each post row gets its two collection buttons colored from isCollection and a
 * nested grid of up to three thumbnails taken from a comma-separated img string. Taps on the
 * avatar, the post body or the thumbnails open either the author's home page or the post detail
 * screen through onIntent. onCollectionReturn writes a new collection state into a row's model and
 * redraws the list so onBind recolors the buttons.
 */
package com.galtedex.clothing.ui.activity.mine

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.databinding.bind
import com.drake.statusbar.immersive
import com.galtedex.clothing.R
import com.galtedex.clothing.databinding.ActivityCollectionBinding
import com.galtedex.clothing.databinding.ItemImgBinding
import com.galtedex.clothing.databinding.ItemRecovery2Binding
import com.galtedex.clothing.model.request.HomeGoodsEntity
import com.galtedex.clothing.ui.activity.forum.ForumDetailsActivity
import com.galtedex.clothing.ui.activity.forum.PersonalHomePageActivity
import com.galtedex.clothing.utils.DebouncingUtils
import com.galtedex.clothing.utils.Tool
import com.galtedex.clothing.utils.UserHelper
import com.galtedex.clothing.viewmodel.CollectionViewModel
import kotlin.math.abs

class CollectionActivity : EngineActivity<ActivityCollectionBinding>(R.layout.activity_collection) {

    private val viewModel: CollectionViewModel by viewModels()
    private var mUserId: String? = null
    private var mIntent: Intent? = null
    var mType = 0

    override fun initView() {
        immersive(binding.include.relToolbarTop, true)
        binding.click = this
        binding.include.click = this
        binding.lifecycleOwner = this
        binding.model = viewModel
        mType = intent.getIntExtra("type", 0)
        mUserId = intent.getStringExtra("userId")
        binding.activity = this

        mUserId?.let {
            // The title is "收藏" only when the given userId differs from the logged-in user's id;
            // for the user's own id or a missing extra it is "我收藏的". Both !! calls require a login
            // entity to exist.
            if (it != UserHelper.getInstance()!!.loginEntity!!.appUserId) {
                binding.include.tvToolbarTitle.text = "收藏"
            } else {
                binding.include.tvToolbarTitle.text = "我收藏的"
            }
        } ?: kotlin.run {
            binding.include.tvToolbarTitle.text = "我收藏的"
        }

        binding.recyclerView.linear().setup {
            addType<HomeGoodsEntity>(R.layout.item_recovery2)

            // The avatar area opens PersonalHomePageActivity with the post author's id and avatar
            // URL.
            onClick(R.id.cl_homePage) {
                mIntent = Intent(
                    this@CollectionActivity,
                    PersonalHomePageActivity::class.java
                )
                mIntent!!.putExtra("userId", getModel<HomeGoodsEntity>().appUserId)
                mIntent!!.putExtra("img", getModel<HomeGoodsEntity>().userAvatar)
                Tool.goActivity(
                    this@CollectionActivity,
                    mIntent!!
                )
            }

            // Both collection buttons share this handler; it passes the current isCollection value
            // and the row's modelPosition, the same kind of index onCollectionReturn uses to find
            // the model in the adapter.
            onClick(R.id.tv_collection) {
                val data = getModel<HomeGoodsEntity>()
                viewModel.onPersonalCollection(
                    this@CollectionActivity,
                    data.appForumId!!,
                    data.isCollection!!,
                    modelPosition
                )
            }

            onClick(R.id.tv_collection2) {
                val data = getModel<HomeGoodsEntity>()
                viewModel.onPersonalCollection(
                    this@CollectionActivity,
                    data.appForumId!!,
                    data.isCollection!!,
                    modelPosition
                )
            }

            onBind {
                val binding: ItemRecovery2Binding = itemView.bind()
                binding.activity = this@CollectionActivity
                val itemData = getModel<HomeGoodsEntity>()
                val recyclerView = findView<RecyclerView>(R.id.recyclerView)
                val tvCollection = findView<SuperTextView>(R.id.tv_collection)
                val tvCollection2 = findView<SuperTextView>(R.id.tv_collection2)
                val isCollection = itemData.isCollection
                // Only the value 1 counts as collected; null or any other number takes the
                // not-collected style of yellow fill and stroke, while collected rows get a white
                // fill with a grey stroke.
                if (isCollection == null || isCollection != 1) {
                    //未收藏
                    tvCollection.setSolid(resources.getColor(R.color.color_ffbb12))
                    tvCollection.setStrokeColor(resources.getColor(R.color.color_ffbb12))
                    tvCollection2.setSolid(resources.getColor(R.color.color_ffbb12))
                    tvCollection2.setStrokeColor(resources.getColor(R.color.color_ffbb12))
                } else {
                    //已经收藏
                    tvCollection.setSolid(resources.getColor(R.color.white))
                    tvCollection.setStrokeColor(resources.getColor(R.color.color_ddd))
                    tvCollection2.setSolid(resources.getColor(R.color.white))
                    tvCollection2.setStrokeColor(resources.getColor(R.color.color_ddd))
                }
                if (itemData.img != null && itemData.img != "") {
                    recyclerView.visibility = View.VISIBLE
                    // imgList is trimmed for display while realImg keeps every URL so the
                    // previewer can page through all of them.
                    val imgList: MutableList<String> =
                        itemData.img?.split(",")!!.toMutableList()
                    val realImg: MutableList<String> =
                        itemData.img?.split(",")!!.toMutableList()

                    // show at most three images in the grid
                    val myMax = 2
                    // Walking from the end keeps removeAt from shifting indices still to be
                    // visited. For "a,b,c,d,e" indices 4 and 3 are removed, so the grid shows a,
                    // b, c and the previewer still gets all five.
                    for (i in imgList.size - 1 downTo 0) {
                        if (i > myMax) {
                            imgList.removeAt(i)
                        }
                    }

                    // The column count is myMax + 1 = 3, so the kept images fill at most one row.
                    recyclerView.grid(myMax + 1).setup {
                        addType<String>(R.layout.item_img)

                        // modelPosition here is the index inside the thumbnail list; it lines up
                        // with realImg because the first three entries keep their order.
                        onClick(R.id.iv_img) {
                            Tool.onReviewImages(
                                this@CollectionActivity,
                                realImg,
                                modelPosition
                            )
                        }

                        onBind {
                            val imgItem: ItemImgBinding = itemView.bind()
                            imgItem.imgUrl = getModel<String>()
                        }
                    }.models = imgList

                    // Tapping a thumbnail cell's outer area opens the post detail for the row
                    // captured when this grid was bound.
                    recyclerView.bindingAdapter.onClick(R.id.cl_imgAll) {
                        onIntent(itemData)
                    }

                    // x and y hold the ACTION_DOWN position. On ACTION_UP, a move of at most 5 px
                    // on both axes counts as a tap on the grid's empty space and opens the post
                    // detail. Returning false lets the RecyclerView keep scrolling and passing
                    // clicks to its children.
                    var x: Float = 0.toFloat()
                    var y: Float = 0.toFloat()
                    recyclerView.setOnTouchListener { v: View, event: MotionEvent ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            x = event.x
                            y = event.y
                        }
                        if (event.action == MotionEvent.ACTION_UP) {
                            if (v.id != 0) {
                                //判断是否抬起时点击事件还是滑动事件
                                if (abs(x - event.x) <= 5 && abs(y - event.y) <= 5) {
                                    onIntent(getModel<HomeGoodsEntity>())
                                }
                            }
                        }
                        false
                    }
                } else {
                    recyclerView.visibility = View.GONE
                }
            }
        }

        // A tap on the post body opens the detail only for item_recovery2 rows whose delFlag is
        // exactly 0; a null or any other value does nothing.
        binding.recyclerView.bindingAdapter.onClick(R.id.cl_postAll) {
            if (itemViewType == R.layout.item_recovery2) {
                if (getModel<HomeGoodsEntity>().delFlag != null && getModel<HomeGoodsEntity>().delFlag == 0) {
                    onIntent(getModel<HomeGoodsEntity>())
                }
            }
        }
    }

    override fun initData() {
        binding.recyclerView.bindingAdapter.setAnimation(AnimationType.SCALE)
        // The same callback serves both pull-to-refresh and load-more. index is the layout's
        // current page number, and the layout itself is handed to the view model along with
        // mUserId. autoRefresh starts the first load when the screen opens.
        binding.pageRefreshLayout
            .onRefresh {
                viewModel.onObtainData(
                    this@CollectionActivity,
                    index,
                    binding.pageRefreshLayout,
                    mUserId
                )
            }
            .autoRefresh()
    }

    override fun onClick(v: View) {
        // Repeated taps on the same view within the debounce window are dropped before the id
        // check.
        if (!DebouncingUtils.isValid(v)) {
            return
        }
        when (v.id) {
            R.id.ll_toolbar_return -> finishTransition()

        }
    }


    /**
     * This is public because the item layouts receive this activity through their activity
     * variable. It sends the forum id, the author id and the whole entity to ForumDetailsActivity.
     */
    fun onIntent(data: HomeGoodsEntity) {
        mIntent = Intent(this@CollectionActivity, ForumDetailsActivity::class.java)
        mIntent!!.putExtra("id", data.appForumId)
        mIntent!!.putExtra("userId", data.appUserId)
        mIntent!!.putExtra("data", data)
        Tool.goActivity(this@CollectionActivity, mIntent!!)
    }

    /**
     * 收藏
     */
    fun onCollectionReturn(modelPosition: Int, collection: Int) {
        // The row is updated only while viewModel.type is 0; any other value leaves the list
        // untouched.
        if (viewModel.type == 0) {
            // This assumes the adapter is a BindingAdapter and the model at modelPosition is a
            // HomeGoodsEntity; an out-of-range index throws. notifyDataSetChanged then rebinds
            // every row, so onBind recomputes the button colors from the new isCollection.
            val model: HomeGoodsEntity = (binding.recyclerView.adapter as BindingAdapter).models!![modelPosition] as HomeGoodsEntity
            model.isCollection = collection
            (binding.recyclerView.adapter as BindingAdapter).notifyDataSetChanged()
        }
    }
}
