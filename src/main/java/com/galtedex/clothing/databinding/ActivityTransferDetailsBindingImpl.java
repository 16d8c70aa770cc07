/*
 * Concrete binding for the transfer details screen. It locates all views once and records changed
 * inputs as bits in mDirtyFlags. On each rebind it writes a formatted amount into tvAmount and
 * gives the click listener to three views. setModel, setClick and the change callbacks only set
 * bits and request a rebind. executeBindings then snapshots and clears the mask under the object
 * lock, applies the parts whose bits are set, and finally runs the included toolbar's pending
 * work. The model is observed through slot 0, so its whole-object change notifications reach
 * onFieldChange.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityTransferDetailsBindingImpl extends ActivityTransferDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: 0 is the root, 1 to 4 are the views with binding expressions (tvAmount,
    // tvRightTips, tvRightReturnTips, tvCollection), 5 is the included toolbar, and 6 to 18 are
    // views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The toolbar include sits under the root at slot 0, and its binding is stored in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"common_layout_toolbar_status"},
        new int[] {5},
        new int[] {R.layout.common_layout_toolbar_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 6);
    sViewsWithIds.put(R.id.tv_type, 7);
    sViewsWithIds.put(R.id.ll_tips, 8);
    sViewsWithIds.put(R.id.tv_leftTips, 9);
    sViewsWithIds.put(R.id.view_line, 10);
    sViewsWithIds.put(R.id.tv_leftTransferTime, 11);
    sViewsWithIds.put(R.id.tv_rightTransferTime, 12);
    sViewsWithIds.put(R.id.tv_leftCollectionTime, 13);
    sViewsWithIds.put(R.id.tv_rightCollectionTime, 14);
    sViewsWithIds.put(R.id.tv_leftRefundTime, 15);
    sViewsWithIds.put(R.id.tv_rightRefundTime, 16);
    sViewsWithIds.put(R.id.ll_Returntips, 17);
    sViewsWithIds.put(R.id.tv_leftReturnTips, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTransferDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the array that the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable local fields, 0 for the model and 1 for the include, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[10]
        );
    // The binding tags on these four views only served mapBindings to find them, so they are
    // cleared.
    this.tvAmount.setTag(null);
    this.tvCollection.setTag(null);
    this.tvRightReturnTips.setTag(null);
    this.tvRightTips.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first pass with every expression selected, so the amount text and listeners are
    // applied even while model and click are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the all bit; it passes both tests in executeBindings (0x8 & 0x9 = 0x8, 0x8 & 0xc
        // = 0x8), so every expression is reapplied.
        mDirtyFlags = 0x8L;
    }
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
    if (com.galtedex.clothing.BR.model == variableId) {
      setModel((com.galtedex.clothing.model.request.TransferDetailsEntity) variable);
    }
    else if (com.galtedex.clothing.BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      // Any other id returns false, telling generic callers that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.galtedex.clothing.model.request.TransferDetailsEntity Model) {
    // Moves observation in slot 0 from the previous entity to this one; passing null stops
    // observing.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model; only the amount text depends on it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.galtedex.clothing.BR.model);
    super.requestRebind();
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x4 selects the three listener assignments and leaves the amount text alone.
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
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.galtedex.clothing.model.request.TransferDetailsEntity) object, fieldId);
      case 1 :
        return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.galtedex.clothing.model.request.TransferDetailsEntity Model, int fieldId) {
    // Only a whole-object change counts; any other property id returns false, and no rebind
    // follows.
    if (fieldId == com.galtedex.clothing.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBinding include, int fieldId) {
    if (fieldId == com.galtedex.clothing.BR._all) {
      synchronized(this) {
          // Bit 0x2 is in neither mask that executeBindings tests (0x9, 0xc), so a toolbar change
          // leads only to the included binding's own pass.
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
      // Copying and clearing under the lock means bits set while this pass runs wait for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelAmount = null;
    com.galtedex.clothing.model.request.TransferDetailsEntity model = mModel;
    android.view.View.OnClickListener click = mClick;
    java.lang.String tvAmountText = null;

    // 0x9 is model (0x1) or all (0x8); the text built here is "¥ " followed by Tool.format00
    // applied to the model's amount.
    if ((dirtyFlags & 0x9L) != 0) {



            // A null model leaves modelAmount null, and that null is still passed to
            // Tool.format00.
            if (model != null) {
                // read model.amount
                modelAmount = model.getAmount();
            }


            // read Tool.format00(model.amount)
            tvAmountText = com.galtedex.clothing.utils.Tool.format00(modelAmount);


        // read ("¥ ") + (Tool.format00(model.amount))
        tvAmountText = ("¥ ") + (tvAmountText);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
      // current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountText);
    }
    // 0xc is click (0x4) or all (0x8). After setClick alone the mask is 0x4, and 0x4 & 0xc = 0x4,
    // so all three views get the listener, while a model-only change (0x1) skips them.
    if ((dirtyFlags & 0xcL) != 0) {

      this.tvCollection.setOnClickListener(click);
      this.tvRightReturnTips.setOnClickListener(click);
      this.tvRightTips.setOnClickListener(click);
    }
    // The included toolbar runs its own pending bindings after this binding's.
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
