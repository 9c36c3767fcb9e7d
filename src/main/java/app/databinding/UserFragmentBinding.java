/*
 * Holds the views of the user_fragment layout plus one bindable UserInfo, which the implementation
 * turns into the nickname and signature texts. setUserInfo is abstract so the implementation can
 * mark the value dirty and request a rebind. getUserInfo only reads the public field, and
 * assigning that field directly changes nothing on screen until another rebind. The login and
 * user-info groups, the setting items and the remaining views are exposed for the fragment to
 * drive itself. The static inflate and bind overloads lead to inflateInternal or
 * ViewDataBinding.bind with R.layout.user_fragment and the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.moju.bean.UserInfo;
import com.ixberel.moju.widget.RoundImageView;
import com.ixberel.moju.widget.SettingItem;

public abstract class UserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogin;

  /**
   * gpLogin and gpUserInfo are ConstraintLayout Groups, so changing the visibility of either one
   * applies to every view it references.
   */
  @NonNull
  public final Group gpLogin;

  @NonNull
  public final Group gpUserInfo;

  @NonNull
  public final AppCompatImageView ivUserGo;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final SettingItem sActivity;

  @NonNull
  public final SettingItem sFavorite;

  @NonNull
  public final SettingItem sHistory;

  @NonNull
  public final SettingItem sMessage;

  @NonNull
  public final SettingItem sMyWork;

  @NonNull
  public final SettingItem sOffline;

  @NonNull
  public final SettingItem sSetting;

  @NonNull
  public final AppCompatTextView tvHomeLoginNotice;

  @NonNull
  public final AppCompatTextView signatureText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final View vUserInfoBg;

  /**
   * Starts null; a null passed through setUserInfo clears both texts on the next bind.
   */
  @Bindable
  public UserInfo userInfo;

  /**
   * Views are stored in parameter order with no checks, so the subclass must pass each cast slot
   * in exactly this order.
   */
  public UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogin, Group gpLogin, Group gpUserInfo,
      AppCompatImageView ivUserGo, RoundImageView ivUserHead, SettingItem sActivity,
      SettingItem sFavorite, SettingItem sHistory, SettingItem sMessage,
      SettingItem sMyWork, SettingItem sOffline, SettingItem sSetting,
      AppCompatTextView tvHomeLoginNotice, AppCompatTextView signatureText,
      AppCompatTextView nicknameText, View vUserInfoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.gpLogin = gpLogin;
    this.gpUserInfo = gpUserInfo;
    this.ivUserGo = ivUserGo;
    this.ivUserHead = ivUserHead;
    this.sActivity = sActivity;
    this.sFavorite = sFavorite;
    this.sHistory = sHistory;
    this.sMessage = sMessage;
    this.sMyWork = sMyWork;
    this.sOffline = sOffline;
    this.sSetting = sSetting;
    this.tvHomeLoginNotice = tvHomeLoginNotice;
    this.signatureText = signatureText;
    this.nicknameText = nicknameText;
    this.vUserInfoBg = vUserInfoBg;
  }

  /**
   * Implementations must flag the change and schedule a rebind; the field alone does not update
   * the views.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  /**
   * attachToRoot true adds the new tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated user_fragment tree using the default component.
   */
  public static UserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the given component.
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.user_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, com.ixberel.moju.R.layout.user_fragment, null, false, component);
  }

  @Deprecated
  public static UserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for user_fragment to this type.
    return (UserFragmentBinding)bind(component, view, com.ixberel.moju.R.layout.user_fragment);
  }
}
