package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.EventModel;
import com.ixberel.moju.widget.RoundImageView;

/**
 * Base binding for item_event: the rounded image and the title text, plus the listener and model
 * variables.
 */
public abstract class EventItemBinding extends ViewDataBinding {
    @b.b.H
    public final RoundImageView eventImage;
    @b.b.H
    public final TextView titleText;

    @b.m.c_2
    public View.OnClickListener mListener;
    @b.m.c_2
    public EventModel mModel;

    public EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView eventImage
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventImage = eventImage;
        this.titleText = titleText;
    }

    /**
     * Each implementation sets the field, marks its dirty bit and schedules a rebind.
     */
    public abstract void setListener(@b.b.I View.OnClickListener Listener);
    @b.b.I
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(@b.b.I EventModel Model);
    @b.b.I
    public EventModel getModel() {
        return mModel;
    }

    @b.b.H
    public static EventItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // This form and the other two-argument forms pass the default component from b.m.m.a().
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static EventItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // Inflates R.layout.item_event; the result is cast to this type, so the layout must
        // produce this binding.
        return ((EventItemBinding)ViewDataBinding.a(inflater, R.layout.item_event, root, attachToRoot, component));
    }
    @b.b.H
    public static EventItemBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static EventItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // With no parent, the view is inflated unattached, so the caller adds it.
        return ((EventItemBinding)ViewDataBinding.a(inflater, R.layout.item_event, null, false, component));
    }
    public static EventItemBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }
    @Deprecated
    public static EventItemBinding bind(@b.b.H View view, @b.b.I Object component) {
        // Binds a view that is already inflated; it must come from R.layout.item_event.
        return (EventItemBinding)ViewDataBinding.a(component, view, R.layout.item_event);
    }
}
