package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SearchCompleteModel;

/**
 * Binding for a search completion row; exposes the title view plus a model and a click listener.
 */
public abstract class ItemSearchCompleteBinding extends ViewDataBinding {
    @b.b.H
    public final TextView titleText;
    @b.m.c_2
    public SearchCompleteModel model;
    @b.m.c_2
    public View.OnClickListener clickListener;

    public ItemSearchCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Subclasses decide what a new model does; the shown subclass only stores it.
     */
    public abstract void setModel(@b.b.I SearchCompleteModel model);

    public abstract void setClickListener(@b.b.I View.OnClickListener clickListener);

    @b.b.I
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @b.b.I
    public SearchCompleteModel getModel() {
        return model;
    }

    @b.b.H
    public static ItemSearchCompleteBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemSearchCompleteBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // The inflated layout must be the search completion item or the cast fails.
        return (ItemSearchCompleteBinding) ViewDataBinding.a(inflater, R.layout.item_search_complete, root, attachToRoot, component);
    }

    @b.b.H
    public static ItemSearchCompleteBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemSearchCompleteBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates detached; the caller must attach the root view.
        return (ItemSearchCompleteBinding) ViewDataBinding.a(inflater, R.layout.item_search_complete, null, false, component);
    }

    public static ItemSearchCompleteBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }

    @Deprecated
    public static ItemSearchCompleteBinding bind(@b.b.H View view, @b.b.I Object component) {
        // Binds an existing view, which must come from the search completion layout.
        return (ItemSearchCompleteBinding) ViewDataBinding.a(component, view, R.layout.item_search_complete);
    }
}
