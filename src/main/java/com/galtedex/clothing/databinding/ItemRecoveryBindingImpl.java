/*
 * Binds a HomeGoodsEntity to the item_recovery card: avatar, certification badge, user name,
 * contact line, content, like and collection counts and icons, and a follow button whose label and
 * background depend on isFollow. setModel registers the model, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the bits, reads every
 * model value once and rewrites all bound views whenever either bit was set. After that, only a
 * whole-object change notification from the model marks it dirty again.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ItemRecoveryBindingImpl extends ItemRecoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views with ids but no expressions take slots 11 to 17 of the bindings array, after the
     * eleven tagged views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_postAll, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.cl_homePage, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.ll_giveLike, 15);
        sViewsWithIds.put(R.id.ll_collection, 16);
        sViewsWithIds.put(R.id.tv_contact, 17);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots from the root before the private constructor hands them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for the model. Slot 2 is kept as mboundView2
        // instead of going to the superclass, and slots 11 to 17 get no setTag call below.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of all eleven tagged views (slots 0 to 10) once they have been mapped.
        this.img.setTag(null);
        this.itemCardViewInformation.setTag(null);
        this.ivCertification.setTag(null);
        this.ivCollection.setTag(null);
        this.ivGiveLike.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCollection.setTag(null);
        this.tvContent.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGiveLike.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the single 0x3 mask treats 0x2 and 0x1 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false and changes nothing.
        if (com.galtedex.clothing.BR.model == variableId) {
            setModel((com.galtedex.clothing.model.request.HomeGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galtedex.clothing.model.request.HomeGoodsEntity Model) {
        // Swaps the listener in local slot 0 to the new model before the field is stored and the
        // rebind is requested.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtedex.clothing.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtedex.clothing.model.request.HomeGoodsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtedex.clothing.model.request.HomeGoodsEntity Model, int fieldId) {
        // Per-property notifications return false and do not refresh the card; only BR._all sets
        // 0x1.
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
        // Copying and clearing under the lock means setters called during the pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        int onHomeIsLikes = 0;
        java.lang.String modelContact = null;
        java.lang.String modelContent = null;
        java.lang.String modelContactText = null;
        java.lang.String modelCollectionString = null;
        java.lang.String modelLikesString = null;
        java.lang.String modelUserAvatar = null;
        // With a null model these defaults stand: strings stay null, counts stay 0 and isFollow
        // stays 0, which still yields the 关注 label.
        com.galtedex.clothing.model.request.HomeGoodsEntity model = mModel;
        java.lang.String modelUserStatus = null;
        android.graphics.drawable.Drawable modelIsFollowTvFollowBackground = null;
        int onHomeCollection = 0;
        int modelCollectionInt = 0;
        int modelLikesInt = 0;
        java.lang.String modelIsFollowText = null;
        int modelIsFollowInt = 0;
        boolean modelIsFollowZero = false;

        // 0x3 covers both the model bit and full invalidation, and there is no partial path, so
        // every value is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.contact
                    modelContact = model.getContact();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.collection
                    modelCollectionInt = model.getCollection();
                    // read model.userStatus
                    modelUserStatus = model.getUserStatus();
                    // read model.likes
                    modelLikesInt = model.getLikes();
                    // read model.isFollow
                    modelIsFollowInt = model.isFollow();
                }


                // read MyData.onHomeIsLikes(model)
                onHomeIsLikes = com.galtedex.clothing.utils.MyData.onHomeIsLikes(model);
                // read MyData.onHomeCollection(model)
                onHomeCollection = com.galtedex.clothing.utils.MyData.onHomeCollection(model);
                // read model.contact + " 联系"
                modelContactText = modelContact + " 联系";
                // read ("") + (model.collection)
                modelCollectionString = "" + modelCollectionInt;
                // read ("") + (model.likes)
                modelLikesString = "" + modelLikesInt;
                // read (model.isFollow) == (0)
                modelIsFollowZero = (modelIsFollowInt) == (0);

            // Branch bits 0x4 to 0x20 mark the follow choice in the local copy only and never
            // reach mDirtyFlags. Example: isFollow 0 gives 关注 on bg_ffbb12_10, and any other value
            // gives 已关注 on bg_d3_10, resolved through AppCompatResources with tvFollow's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFollowZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.isFollow) == (0) ? "关注" : "已关注"
                modelIsFollowText = ((modelIsFollowZero) ? ("关注") : ("已关注"));

                // read (model.isFollow) == (0) ? @drawable/bg_ffbb12_10 : @drawable/bg_d3_10
                modelIsFollowTvFollowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFollow.getContext(), ((modelIsFollowZero) ? (R.drawable.bg_ffbb12_10) : (R.drawable.bg_d3_10)));
        }
        // The ints from MyData go to setImageRes for the collection and like icons. Counts become
        // text via "" + int, so 5 likes show "5". tvName shows the contact followed by " 联系",
        // while the user name goes to mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, modelUserAvatar);
            com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertification, modelUserStatus);
            com.drake.engine.databinding.DataBindingComponent.setImageRes(this.ivCollection, onHomeCollection);
            com.drake.engine.databinding.DataBindingComponent.setImageRes(this.ivGiveLike, onHomeIsLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, modelCollectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, modelIsFollowTvFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, modelIsFollowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiveLike, modelLikesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelContactText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
