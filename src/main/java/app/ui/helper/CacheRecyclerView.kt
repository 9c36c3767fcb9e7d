/*
 * RecyclerView that draws no top fading edge and memoizes findViewById lookups in a lazily created
 * map keyed by view id.
 */
package app.ui.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CacheRecyclerView : RecyclerView {
    private var viewCache:HashMap<Int,View?>? = null //存放对应view，key为viewid

    /**
     * Zero strength suppresses the top fade; other edges keep the superclass behaviour.
     */
    override fun getTopFadingEdgeStrength(): Float {
        return 0F
    }

    constructor(context:Context):super(context){
    }

    constructor(context:Context,attrs: AttributeSet):super(context,attrs){
    }

    /**
     * A null lookup is stored as null and searched again on the next call; found views stay cached
     * until clearCachedViews.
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
