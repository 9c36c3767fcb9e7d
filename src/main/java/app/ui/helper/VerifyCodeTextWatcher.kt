/*
 * Mirrors the input's text into a row of TextViews, one character per view, and passes the code to
 * input.inputFinish once it reaches four characters.
 */
package app.ui.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.ixberel.moju.widget.VerifyCodeInput

class VerifyCodeTextWatcher(val input:VerifyCodeInput,val views:Array<TextView>):TextWatcher{
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // All cells are blanked first so deleted characters vanish; example: going from 123 to 12
        // leaves the third cell empty. Text longer than views would index past the array.
        views.forEach { it.text = "" }
        val len = s?.length ?: 0
        for(i in 0 until len){
            views[i].text = s?.get(i)?.toString()
        }

        if(s?.length == 4)
            input.inputFinish.invoke(s.toString())
    }

}
