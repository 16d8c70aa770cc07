/*
 * Binds a HomeGoodsEntity post and a click listener onto the forum detail layout, and passes
 * rebinding on to the included toolbar binding. Setters and change callbacks OR bits into
 * mDirtyFlags under this object's lock and then ask for a rebind. executeBindings takes and clears
 * the flags in one locked step, reads the model once, and writes only the view groups whose bits
 * are set. The toolbar binding shares this binding's lifecycle owner, invalidation and pending
 * state, and it is flushed at the end of every pass.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

/**
 * Post detail: the same card as item_recovery under a toolbar. Dirty bits: 0x1 model, 0x2
 * include, 0x4 click, 0x8 full rebind, so 0x9 covers the model views and 0xc the listeners.
 */
public class ActivityForumDetailsBindingImpl extends ActivityForumDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root 0, tagged views 1 to 13, the toolbar include 14 and the id-only views 15
        // to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar layout is included under the root (index 0), and its binding object fills
        // slot 14 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {14},
            new int[] {R.layout.common_layout_toolbar});
        // Views that have an id but no binding tag are found by id and put in the listed slots;
        // mapBindings needs both tables to fill all 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_cardView_information, 15);
        sViewsWithIds.put(R.id.cl_postAll, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    /**
     * The root LinearLayout is held only so that its tag can be cleared; the base class does not
     * expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the filled array, which the private
     * constructor then casts into typed fields.
     */
    public ActivityForumDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityForumDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 model, 1 include.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[2]
            , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that the layout left on bound views lets setRootTag mark the root
        // alone, so the binding can later be found from that view.
        this.clHomePage.setTag(null);
        this.img.setTag(null);
        // Makes this the containing binding of the toolbar, so a rebind that the toolbar requests
        // is routed through this binding.
        setContainedBinding(this.include);
        this.ivCertification.setTag(null);
        this.ivCollection.setTag(null);
        this.ivGiveLike.setTag(null);
        this.llCollection.setTag(null);
        this.llGiveLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollection.setTag(null);
        this.tvContact.setTag(null);
        this.tvContent.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGiveLike.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so the listeners and the empty-model state are applied even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them; 0x8 is enough
                // because both masks, 0x9 and 0xc, include it, so every group runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if its own flags are non-zero or the toolbar has work,
            // because executeBindings flushes both.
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
        // Any id other than model or click returns false, so the caller learns the variable is not
        // part of this layout; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.HomeGoodsEntity) variable);
        }
        else if (com.galtedex.clothing.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.HomeGoodsEntity Model) {
        // Observes the new model as local field 0 and stops observing the previous one, so later
        // model changes arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its model property changed.
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // A listener is not observable, so it is only stored and flagged, with no registration.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id given at registration selects the handler; a true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.HomeGoodsEntity) object, fieldId);
            case 1 :
                return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.HomeGoodsEntity Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a change to any single
        // property returns false and redraws nothing.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
        // The toolbar binding is handled the same way, setting bit 0x2, which no mask in
        // executeBindings tests.
        if (fieldId == com.galtedex.clothing.BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the same lock means a setter that runs during the pass
            // sets bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelContent = null;
        java.lang.String modelUserStatus = null;
        java.lang.String modelCollectionString = null;
        java.lang.String modelLikesString = null;
        java.lang.String modelIsFollowText = null;
        android.graphics.drawable.Drawable modelIsFollowTvFollowBackground = null;
        int onHomeIsLikes = 0;
        int onHomeCollection = 0;
        int modelCollectionInt = 0;
        int modelLikesInt = 0;
        int modelIsFollowInt = 0;
        boolean modelIsFollowZero = false;
        com.galtedex.clothing.model.request.HomeGoodsEntity model = mModel;
        android.view.View.OnClickListener click = mClick;

        // A null model leaves the counts and isFollow at 0, which shows the follow styling, and
        // the two icon ids at 0, which clears the icons.
        if ((dirtyFlags & 0x9L) != 0) {

                // Example: collection 12, likes 3 and isFollow 1 give tvCollection "12",
                // tvGiveLike "3" and the second follow text on bg_d3_10. An isFollow of 0, or a
                // null model, gives the first text on bg_ffbb12_10.
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.userStatus
                    modelUserStatus = model.getUserStatus();
                    // read model.collection
                    modelCollectionInt = model.getCollection();
                    // read model.likes
                    modelLikesInt = model.getLikes();
                    // read model.isFollow
                    modelIsFollowInt = model.isFollow();
                    // read MyData.onHomeIsLikes(model); MyData takes a non-null model, and the
                    // screen can open with no post passed in, so the icons wait for one
                    onHomeIsLikes = com.galtedex.clothing.utils.MyData.onHomeIsLikes(model);
                    // read MyData.onHomeCollection(model)
                    onHomeCollection = com.galtedex.clothing.utils.MyData.onHomeCollection(model);
                }

                // read ("") + (model.collection)
                modelCollectionString = "" + modelCollectionInt;
                // read ("") + (model.likes)
                modelLikesString = "" + modelLikesInt;
                // read (model.isFollow) == (0)
                modelIsFollowZero = (modelIsFollowInt) == (0);
                // read (model.isFollow) == (0) ? "关注" : "已关注"
                modelIsFollowText = ((modelIsFollowZero) ? ("关注") : ("已关注"));
                // read (model.isFollow) == (0) ? @drawable/bg_ffbb12_10 : @drawable/bg_d3_10
                modelIsFollowTvFollowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFollow.getContext(), ((modelIsFollowZero) ? (R.drawable.bg_ffbb12_10) : (R.drawable.bg_d3_10)));
        }
        // The host's onClick switches on these five ids; the toolbar ones are set by the include.
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener object goes to all five views, so a new click value replaces every
            // one of them in a single pass.
            this.clHomePage.setOnClickListener(click);
            this.llCollection.setOnClickListener(click);
            this.llGiveLike.setOnClickListener(click);
            this.tvContact.setOnClickListener(click);
            this.tvFollow.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Reads and writes share the 0x9 mask, so a change to click alone (0x4) redraws no
            // model view and reloads no image.
            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, modelUserAvatar);
            com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertification, modelUserStatus);
            com.drake.engine.databinding.DataBindingComponent.setImageRes(this.ivCollection, onHomeCollection);
            com.drake.engine.databinding.DataBindingComponent.setImageRes(this.ivGiveLike, onHomeIsLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, modelCollectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, modelIsFollowTvFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, modelIsFollowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiveLike, modelLikesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserName);
        }
        // The toolbar's pending bindings run after this binding's own views, within the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
