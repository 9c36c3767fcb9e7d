/*
 * Declares the three views and two bindable variables of the like list item, plus static factories
 * that inflate R.layout.item_message_like or bind an existing view. Each shorter factory fills in
 * DataBindingUtil's default component, and the one-argument inflate also uses no parent and no
 * attach. All of them reach ViewDataBinding's inflateInternal or bind. The subclass supplies the
 * views and implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;

public abstract class ItemMessageLikeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixberel.moju.widget.HorizontalUserIconsView hiLikeUser;
  @NonNull
  public final com.ixberel.moju.widget.ListFooter lfMessageLike;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLikeDesc;
  /**
   * The subclass's setMessageModel only stores the value here, and nothing in the layout is bound
   * from it.
   */
  @Bindable
  public com.ixberel.moju.bean.MessageModel messageModel;
  /**
   * The subclass applies this to the root layout when its click bit or rebind-all bit is set.
   */
  @Bindable
  public android.view.View.OnClickListener clickListener;

  /**
   * The views come already cast from the subclass's bindings array. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public ItemMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixberel.moju.widget.HorizontalUserIconsView hiLikeUser,
      com.ixberel.moju.widget.ListFooter lfMessageLike,
      androidx.appcompat.widget.AppCompatTextView tvLikeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiLikeUser = hiLikeUser;
    this.lfMessageLike = lfMessageLike;
    this.tvLikeDesc = tvLikeDesc;
  }
  public abstract void setMessageModel(@Nullable com.ixberel.moju.bean.MessageModel messageModel);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public com.ixberel.moju.bean.MessageModel getMessageModel() {
    return messageModel;
  }

  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_like, null, false, component);
  }

  public static ItemMessageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns is cast to this type.
    return ((ItemMessageLikeBinding)ViewDataBinding.bind(component, view, R.layout.item_message_like));
  }
}
