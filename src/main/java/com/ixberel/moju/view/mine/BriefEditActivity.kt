/*
 * Edits the user's signature: the input is prefilled from the shared UserInfo instance, and the
 * back and save buttons are handed to helper actions built with this activity.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.databinding.BaseActivity
import com.ixberel.moju.R
import com.ixberel.moju.bean.UserInfo
import app.config.ThemeManager
import app.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_brief_edit.*

class BriefEditActivity: BaseActivity() {
    // Created only on first access; onCreate never reads it.
    val viewModel: UserViewModel by lazy{ ViewModelProviders.of(this).get(UserViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brief_edit)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8).statusBarDarkFont(true, 0.2f).init()
        val userInfo = UserInfo.instance
        // top_edit is accessed without a null check, so the layout must contain it.
        top_edit.setLeftClick(FinishBriefEditAction(this))
        top_edit.setRightClick(SaveBriefAction(this))
        et_brief_input?.background = ThemeManager.createBackground(ThemeManager.backgroundColor(), Color.TRANSPARENT,0f, ThemeManager.pxToDp(6))
        //填入当前的个性签名
        et_brief_input?.text?.append(userInfo.signature)
    }

}
