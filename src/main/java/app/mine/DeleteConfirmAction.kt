/*
 * Handles the yes click of the delete confirmation by launching DeleteWorkCoroutine on the main
 * dispatcher for the long-pressed work.
 */
package app.mine

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmAction(val owner: DialogButtonsSetup) {

    fun onConfirm(it: DialogInterface) {
        // A work with an empty article id starts nothing, and the dialog just closes.
        if (owner.owner.work.articleId.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                with(DeleteWorkCoroutine(this@DeleteConfirmAction)) {
                    run()
                }
            }
        }
    }
}
