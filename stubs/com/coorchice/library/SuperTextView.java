// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, com.coorchice.library.SuperTextView), not served here.
// Only what the app uses: a TextView with a rounded solid background and a stroke, setSolid/setStrokeColor.
// Layouts may set app:stv_corner, app:stv_solid, app:stv_stroke_width and app:stv_stroke_color when the app
// declares those attributes; they are looked up by name, so undeclared ones keep their defaults.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Fills a rounded rectangle inset by half the stroke width, so the stroke stays inside the view,
 * and clamps the radius to half the shorter side before drawing the text on top. For example,
 * 100×40 px with stroke 4 gives the rect 2..98 × 2..38 and a radius of at most 18.
 */
public class SuperTextView extends TextView {
    private float corner;
    private int solid = Color.TRANSPARENT;
    private float strokeWidth;
    private int strokeColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            corner = dimension(context, attrs, "stv_corner", corner);
            solid = color(context, attrs, "stv_solid", solid);
            strokeWidth = dimension(context, attrs, "stv_stroke_width", strokeWidth);
            strokeColor = color(context, attrs, "stv_stroke_color", strokeColor);
        }
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static float dimension(Context context, AttributeSet attrs, String name, float def) {
        TypedArray a = attr(context, attrs, name);
        if (a == null) return def;
        float v = a.getDimension(0, def);
        a.recycle();
        return v;
    }

    private static int color(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = attr(context, attrs, name);
        if (a == null) return def;
        int v = a.getColor(0, def);
        a.recycle();
        return v;
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        invalidate();
        return this;
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float r = Math.min(corner, Math.min(rect.width(), rect.height()) / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(solid);
        canvas.drawRoundRect(rect, r, r, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        super.onDraw(canvas);
    }
}
