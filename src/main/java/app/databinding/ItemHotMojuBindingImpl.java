/*
 * Binds one hot-moju card: the views found in the inflated layout are cast into
 * ItemHotMojuBinding's fields, and the HotMojuModel and click handler set on it are written to
 * those views. Setters store the value, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock. On a model change, it fills the
 * title, category and click-count texts. It also sets the click-count group and the category text
 * to VISIBLE or GONE, based on the model's showStar and showCategory. On a handler change, it sets
 * the click listener of the inner ConstraintLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.HotMojuModel;

/**
 * Item Hot Moju 数据绑定实现类
 */
public class ItemHotMojuBindingImpl extends ItemHotMojuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12 of a thirteen-slot array. Slots 0 to 5 have no entry here;
     * they are the card root, the inner layout, the click-count group and the three texts, whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_hot_moju_cover, 6);
        sViewsWithIds.put(R.id.v_hot_moju_mask, 7);
        sViewsWithIds.put(R.id.v_hot_moju_star, 8);
        sViewsWithIds.put(R.id.iv_hot_moju_start_logo, 9);
        sViewsWithIds.put(R.id.tv_hot_moju_star, 10);
        sViewsWithIds.put(R.id.iv_hot_moju_eye_icon, 11);
        sViewsWithIds.put(R.id.sp_title_mask, 12);
    }

    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHotMojuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the slot count, one more than the highest index used, which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemHotMojuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: group, cover, eye icon, start logo,
        // title mask, category, star text, title, click count, mask, star view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Space) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.clickCountGroup.setTag(null);
        // Slot 0 is the CardView root. Slot 1, the ConstraintLayout, is the view that later
        // receives the click handler.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        this.titleText.setTag(null);
        this.clickCountText.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every text and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright, because that bit alone passes both the 0x6 mask and the 0x5
            // mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 19 goes to setClickHandler and id 20 goes to setHotMojuModel. Any other id returns
        // false.
        if (19 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (20 == variableId) {
            setHotMojuModel((HotMojuModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // Bit 0x1 passes only the 0x5 mask, so the next pass resets the listener and leaves the
        // texts and visibility alone.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setHotMojuModel(@Nullable HotMojuModel hotMojuModel) {
        // Bit 0x2 passes the 0x6 mask, so the next pass rereads every model value and rewrites the
        // texts and visibilities.
        this.hotMojuModel = hotMojuModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count given to super is 0, so
        // every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags and zeroes them under the lock, so a setter called during the pass
        // marks the next pass instead.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hotMojuModelClickCount = null;
        int modelCategoryTextVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String hotMojuModelTitle = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String hotMojuModelCategoryName = null;
        int modelClickCountGroupVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        HotMojuModel hotMojuModel = this.hotMojuModel;
        boolean hotMojuModelShowStar = false;
        boolean hotMojuModelShowCategory = false;
        java.lang.String modelClickCountTextandroidMTxtClickCount = null;

        // Every read here is null-guarded. A null model gives null title and category, and false
        // for both booleans, so the group and the category text both end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // read hotMojuModel.clickCount
            hotMojuModelClickCount = hotMojuModel != null ? hotMojuModel.getClickCount() : null;
            // read hotMojuModel.title
            hotMojuModelTitle = hotMojuModel != null ? hotMojuModel.getTitle() : null;
            // read hotMojuModel.categoryName
            hotMojuModelCategoryName = hotMojuModel != null ? hotMojuModel.getCategoryName() : null;
            // read hotMojuModel.showStar()
            hotMojuModelShowStar = hotMojuModel != null ? hotMojuModel.showStar() : false;
            // read hotMojuModel.showCategory()
            hotMojuModelShowCategory = hotMojuModel != null ? hotMojuModel.showCategory() : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hotMojuModelShowStar) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hotMojuModelShowCategory) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // String concatenation turns the Integer into its decimal text; for example, a count
            // of 42 becomes "42".
            modelClickCountTextandroidMTxtClickCount = ("" + hotMojuModelClickCount);
        }
        // read hotMojuModel.showStar() ? View.VISIBLE : View.GONE
        modelClickCountGroupVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((hotMojuModelShowStar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read hotMojuModel.showCategory() ? View.VISIBLE : View.GONE
        modelCategoryTextVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((hotMojuModelShowCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The two visibility values are computed even when the model bits are clear, but they are
        // applied only under mask 0x6, so a handler-only pass hides nothing. For example, showStar
        // true and showCategory false give the group VISIBLE and categoryText GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // The click-count group's visibility follows showStar, not any click-count value.
            this.clickCountGroup.setVisibility(modelClickCountGroupVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.categoryText, hotMojuModelCategoryName);
            this.categoryText.setVisibility(modelCategoryTextVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, hotMojuModelTitle);
            TextViewBindingAdapter.setText(this.clickCountText, modelClickCountTextandroidMTxtClickCount);
        }
        // Mask 0x5 means the handler changed or everything was invalidated. The listener goes on
        // the inner rootLayout rather than the CardView.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): hotMojuModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
