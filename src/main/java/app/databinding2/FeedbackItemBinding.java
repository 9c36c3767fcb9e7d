package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FeedbackModel;

/**
 * Base binding for item_feedback: an icon, two containers, four texts and two dividers, plus the
 * listener and model variables.
 */
public abstract class FeedbackItemBinding extends ViewDataBinding {
    @b.b.H
    public final AppCompatImageView iconView;
    @b.b.H
    public final LinearLayoutCompat containerFirst;
    @b.b.H
    public final LinearLayoutCompat containerSecond;
    @b.b.H
    public final TextView textFirst;
    @b.b.H
    public final TextView textSecond;
    @b.b.H
    public final TextView textThird;
    @b.b.H
    public final TextView textFourth;
    @b.b.H
    public final View dividerTop;
    @b.b.H
    public final View dividerBottom;

    @b.m.c_2
    public View.OnClickListener mListener;
    @b.m.c_2
    public FeedbackModel mModel;

    /**
     * The view arguments must follow this parameter order, because the subclass passes them
     * positionally.
     */
    public FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , LinearLayoutCompat containerFirst
        , LinearLayoutCompat containerSecond
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , View dividerTop
        , View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind.
     */
    public abstract void setListener(@b.b.I View.OnClickListener Listener);
    @b.b.I
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(@b.b.I FeedbackModel Model);
    @b.b.I
    public FeedbackModel getModel() {
        return mModel;
    }

    @b.b.H
    public static FeedbackItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // This form uses the default component from b.m.m.a().
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static FeedbackItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // Inflates R.layout.item_feedback and casts the result to this type.
        return ((FeedbackItemBinding)ViewDataBinding.a(inflater, R.layout.item_feedback, root, attachToRoot, component));
    }
    @b.b.H
    public static FeedbackItemBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static FeedbackItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates without a parent and unattached.
        return ((FeedbackItemBinding)ViewDataBinding.a(inflater, R.layout.item_feedback, null, false, component));
    }
    public static FeedbackItemBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }
    @Deprecated
    public static FeedbackItemBinding bind(@b.b.H View view, @b.b.I Object component) {
        // The view must be the root of R.layout.item_feedback.
        return (FeedbackItemBinding)ViewDataBinding.a(component, view, R.layout.item_feedback);
    }
}
