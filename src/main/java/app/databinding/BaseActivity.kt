/*
 * Base activity shared by screens: it gates actions on login, asks for camera and storage
 * permissions through EasyPermissions, and reports lifecycle events to the application. Permission
 * results go from onRequestPermissionsResult into EasyPermissions. EasyPermissions then calls
 * onPermissionsGranted or onPermissionsDenied with request code 0 for camera or 1 for storage. A
 * granted code reruns the same work as the direct path. Subclasses override startCapture to act
 * once camera access is ready.
 */
package app.databinding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.config.AppHelper
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.view.mine.LoginActivity
import com.umeng.socialize.UMShareAPI
import com.xiaomi.mipush.sdk.MiPushClient
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.startActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

open class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks, AnkoLogger {

	var device_token: String? = null

	/**
	 * Builds an intent for this package's app details settings screen, so the user can grant a
	 * permission that was permanently denied.
	 */
	private fun getAppDetailSettingIntent(): Intent {
		val localIntent = Intent()
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
		localIntent.data = Uri.parse("package:com.ixberel.moju")
		return localIntent
	}

	/**
	 * Runs next only when a user id is stored; otherwise it opens the login screen and next is
	 * never called.
	 */
	fun checkLogin(next: () -> Unit) {
		if (UserInfo.instance.userId.isNotEmpty()) {
			next()
		} else {
			this.startActivity<LoginActivity>()
		}
	}

	fun log(msg: String) {
		if (MojuApplication.debugMode && Log.isLoggable(loggerTag, Log.INFO)) {
			Log.i(loggerTag, msg)
		}
	}

	/**
	 * Request code 0 links this method, requestPermissions and the callbacks; once all perms are
	 * granted, the annotation reruns this method, which then reaches startCapture.
	 */
	@AfterPermissionGranted(0)
	fun methodRequiresCameraPermission() {
		val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
		if (!EasyPermissions.hasPermissions(this, *perms)) {
			EasyPermissions.requestPermissions(this, "",
					0, *perms)
		} else {
			startCapture()
		}
	}

	@AfterPermissionGranted(1)
	fun methodRequiresStoragePermission() {
		val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
		if (!EasyPermissions.hasPermissions(this, *perms)) {
			EasyPermissions.requestPermissions(this, "",
					1, *perms)
		} else {
			//权限就绪
			AppHelper.createCacheDirs()
		}
	}

	/**
	 * Empty hook that subclasses override to begin capture once camera and write-storage
	 * permissions are held.
	 */
	open fun startCapture() {

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwards every result to UMShareAPI so that share flows started through it receive their
		// outcome.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		device_token = MiPushClient.getRegId(this)

		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
	}


	/**
	 * A camera denial (code 0) closes the activity; for either code, a permanent denial opens app
	 * settings instead of asking again.
	 */
	override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
		if (requestCode == 0) {
			finish()
		}
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			startActivity(getAppDetailSettingIntent())
		}
	}

	override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
		if (requestCode == 0) {
			startCapture()
		}
		if (requestCode == 1) {
			//权限就绪
			AppHelper.createCacheDirs()
		}
	}

	/**
	 * Passes the results to EasyPermissions, which dispatches them to the callbacks here and to
	 * the annotated methods.
	 */
	override fun onRequestPermissionsResult(requestCode: Int,
											permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
				grantResults, this)
	}

	/**
	 * On each resume the push manager first resumes pending pushes and then dispatches to this
	 * activity, after which the app is marked resumed; onStop marks it paused.
	 */
	override fun onResume() {
		super.onResume()
		MojuApplication.instance.pushManager.resumePendingPush(this)
		MojuApplication.instance.pushManager.dispatchToActivity(this)
		MojuApplication.instance.onAppResume()
	}

	override fun onStop() {
		super.onStop()
		MojuApplication.instance.onAppPause()
	}
}
