/*
 * Concrete binding for the review list item. It writes the model's time string into tvReviewTime
 * and its notice content into tvReviewNotice, and sets the click listener on the root layout.
 * Setters store the value, set a dirty bit under the lock, notify observers and request a rebind.
 * executeBindings takes and clears the bits and updates only the views they cover. invalidateAll,
 * called at the end of construction, sets the bit that covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.MessageModel;
import com.ixberel.moju.widget.ListFooter;

public class ItemMessageReviewBindingImpl extends ItemMessageReviewBinding  {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {

    // tvReviewContent and the footer sit in slots 3 and 4 by id. Slots 0 to 2 are the tagged root,
    // tvReviewNotice and tvReviewTime, which gives the 5 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_review_content, 3);
    sViewsWithIds.put(R.id.lf_message_review, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The bits are 0x1 for the click listener, 0x2 for the model and 0x4 for rebinding everything.
   * The initial -1L sets all of them.
   */
  public long mDirtyFlags = -1L;

  /**
   * 子类构造方法
   */
  public ItemMessageReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemMessageReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 父级构造方法注册
    super(bindingComponent, root, 0
      , (ListFooter) bindings[4]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[1]
    );

    // 强转
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // 设置Tag
    this.rootLayout.setTag(null);
    this.tvReviewTime.setTag(null);
    // Clears the binding tags by which mapBindings found these views.
    this.tvReviewNotice.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setMessageModel(@Nullable MessageModel messageModel) {
    this.messageModel = messageModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }

    notifyPropertyChanged(1);
    super.requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Unknown ids return false. A wrongly typed value for id 19 or 1 fails its cast.
    if (19 == variableId) {
      setClickListener((View.OnClickListener) value);
    }
    else if (1 == variableId) {
      setMessageModel((MessageModel) value);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void executeBindings() {

    java.lang.String andResultLong = null;
    String ModelTimeString = null;
    long dirtyFlags = 0;
    View.OnClickListener clickListener; // click
    MessageModel messageModel;

    // 锁机制
    synchronized (this) {
      // The snapshot and the reset happen together under the lock, so a setter running meanwhile
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L; // 标志位归零
    }
    clickListener = this.clickListener;
    messageModel = this.messageModel;

    // flag check
    long andResult = dirtyFlags & 0x5L;


    if (andResult != 0) {

      this.rootLayout.setOnClickListener(clickListener);
    }
    // For example, flags of 0x2 after only setMessageModel give 0x2 here, so the texts refresh.
    // 0x2 & 0x5 above was 0, so the listener stayed as it was.
    andResult = dirtyFlags & 0x6L;
    if (andResult != 0) {
      // A null model leaves both strings null, and that is what the text views receive.
      if (messageModel != null) {

        ModelTimeString = messageModel.timeString();
        andResultLong = messageModel.getNoticeContent();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvReviewTime, ModelTimeString);
      TextViewBindingAdapter.setText(this.tvReviewNotice, andResultLong);
    }
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x4 falls in both masks that executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int LocalFiledId, Object object, int fieldId) {
    return false;
  }

}
