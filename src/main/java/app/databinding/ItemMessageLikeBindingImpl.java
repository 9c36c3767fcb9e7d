/*
 * Concrete binding for the like list item, whose only bound value is the click listener on the
 * root layout. setClickListener stores the listener, sets bit 0x1 under the lock, notifies
 * observers and requests a rebind. executeBindings applies the listener when bit 0x1 or the
 * rebind-all bit 0x4 is set. The message model is kept for getMessageModel but drives no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.MessageModel;

public class ItemMessageLikeBindingImpl extends ItemMessageLikeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every child view is found by id in slots 1 to 3, leaving slot 0 for the tagged root, so
    // mapBindings fills 4 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.hi_like_user, 1);
    sViewsWithIds.put(R.id.tv_like_desc, 2);
    sViewsWithIds.put(R.id.lf_message_like, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ItemMessageLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.ixberel.moju.widget.HorizontalUserIconsView) bindings[1]
          , (com.ixberel.moju.widget.ListFooter) bindings[3]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          // Returns true from construction, when the flags are -1L, until executeBindings zeroes
          // them.
          return (this.mDirtyFlags != 0L);
      }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Ids 19 and 1 are handled. Any other id returns false, and a value of the wrong type fails
    // the cast.
    if (19 == variableId) {
      setClickListener((View.OnClickListener) value);
    }
    else if (1 == variableId) {
      setMessageModel((MessageModel) value);
    } else return false;

    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    android.view.View.OnClickListener clickListener;

    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      // 所有位都为0
      this.mDirtyFlags = 0L;
    }
    clickListener = this.clickListener;

    // Flags of 0x4 from invalidateAll or 0x1 from setClickListener give a nonzero result here. No
    // method in this class sets bit 0x2.
    long andResult = dirtyFlags & 0x5L;

    if (andResult != 0) {
      rootLayout.setOnClickListener(clickListener);
    }

  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          this.mDirtyFlags = 0x4L;
      }

      requestRebind();
  }

  @Override
  public boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);

    super.requestRebind();

  }
  // 模型不参与这个布局的绑定，只保存
  @Override
  public void setMessageModel(@Nullable MessageModel model) {
    // No dirty bit, notification or rebind follows, so a call here on its own leaves
    // hasPendingBindings unchanged.
    this.messageModel = model;
  }

}
