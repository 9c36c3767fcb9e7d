/*
 * Declares the view fields and bindable variables of the comment list item. Static factories
 * inflate R.layout.item_message_comment or bind an existing view through ViewDataBinding. The
 * subclass supplies the views from its bindings array and implements the two abstract setters,
 * which mark views for rebinding. The getters read the fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.MessageModel;
import com.ixberel.moju.widget.ListFooter;
import com.ixberel.moju.widget.RoundImageView;

public abstract class ItemMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivMsgCommentHead;

  @NonNull
  public final ListFooter lfMessageComment;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvSendUserName;

  @NonNull
  public final AppCompatTextView tvCommentObject;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  /**
   * Write this through setMessageModel, which flags the text views for rebinding. Assigning the
   * public field directly only stores the value.
   */
  @Bindable
  public MessageModel messageModel;

  /**
   * Write this through setClickListener, which flags the root layout for rebinding; a direct field
   * assignment only stores the listener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  public ItemMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivMsgCommentHead, ListFooter lfMessageComment,
      AppCompatTextView tvCommentContent, AppCompatTextView tvSendUserName,
      AppCompatTextView tvCommentObject, AppCompatTextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgCommentHead = ivMsgCommentHead;
    this.lfMessageComment = lfMessageComment;
    this.tvCommentContent = tvCommentContent;
    this.tvSendUserName = tvSendUserName;
    this.tvCommentObject = tvCommentObject;
    this.tvCommentTime = tvCommentTime;
  }

  public abstract void setMessageModel(@Nullable MessageModel messageModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable public View.OnClickListener getClickListener() {
    return clickListener;
  }


  @Nullable public MessageModel getMessageModel() {
    return messageModel;
  }


  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 生成MessageCommentBinding
   */
  @Deprecated
  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_comment, null, false, component);
  }

  /**
   * Uses the default component and delegates to the two-argument bind.
   */
  public static ItemMessageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast to this type.
    return (ItemMessageCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_message_comment);
  }
}
