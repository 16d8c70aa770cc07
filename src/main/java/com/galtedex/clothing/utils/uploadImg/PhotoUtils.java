/*
 * Wraps the PictureSelector library so an Activity can pick images from the gallery or take a
 * photo, with optional cropping and compression, and can preview selected media. An instance keeps
 * selection and crop settings in fields that the initPhotoUtils overloads and setters write.
 * showCameraAction, showPhotoAlbum and onAddPicClickMethod read those fields when they build a
 * request, so a setting must be made before the launch it should affect. Every launch ends in
 * forResult(PictureConfig.CHOOSE_REQUEST), so chosen media come back through the Activity's
 * onActivityResult, not as a return value. The static initWeChatStyle and initParameterStyle build
 * the album and crop styles that the four-argument initPhotoUtils takes.
 */
package com.galtedex.clothing.utils.uploadImg;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.galtedex.clothing.R;
import com.galtedex.clothing.adapter.GridImageAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 图片选择处理类
 */
public class PhotoUtils {
    /**
     * Log tag, read only by the cancel callback.
     */
    private static final String TAG = "img";
    /**
     * The Activity that every PictureSelector.create call starts from. It is held strongly for the
     * life of this object, and showCameraAction also uses its cache directory.
     */
    private Activity context;
    /**
     * 图片单选或多选
     * */
    boolean mIsSelectedImg = true;
    /**
     *  true相册模式，false拍照模式
     * */
    boolean mMode;
    /**
     * select_img最大数
     * */
    int mMaxSelectNum;

    /**
     * 是否能中心裁剪
     * */
    boolean mEnableCrop = true;
    /**
     * 剪切宽
     * */
    int mTailor_x = 1;
    /**
     * 剪切高
     * */
    int mTailor_y = 1;
    /**
     * 剪切模式
     * */
    boolean mIsTailorStyle;

    /**
     * Album theme passed to every launch and to onPreview. It stays null until the four-argument
     * initPhotoUtils runs, and nothing else in this class assigns it.
     */
    PictureParameterStyle mPictureParameterStyle;

    /**
     * Crop screen theme; like the album style, it is null until the four-argument initPhotoUtils
     * supplies it.
     */
    PictureCropParameterStyle mCropParameterStyle;

    /**
     * Window animation for the picker screens. It is private and created only in the four-argument
     * initPhotoUtils, so launches made before that call pass null.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle;

    /**
     * Only stores the Activity. Every other setting keeps its field default (multi-select on, crop
     * on, 1:1 ratio, rectangular crop, camera mode, max count 0) until the init methods change it.
     */
    public PhotoUtils(Activity context) {
        this.context = context;
    }

    /**
     * 初始化的时候调用（图片或视频的选择文件夹界面样式）
     * mode
     * maxSelectNum
     */
    public void initPhotoUtils(int maxSelectNum,boolean mode, PictureParameterStyle pictureParameterStyle, PictureCropParameterStyle pictureCropParameterStyle) {
        // Sets the selection limit and the gallery-or-camera choice read by onAddPicClickMethod;
        // onSetMaxSelectNum can later change the limit on its own.
        this.mMaxSelectNum = maxSelectNum;
        this.mMode = mode;
        this.mPictureParameterStyle = pictureParameterStyle;
        this.mCropParameterStyle = pictureCropParameterStyle;
        // A new default animation style is built on every call and replaces any earlier one;
        // callers cannot supply their own.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();//进入动画
    }

    /**
     * 初始化的时候调用（剪裁样式）
     */
    public void initPhotoUtils(int x, int y, boolean isTailorStyle) {
        // Sets ratio and crop shape together. For example, (3, 4, false) gives a 3:4 rectangular
        // crop with frame and grid shown, while (1, 1, true) gives a square area with the circular
        // dimmed layer and no frame or grid.
        this.mTailor_x = x;
        this.mTailor_y = y;
        this.mIsTailorStyle = isTailorStyle;
    }

    /**
     * 初始化的时候调用（剪裁样式）
     */
    public void initPhotoUtils(int x, int y) {
        // Changes only the ratio and leaves mIsTailorStyle as it was, so a circular crop chosen
        // earlier stays circular.
        this.mTailor_x = x;
        this.mTailor_y = y;
    }

    /**
     * 设置是否中心裁剪
     */
    public void initEnableCrop(boolean enableCrop) {
        // Read by isEnableCrop in all three launch paths. When false, the ratio and shape settings
        // are still passed, but no crop step is requested.
        this.mEnableCrop = enableCrop;
    }

    /**
     * 设置mMaxSelectNum
     */
    public void onSetMaxSelectNum(int maxSelectNum) {
        // Read by the album paths and both branches of onAddPicClickMethod; showCameraAction does
        // not pass a limit.
        this.mMaxSelectNum = maxSelectNum;
    }

    /**
     * 剪裁样式
     */
    public void initPhotoUtils(boolean isTailorStyle) {
        // Toggles only the crop shape. True turns on the circular dimmed layer and hides the crop
        // frame and grid in every launch path.
        this.mIsTailorStyle = isTailorStyle;
    }

    /**
     * 摄像头调用方法
     */
    public void showCameraAction() {
        // Opens the camera directly with the stored crop ratio, shape and styles. Unlike the other
        // paths, it lets the crop box be dragged freely (freeStyleCropEnabled(true)) and writes
        // compressed output to the Activity's cache directory. It also passes no selection limit,
        // selection mode or existing selection.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isPreviewImage(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isEnableCrop(mEnableCrop)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(100)
                .withAspectRatio(mTailor_x, mTailor_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(mIsTailorStyle)// 是否圆形裁剪 true or false
                .showCropFrame(!mIsTailorStyle)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(!mIsTailorStyle)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .compressSavePath(context.getCacheDir().toString())//压缩图片保存地址
                .forResult(PictureConfig.CHOOSE_REQUEST);//对应onActivityResult返回
    }

    /**
     * 相册调用方法
     */
    public void showPhotoAlbum(List<LocalMedia> localMedia) {
        // Opens the image gallery with the caller's list as the preselection, so earlier picks
        // show as checked. Selection mode follows mIsSelectedImg: true gives MULTIPLE and false
        // gives SINGLE; nothing in this class changes it from true. The settings match the gallery
        // branch of onAddPicClickMethod, except that the preselection comes from the argument
        // instead of an adapter.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setLanguage(-1)// 设置语言
                .isPageStrategy(true)// 是否开启分页模式 （默认false）
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义页面启动动画
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量 ，如果没有单独设置的需要，则可以不设置，同用maxSelectNum字段
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && compressSavePath(); 有效,默认处理
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(mIsSelectedImg ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 单选 or 多选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .isEnablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(mEnableCrop)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(100)// 图片压缩后输出质量 0~ 100  100-原图质量
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(mTailor_x, mTailor_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(mIsTailorStyle)// 是否圆形裁剪 true or false
                .showCropFrame(!mIsTailorStyle)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(!mIsTailorStyle)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .selectionData(localMedia)// 是否传入已选图片 List<LocalMedia> list
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .cutOutQuality(100)// 裁剪输出质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 添加图片点击：相册模式打开相册，否则拍照
     */
    public void onAddPicClickMethod(GridImageAdapter mAdapter) {
        // mMode starts false, so the camera opens unless the four-argument initPhotoUtils passed
        // true. Both branches end in forResult(PictureConfig.CHOOSE_REQUEST), the same code used
        // by showCameraAction and showPhotoAlbum, so onActivityResult cannot tell the source apart
        // by request code.
        if (mMode) {
            // Gallery branch: the same settings as showPhotoAlbum, with the adapter's current
            // items as the preselection. The camera branch below differs from showCameraAction: it
            // also passes the selection limit, mode and adapter items, keeps the crop box fixed,
            // and sets no compress save path.
            PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_WeChat_style)
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .setLanguage(-1)// 设置语言
                    .isPageStrategy(true)// 是否开启分页模式 （默认false）
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义页面启动动画
                    .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                    .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量 ，如果没有单独设置的需要则可以不设置，同用maxSelectNum字段
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏 例如：ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(mIsSelectedImg ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 单选 or 多选
                    .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .isEnableCrop(mEnableCrop)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(100)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .withAspectRatio(mTailor_x, mTailor_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(mIsTailorStyle)// 是否圆形裁剪
                    .showCropFrame(!mIsTailorStyle)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(!mIsTailorStyle)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(true)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cutOutQuality(100)// 裁剪输出质量 默认90
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            //拍照
            PictureSelector.create(context)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .maxSelectNum(mMaxSelectNum)
                    .isUseCustomCamera(false)//是否使用内置相机
                    .minSelectNum(1)
                    .isAndroidQTransform(true)
                    .selectionMode(mIsSelectedImg ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)//拍照时多选还是单选
                    .isPreviewImage(true)
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)
                    .isEnableCrop(mEnableCrop)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(100)// 图片压缩后输出质量
                    .withAspectRatio(mTailor_x, mTailor_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(mIsTailorStyle)// 是否圆形裁剪
                    .showCropFrame(!mIsTailorStyle)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(!mIsTailorStyle)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(true)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(100)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * 设置微信主题
     * */
    public static PictureParameterStyle initWeChatStyle(Context mContext) {
        // Builds a new style object on each call and fills it field by field. mContext is used
        // only to resolve colour resources, and the fixed hex colour here is the same value
        // initParameterStyle uses for the crop screen.
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();

        // 状态栏
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色  仅针对isWeChatStyle
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册右侧按钮背景样式  非微信风格下 需自定这两个样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表未勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信风格相册标题背景样式  非微信风格不用设置
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信风格相册列表勾选图片样式  非微信风格不用设置
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信风格相册返回箭头  非微信风格不用设置
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 勾选样式 选中数字类型
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表不可预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        // 相册列表已完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表未完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        //底部导航条颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // The result can go to the four-argument initPhotoUtils as the album style and to
        // initParameterStyle, which copies its isChangeStatusBarFontColor (false here).
        return mPictureParameterStyle;
    }

    /**
     * 设置裁剪主题样式
     * 这里只提供一种样式
     */
    public static PictureCropParameterStyle initParameterStyle(Context context, PictureParameterStyle mPictureParameterStyle) {
        // Only the status-bar font flag is taken from the album style, so the crop screen follows
        // the album's setting. The colours are two app grey resources, the same fixed dark value
        // used for the album bars, and white.
        return new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.app_color_grey),
                ContextCompat.getColor(context, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(context, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * 展示多媒体预览图
     */
    public void onPreview(List<LocalMedia> previewSelectList, int position) {
        // An empty list does nothing. Otherwise, position must be a valid index into the list, or
        // get throws IndexOutOfBoundsException.
        if (previewSelectList.size() > 0) {
            LocalMedia media = previewSelectList.get(position);
            String mimeType = media.getMimeType();
            // The MIME string is mapped to a PictureConfig type. Video and audio open their own
            // players; every other type, images included, falls through to the gallery-style
            // preview.
            switch (PictureMimeType.getMimeType(mimeType)) {
                case PictureConfig.TYPE_VIDEO:
                    // Video plays from the Android Q sandbox copy when one exists, otherwise from
                    // the original path; for example, an empty getAndroidQToPath() selects
                    // getPath().
                    PictureSelector.create(context).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // Audio uses a different test: a content URI path is swapped for the sandbox
                    // copy, while a plain file path plays as it is. No theme or style is applied
                    // in this case.
                    PictureSelector.create(context).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                    break;
                default:

                    // Opens the whole list at the tapped position so the user can swipe to nearby
                    // items. It uses the default picture theme instead of the WeChat theme used by
                    // the launch methods.
                    PictureSelector.create(context)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(mPictureParameterStyle)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏 例如：ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
                            .isNotPreviewDownload(false)//保存文件否
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, previewSelectList);

                    break;
            }
        }
    }

    /**
     * Result listener that updates an adapter. It holds the adapter only weakly so a pending
     * picker callback does not keep the grid alive; if the adapter has been collected, the result
     * is dropped.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();

            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Each get() reads the reference again; the null check covers an adapter that was
            // garbage collected while the picker was open.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                // A full refresh is used because the new list can differ from the old one in both
                // size and order.
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling only logs, and the adapter keeps its current items.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

}
