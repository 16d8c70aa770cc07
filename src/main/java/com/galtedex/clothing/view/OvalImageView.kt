/*
 * An image view that sizes itself from a height-to-width ratio or from fixed dp dimensions, and
 * clips its drawing to a rounded rectangle. The attribute constructor reads the XML attributes
 * once and precomputes the corner radii. onMeasure then uses the ratio or the fixed size fields,
 * and onDraw clips the canvas to those radii before the image is drawn. Views built through the
 * other constructors keep the field defaults, including a ratio of 0.
 */
package com.galtedex.clothing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.galtedex.clothing.R
import com.galtedex.clothing.utils.GsonUtil

open class OvalImageView : AppCompatImageView {
    var mRound = 0f //圆角的大小
    var mRatio: Float = 0.toFloat() // 比例
    /**
     * Eight radii in x/y pairs for top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect expects; the attribute constructor sets them for type 0 and 1, otherwise
     * all stay 0 (square corners).
     */
    private var mRadii = FloatArray(8)
    var mAdapterType: Int = 0//适配器类型 //0.普通  1.adapter
    var mImgRatioWidth: Float = 0.toFloat()
    var mImgRatioHeight: Float = 0.toFloat()
    var mType: Int = 0//圆角类型 //0四边 //1.上
    var mHeight: Int = 0
    var mWidth: Int = 0

    constructor(context: Context?) : super(context!!) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OvalImageView)
        mRound = a.getFloat(R.styleable.OvalImageView_img_round, 5f)
        mRatio = a.getFloat(R.styleable.OvalImageView_img_ratio, 1f)
        mAdapterType = a.getInt(R.styleable.OvalImageView_img_adapter, 0)
        mImgRatioWidth = a.getFloat(R.styleable.OvalImageView_img_ratio_weight, 1f)
        mImgRatioHeight = a.getFloat(R.styleable.OvalImageView_img_ratio_height, 1f)
        if (mImgRatioWidth != 1f) {
            // Height over width replaces img_ratio; for example, 4 wide and 3 high gives 0.75.
            // When the width stays at 1, img_ratio is kept and the height attribute has no effect.
            mRatio = mImgRatioHeight / mImgRatioWidth
        }
        mType = a.getInteger(R.styleable.OvalImageView_img_type, 0)
        mHeight = a.getInteger(R.styleable.OvalImageView_img_height, 0)
        mWidth = a.getInteger(R.styleable.OvalImageView_img_weight, 0)
        a.recycle()
        // Any other type keeps the zero radii, so the image is drawn unclipped at the corners.
        if (mType == 0) {
            // All four corners get the same radius, mRound dp (default 5) converted to pixels.
            mRadii = floatArrayOf(GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat())
        } else if (mType == 1) {
            // Only the top-left and top-right pairs are rounded; the bottom corners stay square.
            mRadii = floatArrayOf(GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    GsonUtil.dip2px(mRound).toFloat(),
                    0f, 0f, 0f, 0f)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        if (mAdapterType == 1) {
            // In adapter mode, the 11.5 dp is taken off before the height is derived, so the
            // height follows the reduced width.
            width -= GsonUtil.dip2px(11.5f)
        }
        if (mHeight == 0) {
            // With a width of 300 and a ratio of 0.75, the height is 225, truncated toward zero.
            setMeasuredDimension(width, (width * mRatio).toInt())
        } else {
            // A non-zero mHeight ignores both the measure spec and the ratio.
            setMeasuredDimension(GsonUtil.dip2px(mWidth.toFloat()), GsonUtil.dip2px(mHeight.toFloat()))
        }
    }


    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val w = this.width
        val h = this.height
        val rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // The path is rebuilt from the current size on each draw, so the clip follows layout
        // changes. The clip is applied before super.onDraw, so the image is masked.
        path.addRoundRect(rectF, mRadii, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
