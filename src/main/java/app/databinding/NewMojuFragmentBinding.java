/*
 * Abstract binding for the new_moju_fragment layout, giving typed access to its list and its
 * swipe-refresh container. The subclass passes the two views to the constructor. The static
 * inflate and bind methods use the default binding component and end in inflateInternal or
 * ViewDataBinding.bind with R.layout.new_moju_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixberel.moju.R;

/**
 * Binding for new_moju_fragment; it has no variables and only exposes the rvNewMojuList and its refresh
 * layout.
 */
public abstract class NewMojuFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like slNewMojuList.
   */
  @NonNull
  public final RecyclerView rvNewMojuList;

  @NonNull
  public final SwipeRefreshLayout slNewMojuList;

  /**
   * The rvNewMojuList and refresh layout must be passed in the order the subclass reads them from its
   * bindings array.
   */
  public NewMojuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewMojuList, SwipeRefreshLayout slNewMojuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewMojuList = rvNewMojuList;
    this.slNewMojuList = slNewMojuList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated tree.
   */
  @NonNull
  public static NewMojuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is inflated detached.
   */
  @NonNull
  public static NewMojuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from new_moju_fragment.
   */
  public static NewMojuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMojuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the given component.
    return ViewDataBinding.<NewMojuFragmentBinding>inflateInternal(inflater, R.layout.new_moju_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewMojuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMojuFragmentBinding>inflateInternal(inflater, R.layout.new_moju_fragment, null, false, component);
  }

  /**
   * Casts the library's bind result for this layout id to this type.
   */
  @Deprecated
  public static NewMojuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewMojuFragmentBinding)bind(component, view, R.layout.new_moju_fragment);
  }
}
