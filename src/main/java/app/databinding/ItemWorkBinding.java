/*
 * Declares the view references and the four bindable values for the item_work layout, which shows
 * one SimpleWorkModel with card click, card long-click and action click handlers. The setters are
 * abstract: the implementation stores each value, marks it dirty and schedules a rebind, while the
 * getters here only read the public fields. Writing a field directly skips that step, so the views
 * are not updated until something else triggers a rebind. The inflate and bind overloads resolve
 * to inflateInternal or ViewDataBinding.bind with R.layout.item_work and the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SimpleWorkModel;
import com.ixberel.moju.widget.ListFooter;

public abstract class ItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final ListFooter lfWork;

  @NonNull
  public final Space spWorkBottom;

  @NonNull
  public final AppCompatTextView briefText;

  @NonNull
  public final AppCompatTextView actionView;

  @NonNull
  public final AppCompatTextView tvWorkStatusLabel;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View vWorkBg;

  /**
   * Bindable fields start null; setting a listener to null through its setter removes it from the
   * view on the next bind.
   */
  @Bindable
  public View.OnLongClickListener cardLongClickListener;

  @Bindable
  public SimpleWorkModel work;

  @Bindable
  public View.OnClickListener cardClickListener;

  @Bindable
  public View.OnClickListener actionClickListener;

  /**
   * Views are stored as passed, so the subclass must pass them in this parameter order, which
   * differs from the slot order of its bindings array.
   */
  public ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListFooter lfWork, Space spWorkBottom, AppCompatTextView briefText,
      AppCompatTextView actionView, AppCompatTextView tvWorkStatusLabel, AppCompatTextView timeText,
      AppCompatTextView titleText, View vWorkBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lfWork = lfWork;
    this.spWorkBottom = spWorkBottom;
    this.briefText = briefText;
    this.actionView = actionView;
    this.tvWorkStatusLabel = tvWorkStatusLabel;
    this.timeText = timeText;
    this.titleText = titleText;
    this.vWorkBg = vWorkBg;
  }

  public abstract void setCardLongClickListener(@Nullable View.OnLongClickListener cardLongClickListener);

  @Nullable
  public View.OnLongClickListener getCardLongClickListener() {
    return cardLongClickListener;
  }

  /**
   * Accepts null; on the next bind the texts are then cleared and the image and action view become
   * invisible.
   */
  public abstract void setWork(@Nullable SimpleWorkModel work);

  @Nullable
  public SimpleWorkModel getWork() {
    return work;
  }

  public abstract void setCardClickListener(@Nullable View.OnClickListener cardClickListener);

  @Nullable
  public View.OnClickListener getCardClickListener() {
    return cardClickListener;
  }

  public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

  @Nullable
  public View.OnClickListener getActionClickListener() {
    return actionClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated item.
   */
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from item_work.
   */
  public static ItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.item_work with the given component.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, null, false, component);
  }

  @Deprecated
  public static ItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for item_work to this type.
    return (ItemWorkBinding)bind(component, view, R.layout.item_work);
  }
}
