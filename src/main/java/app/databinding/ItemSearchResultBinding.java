/*
 * Declares the eight views and two bindable variables of the item_search_result layout, plus
 * static factories that inflate or bind it. Of these views, the concrete subclass writes only the
 * two count texts, which it fills from info. It attaches clickListener to the root layout, which
 * is not among the eight fields. Getters read back what the abstract setters stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SearchDialogInfo;
import com.ixberel.moju.widget.ListFooter;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivSearchResultCover;
    @NonNull
    public final AppCompatImageView ivSearchResultEye;
    @NonNull
    public final AppCompatImageView ivSearchResultLike;
    /**
     * A ListFooter from the layout; neither class in this pair writes to it.
     */
    @NonNull
    public final ListFooter lfSearch;
    @NonNull
    public final AppCompatTextView tvSearchResultAuthor;
    /**
     * The concrete binding fills this with info's clickCount as text.
     */
    @NonNull
    public final AppCompatTextView clickCountText;
    /**
     * The concrete binding fills this with info's reactionNum as text.
     */
    @NonNull
    public final AppCompatTextView reactionNumText;
    @NonNull
    public final AppCompatTextView tvSearchResultTitle;
    /**
     * Source of both count texts; null is allowed.
     */
    @Bindable
    public SearchDialogInfo info;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Parameters arrive in this order from ItemSearchResultBindingImpl, which takes them from
     * bindings slots 3, 6, 7, 8, 5, 1, 2 and 4.
     */
    public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivSearchResultCover
            , AppCompatImageView ivSearchResultEye
            , AppCompatImageView ivSearchResultLike
            , ListFooter lfSearch
            , AppCompatTextView tvSearchResultAuthor
            , AppCompatTextView clickCountText
            , AppCompatTextView reactionNumText
            , AppCompatTextView tvSearchResultTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchResultCover = ivSearchResultCover;
        this.ivSearchResultEye = ivSearchResultEye;
        this.ivSearchResultLike = ivSearchResultLike;
        this.lfSearch = lfSearch;
        this.tvSearchResultAuthor = tvSearchResultAuthor;
        this.clickCountText = clickCountText;
        this.reactionNumText = reactionNumText;
        this.tvSearchResultTitle = tvSearchResultTitle;
    }

    public abstract void setInfo(@Nullable SearchDialogInfo info);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public SearchDialogInfo getInfo() {
        return info;
    }

    /**
     * Delegates with the library's default component; attachToRoot keeps LayoutInflater's meaning.
     */
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, null, false, component);
    }

    /**
     * Wraps an existing item_search_result view rather than inflating a new one.
     */
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.item_search_result);
    }
}
