/*
 * Gives the item_event layout a typed holder: the round image view and the title text are kept as
 * final fields, and two bindable variables, a click listener and an EventModel, are exposed
 * through abstract setters and plain getters. Callers get an instance from the static inflate
 * methods, which build R.layout.item_event, or from bind, which wraps a view that already exists;
 * either way the object that ViewDataBinding builds comes back cast to this type. The setters are
 * left abstract so that the subclass can mark the change and schedule a rebind.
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
import com.ixberel.moju.bean.EventModel;
import com.ixberel.moju.widget.RoundImageView;

public abstract class ItemEventBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivEventImg;
    @NonNull
    public final TextView titleText;

    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public EventModel mModel;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding tracks, which the subclass passes as 0.
     */
    public ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivEventImg
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventImg = ivEventImg;
        this.titleText = titleText;
    }

    /**
     * Abstract so the subclass can flag the listener as changed and request a rebind; assigning
     * mListener directly would leave the views showing the old value.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    /**
     * Returns the stored field with no lock and no rebind, so a value set a moment ago may not yet
     * be visible on screen.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(@Nullable EventModel Model);
    @Nullable
    public EventModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form and the other two-argument forms pass the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning; with attachToRoot false the
        // parent only supplies layout parameters.
        return ((ItemEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component));
    }
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and takes no layout
        // parameters from a container.
        return ((ItemEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_event, null, false, component));
    }
    public static ItemEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already built from item_event instead of inflating a new one.
        return (ItemEventBinding)ViewDataBinding.bind(component, view, R.layout.item_event);
    }
}
