/*
 * Fills the personal home page from PersonalHomePageViewModel. executeBindings reads
 * model.headerData, which is a MutableLiveData, together with its current PersonalHomePage value
 * and model.resultData. It turns them into texts, a follow-button background and image loads, then
 * writes them to the views. Observation is layered: local field 2 watches the LiveData, field 0
 * watches the value inside it and field 1 watches the included toolbar, and each change ORs its
 * own bit into mDirtyFlags. setModel and setClick set their bits and request a rebind;
 * executeBindings swaps the flags out under the lock, uses masks to pick which view groups to
 * refresh, and finally rebinds the toolbar.
 */
package com.galtedex.clothing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galtedex.clothing.R;
import com.galtedex.clothing.viewmodel.PersonalHomePageViewModel;

/**
 * Holds a 22-slot view array. Slots 1 to 11 are views with expressions or listeners, 12 is the
 * toolbar, and 13 to 21 are plain views.
 */
public class ActivityPersonalHomePageBindingImpl extends ActivityPersonalHomePageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes the toolbar layout at array index 12; 22 must equal the array size
    // given to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
            new String[] {"common_layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.common_layout_toolbar});
    // Views without expressions are placed into fixed slots 13 to 21 by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout2, 13);
    sViewsWithIds.put(R.id.guideline1, 14);
    sViewsWithIds.put(R.id.guideline2, 15);
    sViewsWithIds.put(R.id.tc_collection_title, 16);
    sViewsWithIds.put(R.id.tc_focusOn_title, 17);
    sViewsWithIds.put(R.id.tc_fans_title, 18);
    sViewsWithIds.put(R.id.view, 19);
    sViewsWithIds.put(R.id.pageRefreshLayout, 20);
    sViewsWithIds.put(R.id.recyclerView, 21);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityPersonalHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 22-element array from the inflated tree using both tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalHomePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 3 matches the three observed objects that onFieldChange switches on.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (com.galtedex.clothing.view.ShapeImageView) bindings[1]
        , (com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.drake.brv.PageRefreshLayout) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[19]
        );
    this.btnFollow.setTag(null);
    this.img.setTag(null);
    // Makes the toolbar binding a child so its changes reach this binding's onFieldChange.
    setContainedBinding(this.include);
    this.ivCertification.setTag(null);
    this.llCollection.setTag(null);
    this.llFans.setTag(null);
    this.llFocusOn.setTag(null);
    // The root ConstraintLayout sits in slot 0 and has no public field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCollection.setTag(null);
    this.tvFans.setTag(null);
    this.tvFocusOn.setTag(null);
    this.tvName.setTag(null);
    this.tvPostsTitle.setTag(null);
    // Lets a later bind on the same root find this binding.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x20 is enough because the masks 0x2d, 0x28 and 0x30 all contain it.
      mDirtyFlags = 0x20L;
    }
    // The toolbar tracks its own flags, so it is invalidated as well.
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
    // A rebind is still pending if only the toolbar is dirty.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare.
    if (com.galtedex.clothing.BR.model == variableId) {
      setModel((com.galtedex.clothing.viewmodel.PersonalHomePageViewModel) variable);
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
  public void setModel(@Nullable PersonalHomePageViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read headerData and resultData from the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.galtedex.clothing.BR.model);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x10 only reapplies the click listener.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.galtedex.clothing.BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData used by the bindings is observed only while a lifecycle owner is set, so the owner
    // is passed to the toolbar too.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each observed object by its local field id to the handler that sets its dirty bit;
    // unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelHeaderDataGetValue((com.galtedex.clothing.model.request.PersonalHomePage) object, fieldId);
      case 1 :
        return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangeModelHeaderData((androidx.lifecycle.MutableLiveData<com.galtedex.clothing.model.request.PersonalHomePage>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelHeaderDataGetValue(
      com.galtedex.clothing.model.request.PersonalHomePage ModelHeaderDataGetValue, int fieldId) {
    // Any whole-object change of the PersonalHomePage value sets 0x1; other field ids are ignored.
    if (fieldId == com.galtedex.clothing.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(
      com.galtedex.clothing.databinding.CommonLayoutToolbarBinding Include, int fieldId) {
    // A whole-object change in the toolbar sets 0x2.
    if (fieldId == com.galtedex.clothing.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelHeaderData(
      androidx.lifecycle.MutableLiveData<com.galtedex.clothing.model.request.PersonalHomePage> ModelHeaderData,
      int fieldId) {
    // A new value posted to the LiveData sets 0x4.
    if (fieldId == com.galtedex.clothing.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The locked swap keeps setter calls made during binding from being lost; they land in
    // mDirtyFlags for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelHeaderDataGetValueUserName = null;
    com.galtedex.clothing.viewmodel.PersonalHomePageViewModel model = mModel;
    int modelHeaderDataGetValueLikes = 0;
    java.lang.String stringValueOfModelHeaderDataGetValueLikes = null;
    com.galtedex.clothing.model.request.PersonalHomePage modelHeaderDataGetValue = null;
    androidx.lifecycle.MutableLiveData<com.galtedex.clothing.model.request.PersonalHomePage> modelHeaderData = null;
    java.lang.String modelHeaderDataGetValueAvatar = null;
    int modelHeaderDataGetValueFollow = 0;
    int modelHeaderDataGetValueCollection = 0;
    java.lang.Integer modelHeaderDataGetValueIsFollow = null;
    java.lang.String stringValueOfModelHeaderDataGetValueFollow = null;
    java.lang.String modelHeaderDataGetValueStatus = null;
    boolean modelHeaderDataGetValueIsFollowInt0 = false;
    android.graphics.drawable.Drawable modelHeaderDataGetValueIsFollowBtnFollowAndroidRDrawableBgFfbb1215BtnFollowAndroidRDrawableBgD315 = null;
    java.lang.String stringValueOfModelHeaderDataGetValueCollection = null;
    java.lang.String stringFollowModelHeaderDataGetValueIsFollow0StringAlreadyFollowed = null;
    int resultDataGetTotal = 0;
    java.lang.String stringTieziResultDataGetTotal = null;
    com.drake.net.sample.model.BaseResult resultData = null;
    android.view.View.OnClickListener click = mClick;

    // 0x2d combines the header value (0x1), the LiveData (0x4), the model (0x8) and invalidate-all
    // (0x20). setClick alone gives 0x10, and 0x10 & 0x2d = 0, so the header is not re-read.
    if ((dirtyFlags & 0x2dL) != 0) {

        if (model != null) {
          // read model.headerData
          modelHeaderData = model.getHeaderData();
        }

      // Re-points field 2 at the current LiveData, or at null when the model is null, so replacing
      // the model stops updates from the old LiveData.
      updateLiveDataRegistration(2, modelHeaderData);


        if (modelHeaderData != null) {
          // read model.headerData.getValue()
          modelHeaderDataGetValue = modelHeaderData.getValue();
        }

      // Observes the PersonalHomePage value itself, so a change inside it rebinds even when the
      // LiveData is not set again.
      updateRegistration(0, modelHeaderDataGetValue);


        // With a null value the defaults stay: name, avatar and status null, counts 0 and isFollow
        // null.
        if (modelHeaderDataGetValue != null) {
          // read model.headerData.getValue().userName
          modelHeaderDataGetValueUserName = modelHeaderDataGetValue.getUserName();
          // read model.headerData.getValue().likes
          modelHeaderDataGetValueLikes = modelHeaderDataGetValue.getLikes();
          // read model.headerData.getValue().avatar
          modelHeaderDataGetValueAvatar = modelHeaderDataGetValue.getAvatar();
          // read model.headerData.getValue().follow
          modelHeaderDataGetValueFollow = modelHeaderDataGetValue.getFollow();
          // read model.headerData.getValue().collection
          modelHeaderDataGetValueCollection = modelHeaderDataGetValue.getCollection();
          // read model.headerData.getValue().isFollow
          modelHeaderDataGetValueIsFollow = modelHeaderDataGetValue.isFollow();
          // read model.headerData.getValue().status
          modelHeaderDataGetValueStatus = modelHeaderDataGetValue.getStatus();
        }
        // read ("") + (model.headerData.getValue().likes)
        stringValueOfModelHeaderDataGetValueLikes = ("") + (modelHeaderDataGetValueLikes);
        // read ("") + (model.headerData.getValue().follow)
        stringValueOfModelHeaderDataGetValueFollow = ("") + (modelHeaderDataGetValueFollow);
        // read ("") + (model.headerData.getValue().collection)
        stringValueOfModelHeaderDataGetValueCollection = ("") + (modelHeaderDataGetValueCollection);
        // read (ViewDataBinding.safeUnbox(model.headerData.getValue().isFollow) == 0)
        modelHeaderDataGetValueIsFollowInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelHeaderDataGetValueIsFollow)) == (0);
      if((dirtyFlags & 0x2dL) != 0) {
        if(modelHeaderDataGetValueIsFollowInt0) {
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
        }
        else {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
        }
      }
        // safeUnbox turns a null isFollow into 0, so both null and 0 choose the first label; any
        // other value, such as 1, chooses the second.
        if (modelHeaderDataGetValueIsFollowInt0) {
          stringFollowModelHeaderDataGetValueIsFollow0StringAlreadyFollowed = "+ 关注";
        }
        else {
          stringFollowModelHeaderDataGetValueIsFollow0StringAlreadyFollowed = "已关注";
        }

        // The same test chooses the button background: bg_ffbb12_15 for 0 or null, and bg_d3_15
        // otherwise, loaded with the button's own context.
        if(modelHeaderDataGetValueIsFollowInt0) {
          // read btnFollow.getContext().getDrawable(R.drawable.bg_ffbb12_15)
          modelHeaderDataGetValueIsFollowBtnFollowAndroidRDrawableBgFfbb1215BtnFollowAndroidRDrawableBgD315 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.bg_ffbb12_15);
        }
        else {
          // read btnFollow.getContext().getDrawable(R.drawable.bg_d3_15)
          modelHeaderDataGetValueIsFollowBtnFollowAndroidRDrawableBgFfbb1215BtnFollowAndroidRDrawableBgD315 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.bg_d3_15);
        }
    }
    // 0x28 is the model (0x8) or invalidate-all (0x20). resultData is not observed, so a change
    // inside the same model shows only after setModel or invalidateAll.
    if ((dirtyFlags & 0x28L) != 0) {

        if (model != null) {
          // read model.resultData
          resultData = model.getResultData();
        }


        // A null resultData leaves total at 0, so the title becomes the fixed prefix followed by
        // "0".
        if (resultData != null) {
          // read model.resultData.total
          resultDataGetTotal = resultData.getTotal();
        }
      // read ("帖子") + (model.resultData.total)
      stringTieziResultDataGetTotal = ("帖子") + (resultDataGetTotal);
    }

    if ((dirtyFlags & 0x2dL) != 0) {
      // Writes use the same mask as the reads, so a null header value resets every header text,
      // count and image, with counts shown as "0".
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFollow, modelHeaderDataGetValueIsFollowBtnFollowAndroidRDrawableBgFfbb1215BtnFollowAndroidRDrawableBgD315);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, stringFollowModelHeaderDataGetValueIsFollow0StringAlreadyFollowed);
      com.galtedex.clothing.utils.ImageHelper.loadHeadPortrait(this.img, modelHeaderDataGetValueAvatar);
      com.galtedex.clothing.utils.ImageHelper.loadImageAuthentication(this.ivCertification, modelHeaderDataGetValueStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, stringValueOfModelHeaderDataGetValueCollection);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, stringValueOfModelHeaderDataGetValueLikes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusOn, stringValueOfModelHeaderDataGetValueFollow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelHeaderDataGetValueUserName);
    }
    // 0x30 is click (0x10) or invalidate-all. One listener serves five views; it receives the
    // clicked view, so it can tell them apart.
    if ((dirtyFlags & 0x30L) != 0) {
      this.btnFollow.setOnClickListener(click);
      this.img.setOnClickListener(click);
      this.llCollection.setOnClickListener(click);
      this.llFans.setOnClickListener(click);
      this.llFocusOn.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Runs only when the post-count text was recomputed above under the same mask.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostsTitle, stringTieziResultDataGetTotal);
    }
    // The toolbar's pending bindings run last, after this layout's views are set.
    executeBindingsOn(include);
  }
  // dirty flag bits: 0x1 model.headerData.getValue(), 0x2 include, 0x4 model.headerData,
  // 0x8 model, 0x10 click, 0x20 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
