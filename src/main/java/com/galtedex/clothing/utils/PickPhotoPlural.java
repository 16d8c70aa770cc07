/*
 * Shows a bottom pop-up menu offering camera, album or cancel, and forwards the chosen action to
 * PhotoUtils. The constructor builds the PopWindows menu from popwindow_upload_photo_menu and a
 * PhotoUtils set up with the picker styles, a maximum selection of nine and mode true. initView,
 * the callback registered with initPopWindows, wires the title and the three options to onClick.
 * onClick starts the camera or the album, tells an EngineActivity host which one was picked when
 * activityType is 0, and closes the menu. The public setters forward crop, ratio and count
 * settings to PhotoUtils, and onSetImg supplies the list passed to the album.
 */
package com.galtedex.clothing.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.drake.engine.base.EngineActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.galtedex.clothing.R;
import com.galtedex.clothing.utils.uploadImg.PhotoUtils;
import com.galtedex.clothing.view.PopWindows;

import java.util.ArrayList;
import java.util.List;

public class PickPhotoPlural implements PopWindows.PopWindowsViewOnCallBack, View.OnClickListener {
    private PopWindows mPopWindows;
    private TextView mPopTvTitle;
    private Activity mActivity;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mPictureCropParameterStyle;
    private PhotoUtils mPhotoUtils;
    /**
     * Null until onSetImg is called, and then passed as it is to showPhotoAlbum.
     */
    private List<LocalMedia> mLocalMedia;
    private int mMaxSelectNum = 9;
    /**
     * 0 means the host Activity is an EngineActivity that receives onChooseWay callbacks.
     */
    private int mActivityType;
    private boolean mMode = true;

    public PickPhotoPlural(Activity activity, int activityType) {
        this.mActivity = activity;
        this.mActivityType = activityType;
        initPickPhoto();
    }

    private void initPickPhoto() {
        mPopWindows = new PopWindows(mActivity, R.layout.popwindow_upload_photo_menu);
        mPopWindows.initPopWindows(this);
        mPhotoUtils = new PhotoUtils(mActivity);
        mPictureParameterStyle = PhotoUtils.initWeChatStyle(mActivity);
        // The crop style is derived from the parameter style, so it must be built after it and
        // before initPhotoUtils uses both.
        mPictureCropParameterStyle = PhotoUtils.initParameterStyle(mActivity, mPictureParameterStyle);
        mPhotoUtils.initPhotoUtils(mMaxSelectNum, mMode, mPictureParameterStyle, mPictureCropParameterStyle);
    }

    public PhotoUtils getPhotoUtils() {
        return mPhotoUtils;
    }

    public List<LocalMedia> getLocalMedia() {
        return mLocalMedia;
    }

    /**
     * 菜单展示
     */
    public void showMenu() {
        mPopWindows.show(Gravity.BOTTOM);
    }

    /**
     * 设置图片宽高比例
     *
     * @param tailor_x 宽
     * @param tailor_y 高
     */
    public void onProportion(int tailor_x, int tailor_y) {
        mPhotoUtils.initPhotoUtils(tailor_x, tailor_y);
    }

    /**
     * 是否开启裁剪功能
     *
     * @param enableCrop true开启 false关闭
     */
    public void onEnableCrop(boolean enableCrop) {
        mPhotoUtils.initEnableCrop(enableCrop);
    }

    /**
     * 设置title文字内容
     */
    public void onSetTitle(String content) {
        // mPopTvTitle is set only in initView; a title given before that is dropped.
        if (mPopTvTitle != null) {
           mPopTvTitle.setText(content);
        }
    }

    /**
     * 设置图片集
     *
     * @param localMedia 图片集
     */
    public void onSetImg(List<LocalMedia> localMedia) {
        // Null becomes a new empty list; any other list is kept by reference, so later changes the
        // caller makes to it reach the album picker.
        if (localMedia == null) {
            mLocalMedia = new ArrayList<>();
        } else {
            mLocalMedia = localMedia;
        }
    }

    /**
     * 设置最大选择数
     *
     * @param num 数量
     */
    public void onSetImgNum(int num) {
        // Changes the limit in PhotoUtils only; mMaxSelectNum keeps 9.
        mPhotoUtils.onSetMaxSelectNum(num);
    }

    /**
     * 调用系统自带预览
     *
     * @param selectList   图片集
     * @param position     position 列表选中图片下标
     */
    public void onReviewImages(List<LocalMedia> selectList, int position) {
        mPhotoUtils.onPreview(selectList, position);
    }

    /**
     * 在图片集中获取地址
     *
     * @param localMedia 图片集
     */
    public static String onGetSingleUrl(List<LocalMedia> localMedia) {
        String localMedia_url = null;
        // Each pass overwrites the result, so only the last item counts: its compressed path if it
        // is compressed, otherwise its cut path. If that is null, the first item's Android Q path
        // and then its plain path are tried; an empty list yields null.
        for (int i = 0; i < localMedia.size(); i++) {
            if (localMedia.get(i).isCompressed()) {
                localMedia_url = localMedia.get(i).getCompressPath();
            } else {
                localMedia_url = localMedia.get(i).getCutPath();
            }
        }
        if (localMedia_url == null && localMedia.size() != 0) {
            localMedia_url = localMedia.get(0).getAndroidQToPath();
        }
        if (localMedia_url == null && localMedia.size() != 0) {
            localMedia_url = localMedia.get(0).getPath();
        }
        return localMedia_url;
    }

    @Override
    public void initView(View view) {
        mPopTvTitle = view.findViewById(R.id.pop_tv_title);
        view.findViewById(R.id.pop_tv_takingPictures).setOnClickListener(this);
        view.findViewById(R.id.pop_tv_photoAlbum).setOnClickListener(this);
        view.findViewById(R.id.pop_tv_cancel).setOnClickListener(this);
    }

    /**
     * 只有主页面才回调选择方式
     *
     * @param type 0拍照 1相册
     */
    private void onChooseWay(int type) {
        // With activityType 0 the Activity must be an EngineActivity, or the cast throws
        // ClassCastException.
        if (mActivityType == 0) {
            ((EngineActivity) mActivity).onChooseWay(type);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three options are ignored.
        switch (view.getId()) {
            case R.id.pop_tv_takingPictures:
                //拍摄照片方式
                mPhotoUtils.showCameraAction();
                onChooseWay(0);
                mPopWindows.close();
                break;
            // The current mLocalMedia is handed to the album picker, then the host is told and the
            // menu closes.
            case R.id.pop_tv_photoAlbum:
                //打开相册方式
                mPhotoUtils.showPhotoAlbum(mLocalMedia);
                onChooseWay(1);
                mPopWindows.close();
                break;
            case R.id.pop_tv_cancel:
                //取消
                mPopWindows.close();
                break;
        }
    }
}
