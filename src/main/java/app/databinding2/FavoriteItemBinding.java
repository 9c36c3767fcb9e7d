package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.FavoriteModel;
import com.ixberel.moju.widget.ListFooter;

/**
 * Base binding for item_favorite: a checkbox, a container, a footer and three texts, plus the
 * listener and model variables.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {
    @b.b.H
    public final AppCompatCheckBox checkBox;
    @b.b.H
    public final ConstraintLayout container;
    @b.b.H
    public final ListFooter footer;
    @b.b.H
    public final AppCompatTextView briefText;
    @b.b.H
    public final AppCompatTextView timeText;
    @b.b.H
    public final AppCompatTextView titleText;

    @b.m.c_2
    public View.OnClickListener mListener;
    @b.m.c_2
    public FavoriteModel mModel;

    /**
     * The view arguments must follow this order; the implementation passes them from fixed slots
     * in the bindings array.
     */
    public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , ConstraintLayout container
        , ListFooter footer
        , AppCompatTextView briefText
        , AppCompatTextView timeText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.footer = footer;
        this.briefText = briefText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Implementations mark their dirty bit and schedule a rebind.
     */
    public abstract void setListener(@b.b.I View.OnClickListener Listener);
    @b.b.I
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setModel(@b.b.I FavoriteModel Model);
    @b.b.I
    public FavoriteModel getModel() {
        return mModel;
    }

    @b.b.H
    public static FavoriteItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // This form uses the default component from b.m.m.a().
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static FavoriteItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // Inflates R.layout.item_favorite and casts the result to this type.
        return ((FavoriteItemBinding)ViewDataBinding.a(inflater, R.layout.item_favorite, root, attachToRoot, component));
    }
    @b.b.H
    public static FavoriteItemBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }
    @Deprecated
    @b.b.H
    public static FavoriteItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates without a parent and unattached.
        return ((FavoriteItemBinding)ViewDataBinding.a(inflater, R.layout.item_favorite, null, false, component));
    }
    public static FavoriteItemBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }
    @Deprecated
    public static FavoriteItemBinding bind(@b.b.H View view, @b.b.I Object component) {
        // The view must come from R.layout.item_favorite.
        return (FavoriteItemBinding)ViewDataBinding.a(component, view, R.layout.item_favorite);
    }
}
