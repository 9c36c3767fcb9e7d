/*
 * Clickable span drawn in colorLink without underline that opens WebPageActivity with url and
 * title extras on tap.
 */
package app.ui.helper

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.view.WebPageActivity
import org.jetbrains.anko.internals.AnkoInternals

class WebLinkSpan(val context:Context,val title:String,val url:String):ClickableSpan(){
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super so it overrides the default link colour.
        ds.color = context.resources.getColor(R.color.colorLink)
        ds.isUnderlineText = false
    }

    override fun onClick(view: View) {
        // The context must be an Activity or the cast throws.
        AnkoInternals.internalStartActivity(context as Activity, WebPageActivity::class.java, arrayOf(Pair("url",url),Pair("title",title)))
    }
}
