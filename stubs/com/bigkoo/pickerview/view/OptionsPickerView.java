// Stand-in for Android-PickerView 4.1.9's com.bigkoo.pickerview.view.OptionsPickerView (not served here).
// As upstream, it lays itself over the decor view given to the builder (else the activity's content): a shaded
// outside that dismisses on click, a title bar with "取消" / title / "确定" and up to two linked NumberPicker
// columns (the second lists options2Items[selected first]). "确定" calls the listener with the selected indexes.
// setPicker takes `? extends` lists (upstream: List<T>, List<List<T>>) so that the app's typed lists pass into an
// OptionsPickerView<Any> under Kotlin 2's Java-generics check.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Builds its whole overlay in the constructor from the PickerOptions, using two platform
 * NumberPicker columns, where the library draws its own WheelView columns and allows a third.
 * setPicker or setSelectOptions fills the columns, clamping indexes into range and showing one
 * blank entry for an empty list. Changing the first column refills the second and selects its
 * index 0. show adds the overlay to the given decor view or the activity's content view, and
 * dismiss removes it.
 */
public class OptionsPickerView<T> implements View.OnClickListener {
    private final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final TextView btnSubmit;
    private final TextView btnCancel;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<? extends T> mOptions1Items;
    private List<? extends List<? extends T>> mOptions2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        android.content.Context context = pickerOptions.context;

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(pickerOptions.outSideColor == -1 ? 0x60000000 : pickerOptions.outSideColor);
        rootView.setOnClickListener(v -> dismiss());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(pickerOptions.bgColorWheel);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        btnCancel = button(context, pickerOptions.textContentCancel, pickerOptions.textColorCancel);
        btnSubmit = button(context, pickerOptions.textContentConfirm, pickerOptions.textColorConfirm);
        TextView title = new TextView(context);
        title.setText(pickerOptions.textContentTitle);
        title.setTextColor(pickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        titleBar.addView(btnCancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(btnSubmit);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(pickerOptions.dividerColor);
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = wheel(context);
        wheel2 = wheel(context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal, 0));
    }

    private TextView button(android.content.Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        button.setOnClickListener(this);
        return button;
    }

    private NumberPicker wheel(android.content.Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setTextColor(mPickerOptions.textColorCenter);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                context.getResources().getDisplayMetrics()));
        return picker;
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < values.length; i++) values[i] = text(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    private void fillSecond(int option1, int option2) {
        if (mOptions2Items == null) return;
        fill(wheel2, option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null, option2);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        if (mOptions1Items == null) return;
        fill(wheel1, mOptions1Items, option1);
        fillSecond(wheel1.getValue(), option2);
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decorView = mPickerOptions.decorView;
        if (decorView == null) decorView = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        decorView.addView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    /** Calls the listener with the current indexes, as upstream's confirm does. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            // options3 is always passed as 0 here, as no third column exists, while the library
            // reports its third wheel's index.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, btnSubmit);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit) returnData();
        dismiss();
    }
}
