/*
 * Declares typed handles for the yellow pages screen's views and two bindable variables, a click
 * listener and a YellowPagesViewModel, for the activity_yellow_pages layout. The static factories
 * inflate or attach that layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. A subclass implements the setters and passes each view to the constructor,
 * which assigns the final fields once.
 */
package com.galtedex.clothing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.YellowPagesViewModel;

public abstract class ActivityYellowPagesBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it. getClick returns it while bindings run.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected YellowPagesViewModel mModel;

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout parameters.
     */
    public static ActivityYellowPagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYellowPagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent, Object component) {
        return ViewDataBinding.<ActivityYellowPagesBinding>inflateInternal(inflater, R.layout.activity_yellow_pages, parent, attachToParent, component);
    }

    public static ActivityYellowPagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYellowPagesBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false leaves the root unattached and without
        // parent-based layout parameters.
        return ViewDataBinding.<ActivityYellowPagesBinding>inflateInternal(inflater, R.layout.activity_yellow_pages, null, false, component);
    }

    public static ActivityYellowPagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYellowPagesBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_yellow_pages.
        return (ActivityYellowPagesBinding)bind(component, view, R.layout.activity_yellow_pages);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Nullable
    public YellowPagesViewModel getModel() {
        return mModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    public abstract void setModel(@Nullable YellowPagesViewModel Model);

    /**
     * The included toolbar's binding, not a View. Its root view is reached through getRoot.
     */
    @NonNull
    public final CommonLayoutToolbarStatusBinding include;
    @NonNull
    public final LinearLayout llScreenAll;
    @NonNull
    public final LinearLayout llScreeningIdentity;
    @NonNull
    public final LinearLayout llScreeningRegion;
    @NonNull
    public final PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Several parameters are LinearLayout, so the subclass must pass them in exactly this order. A
     * different order would still compile but put the wrong view in a field.
     */
    protected ActivityYellowPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CommonLayoutToolbarStatusBinding include, LinearLayout llScreenAll,
                                         LinearLayout llScreeningIdentity, LinearLayout llScreeningRegion,
                                         PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.llScreenAll = llScreenAll;
        this.llScreeningIdentity = llScreeningIdentity;
        this.llScreeningRegion = llScreeningRegion;
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
