package com.zm.galtedex.Interface;

import android.widget.TextView;

/**
 * Called as each flow label is bound, so the implementer can attach its click to the label view.
 */
public interface FlowInterface {
    /**
     * Receives the label's own view and its index, so the listener can tell the labels apart.
     */
    void onItemClicks(TextView mFlowTextView, String content, int position);
}
