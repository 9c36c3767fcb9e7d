/*
 * Declares the single text view and two bindable variables of the item_search_complete layout,
 * with static factories that inflate or bind it. The concrete subclass implements the setters, and
 * the getters return the fields those setters write.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SearchCompleteModel;

public abstract class ItemSearchCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSearchComplete;
    /**
     * Only returned by getModel in this pair; the concrete setter stores it and does nothing else.
     */
    @Bindable
    public SearchCompleteModel model;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Receives the text view that ItemSearchCompleteBindingImpl takes from slot 1 of its bindings
     * array.
     */
    public ItemSearchCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvSearchComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchComplete = tvSearchComplete;
    }

    public abstract void setModel(@Nullable SearchCompleteModel model);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public SearchCompleteModel getModel() {
        return model;
    }

    /**
     * Delegates with the library's default component; attachToRoot keeps LayoutInflater's meaning.
     */
    @NonNull
    public static ItemSearchCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_complete, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemSearchCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_complete, null, false, component);
    }

    /**
     * Wraps an existing item_search_complete view rather than inflating a new one.
     */
    public static ItemSearchCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchCompleteBinding) ViewDataBinding.bind(component, view, R.layout.item_search_complete);
    }
}
