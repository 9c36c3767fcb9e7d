package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.SearchDialogInfo;
import com.ixberel.moju.widget.ListFooter;

/**
 * Binding for a search result row; holds its views plus the info shown in the click and reaction
 * counts and a row click listener.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @b.b.H
    public final AppCompatImageView coverImage;
    @b.b.H
    public final AppCompatImageView eyeIcon;
    @b.b.H
    public final AppCompatImageView likeIcon;
    @b.b.H
    public final ListFooter footer;
    @b.b.H
    public final AppCompatTextView authorText;
    @b.b.H
    public final AppCompatTextView clickCountText;
    @b.b.H
    public final AppCompatTextView reactionNumText;
    @b.b.H
    public final AppCompatTextView titleText;
    @b.m.c_2
    public SearchDialogInfo info;
    @b.m.c_2
    public View.OnClickListener clickListener;

    /**
     * Views arrive already found; this constructor only stores them.
     */
    public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView coverImage
            , AppCompatImageView eyeIcon
            , AppCompatImageView likeIcon
            , ListFooter footer
            , AppCompatTextView authorText
            , AppCompatTextView clickCountText
            , AppCompatTextView reactionNumText
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.eyeIcon = eyeIcon;
        this.likeIcon = likeIcon;
        this.footer = footer;
        this.authorText = authorText;
        this.clickCountText = clickCountText;
        this.reactionNumText = reactionNumText;
        this.titleText = titleText;
    }

    /**
     * Setting info marks it dirty and schedules a rebind that refreshes the two count texts.
     */
    public abstract void setInfo(@b.b.I SearchDialogInfo info);

    public abstract void setClickListener(@b.b.I View.OnClickListener clickListener);

    @b.b.I
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @b.b.I
    public SearchDialogInfo getInfo() {
        return info;
    }

    @b.b.H
    public static ItemSearchResultBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemSearchResultBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object component) {
        // The inflated layout must be the search result item or the cast fails.
        return (ItemSearchResultBinding) ViewDataBinding.a(inflater, R.layout.item_search_result, root, attachToRoot, component);
    }

    @b.b.H
    public static ItemSearchResultBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.m.m.a());
    }

    @Deprecated
    @b.b.H
    public static ItemSearchResultBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object component) {
        // Inflates detached; the caller must attach the root view.
        return (ItemSearchResultBinding) ViewDataBinding.a(inflater, R.layout.item_search_result, null, false, component);
    }

    public static ItemSearchResultBinding bind(@b.b.H View view) {
        return bind(view, b.m.m.a());
    }

    @Deprecated
    public static ItemSearchResultBinding bind(@b.b.H View view, @b.b.I Object component) {
        // Binds an existing view, which must come from the search result layout.
        return (ItemSearchResultBinding) ViewDataBinding.a(component, view, R.layout.item_search_result);
    }
}
