// Stand-in for Android-PickerView 4.1.9's com.bigkoo.pickerview.listener.OnOptionsSelectListener (not served here).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The selected index of each column (0 for a column that is not shown) and the clicked confirm view. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
