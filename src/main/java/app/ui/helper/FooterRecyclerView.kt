/*
 * RecyclerView that turns off change animations, adds a ListFooter as a direct child in both
 * constructors, and caches findViewById results in a lazily created map keyed by view id.
 */
package app.ui.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixberel.moju.widget.ListFooter

class FooterRecyclerView : RecyclerView {
    private var viewCache:HashMap<Int,View?>? = null

    /**
     * The cast relies on the default DefaultItemAnimator being a SimpleItemAnimator; disabling
     * change animations stops updated items from cross-fading.
     */
    constructor(context:Context):super(context){
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        addView(ListFooter(context))
    }

    constructor(context:Context,attrs: AttributeSet):super(context,attrs){
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        addView(ListFooter(context))
    }

    /**
     * Lookups search this view's own hierarchy, including the footer; a null result is searched
     * again on the next call.
     */
    fun findCachedView(viewId:Int):View?{
        if (viewCache == null)
            viewCache = HashMap<Int,View?>() //私有缓存map,存放对应view，key为viewid

        var cachedView = viewCache?.get(viewId) //读取对应缓存view

        if(cachedView == null) { //如果没有需要根据id重新析出
            cachedView = findViewById<View>(viewId)
            viewCache?.set(viewId, cachedView) //析出的view存储到私有map中
        }

        return cachedView //返回得到的viewid对应的view
    }

    fun clearCachedViews(){
        viewCache?.apply { clear() }
    }
}
