package app.databinding

import android.content.DialogInterface

object EmptyDialogListener : ((DialogInterface) -> Unit) {
  override fun invoke(dialog: DialogInterface) {
	// Nothing to do on this button
  }
}
