// Stand-in for the drake Engine fork (com.drake.engine): the data-binding base Fragment.
package com.drake.engine.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** Inflates the layout through DataBindingUtil, then calls initView() and initData() once the view exists. */
public abstract class EngineFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    @LayoutRes
    private final int contentLayoutId;
    public B binding;

    public EngineFragment(@LayoutRes int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
}
