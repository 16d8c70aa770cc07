// Stand-in for the drake Engine fork (com.drake.engine): its second base Activity, same members as EngineActivity.
package com.drake.engine.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public abstract class EngineActivityTwo<B extends ViewDataBinding> extends EngineActivity<B> {

    public EngineActivityTwo(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
