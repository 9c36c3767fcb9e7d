/*
 * Dialog button action that opens the owner's updateUrl with a VIEW intent, started from the
 * owner's activity.
 */
package app.databinding

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class OpenUrlClickListener(val owner: UpdateDialogAction) : ((DialogInterface) -> Unit) {
  override fun invoke(dialog: DialogInterface) {
	val intent = Intent()
	intent.action = "android.intent.action.VIEW"
	val content_url = Uri.parse(owner.updateUrl)
	intent.data = content_url
	owner.activity.startActivity(intent)
  }
}
