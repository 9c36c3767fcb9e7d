/*
 * Configures an alert builder with a single positive button that uses the system yes text and
 * NoOpDialogCallback as its handler.
 */
package app.mine

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

object OkButtonSetup : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(android.R.string.yes, NoOpDialogCallback)
    }
}
