/*
 * Shows the personal tab: a login or profile header and rows with counts for drafts, messages,
 * history, favorites and offline items. onViewCreated sets each count together with its click
 * handler, styles the header and login button, then creates the UserViewModel and observes its
 * user info through UserInfoObserver. onResume refreshes the draft, message, history and favorite
 * counts and republishes the stored user, so changes made on other screens appear on return. The
 * offline count is set only once, in onViewCreated.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.config.FileUtil
import app.config.ThemeManager
import app.databinding.BaseFragment
import app.databinding.UserFragmentBinding
import app.viewmodel.UserViewModel
import com.ixberel.moju.R
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.widget.SettingItem

class MineFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; UserInfoObserver reads it to bind the user and toggle the
     * signature line.
     */
    lateinit var binding: UserFragmentBinding
    /**
     * Assigned in onViewCreated, which runs before onResume, so the read in onResume finds it set.
     */
    lateinit var viewModel: UserViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = UserFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // logout only publishes UserInfo.instance again, so the tab shows the user as stored now.
        viewModel.logout()
        // History and favorites are reread on each resume; the history count is queried from the
        // local database directly on this call.
        requireView().findViewById<SettingItem>(R.id.s_history).setCount(AppDatabase.getInstance()
            .mojuDao.countHistory().toString())
        requireView().findViewById<SettingItem>(R.id.s_message).setTempCount(FileUtil.messageCount())
        requireView().findViewById<SettingItem>(R.id.s_my_work)?.setCount(UserInfo.instance.draftCount.toString())
        requireView().findViewById<SettingItem>(R.id.s_favorite).setCount(UserInfo.instance.favoriteCount.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row is given its count together with a handler built around this fragment, so
        // clicks can reach the fragment's activity and checkLogin.
        requireView().findViewById<SettingItem>(R.id.s_my_work)
            .setCount(UserInfo.instance.draftCount.toString(), OnMineClickAction(this))
        requireView().findViewById<SettingItem>(R.id.s_message).setTempCount(FileUtil.messageCount(), MessageClick(this))
        requireView().findViewById<SettingItem>(R.id.s_history)
            .setCount(AppDatabase.getInstance()
                .mojuDao.countHistory().toString(), HistoryClick(this))
        requireView().findViewById<SettingItem>(R.id.s_favorite)
            .setCount(UserInfo.instance.favoriteCount.toString(), FavoriteClick(this))
        requireView().findViewById<SettingItem>(R.id.s_offline)
            .setCount(AppDatabase.getInstance()
                .mojuDao.countDownloads().toString(), OfflineClick(this))
        requireView().findViewById<SettingItem>(R.id.s_activity)?.setOnClickListener(EventClick(this))
        // The settings row shows no count, only its click handler.
        requireView().findViewById<SettingItem>(R.id.s_setting)
            .setCount("", SettingsClick(this))
        requireView().findViewById<View>(R.id.btn_login)?.setOnClickListener(LoginClick(this))
        requireView().findViewById<View>(R.id.v_user_info_bg).setOnClickListener(AvatarClickListener(this))
        requireView().findViewById<View>(R.id.v_user_info_bg).background = ThemeManager.createCornerDrawable(
            ThemeManager.cardColor(), ThemeManager.strokeColor(), 0, 0f, 0f, 0f, ThemeManager.pxToDp(40)
        )
        requireView().findViewById<View>(R.id.btn_login)?.background =
            ThemeManager.createRoundDrawable(ThemeManager.accentColor(), ThemeManager.strokeColor(), 0f, ThemeManager.dpToPx(18.5f))
        // ViewModelProviders.of(this) scopes the model to this fragment, so it is kept across
        // configuration changes of the fragment.
        viewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // The fragment is the lifecycle owner, so UserInfoObserver gets updates only while the
        // fragment is started.
        viewModel.userInfo.observe(this, UserInfoObserver(this))
    }

    companion object {
        /**
         * Factory with no arguments; all setup happens in the lifecycle methods.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
