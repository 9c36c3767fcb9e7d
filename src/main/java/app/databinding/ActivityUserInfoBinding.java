/*
 * Declares the typed view handles for the user info screen layout and the static ways to create a
 * binding for it. Each final field holds one view with an id in that layout and is set once by the
 * constructor. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with R.layout.activity_user_info. The bind overloads follow the same route to
 * ViewDataBinding.bind for a view that is already inflated.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.R;
import com.ixberel.moju.widget.SettingItem;
import com.ixberel.moju.widget.TopBar;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final DatePicker dpBirthdayPicker;

    @NonNull
    public final Group gpDatePicker;

    @NonNull
    public final AppCompatImageView ivUserBriefGo;

    @NonNull
    public final AppCompatImageView ivUserHeadGo;

    @NonNull
    public final AppCompatImageView ivUserInfoHead;

    @NonNull
    public final SettingItem sInfoBirthday;

    @NonNull
    public final SettingItem sInfoGender;

    @NonNull
    public final SettingItem sInfoNickname;

    @NonNull
    public final Space spDatePicker;

    @NonNull
    public final TopBar topUserInfo;

    @NonNull
    public final AppCompatTextView tvDatePickerCancel;

    @NonNull
    public final AppCompatTextView tvDatePickerSure;

    @NonNull
    public final AppCompatTextView tvUserBriefTitle;

    @NonNull
    public final AppCompatTextView tvUserHeadTitle;

    @NonNull
    public final AppCompatTextView tvUserInfoBrief;

    @NonNull
    public final View vDatePickerBg;

    @NonNull
    public final View vUserBriefBg;

    @NonNull
    public final View vUserHeadBg;

    /**
     * Views arrive in alphabetical order of field name, not layout order, and the implementing
     * class must pass them in exactly this order. Several neighbours share a type, such as the
     * five AppCompatTextView arguments, so a swapped pair compiles and binds the wrong view.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root,
          int _localFieldCount ,DatePicker dpBirthdayPicker, Group gpDatePicker, AppCompatImageView
          ivUserBriefGo, AppCompatImageView ivUserHeadGo, AppCompatImageView ivUserInfoHead, SettingItem sInfoBirthday,
          SettingItem sInfoGender, SettingItem sInfoNickname, Space spDatePicker, TopBar topUserInfo,
          AppCompatTextView tvDatePickerCancel, AppCompatTextView tvDatePickerSure, AppCompatTextView
          tvUserBriefTitle, AppCompatTextView tvUserHeadTitle, AppCompatTextView tvUserInfoBrief, View
          vDatePickerBg, View vUserBriefBg, View vUserHeadBg) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ActivityUserInfoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dpBirthdayPicker = dpBirthdayPicker;
        this.gpDatePicker = gpDatePicker;
        this.ivUserBriefGo = ivUserBriefGo;
        this.ivUserHeadGo = ivUserHeadGo;
        this.ivUserInfoHead = ivUserInfoHead;
        this.sInfoBirthday = sInfoBirthday;
        this.sInfoGender = sInfoGender;
        this.sInfoNickname = sInfoNickname;
        this.spDatePicker = spDatePicker;
        this.topUserInfo = topUserInfo;
        this.tvDatePickerCancel = tvDatePickerCancel;
        this.tvDatePickerSure = tvDatePickerSure;
        this.tvUserBriefTitle = tvUserBriefTitle;
        this.tvUserHeadTitle = tvUserHeadTitle;
        this.tvUserInfoBrief = tvUserInfoBrief;
        this.vDatePickerBg = vDatePickerBg;
        this.vUserBriefBg = vUserBriefBg;
        this.vUserHeadBg = vUserHeadBg;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with a null root and false it is
     * returned detached.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_user_info rather than inflating a new one.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends here or in the two-argument component variant below, both keyed
        // on R.layout.activity_user_info.
        return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so no parent's layout
        // parameters are applied to the root.
        return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for view.
        return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>bind(component, view, R.layout.activity_user_info);
    }
}
