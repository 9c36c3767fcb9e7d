/*
 * Concrete binding for the comment list item. It fills tvSendUserName and tvCommentTime from a
 * MessageModel and sets a click listener on the root layout. The setters store a value, set a
 * dirty bit under the lock, notify observers and request a rebind. executeBindings snapshots and
 * clears the bits and updates only the views they cover. The constructor ends with invalidateAll,
 * so the first pass binds everything.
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
import com.ixberel.moju.widget.RoundImageView;

/**
 * 子类，这里是具体操作代码
 */
public class ItemMessageCommentBindingImpl extends ItemMessageCommentBinding  {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 6 are found by id. Slots 0 to 2 are the tagged root, tvSendUserName and
    // tvCommentTime, which fills the 7-slot array from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_msg_comment_head, 3);
    sViewsWithIds.put(R.id.tv_comment_content, 4);
    sViewsWithIds.put(R.id.tv_comment_object, 5);
    sViewsWithIds.put(R.id.lf_message_comment, 6);
  }

  /**
   * 根布局
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * 待重新绑定的标志位：0x1 点击监听，0x2 模型，0x4 全部；-1L 表示全部待绑定
   */
  public long mDirtyFlags = -1L;

  /**
   * @see ItemMessageCommentBinding
   */
  public ItemMessageCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    // 调用方法使得注册以及绑定方法
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemMessageCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The argument order must match the base constructor's parameters. For example, slot 1 becomes
    // tvSendUserName and slot 2 becomes tvCommentTime.
    super(bindingComponent, root, 0

      /**
       * 强制转型，获取它自己想要的View
       */
      , (RoundImageView) bindings[3]
      , (ListFooter) bindings[6]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[2]
    );

    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags by which mapBindings found the three tagged views.
    rootLayout.setTag(null);
    tvSendUserName.setTag(null);
    tvCommentTime.setTag(null);
    setRootTag(root);

    // 绑定
    invalidateAll();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flags are never 0 between construction and the first executeBindings. They start at
      // -1L, and invalidateAll then sets 0x4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // 19：clickListener，1：messageModel
    if (19 == variableId) {
      setClickListener((View.OnClickListener) value);
    }
    else if (1 == variableId) {
      setMessageModel((MessageModel) value);
    }
    else {
      // Unknown ids return false. A value of the wrong type for id 19 or 1 makes the cast throw
      // ClassCastException.
      variableSet = false;
    }

    return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x4 lies in both masks tested in executeBindings, so
      // any pending 0x1 or 0x2 work is still done.
      mDirtyFlags = 0x4L;
    }

    /**
     * mDirtyFlags被赋值为4L
     */
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * 重点方法
   *
   * 决定View的填充
   */
  @Override
  public void executeBindings() {

    final long dirtyFlags;
    final View.OnClickListener clickListener;
    final MessageModel messageModel;
    String backMessageModelTimeString = null;
    java.lang.String messageModelSendName = null;


    // Reading and zeroing the flags together under the lock lets a setter racing with this pass
    // leave its bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    clickListener = this.clickListener;
    messageModel = this.messageModel;

    // After only setClickListener the flags are 0x1, so this result is 1 and the listener is set.
    // 0x1 & 0x6 is 0, so the texts keep their values.
    long andResult = dirtyFlags & 0x5L;

    /**
     * 判断，再给View赋值
     */
    if (andResult != 0) {
      rootLayout.setOnClickListener(clickListener);
    }
    andResult = dirtyFlags & 0x6L;
    if (andResult != 0) {
      // A null model leaves both strings null, and null is what the text views then receive.
      if (messageModel != null) {
        // read messageModel.timeString
        backMessageModelTimeString = messageModel.timeString();
        // read messageModel.sendUserName
        messageModelSendName = messageModel.getSendUserName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvSendUserName, messageModelSendName);
      TextViewBindingAdapter.setText(this.tvCommentTime, backMessageModelTimeString);
    }
  }

}
