/*
 * Login screen with two modes: a phone number plus verification code flow, and a password flow.
 * Each input set sits in a Group whose visibility is switched. Watchers, click listeners,
 * observers and the timer from app.mine each receive this activity. Its public methods restyle and
 * enable the send and login buttons, switch between the phone and code groups while starting the
 * resend countdown, and restore the resend button. viewModel is lateinit and is only assigned in
 * onCreate, so reading it before then throws.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import app.databinding.BaseActivity
import app.config.EventTracker
import app.config.ThemeManager
import app.ui.helper.WebLinkSpan
import app.mine.ClearPhoneClickListener
import app.mine.ClearPwdClickListener
import app.mine.ClearPwdPhoneClickListener
import app.mine.CloseLoginAction
import app.mine.LoginClickListener
import app.mine.LoginCodeSentObserver
import app.mine.LoginResultObserver
import app.mine.LoginTypeClickListener
import app.mine.PhoneInputWatcher
import app.mine.PhoneSendCodeClickListener
import app.mine.PhoneTextWatcher
import app.mine.PwdInputWatcher
import app.mine.ResendCodeTimer
import app.mine.SaveAccountAction
import app.mine.ToggleLoginModeAction
import app.viewmodel.UserViewModel
import com.ixberel.moju.R
import com.ixberel.moju.widget.TopBar
import com.ixberel.moju.widget.VerifyCodeInput
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : BaseActivity() {

    lateinit var viewModel: UserViewModel
    var loginType = 0
    // Narrow screens get tighter spacing around the verify code input
    val isSmallScreen = ThemeManager.getScreenWidth() - ThemeManager.pxToDp(
        356
    ) < ThemeManager.pxToDp(12)
    /**
     * Interpolated into the sent-code notice by showInput(true), so it must hold the number before
     * that call.
     */
    var phoneNumber = ""
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Runnables posted to it can therefore touch views.
     */
    val mHandler = Handler()
    /**
     * Starts at 60, and resetCounter puts it back to 60 so the next countdown starts full.
     */
    var countTime = 60
    /**
     * Built once with the activity and posted to mHandler each time showInput(true) runs.
     */
    val countDown = ResendCodeTimer(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because every findViewById below depends on it.
        setContentView(R.layout.activity_login)
        EventTracker.trackEvent("Sign in", "Sign in", "展示次数：登录页")
        EventTracker.trackEvent("event_1036")
        ImmersionBar.with(this)
            .statusBarColor(R.color.bgWhite)
            .statusBarDarkFont(true, 0.2f)
            .init()
        findViewById<TopBar>(R.id.top_login)?.setRightClick(
            ToggleLoginModeAction(
                this
            )
        )
        findViewById<TopBar>(R.id.top_login)?.setLeftClick(
            CloseLoginAction(
                this
            )
        )


        viewModel = ViewModelProviders.of(this)
            .get(UserViewModel::class.java)
        viewModel.loading.observe(this, LoginCodeSentObserver(this))
        viewModel.updating.observe(this, LoginResultObserver(this))
        // The send-code button starts disabled with the #dddddd background until a watcher enables
        // it.
        refreshSendCodeBtnStatus(false)
        initPhoneInput()
        initPwdInput()
        initVerifyInput(isSmallScreen)
        setAgreement()
    }

    /**
     * The span starts where the agreement title begins and runs 13 characters, the title's exact
     * length. The prefix before the title is 11 characters, so the span covers indices 11 to 24,
     * which is the end of the 24-character text.
     */
    private fun setAgreement() {
        val text = "登录和注册即表示你同意《魔剧阅读许可及服务协议》"
        val spannableString = SpannableStringBuilder(text)
        val linkStartIdx = text.indexOf("《魔剧阅读许可及服务协议》")
        spannableString.setSpan(WebLinkSpan(this, "《魔剧阅读许可及服务协议》",
            "https://m.reader-app.example/dialogs_agreement_wh.html"
        ), linkStartIdx, linkStartIdx + 13, 18)
        findViewById<AppCompatTextView>(R.id.tv_agreement).apply {
            setText(spannableString)
            // Without LinkMovementMethod, taps on the text view never reach the span.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps a colored box from flashing over the link when it is
            // pressed.
            setHighlightColor(resources.getColor(android.R.color.transparent))
        }
    }

    /**
     * Restores the resend button to enabled, with the "重新发送" label and the primary-color
     * background, and rearms the counter.
     */
    fun resetCounter(){
        findViewById<AppCompatTextView>(R.id.btn_resend).isEnabled = true
        findViewById<AppCompatTextView>(R.id.btn_resend).text = "重新发送"
        findViewById<AppCompatTextView>(R.id.btn_resend)?.background =
            ThemeManager.createBackground(
                ThemeManager.getPrimaryColor(),
                ThemeManager.getThemeColor(), 0f, ThemeManager.pxToDp(22)
            )
        countTime = 60
    }

    private fun initPhoneInput() {
        findViewById<AppCompatTextView>(R.id.btn_send_code)?.setOnClickListener(
            PhoneSendCodeClickListener(this)
        )
        findViewById<AppCompatEditText>(R.id.et_phone_input)?.addTextChangedListener(
            PhoneTextWatcher(this)
        )
        findViewById<AppCompatImageView>(R.id.iv_phone_clear)?.setOnClickListener(
            ClearPhoneClickListener(this)
        )
    }

    /**
     * The login button gets the disabled-looking #dddddd background here, but its enabled flag is
     * left unchanged. refreshLoginBtnStatus sets both the background and the flag.
     */
    private fun initPwdInput() {
        findViewById<AppCompatEditText>(R.id.et_pwd_phone_input)?.addTextChangedListener(
            PwdInputWatcher(
                this
            )
        )
        findViewById<AppCompatEditText>(R.id.et_pwd_input)?.addTextChangedListener(
            PhoneInputWatcher(this)
        )
        findViewById<AppCompatTextView>(R.id.btn_pwd_login)?.background =
            ThemeManager.createBackground(
                Color.parseColor("#dddddd"),
                ThemeManager.getThemeColor(), 0f,
                ThemeManager.pxToDp(22)
            )
        findViewById<AppCompatImageView>(R.id.iv_pwd_clear)?.setOnClickListener(ClearPwdClickListener(this))
        findViewById<AppCompatImageView>(R.id.iv_pwd_phone_clear)?.setOnClickListener(ClearPwdPhoneClickListener(this))
        findViewById<AppCompatTextView>(R.id.btn_pwd_login)?.setOnClickListener(LoginClickListener(this))
    }

    /**
     * Both branches pass the same theme color, 0f and pxToDp(22) to createBackground. Only the
     * first color differs: the primary color when enabled, #dddddd when disabled.
     */
    fun refreshSendCodeBtnStatus(enable: Boolean) {
        if (enable) {
            findViewById<AppCompatTextView>(R.id.btn_send_code)?.background =
                ThemeManager.createBackground(
                    ThemeManager.getPrimaryColor(), ThemeManager.getThemeColor(), 0f,
                    ThemeManager.pxToDp(22)
                )
            findViewById<AppCompatTextView>(R.id.btn_send_code).isEnabled = true
        } else {
            findViewById<AppCompatTextView>(R.id.btn_send_code)?.background =
                ThemeManager.createBackground(
                    Color.parseColor("#dddddd"), ThemeManager.getThemeColor(), 0f,
                    ThemeManager.pxToDp(22)
                )
            findViewById<AppCompatTextView>(R.id.btn_send_code).isEnabled = false
        }
    }

    /**
     * Mirrors refreshSendCodeBtnStatus for the password login button. Here the isEnabled writes
     * use safe calls, so a missing view is skipped rather than throwing.
     */
    fun refreshLoginBtnStatus(enable: Boolean) {
        if (enable) {
            findViewById<AppCompatTextView>(R.id.btn_pwd_login)?.background =
                ThemeManager.createBackground(
                    ThemeManager.getPrimaryColor(), ThemeManager.getThemeColor(), 0f,
                    ThemeManager.pxToDp(22)
                )
            findViewById<AppCompatTextView>(R.id.btn_pwd_login)?.isEnabled = true
        } else {
            findViewById<AppCompatTextView>(R.id.btn_pwd_login)?.background =
                ThemeManager.createBackground(
                    Color.parseColor("#dddddd"), ThemeManager.getThemeColor(), 0f,
                    ThemeManager.pxToDp(22)
                )
            findViewById<AppCompatTextView>(R.id.btn_pwd_login)?.isEnabled = false
        }
    }

    /**
     * The three sizes are computed on every call, but they are applied only when smallScreen is
     * true.
     */
    private fun initVerifyInput(smallScreen: Boolean) {
        findViewById<VerifyCodeInput>(R.id.vci_code_input)?.setOnInputFinish(
            SaveAccountAction(
                this
            )
        )
        val doublePadding = ThemeManager.pxToDp(20).toInt()
        val smallInterval = ThemeManager.pxToDp(8).toInt()
        val buttonWidth = ThemeManager.pxToDp(70).toInt()
        if (smallScreen) {
            val inputCodeParams = findViewById<VerifyCodeInput>(R.id.vci_code_input)?.layoutParams as ConstraintLayout.LayoutParams?
            inputCodeParams?.marginStart = doublePadding
            inputCodeParams?.marginEnd = doublePadding
            findViewById<VerifyCodeInput>(R.id.vci_code_input)?.setSmallInterval(
                smallInterval
            )
            val deleteBtnParams = findViewById<AppCompatTextView>(R.id.btn_resend)?.layoutParams as ConstraintLayout.LayoutParams?
            deleteBtnParams?.width = buttonWidth
        }
        // The resend button always gets the primary background and the click listener, whatever
        // the screen size.
        findViewById<AppCompatTextView>(R.id.btn_resend)?.run{
            background =  ThemeManager.createBackground(
                ThemeManager.getPrimaryColor(), ThemeManager.getThemeColor(), 0f,
                ThemeManager.pxToDp(22)
            )
            // Inside run, `this` is the text view, so the activity must be named explicitly.
            setOnClickListener(
                LoginTypeClickListener(this@LoginActivity)
            ) }
    }

    /**
     * When true, this hides the phone group, shows the code group, fills in the notice and posts
     * countDown with zero delay. The countdown then runs on the next handler turn rather than
     * inline. When false, only the group visibility flips back.
     */
    fun showInput(isInputCode: Boolean) {
        if (isInputCode) {
            findViewById<Group>(R.id.gp_input_phone_number).visibility = View.GONE
            findViewById<Group>(R.id.gp_input_verify_code).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_send_notice)?.text = "已发送验证码至$phoneNumber"
            mHandler.postDelayed(countDown,0)
        } else {
            findViewById<Group>(R.id.gp_input_phone_number).visibility = View.VISIBLE
            findViewById<Group>(R.id.gp_input_verify_code).visibility = View.GONE
        }
    }
}
