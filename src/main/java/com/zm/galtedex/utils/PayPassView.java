/*
 * Builds the whole layout in code: a vertical column with a title bar, six digit boxes, a link and
 * a four-by-three key grid, each key sending its label to onKey. onKey edits mPassword, redraws
 * every box from its length and reports a full password. The close and forgot taps go straight to
 * the listener, and nothing is reported while no listener is set.
 */
package com.zm.galtedex.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Pay-password panel: a title bar with a close button, six boxes that show one dot per digit, a
 * "forgot password" link and a number keyboard. The sixth digit hands the password to the listener.
 */
public class PayPassView extends RelativeLayout {
    private static final int LENGTH = 6;
    /**
     * Digits typed so far, at most LENGTH; the boxes show only dots derived from its length.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private OnPayClickListener mPayClickListener;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    public PayPassView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout titleBar = new RelativeLayout(context);
        TextView close = text("×", 22);
        close.setPadding(dp(16), 0, dp(16), 0);
        close.setOnClickListener(v -> {
            if (mPayClickListener != null) mPayClickListener.onPayClose();
        });
        LayoutParams closeParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        closeParams.addRule(ALIGN_PARENT_LEFT);
        titleBar.addView(close, closeParams);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(CENTER_IN_PARENT);
        titleBar.addView(text("请输入支付密码", 16), titleParams);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout boxes = new LinearLayout(context);
        boxes.setPadding(dp(16), dp(8), dp(16), 0);
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i] = text("", 20);
            GradientDrawable border = new GradientDrawable();
            // The stroke width is 1 raw pixel, not passed through dp.
            border.setStroke(1, Color.LTGRAY);
            mBoxes[i].setBackground(border);
            // Width 0 with weight 1 makes the six boxes split the row equally.
            boxes.addView(mBoxes[i], new LinearLayout.LayoutParams(0, dp(44), 1));
        }
        content.addView(boxes);

        TextView forget = text("忘记密码？", 14);
        forget.setTextColor(Color.parseColor("#3C7FE0"));
        forget.setGravity(Gravity.END);
        forget.setPadding(dp(16), dp(10), dp(16), dp(10));
        forget.setOnClickListener(v -> {
            if (mPayClickListener != null) mPayClickListener.onPayForget();
        });
        content.addView(forget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Twelve keys in reading order. The empty entry is the blank cell left of 0, and onKey
        // leaves the password unchanged for it.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9, giving four rows of three; index 0 opens
            // the first, so row is set before any key is added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
            }
            final String key = keys[i];
            TextView keyView = text(key, 20);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.parseColor("#EEEEEE"));
            keyView.setBackground(border);
            keyView.setOnClickListener(v -> onKey(key));
            row.addView(keyView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.mPayClickListener = listener;
    }

    private void onKey(String key) {
        if (key.equals("删除")) {
            if (mPassword.length() > 0) mPassword.deleteCharAt(mPassword.length() - 1);
        } else if (!key.isEmpty() && mPassword.length() < LENGTH) {
            mPassword.append(key);
        }
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
        // The one-character check leaves out the delete key, whose label has two characters, and
        // the blank key. With six digits held, each further digit tap reports the same password
        // again, while a delete tap does not.
        if (key.length() == 1 && mPassword.length() == LENGTH && mPayClickListener != null) {
            mPayClickListener.onPassFinish(mPassword.toString());
        }
    }

    private TextView text(String text, int sp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Converts dp to pixels, rounding to the nearest: 44dp at density 1.5 gives 66 + 0.5, cast
     * down to 66.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
