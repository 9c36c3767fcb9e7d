/*
 * Gives typed access to the item_favorite views and to two bindable variables, a click listener
 * and a FavoriteModel. The constructor stores six views in final fields, in the order the subclass
 * passes them; the getters return the stored variables, and the setters are left abstract so that
 * each change can lead to a rebind. The static inflate methods build the views from
 * R.layout.item_favorite, with or without a parent, and bind wraps a view that is already
 * inflated.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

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
 * Base binding for item_favorite: a checkbox, a clFavoriteContainer, a lfFavorite and three texts, plus the
 * listener and model variables.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
    /**
     * The checkbox, container, footer and time text are reached only through these fields; the
     * subclass never writes bound values into them, so callers set their state directly.
     */
    @NonNull
    public final AppCompatCheckBox cbFavorite;
    @NonNull
    public final ConstraintLayout clFavoriteContainer;
    @NonNull
    public final ListFooter lfFavorite;
    /**
     * briefText and titleText are the two views the subclass fills from the model.
     */
    @NonNull
    public final AppCompatTextView briefText;
    @NonNull
    public final AppCompatTextView tvFavoriteTime;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public FavoriteModel mModel;

    /**
     * The parameter order is fixed by the subclass, which passes the footer third and the time
     * text fifth; the three AppCompatTextView parameters share a type, so reordering them would
     * put views in the wrong fields without any error.
     */
    public ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox cbFavorite
        , ConstraintLayout clFavoriteContainer
        , ListFooter lfFavorite
        , AppCompatTextView briefText
        , AppCompatTextView tvFavoriteTime
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFavorite = cbFavorite;
        this.clFavoriteContainer = clFavoriteContainer;
        this.lfFavorite = lfFavorite;
        this.briefText = briefText;
        this.tvFavoriteTime = tvFavoriteTime;
        this.titleText = titleText;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Must be routed through the subclass so that the brief and title texts are marked for an
     * update.
     */
    public abstract void setModel(@Nullable FavoriteModel Model);
    @Nullable
    public FavoriteModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater; the result is cast to this base type.
        return ((ItemFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component));
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout with no parent, so the returned root is unattached.
        return ((ItemFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite, null, false, component));
    }
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_favorite.
        return (ItemFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.item_favorite);
    }
}
