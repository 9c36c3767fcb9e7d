/*
 * Holds typed references to the views of the item_hot_moju layout, plus two bindable variables: a
 * click handler and a HotMojuModel. A subclass such as ItemHotMojuBindingImpl passes the eleven
 * views in through the constructor. That subclass also implements the abstract setters, which
 * store the variable and schedule a rebind. The static inflate and bind methods build or attach a
 * binding for that layout, using the default component unless one is given, and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.HotMojuModel;

/**
 * Item Hot Moju 数据绑定类
 */
public abstract class ItemHotMojuBinding extends ViewDataBinding {
    /**
     * Bindable marks these as data binding properties, which are read back through the getters
     * below.
     */
    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public HotMojuModel hotMojuModel;
    /**
     * This is a ConstraintLayout Group. When the subclass sets its visibility, the Group applies
     * it to every view it references.
     */
    @NonNull
    public final Group clickCountGroup;
    @NonNull
    public final AppCompatImageView ivHotMojuCover;
    @NonNull
    public final AppCompatImageView ivHotMojuEyeIcon;
    @NonNull
    public final ImageView ivHotMojuStartLogo;
    @NonNull
    public final Space spTitleMask;
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final TextView tvHotMojuStar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView clickCountText;
    @NonNull
    public final AppCompatImageView vHotMojuMask;
    @NonNull
    public final View vHotMojuStar;

    /**
     * The parameter order must match the casts in the subclass constructor, which reads each view
     * from a fixed array slot.
     */
    public ItemHotMojuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group clickCountGroup
            , AppCompatImageView ivHotMojuCover
            , AppCompatImageView ivHotMojuEyeIcon
            , ImageView ivHotMojuStartLogo
            , Space spTitleMask
            , AppCompatTextView categoryText
            , TextView tvHotMojuStar
            , AppCompatTextView titleText
            , AppCompatTextView clickCountText
            , AppCompatImageView vHotMojuMask
            , View vHotMojuStar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickCountGroup = clickCountGroup;
        this.ivHotMojuCover = ivHotMojuCover;
        this.ivHotMojuEyeIcon = ivHotMojuEyeIcon;
        this.ivHotMojuStartLogo = ivHotMojuStartLogo;
        this.spTitleMask = spTitleMask;
        this.categoryText = categoryText;
        this.tvHotMojuStar = tvHotMojuStar;
        this.titleText = titleText;
        this.clickCountText = clickCountText;
        this.vHotMojuMask = vHotMojuMask;
        this.vHotMojuStar = vHotMojuStar;
    }

    /**
     * Abstract so that the subclass can flag the change and request a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Abstract so that the subclass can mark its model bit and schedule a rebind.
     */
    public abstract void setHotMojuModel(@Nullable HotMojuModel hotMojuModel);

    @Nullable
    public HotMojuModel getHotMojuModel() {
        return hotMojuModel;
    }

    @NonNull
    public static ItemHotMojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotMojuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_hot_moju, using the default component.
     */
    public static ItemHotMojuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotMojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is passed to inflateInternal together with
        // item_hot_moju. The result is then cast to this class.
        return (ItemHotMojuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_moju, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHotMojuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ItemHotMojuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_moju, null, false, component);
    }

    @Deprecated
    public static ItemHotMojuBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view must come from the item_hot_moju layout.
        return (ItemHotMojuBinding) ViewDataBinding.bind(component, view, R.layout.item_hot_moju);
    }
}
