/*
 * Holds typed references to the three text views of the item_hot_search layout and one bindable
 * HotSearchModel. A subclass such as ItemHotSearchBindingImpl passes the views in and implements
 * setHotSearchModel, which stores the model and schedules a rebind. The static inflate and bind
 * methods build or attach a binding for that layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.HotSearchModel;

/**
 * Item Hot Search 数据绑定类
 */
public abstract class ItemHotSearchBinding extends ViewDataBinding {
    /**
     * Bindable marks this as a data binding property, read back by getHotSearchModel.
     */
    @Bindable
    public HotSearchModel hotSearchModel;
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatTextView indexText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The view order rankText, indexText, titleText must match the subclass's casts, which read
     * slots 3, 1 and 2.
     */
    public ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView rankText
            , AppCompatTextView indexText
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.indexText = indexText;
        this.titleText = titleText;
    }

    /**
     * Abstract so that the subclass can mark its dirty bit and request a rebind.
     */
    public abstract void setHotSearchModel(@Nullable HotSearchModel hotSearchModel);

    @Nullable
    public HotSearchModel getHotSearchModel() {
        return hotSearchModel;
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_hot_search, using the default component.
     */
    public static ItemHotSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is passed to inflateInternal together with
        // item_hot_search. The result is then cast to this class.
        return (ItemHotSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ItemHotSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_search, null, false, component);
    }

    @Deprecated
    public static ItemHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view must come from the item_hot_search layout.
        return (ItemHotSearchBinding) ViewDataBinding.bind(component, view, R.layout.item_hot_search);
    }
}
