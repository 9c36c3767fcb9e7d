/*
 * Declares the download list item binding. It holds final handles for the item's check box,
 * container, footer and its name, size and progress texts. It also holds a bindable model and an
 * item click listener, whose setters are abstract and left to an implementing class. The static
 * inflate and bind methods build the binding through ViewDataBinding for R.layout.item_download,
 * taking DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.DownloadModel;
import com.ixberel.moju.widget.ListFooter;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  /**
   * Both fields stay null until their setters run, and the getters return them as stored.
   */
  @Bindable public DownloadModel mModel;
  @Bindable public View.OnClickListener mItemClickListener;

  @NonNull
  public final AppCompatCheckBox cbDownload;

  @NonNull
  public final ConstraintLayout clDownloadContainer;

  @NonNull
  public final ListFooter lfDownload;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * The six views are stored in the order given; the three AppCompatTextView arguments share a
   * type, so passing them out of order compiles but mixes up name, size and progress.
   */
  public ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbDownload, ConstraintLayout clDownloadContainer, ListFooter lfDownload,
      AppCompatTextView nameText, AppCompatTextView sizeText, AppCompatTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDownload = cbDownload;
    this.clDownloadContainer = clDownloadContainer;
    this.lfDownload = lfDownload;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.progressText = progressText;
  }

  public abstract void setModel(@Nullable DownloadModel model);

  @Nullable
  public DownloadModel getModel() {
    return mModel;
  }

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the inherited ViewDataBinding.bind using the item_download layout id.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
