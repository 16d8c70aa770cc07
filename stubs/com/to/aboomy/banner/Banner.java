// Stand-in for zguop/banner's com.to.aboomy.banner.Banner (io.github.zguop:banner, not served here): a
// RelativeLayout holding a ViewPager whose pages come from the HolderCreator, one per item of setPages, and
// which turns to the next page (wrapping to the first) every 3 s while attached to a window.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends RelativeLayout {
    private final ViewPager mViewPager;
    private final List<Object> mItems = new ArrayList<>();
    private HolderCreator holderCreator;
    private final long autoTurningTime = 3000;
    private boolean isTurning;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (isTurning && mItems.size() > 1) {
                // At the last page this wraps by scrolling back to page 0 across every page in
                // between. The zguop banner loops by default, so it moves forward onto the first
                // item.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mItems.size(), true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public void setPages(List<?> items) {
        stopTurning();
        mItems.clear();
        if (items != null) mItems.addAll(items);
        mViewPager.setAdapter(new BannerAdapter());
        startTurning();
    }

    public int getCurrentPager() {
        return mViewPager.getCurrentItem();
    }

    public void startTurning() {
        stopTurning();
        if (mItems.size() > 1 && isAttachedToWindow()) {
            isTurning = true;
            postDelayed(task, autoTurningTime);
        }
    }

    public void stopTurning() {
        isTurning = false;
        removeCallbacks(task);
    }

    /** A finger on the banner holds the turning; lifting it resumes. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopTurning();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startTurning();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = holderCreator.createView(container.getContext(), position, mItems.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
