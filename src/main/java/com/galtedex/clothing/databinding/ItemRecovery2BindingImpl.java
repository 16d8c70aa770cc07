/*
 * Binds a HomeGoodsEntity model and a CollectionActivity to one list-item layout, filling the
 * avatar, certification badge, user name, content and two collection buttons. setModel and
 * setActivity record what changed as bits in mDirtyFlags (0x1 model, 0x8 activity, 0x10
 * everything) and request a rebind. executeBindings later snapshots and clears those bits and
 * recomputes only the values that depend on them. The model's delFlag chooses between the content
 * views and ivSpecial, and between tvCollection and tvCollection2. The activity's mType must be
 * zero for either collection button to show, and an isCollection of one switches the shared button
 * label and text colour.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ItemRecovery2BindingImpl extends ItemRecovery2Binding  {

    /**
     * No included layouts take part in this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array: here
     * 9 and 10, after the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.cl_homePage, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecovery2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 11-slot array: slots 0 to 8 come
        // from views the layout tagged, and slots 9 and 10 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecovery2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching registration slot 0 used for
        // the model. Slot 2 is not handed to the superclass; it is kept below as mboundView2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate bound views now that they are mapped.
        this.clPostAll.setTag(null);
        this.img.setTag(null);
        this.ivCertification.setTag(null);
        this.ivSpecial.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCollection.setTag(null);
        this.tvCollection2.setTag(null);
        this.tvContent.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Sets 0x10, which both the 0x19 and 0x11 masks include, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already covers every dependent
                // value.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including one set after the last executeBindings
            // began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false. A matching id with a value
        // of the wrong type fails in the cast.
        boolean variableSet = true;
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.HomeGoodsEntity) variable);
        }
        else if (com.galtedex.clothing.BR.resources == variableId) {
            setResources((android.content.res.Resources) variable);
        }
        else if (com.galtedex.clothing.BR.color == variableId) {
            setColor((android.graphics.Color) variable);
        }
        else if (com.galtedex.clothing.BR.activity == variableId) {
            setActivity((com.galtedex.clothing.ui.activity.mine.CollectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.HomeGoodsEntity Model) {
        // Replaces whatever was registered in local slot 0 with the new model, so onFieldChange
        // case 0 hears about this object.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that model changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    @Override
    public void setResources(@Nullable android.content.res.Resources Resources) {
        this.mResources = Resources;
    }
    @Override
    public void setColor(@Nullable android.graphics.Color Color) {
        this.mColor = Color;
    }
    @Override
    public void setActivity(@Nullable com.galtedex.clothing.ui.activity.mine.CollectionActivity Activity) {
        // Sets bit 0x8, which only the 0x19 mask picks up. An activity change alone therefore
        // recomputes just the collection-button visibility and leaves text and images untouched.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.HomeGoodsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.HomeGoodsEntity Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A change reported for
        // a single named property returns false and leaves the views as they are.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits that lead to another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when model or activity is null. safeUnbox
        // turns a null Integer into 0, so a null model counts as delFlag 0 and isCollection not 1.
        java.lang.String modelContent = null;
        java.lang.Integer modelDelFlag = null;
        boolean modelDelFlagZero = false;
        java.lang.Integer modelIsCollection = null;
        boolean modelIsCollectionOne = false;
        int tvCollection2TextColor = 0;
        int activityMType = 0;
        boolean activityMTypeZero = false;
        int tvCollectionTextColor = 0;
        java.lang.String modelUserAvatar = null;
        com.galtedex.clothing.model.request.HomeGoodsEntity model = mModel;
        java.lang.String modelUserName = null;
        java.lang.String modelUserStatus = null;
        com.galtedex.clothing.ui.activity.mine.CollectionActivity activity = mActivity;
        int activityMTypeVisibleGone = 0;
        java.lang.String tvCollectionText = null;
        int modelDelFlagVisibleGone = 0;
        int modelDelFlagGoneVisible = 0;
        int tvCollectionVisibility = 0;
        int tvCollection2Visibility = 0;

        // 0x19 means the model, the activity or a full invalidation changed; the nested 0x11 test
        // narrows this to values derived from the model alone.
        if ((dirtyFlags & 0x19L) != 0) {

            if((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.isCollection
                    modelIsCollection = model.isCollection();
                    // read model.userStatus
                    modelUserStatus = model.getUserStatus();
                }

                // read ViewDataBinding.safeUnbox(model.isCollection) == 1
                modelIsCollectionOne = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCollection) == 1;
                // Records the branch taken in high bits of the local copy only; these bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelIsCollectionOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read model.isCollection == 1 ? @color/color_666 : @color/white
                tvCollection2TextColor = ((modelIsCollectionOne) ? (getColorFromResource(tvCollection2, R.color.color_666)) : (getColorFromResource(tvCollection2, R.color.white)));
                // read model.isCollection == 1 ? @color/color_666 : @color/white
                tvCollectionTextColor = ((modelIsCollectionOne) ? (getColorFromResource(tvCollection, R.color.color_666)) : (getColorFromResource(tvCollection, R.color.white)));
                // read model.isCollection == 1 ? "取消收藏" : "收藏"
                tvCollectionText = ((modelIsCollectionOne) ? ("取消收藏") : ("收藏"));
            }

                // delFlag is read outside the 0x11 test because the activity-only path (0x8) also
                // needs it to decide which collection button shows.
                if (model != null) {
                    // read model.delFlag
                    modelDelFlag = model.getDelFlag();
                }


                // read ViewDataBinding.safeUnbox(model.delFlag) == 0
                modelDelFlagZero = androidx.databinding.ViewDataBinding.safeUnbox(modelDelFlag) == 0;


            // Exactly one of 0x4000 (delFlag 0) or 0x20000 (any other delFlag) is set here, so the
            // 0x24000 test below passes whenever this block ran.
            if((dirtyFlags & 0x19L) != 0) {
                if(modelDelFlagZero) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            if((dirtyFlags & 0x11L) != 0) {
                if(modelDelFlagZero) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // Example: delFlag 0 gives ivSpecial GONE and recyclerView and tvContent VISIBLE;
            // delFlag 1 gives the reverse.
            if((dirtyFlags & 0x11L) != 0) {
                // read model.delFlag == 0 ? View.GONE : View.VISIBLE
                modelDelFlagGoneVisible = ((modelDelFlagZero) ? (View.GONE) : (View.VISIBLE));
                // read model.delFlag == 0 ? View.VISIBLE : View.GONE
                modelDelFlagVisibleGone = ((modelDelFlagZero) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x24000L) != 0) {


                // With a null activity, mType stays 0 and the collection buttons are treated as
                // allowed to show.
                if (activity != null) {
                    // read activity.mType
                    activityMType = activity.getMType();
                }


                // read activity.mType == 0
                activityMTypeZero = (activityMType) == (0);


            if((dirtyFlags & 0x24000L) != 0) {
                if(activityMTypeZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }



                // read activity.mType == 0 ? View.VISIBLE : View.GONE
                activityMTypeVisibleGone = ((activityMTypeZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: delFlag 0 with mType 0 shows tvCollection and hides tvCollection2; delFlag 1
        // with mType 0 swaps them; any non-zero mType hides both.
        if ((dirtyFlags & 0x19L) != 0) {

            // read model.delFlag == 0 ? (activity.mType == 0 ? View.VISIBLE : View.GONE) : View.GONE
            tvCollectionVisibility = ((modelDelFlagZero) ? (activityMTypeVisibleGone) : (View.GONE));
            // read model.delFlag == 0 ? View.GONE : (activity.mType == 0 ? View.VISIBLE : View.GONE)
            tvCollection2Visibility = ((modelDelFlagZero) ? (View.GONE) : (activityMTypeVisibleGone));
        }
        // Images, text, colours and content visibility change only with the model or a full
        // invalidation. Both buttons receive the same label, e.g. isCollection 1 gives 取消收藏 in
        // color_666, and anything else gives 收藏 in white.
        if ((dirtyFlags & 0x11L) != 0) {

            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, modelUserAvatar);
            com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertification, modelUserStatus);
            this.ivSpecial.setVisibility(modelDelFlagGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUserName);
            this.recyclerView.setVisibility(modelDelFlagVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, tvCollectionText);
            this.tvCollection.setTextColor(tvCollectionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection2, tvCollectionText);
            this.tvCollection2.setTextColor(tvCollection2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            this.tvContent.setVisibility(modelDelFlagVisibleGone);
        }
        // Visibility is applied under the wider 0x19 mask so that a change to the activity alone
        // still updates it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvCollection.setVisibility(tvCollectionVisibility);
            this.tvCollection2.setVisibility(tvCollection2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
