/*
 * Shows a bottom popup menu for picking one photo, from either the camera or the album, and passes
 * the choice on to PhotoUtils. Construction builds the popup and sets up PhotoUtils with a
 * selection limit of one and the styles. The onEnableCrop, onProportion and onGraphical setters
 * then change cropping on that same PhotoUtils instance before showMenu is called. The popup calls
 * initView back to wire its buttons, and onClick starts the chosen action and closes the menu.
 * onGetSingleUrl turns a returned media list into one file path.
 */
package com.galtedex.clothing.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.galtedex.clothing.R
import com.galtedex.clothing.utils.uploadImg.PhotoUtils
import com.galtedex.clothing.view.PopWindows

class PickPhoto(private val mActivity: Activity) : PopWindows.PopWindowsViewOnCallBack,
    View.OnClickListener {

    private var mPopTvTitle: TextView? = null
    private var mPopWindows: PopWindows? = null
    private var mPhotoUtils: PhotoUtils? = null
    private var mPictureParameterStyle: PictureParameterStyle? = null
    private var mPictureCropParameterStyle: PictureCropParameterStyle? = null
    private var mLocalMedia: List<LocalMedia>? = null
    private val mMaxSelectNumTop = 1
    private val mMode = true

    init {
        initPickPhoto()
    }

    /**
     * 初始化拍照
     */
    private fun initPickPhoto() {
        mPopWindows = PopWindows(mActivity, R.layout.popwindow_upload_photo_menu).apply {
            initPopWindows(this@PickPhoto)
        }
        mPhotoUtils = PhotoUtils(mActivity)
        mPictureParameterStyle = PhotoUtils.initWeChatStyle(mActivity)
        mPictureCropParameterStyle =
            PhotoUtils.initParameterStyle(mActivity, mPictureParameterStyle)
        mPhotoUtils!!.initPhotoUtils(
            mMaxSelectNumTop,
            mMode,
            mPictureParameterStyle,
            mPictureCropParameterStyle
        )
    }

    /**
     * @param enableCrop true 允许裁剪
     */
    fun onEnableCrop(enableCrop: Boolean) {
        mPhotoUtils!!.initEnableCrop(enableCrop)
    }

    fun showMenu() {
        mPopWindows!!.show(Gravity.BOTTOM)
    }

    fun onProportion(tailor_x: Int, tailor_y: Int) {
        mPhotoUtils!!.initPhotoUtils(tailor_x, tailor_y)
    }

    fun onGraphical(isTailorStyle: Boolean) {
        mPhotoUtils!!.initPhotoUtils(isTailorStyle)
    }

    fun onSetTitle(content: String?) {
        // Has no effect until initView has found the title view, so a title set before then is
        // dropped.
        mPopTvTitle?.let {
            mPopTvTitle!!.text = content
        }
    }

    /**
     * A null list is stored as an empty list, so once this has run the album call in onClick never
     * receives null.
     */
    fun onSetImg(localMedia: List<LocalMedia>?) {
        if (null==localMedia) {
            mLocalMedia = ArrayList()
        }else{
            mLocalMedia=localMedia
        }

    }

    override fun initView(view: View) {
        mPopTvTitle = view.findViewById(R.id.pop_tv_title)
        view.findViewById<View>(R.id.pop_tv_takingPictures)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.pop_tv_photoAlbum)!!.setOnClickListener(this)
        view.findViewById<View>(R.id.pop_tv_cancel)!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_tv_takingPictures -> {
                mPhotoUtils!!.showCameraAction()
                mPopWindows!!.close()
            }
            R.id.pop_tv_photoAlbum -> {
                mPhotoUtils!!.showPhotoAlbum(mLocalMedia)
                mPopWindows!!.close()
            }
            R.id.pop_tv_cancel -> {
                mPopWindows!!.close()
            }
        }
    }

    /**
     * The loop keeps only the last item's compressed path, or its cut path when it is not
     * compressed; if that is null, the first item's androidQToPath and then its path are tried.
     * Example: for two items where the second is uncompressed and has no cut path, the loop yields
     * null, so the first item's androidQToPath is returned if it is set. An empty list returns
     * null.
     */
    fun onGetSingleUrl(localMedia: List<LocalMedia>):String?{
        var imgUrl: String? = null
        for (i in localMedia.indices) {
            imgUrl = if (localMedia[i].isCompressed) {
                localMedia[i].compressPath
            } else {
                localMedia[i].cutPath
            }
        }


        if (imgUrl == null && localMedia.isNotEmpty()){
            imgUrl=localMedia[0].androidQToPath
        }


        if (imgUrl == null && localMedia.isNotEmpty()){
            imgUrl=localMedia[0].path
        }
        return imgUrl
    }


}
