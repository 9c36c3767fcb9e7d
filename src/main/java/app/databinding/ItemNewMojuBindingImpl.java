/*
 * Binds a NewMojuModel and a click listener onto the item_new_moju row. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes the flags and zeroes them in one locked step, then updates only the views whose
 * inputs changed. mapBindings fills twelve slots: the root at 0, five bound views at 1 to 5 and
 * the six ids in sViewsWithIds at 6 to 11, and the constructor casts each slot into the parent's
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.moju.R;
import com.ixberel.moju.bean.NewMojuModel;

public class ItemNewMojuBindingImpl extends ItemNewMojuBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();

    // Puts views that carry no binding expression into slots 6 to 11, after the root and the five
    // bound views.
    sViewsWithIds.put(R.id.iv_new_moju_cover, 6);
    sViewsWithIds.put(R.id.v_new_moju_star, 7);
    sViewsWithIds.put(R.id.iv_new_moju_start_logo, 8);
    sViewsWithIds.put(R.id.tv_new_moju_star, 9);
    sViewsWithIds.put(R.id.v_new_moju_mask, 10);
    sViewsWithIds.put(R.id.sp_new_moju_space, 11);
  }
  /**
   * 根布局
   */
  @NonNull
  public final LinearLayout rootLayout;
  // 标志位：0x1 点击监听，0x2 模型，0x4 全部；0x8~0x40 记录分类和星标的显示状态
  public long mDirtyFlags = -1L;

  /**
   * @see ItemNewMojuBinding
   */
  public ItemNewMojuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ItemNewMojuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0

        , (Group) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (ImageView) bindings[8]

        , (Space) bindings[11]

        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]

        , (TextView) bindings[9]

        , (AppCompatTextView) bindings[4]
        , (View) bindings[10]
        , (View) bindings[7]
      );

      // Clears the tags that marked the bound views in the layout, so after mapping their tags are
      // free for other use.
      this.groupStar.setTag(null);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);

      this.tvCategory.setTag(null);
      this.tvBrief.setTag(null);
      this.tvTime.setTag(null);
      this.tvTitle.setTag(null);

      // Stores this binding on the root view, so a later lookup or bind on that view finds it.
      setRootTag(root);

      // 绑定
      invalidateAll();

  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          // Before the first pass this holds 0x4 from invalidateAll, so a new row reports pending
          // bindings until executeBindings runs.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }

    // 19 is the id that setVariable maps back to this setter.
    notifyPropertyChanged(19);

    super.requestRebind();
  }

  @Override
  public void setNewMojuModel(@Nullable NewMojuModel newMojuModel) {
    this.newMojuModel = newMojuModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }

    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {

    // An unknown id returns false and leaves both variables unchanged, so a caller can tell that
    // this binding has no such variable.
    if (19 ==variableId) {
      setClickListener((View.OnClickListener) value);
    }
    else if (20 == variableId) {
      setNewMojuModel((NewMojuModel) value);
    }

    else return false;
    return true;
  }

  @Override
  public void executeBindings() {

    final String backNewMojuModelGetTitle;
    final java.lang.String backNewMojuModelTimeString;
    final java.lang.String backNewMojuModelGetCategoryName;
    final java.lang.String backNewMojuModelGetBrief;
    long dirtyFlags;
    final View.OnClickListener clickListener;
    final com.ixberel.moju.bean.NewMojuModel newMojuModel;
    final boolean backNewMojuModelShowStar;

    boolean backNewMojuModelShowCategory = false;
    int backNewMojuModelShowStarViewGONE = 0;
    int backNewMojuModelShowCategoryViewGone = 0;

    synchronized(this) {
      // Because the flags are read and zeroed under the lock, a setter called during this pass
      // sets fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    clickListener = this.clickListener;

    newMojuModel = this.newMojuModel;

    // 0x6 covers a model change and a full invalidation, so an update to the listener alone skips
    // every model read.
    if ((dirtyFlags & 0x6L) != 0) {


      if (newMojuModel != null) {
        backNewMojuModelGetTitle = newMojuModel.getTitle();
        backNewMojuModelTimeString = newMojuModel.getTimeString();
        backNewMojuModelGetCategoryName = newMojuModel.getCategoryName();
        backNewMojuModelGetBrief = newMojuModel.getBrief();
        backNewMojuModelShowStar = newMojuModel.showStar();
        backNewMojuModelShowCategory = newMojuModel.showCategory();
      }

      else {
        backNewMojuModelGetTitle = null;
        backNewMojuModelTimeString = null;
        backNewMojuModelGetCategoryName = null;
        backNewMojuModelGetBrief = null;
        // With a null model every text becomes null and both flags stay false, so the star group
        // and the category both become GONE.
        backNewMojuModelShowStar = false;
      }

      if ((dirtyFlags & 0x6L) != 0) {

        if (backNewMojuModelShowStar) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (backNewMojuModelShowCategory) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: showStar() true and showCategory() false give groupStar VISIBLE and tvCategory
      // GONE.
      backNewMojuModelShowStarViewGONE = (backNewMojuModelShowStar) ? View.VISIBLE : View.GONE;
      backNewMojuModelShowCategoryViewGone = (backNewMojuModelShowCategory) ? View.VISIBLE : View.GONE;
    } else {
        backNewMojuModelGetTitle = null;
        backNewMojuModelTimeString = null;
        backNewMojuModelGetCategoryName = null;
        backNewMojuModelGetBrief = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // SHOW or NOT SHOW
        this.groupStar.setVisibility(backNewMojuModelShowStarViewGONE);
        TextViewBindingAdapter.setText(this.tvCategory, backNewMojuModelGetCategoryName);
        this.tvCategory.setVisibility(backNewMojuModelShowCategoryViewGone);
        TextViewBindingAdapter.setText(this.tvBrief, backNewMojuModelGetBrief);
        TextViewBindingAdapter.setText(this.tvTime, backNewMojuModelTimeString);
        TextViewBindingAdapter.setText(this.tvTitle, backNewMojuModelGetTitle);
    }
    // 0x5 covers a listener change and a full invalidation; after setNewMojuModel alone (0x2) the
    // root keeps its current listener.
    if ((dirtyFlags & 0x5L) != 0) {
        this.rootLayout.setOnClickListener(clickListener);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since 0x4 alone already makes both blocks of
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }
}
