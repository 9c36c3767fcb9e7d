/*
 * Declares the typed holder for one item_new_moju row: eleven non-null view references taken from
 * the inflated layout, plus two @Bindable variables, the row's NewMojuModel and its click
 * listener. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_new_moju, so the data binding library picks the concrete
 * subclass. The setters are abstract so that a subclass can record which variable changed before
 * it asks for a rebind, while the getters only read the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.NewMojuModel;

public abstract class ItemNewMojuBinding extends ViewDataBinding {

  @NonNull
  public final Group groupStar;
  @NonNull
  public final AppCompatImageView ivNewMojuCover;
  @NonNull
  public final ImageView ivNewMojuStartLogo;
  @NonNull
  public final Space spNewMojuSpace;
  @NonNull
  public final AppCompatTextView tvCategory;
  @NonNull
  public final AppCompatTextView tvBrief;
  @NonNull
  public final AppCompatTextView tvTime;
  @NonNull
  public final TextView tvNewMojuStar;
  @NonNull
  public final AppCompatTextView tvTitle;
  @NonNull
  public final View vNewMojuMask;
  @NonNull
  public final View vNewMojuStar;
  /**
   * Written by setNewMojuModel before a rebind is requested; null is allowed, and in the subclass
   * beside this class it sets every bound text to null.
   */
  @Bindable
  public NewMojuModel newMojuModel;
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, so no change inside the model starts a rebind on its own.
   */
  public ItemNewMojuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupStar, AppCompatImageView ivNewMojuCover,
      ImageView ivNewMojuStartLogo, Space spNewMojuSpace, AppCompatTextView tvCategory,
      AppCompatTextView tvBrief, AppCompatTextView tvTime,
      TextView tvNewMojuStar, AppCompatTextView tvTitle, View vNewMojuMask, View vNewMojuStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupStar = groupStar;
    this.ivNewMojuCover = ivNewMojuCover;
    this.ivNewMojuStartLogo = ivNewMojuStartLogo;
    this.spNewMojuSpace = spNewMojuSpace;
    this.tvCategory = tvCategory;
    this.tvBrief = tvBrief;
    this.tvTime = tvTime;
    this.tvNewMojuStar = tvNewMojuStar;
    this.tvTitle = tvTitle;
    this.vNewMojuMask = vNewMojuMask;
    this.vNewMojuStar = vNewMojuStar;
  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setNewMojuModel(@Nullable NewMojuModel newMojuModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public NewMojuModel getNewMojuModel() {
    return newMojuModel;
  }

  /**
   * With attachToRoot false the view gets root's layout params but is not added to root, which a
   * RecyclerView holder needs; the default component is DataBindingUtil's global one.
   */
  @NonNull
  public static ItemNewMojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewMojuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_moju, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the row.
   */
  @NonNull
  public static ItemNewMojuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewMojuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_moju, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemNewMojuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMojuBinding bind(@NonNull View view, @Nullable Object component) {
    return ((ItemNewMojuBinding)ViewDataBinding.bind(component, view, R.layout.item_new_moju));
  }
}
