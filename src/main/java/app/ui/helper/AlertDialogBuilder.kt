/*
 * Builds and shows a Dialog from the alertview layout, with an optional title and message, one
 * positive button and an optional list of extra buttons. The positive button is added first, then
 * one button per list entry. Background drawables are picked by position so the stacked buttons
 * join up, and every button dismisses the dialog after its callback.
 */
package app.ui.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixberel.moju.R

object AlertDialogBuilder {

    /**
     * itemListeners is read at the same index as list, so it should be at least as long; a null
     * array or null entry leaves that button only dismissing.
     */
    fun createAlertDialog(mContext: Context, title:String?, message:String?, positiveButton:String,
                          positiveListener:()->Unit, list:ArrayList<String>?, itemListeners:Array<(()->Unit)?>?):Dialog{
        val dialog = Dialog(mContext,R.style.alertView)
        val view = LayoutInflater.from(mContext).inflate(R.layout.alertview,null)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val messageTextView = view.findViewById<TextView>(R.id.messageTextView)

        if(title!=null && title.isNotEmpty()){
            titleTextView.text = title
        }else{
            titleTextView.visibility = View.GONE
        }

        if(message!=null && message.isNotEmpty()){
            messageTextView.text = message
        }else{
            messageTextView.visibility = View.GONE
        }

        val positiveButtonView = Button(mContext)

        val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(mContext,44f),1.0f)

        positiveButtonView.layoutParams = buttonParams
        positiveButtonView.setTextColor(Color.argb(255,0,121,255))
        positiveButtonView.textSize = 16f

        val buttonLayout = view.findViewById<LinearLayout>(R.id.buttonLayout)

        // Exactly one extra item puts both buttons side by side with left and right drawables.
        // With zero items the buttons stack vertically and the positive button uses the bottom
        // drawable; with two or more they also stack, and it uses the middle drawable.
        if(list==null || list.isEmpty()){
            buttonLayout.orientation = LinearLayout.VERTICAL
            positiveButtonView.setBackgroundResource(R.drawable.alert_bottom_button)
        }else if(list.size==1){
            buttonLayout.orientation = LinearLayout.HORIZONTAL
            positiveButtonView.setBackgroundResource(R.drawable.alert_left_button)
        }else{
            buttonLayout.orientation = LinearLayout.VERTICAL
            positiveButtonView.setBackgroundResource(R.drawable.alert_middle_button)
        }


        positiveButtonView.text = positiveButton

        positiveButtonView.setOnClickListener(DismissClickListener(positiveListener,dialog))

        buttonLayout.addView(positiveButtonView)

        if(list!=null && list.isNotEmpty()){
            for(i in list.indices){
                val btn = Button(mContext)
                btn.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(mContext,44f),1.0f)
                btn.text = list[i]
                btn.setTextColor(Color.argb(255,0,121,255))
                btn.textSize = 16f
                // Example: with three items, indices 0 and 1 get the middle drawable and index 2
                // the bottom one.
                if(1 == list.size)
                    btn.setBackgroundResource(R.drawable.alert_right_button)
                else if(i<list.size-1)
                    btn.setBackgroundResource(R.drawable.alert_middle_button)
                else
                    btn.setBackgroundResource(R.drawable.alert_bottom_button)

                btn.setOnClickListener(ListItemClickListener(itemListeners,i,dialog))

                buttonLayout.addView(btn)
            }
        }

        val width = dpToPx(mContext,270f)
        view.minimumWidth = width
        dialog.setContentView(view)
        // Any exception from show() is swallowed and the dialog is still returned;
        // cancel-on-outside-touch is set only after show succeeds.
        try {
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
        }

        return dialog

    }


    private fun dpToPx(context: Context, dp:Float):Int{
        // Example: 270dp at density 2.75 gives 742.5, truncated to 742 pixels.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

}
