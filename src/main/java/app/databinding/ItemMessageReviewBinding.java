/*
 * Declares the review list item's four views and two bindable variables, with static factories
 * that inflate R.layout.item_message_review or bind an existing view. The shorter factories fill
 * in DataBindingUtil's default component and funnel into ViewDataBinding's inflateInternal or
 * bind. The subclass provides the views from its bindings array and implements both setters, and
 * the getters read the fields back.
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

public abstract class ItemMessageReviewBinding extends ViewDataBinding {

  @NonNull
  public final ListFooter lfMessageReview;

  @NonNull
  public final AppCompatTextView tvReviewTime;

  @NonNull
  public final AppCompatTextView tvReviewContent;

  @NonNull
  public final AppCompatTextView tvReviewNotice;

  /**
   * 父类构造方法
   */
  public ItemMessageReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListFooter lfMessageReview, AppCompatTextView tvReviewTime,
      AppCompatTextView tvReviewContent, AppCompatTextView tvReviewNotice) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view arguments
    // arrive already cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.lfMessageReview = lfMessageReview;
    this.tvReviewTime = tvReviewTime;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewNotice = tvReviewNotice;
  }

  /**
   * 模型
   */
  @Bindable
  public MessageModel messageModel;

  /**
   * 设置模型
   */
  public abstract void setMessageModel(@Nullable MessageModel messageModel);

  /**
   * The subclass stores the listener and flags the root layout for a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * 点击事件
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Nullable public View.OnClickListener getClickListener() {
    return clickListener;
  }


  @Nullable public MessageModel getMessageModel() {
    return messageModel;
  }

  /**
   * 生成
   */
  @NonNull
  public static ItemMessageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 生成
   */
  @NonNull
  public static ItemMessageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 生成
   */
  @Deprecated
  @NonNull
  public static ItemMessageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_review, root, attachToRoot, component);
  }


  @Deprecated
  @NonNull
  public static ItemMessageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_review, null, false, component);
  }

  /**
   * binding
   */
  public static ItemMessageReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, which is cast to this type.
    return (ItemMessageReviewBinding) ViewDataBinding.bind(component, view, R.layout.item_message_review);
  }
}
