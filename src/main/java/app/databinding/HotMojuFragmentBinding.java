/*
 * Gives typed access to the single list view of the hot moju fragment layout, along with the
 * factory methods that inflate or bind that layout. Each factory goes through ViewDataBinding with
 * R.layout.hot_moju_fragment, using DataBindingUtil's default component when none is given.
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

import com.ixberel.moju.R;

public abstract class HotMojuFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlHotMojuList;

    /**
     * rlHotMojuList is stored as given; the implementing class takes it from slot 1 of the mapped
     * views.
     */
    public HotMojuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,RecyclerView rlHotMojuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHotMojuList = rlHotMojuList;
    }

    @NonNull
    public static HotMojuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HotMojuFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotMojuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the shorter inflate forms
        // pass a null root and false.
        return (HotMojuFragmentBinding)ViewDataBinding.<HotMojuFragmentBinding>inflateInternal(inflater, R.layout.hot_moju_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HotMojuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotMojuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HotMojuFragmentBinding)ViewDataBinding.<HotMojuFragmentBinding>inflateInternal(inflater, R.layout.hot_moju_fragment, null, false, component);
    }

    @Deprecated
    public static HotMojuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from hot_moju_fragment; the layout id selects which binding
        // class is created.
        return (HotMojuFragmentBinding)ViewDataBinding.<HotMojuFragmentBinding>bind(component, view, R.layout.hot_moju_fragment);
    }
}
