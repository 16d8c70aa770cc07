// Stand-in for the drake Engine fork (com.drake.engine): the data-binding base Activity.
package com.drake.engine.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the layout through DataBindingUtil in onCreate, then calls initView() and initData().
 * Also holds the loading dialog and the way (0 camera, 1 album) last chosen to pick photos.
 */
public abstract class EngineActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    @LayoutRes
    private final int contentLayoutId;
    public B binding;
    /** The loading dialog, made in onCreate; shown by showDialog(), dismissed by hideDialog(). */
    public Dialog mDialog;
    /** How the page closes: 0 with finishTransition(), else with finishTransitionBottom(). */
    public int mAnimation;
    /** The photo source last chosen: 0 camera, 1 album. */
    public int mChooseWayType;

    public EngineActivity(@LayoutRes int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, contentLayoutId);
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(new ProgressBar(this));
        mDialog.setCanceledOnTouchOutside(false);
        try {
            initView();
            initData();
        } catch (Exception e) {
            Log.e("Engine", "Initializing failure");
            e.printStackTrace();
        }
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void goActivity(Intent intent) {
        startActivity(intent);
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void goActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void finishTransition() {
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void finishTransitionBottom() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    public void showDialog() {
        if (!isFinishing()) mDialog.show();
    }

    public void hideDialog() {
        if (mDialog.isShowing()) mDialog.dismiss();
    }

    /** Records the photo source the user picked: 0 camera, 1 album. */
    public void onChooseWay(int type) {
        mChooseWayType = type;
    }

    public int getMChooseWayType() {
        return mChooseWayType;
    }
}
