/*
 * Click listener whose onClick does nothing; use the shared instance below.
 */
package app.feedback

import android.view.View

class InertClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        val instance = InertClickListener()
    }
}
