/*
 * Concrete user_fragment binding: it locates 17 views with mapBindings, passes 16 of them to the
 * parent and keeps the scroll root itself. setUserInfo, called directly or through setVariable
 * with id 18, stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits and, when userInfo or invalidateAll is dirty, writes the nickname and
 * signature into their text views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;

/**
 * Bindings array slots: 0 scroll root, 1 nickname, 2 signature, 3 vUserInfoBg, 4 to 16 the views
 * with ids listed below.
 */
public class UserFragmentBindingImpl extends UserFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 are found by id; slots 0 to 2 (root, nickname, signature) have no id entry
        // and are filled by mapBindings without one.
        sViewsWithIds.put(com.ixberel.moju.R.id.v_user_info_bg, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.iv_user_go, 5);
        sViewsWithIds.put(com.ixberel.moju.R.id.gp_user_info, 6);
        sViewsWithIds.put(R.id.tv_home_login_notice, 7);
        sViewsWithIds.put(com.ixberel.moju.R.id.btn_login, 8);
        sViewsWithIds.put(com.ixberel.moju.R.id.gp_login, 9);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_my_work, 10);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_message, 11);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_history, 12);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_favorite, 13);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_offline, 14);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_activity, 15);
        sViewsWithIds.put(com.ixberel.moju.R.id.s_setting, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public UserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one for each index 0 to 16 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public UserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: bindings[8] becomes
        // btnLogin and bindings[1] becomes nicknameText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ixberel.moju.widget.RoundImageView) bindings[4]
            , (com.ixberel.moju.widget.SettingItem) bindings[15]
            , (com.ixberel.moju.widget.SettingItem) bindings[13]
            , (com.ixberel.moju.widget.SettingItem) bindings[12]
            , (com.ixberel.moju.widget.SettingItem) bindings[11]
            , (com.ixberel.moju.widget.SettingItem) bindings[10]
            , (com.ixberel.moju.widget.SettingItem) bindings[14]
            , (com.ixberel.moju.widget.SettingItem) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags of the root and the two text views, which are the slots not listed in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.signatureText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask below, so a pending
                // userInfo bit is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is known; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setUserInfo((com.ixberel.moju.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.ixberel.moju.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Always false because the constructor passes zero local fields, so no observable is
     * registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared together under the lock, so a concurrent setUserInfo
        // leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixberel.moju.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoSignature = null;
        java.lang.String userInfoNickname = null;

        // 0x3 is userInfo (0x1) or invalidateAll (0x2). Example: setUserInfo(null) after a
        // non-null value gives dirtyFlags 0x1, both strings stay null, and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                if (userInfo != null) {
                    // read userInfo.signature
                    userInfoSignature = userInfo.getSignature();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        // Same mask as the block above, so the texts are written only when the strings were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, userInfoSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
