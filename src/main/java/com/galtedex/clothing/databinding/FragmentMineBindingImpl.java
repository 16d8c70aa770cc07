/*
 * Concrete binding for the mine fragment: it maps the fragment_mine view tree into 45 slots, wires
 * up the fields, and on each pass copies user data and the click listener into the views. setModel
 * and setClick each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under the lock and updates only the groups whose bits are set. The model and the
 * included toolbar are observed local fields 0 and 1, and onFieldChange turns their whole-object
 * change notices into dirty bits.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 slots: 0 is the root, 1 to 25 are views touched by bindings, 26 is the include, and
        // 27 to 44 are id-only views. The constructor casts from these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The toolbar is included directly under the root, and its binding is stored in slot 26.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar_status"},
            new int[] {26},
            new int[] {R.layout.common_layout_toolbar_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views each take the next free slot, counting up from 27.
        sViewsWithIds.put(R.id.pageRefreshLayout, 27);
        sViewsWithIds.put(R.id.cl_topAll, 28);
        sViewsWithIds.put(R.id.guideline1, 29);
        sViewsWithIds.put(R.id.guideline2, 30);
        sViewsWithIds.put(R.id.guideline3, 31);
        sViewsWithIds.put(R.id.tc_collection_title, 32);
        sViewsWithIds.put(R.id.tc_history_title, 33);
        sViewsWithIds.put(R.id.tc_focusOn_title, 34);
        sViewsWithIds.put(R.id.tc_fans_title, 35);
        sViewsWithIds.put(R.id.tv_redDot, 36);
        sViewsWithIds.put(R.id.view_line3, 37);
        sViewsWithIds.put(R.id.cardview_assets, 38);
        sViewsWithIds.put(R.id.textView1, 39);
        sViewsWithIds.put(R.id.view6, 40);
        sViewsWithIds.put(R.id.linearLayout3, 41);
        sViewsWithIds.put(R.id.guideline14, 42);
        sViewsWithIds.put(R.id.view_line, 43);
        sViewsWithIds.put(R.id.view_line2, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 45 must equal the IncludedLayouts size above, or the slot indices used in
        // the constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching onFieldChange: slot 0 is the model and slot 1 the
        // include. View arguments follow the superclass parameter order, so cardviewAssets comes
        // from slot 38 and clCollection from slot 6.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[2]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (com.drake.brv.PageRefreshLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[37]
            );
        // Slots 1 to 25, the views that bindings write to, have their mapping tags cleared; the
        // id-only views in slots 27 to 44 are left as they are.
        this.clCollection.setTag(null);
        this.clFans.setTag(null);
        this.clFocusOn.setTag(null);
        this.clHistory.setTag(null);
        this.img.setTag(null);
        setContainedBinding(this.include);
        this.ivCertificationType.setTag(null);
        this.ivSetUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHomePage.setTag(null);
        this.tvCertification.setTag(null);
        this.tvCollection.setTag(null);
        this.tvFans.setTag(null);
        this.tvFocusOn.setTag(null);
        this.tvGetCash.setTag(null);
        this.tvGuide.setTag(null);
        this.tvHistory.setTag(null);
        this.tvInformation.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyDetail.setTag(null);
        this.tvName.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRelease1.setTag(null);
        this.tvRelease2.setTag(null);
        this.tvReport.setTag(null);
        this.tvService.setTag(null);
        this.tvYellowPages.setTag(null);
        setRootTag(root);
        // Starts with every flag pending, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks that executeBindings tests (0x9 and 0xc), so a single
                // pass refreshes both the model views and the listeners.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.LoginRegisterEntity) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galtedex.clothing.model.request.LoginRegisterEntity Model) {
        // updateRegistration re-points local field 0 at the new model, so change notices come from
        // it rather than from the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Worked example: a mask of 0x1 passes the 0x9 test but fails 0xc, so only the text
            // and image views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // frame share one pass.
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 & 0xc is nonzero while 0x4 & 0x9 is zero, so only the setOnClickListener calls
            // run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.LoginRegisterEntity) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.LoginRegisterEntity Model, int fieldId) {
        // Only _all (the whole object changed) marks the model dirty; notices for single
        // properties return false and cause no rebind.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding Include, int fieldId) {
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    // Sets 0x2, a bit neither mask in executeBindings tests, so this binding's own
                    // views are untouched. The pass that follows still runs
                    // executeBindingsOn(include).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so setter calls made during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatus = null;
        java.lang.String modelLikes = null;
        java.lang.String modelFollow = null;
        java.lang.String modelBrowse = null;
        java.lang.String modelUserName = null;
        com.galtedex.clothing.model.request.LoginRegisterEntity model = mModel;
        java.lang.String modelAvatar = null;
        java.lang.String modelCollection = null;
        java.lang.String moneyModelBalance = null;
        android.view.View.OnClickListener click = mClick;

        // Model values are read only when the model bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every string stays null. The balance is still prefixed
                // afterwards, so a balance of "12.50" shows "¥ 12.50", while a null model or
                // balance shows "¥ null".
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.likes
                    modelLikes = model.getLikes();
                    // read model.follow
                    modelFollow = model.getFollow();
                    // read model.browse
                    modelBrowse = model.getBrowse();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.collection
                    modelCollection = model.getCollection();
                    // read model.balance
                    moneyModelBalance = model.getBalance();
                }


                // read ("¥ ") + (model.balance)
                moneyModelBalance = ("¥ ") + (moneyModelBalance);
        }
        // 0xc covers the click bit 0x4 and invalidate-all 0x8. Every clickable view gets the same
        // listener, so the listener tells the sources apart through the View it receives.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clCollection.setOnClickListener(click);
            this.clFans.setOnClickListener(click);
            this.clFocusOn.setOnClickListener(click);
            this.clHistory.setOnClickListener(click);
            this.ivSetUp.setOnClickListener(click);
            this.rlHomePage.setOnClickListener(click);
            this.tvCertification.setOnClickListener(click);
            this.tvGetCash.setOnClickListener(click);
            this.tvGuide.setOnClickListener(click);
            this.tvInformation.setOnClickListener(click);
            this.tvMoneyDetail.setOnClickListener(click);
            this.tvRecharge.setOnClickListener(click);
            this.tvRelease1.setOnClickListener(click);
            this.tvRelease2.setOnClickListener(click);
            this.tvReport.setOnClickListener(click);
            this.tvService.setOnClickListener(click);
            this.tvYellowPages.setOnClickListener(click);
        }
        // Uses the same mask as the reads above, so the locals hold values read in this pass
        // rather than their null defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar and the status icon are loaded by ImageHelper from the raw strings.
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, modelAvatar);
            com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertificationType, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, modelCollection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, modelLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusOn, modelFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistory, modelBrowse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyModelBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserName);
        }
        // Runs the included toolbar whatever bits were set here; the child binding checks its own
        // pending state.
        executeBindingsOn(include);
    }
    // dirty flag: 0x1 model, 0x2 include, 0x4 click, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
