/*
 * Concrete binding for the transfer amount screen. It locates its views once, records changed
 * inputs as bits in mDirtyFlags, and on each rebind gives the click listener to the
 * tvTransferAccounts SuperTextView. Setters and change callbacks only set bits and request a
 * rebind. executeBindings then snapshots and clears the mask under the object lock, applies what
 * the bits select, and finally runs the included toolbar binding's pending work.
 */
package com.galtedex.clothing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.R;

public class ActivityTransferAmountBindingImpl extends ActivityTransferAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 is tvTransferAccounts, found through its binding tag, 2 is the
    // included toolbar, and 3 to 8 are views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include sits under the root at slot 0, and its binding is stored in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"common_layout_toolbar_transparent"},
        new int[] {2},
        new int[] {R.layout.common_layout_toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.view3, 5);
    sViewsWithIds.put(R.id.tv_Amount, 6);
    sViewsWithIds.put(R.id.et_amount, 7);
    sViewsWithIds.put(R.id.view4, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTransferAmountBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the array that the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTransferAmountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable local field, the include at id 0, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[7]
        , (com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBinding) bindings[2]
        , (com.galtedex.clothing.view.ShapeImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        );
    // The binding tag only served mapBindings to find this view, so it is cleared once mapped.
    this.tvTransferAccounts.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Starts the first pass with every expression selected, so the listener is applied even while
    // click is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 is the all bit, and 0x4 & 0x6 = 0x4, so executeBindings
        // reapplies the listener.
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so its views are rebound along with this binding's.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either this binding or the included one counts as pending.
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
    if (com.galtedex.clothing.BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      // Any variable id other than click returns false, telling generic callers that this layout
      // has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 marks the listener; executeBindings tests it with mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.galtedex.clothing.BR.click);
    // requestRebind schedules executeBindings rather than running it at once, so several setter
    // calls share one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its observers follow the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBinding include, int fieldId) {
    // Only a whole-object change marks the include dirty; any other property id returns false, and
    // no rebind follows.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set while this pass runs wait for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // 0x6 is click (0x2) or the all bit (0x4); an include-only change (0x1) gives 0x1 & 0x6 = 0
    // and skips this.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvTransferAccounts.setOnClickListener(click);
    }
    // The included toolbar runs its own pending bindings after this binding's.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
