package app.databinding2;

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
 * Binding for activity_search; it has no variables, so it only holds the view references.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Group hotKeysGroup;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TagsCloudViewForHotKeys hotKeysCloud;

  @NonNull
  public final AppCompatTextView hotKeysTitle;

  @NonNull
  public final AppCompatTextView historyTitle;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final View divider;

  /**
   * The 14 views must be passed in the order the subclass reads them from its bindings array.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatEditText searchInput, Group hotKeysGroup,
      AppCompatImageView backIcon, AppCompatImageView clearIcon, RecyclerView historyList,
      RecyclerView resultList, Space spacer, TagsCloudViewForHotKeys hotKeysCloud,
      AppCompatTextView hotKeysTitle, AppCompatTextView historyTitle,
      AppCompatTextView searchButton, AppCompatTextView cancelButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.searchInput = searchInput;
    this.hotKeysGroup = hotKeysGroup;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.historyList = historyList;
    this.resultList = resultList;
    this.spacer = spacer;
    this.hotKeysCloud = hotKeysCloud;
    this.hotKeysTitle = hotKeysTitle;
    this.historyTitle = historyTitle;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.divider = divider;
  }

  /**
   * Uses the default binding component; the component overloads are deprecated.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_search.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.activity_search, null, false, component);
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, com.ixberel.moju.R.layout.activity_search);
  }
}
