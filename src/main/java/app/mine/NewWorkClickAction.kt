package app.mine

import app.config.EventTracker
import com.ixberel.moju.react.MojuActivity
import com.ixberel.moju.view.mine.WorkActivity
import org.jetbrains.anko.startActivity

class NewWorkClickAction(private val activity: WorkActivity): (() -> Unit) {

    override fun invoke() {
        openNewWork()
    }

    private fun openNewWork() {
        // Both trackers fire on every click, before the permission and login checks.
        EventTracker.trackEvent("ContributeClick", "FunctionName", "我的魔剧-新建")
        EventTracker.trackEvent("event_1027")
        // The storage permission request (which makes the folders the editor saves pictures in)
        // is made before the login check, and whether the editor opens depends only on the login
        // callback.
        activity.methodRequiresStoragePermission()
        activity.checkLogin {
            activity.startActivity<MojuActivity>("enterType" to 2, "offlineType" to 0)
        }
    }

}
