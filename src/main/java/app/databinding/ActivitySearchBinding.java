/*
 * Holds typed references to the views of the activity_search layout, so an activity can reach them
 * without looking each one up by id. A concrete subclass supplies the views through the
 * constructor. The static inflate and bind methods are the entry points. Each short form delegates
 * to a longer one, which passes the library's default binding component and this layout's resource
 * id to ViewDataBinding. No bindable variables are declared, so the fields are fixed for the
 * binding's lifetime and nothing here asks for a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.moju.widget.TagsCloudViewForHotKeys;

/**
 * Abstract because a concrete subclass maps the inflated views into the constructor arguments;
 * callers get an instance through inflate or bind rather than by constructing one.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Set from the constructor's root argument, not from _root, which the superclass keeps on its
   * own.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText etSearchInput;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group gpSearchHistory;

  @NonNull
  public final AppCompatImageView ivSearchDelete;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvAutoComplete;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final Space spSearchTop;

  @NonNull
  public final TagsCloudViewForHotKeys tcvSearchHistory;

  @NonNull
  public final AppCompatTextView tvClearSearchHistory;

  @NonNull
  public final AppCompatTextView tvEmptySearchHistory;

  @NonNull
  public final AppCompatTextView tvSearchAndCancel;

  @NonNull
  public final AppCompatTextView tvSearchHistoryTitle;

  @NonNull
  public final View vSearchInputBg;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatEditText etSearchInput, Group gpSearchHistory,
      AppCompatImageView ivSearchDelete, AppCompatImageView ivSearchIcon, RecyclerView rvAutoComplete,
      RecyclerView rvSearchResult, Space spSearchTop, TagsCloudViewForHotKeys tcvSearchHistory,
      AppCompatTextView tvClearSearchHistory, AppCompatTextView tvEmptySearchHistory,
      AppCompatTextView tvSearchAndCancel, AppCompatTextView tvSearchHistoryTitle, View vSearchInputBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.etSearchInput = etSearchInput;
    this.gpSearchHistory = gpSearchHistory;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.rvAutoComplete = rvAutoComplete;
    this.rvSearchResult = rvSearchResult;
    this.spSearchTop = spSearchTop;
    this.tcvSearchHistory = tcvSearchHistory;
    this.tvClearSearchHistory = tvClearSearchHistory;
    this.tvEmptySearchHistory = tvEmptySearchHistory;
    this.tvSearchAndCancel = tvSearchAndCancel;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    this.vSearchInputBg = vSearchInputBg;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout's top view gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_search instead of inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here: inflateInternal inflates R.layout.activity_search with the
   * given component.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.activity_search, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for the activity_search layout id to this type.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, com.ixberel.moju.R.layout.activity_search);
  }
}
