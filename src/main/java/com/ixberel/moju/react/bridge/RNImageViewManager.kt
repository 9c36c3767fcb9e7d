/*
 * Exposes a ProgressImageView to React Native and loads an image into it from the "source" prop
 * map. setSource reads the map, sets up the view, and then picks one load path: a JSON cover
 * string that is cropped through ImageUrlBuilder, an http URL, a drawable resource name, or any
 * other path, which is loaded as a GIF or by LocalImageDecoder. The fields are shared by every
 * view this manager creates, and each setSource call overwrites them, so they describe the most
 * recently configured view. Any exception during setup falls back to DefaultImageDecoder on a
 * background thread.
 */
package com.ixberel.moju.react.bridge

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.config.AppHelper
import app.config.ImageUrlBuilder
import app.config.RoundCornerTransform
import app.config.ThemeManager
import app.image.GlideApp
import app.image.ImageDownloader
import app.image.callback.GifViewTarget
import app.image.callback.DefaultImageDecoder
import app.image.callback.GlideLoadAction
import app.image.callback.ImageLoadProgressListener
import app.image.callback.ImageProgressListener
import app.image.callback.ImageReadyListener
import app.image.callback.LoadImageAction
import app.image.callback.LocalImageDecoder
import app.image.callback.ProgressForwarder
import app.ui.helper.ProgressImageView
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.Cover
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.google.gson.Gson
import org.jetbrains.anko.doAsync

class RNImageViewManager : SimpleViewManager<ProgressImageView>() {


    /**
     * React Native finds this component by this string, so the JS side must use the same name.
     */
    override fun getName(): String {
        return "RNImageView"
    }

    /**
     * Holds AppHelper.isGifPath for the url of the most recent setSource call.
     */
    var imageType: Int = 0
    var animated: Boolean = false
    /**
     * Set only when a source map has "showProgress", so a map without that key keeps the value
     * from the previous call.
     */
    var needProgressAnim: Boolean = false

    var placeHolder: String? = null

    /**
     * Points to the last view passed to setSource, so when there are several views, only the
     * newest one receives progress.
     */
    var progressShowImageView: ProgressImageView? = null

    var url: String? = null

    /**
     * Does nothing until setSource has stored a view.
     */
    private fun onGetProgress(progress: Float) {
        progressShowImageView?.setProgress(progress)
    }

    /**
     * Drops the query string, so "a/b.jpg?w=10" gives "a/b.jpg" and a url without "?" is returned
     * whole; null gives "".
     */
    fun getUniqueKeyOnUrl(url: String?): String {
        url?.let {
            var key: String = it
            val index = it.indexOf("?")
            if (index >= 0){
                key = it.substring(0, index)
            }
            return key
        }
        return ""
    }

    /**
     * Runs LoadImageAction through Anko doAsync off the main thread; a null view starts nothing.
     */
    fun setImageURL(imageUrl: String, imageView: ImageView?) {
        imageView?.let {
            doAsync(task = LoadImageAction(manager = this, url = imageUrl, view = imageView))
        }
    }

    //支持动图展示
    @ReactProp(name = "source")
    fun setSource(reImageView: ProgressImageView?, jsonStr: ReadableMap?) {

        // Corner radius from "radius"; it goes to RoundCornerTransform through pxToDp in the cover
        // path and to GlideLoadAction in the http path.
        var circleSize: Int = 0
        ThemeManager.pxToDp(circleSize)
        ThemeManager.pxToDp(circleSize)
        ThemeManager.pxToDp(circleSize)
        ThemeManager.pxToDp(circleSize)

        // This local shadows the url field, which is assigned only after a url or placeholder has
        // been chosen below.
        var url = ""
        var animated: Boolean
        var placeHolder: String = ""
        var placeHolderDrawable: Drawable? = null

        var blur = 0

        // If either the map or the view is null, the view and the fields stay as they are.
        if (jsonStr != null && reImageView != null) {
            try {

                progressShowImageView = reImageView

                reImageView.apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setProgressImageViewType(0)
                }

                if (jsonStr.hasKey("uri")) {
                    // A missing or null "uri" leaves url empty, so the placeholder fallback below
                    // applies.
                    url = jsonStr.getString("uri")?.let { it } ?: ""
                }

                if (jsonStr.hasKey("animated")) {
                    animated = jsonStr.getBoolean("animated")
                }

                this.imageType = AppHelper.isGifPath(url)

                if (jsonStr.hasKey("placeholder")) {
                    placeHolder = jsonStr.getString("placeholder")

                    // A name without "/" is looked up as a drawable in the app package; a value
                    // with "/" gives no drawable but can still serve as the url fallback.
                    if (!placeHolder.contains("/")) {
                        val id = MojuApplication.context.resources.getIdentifier(
                                placeHolder,
                                "drawable",
                                MojuApplication.context.packageName
                        )
                        placeHolderDrawable = MojuApplication.context.resources.getDrawable(id)
                    }
                }

                if (jsonStr.hasKey("showProgress")) {
                    needProgressAnim = jsonStr.getBoolean("showProgress")
                }

                if (jsonStr.hasKey("blur")) {
                    blur = jsonStr.getInt("blur")
                }

                if (jsonStr.hasKey("radius")) {
                    circleSize = jsonStr.getInt("radius")
                    ThemeManager.pxToDp(circleSize)
                    ThemeManager.pxToDp(circleSize)
                    ThemeManager.pxToDp(circleSize)
                    ThemeManager.pxToDp(circleSize)
                }

                if (jsonStr.hasKey("topLeftRadius")) {
                    ThemeManager.pxToDp(jsonStr.getInt("topLeftRadius"))
                }

                if (jsonStr.hasKey("topRightRadius")) {
                    ThemeManager.pxToDp(jsonStr.getInt("topRightRadius"))
                }

                if (jsonStr.hasKey("bottomLeftRadius")) {
                    ThemeManager.pxToDp(jsonStr.getInt("bottomLeftRadius"))
                }

                if (jsonStr.hasKey("bottomRightRadius")) {
                    ThemeManager.pxToDp(jsonStr.getInt("bottomRightRadius"))
                }

                if (jsonStr.hasKey("resizeMode")) {
                    val resizeMode = jsonStr.getString("resizeMode")
                    if ("stretch" == resizeMode) {
                        reImageView.apply {
                            scaleType = ImageView.ScaleType.FIT_XY
                        }
                    }
                }

                reImageView.isNeedDrawProgress = needProgressAnim

                // With neither a url nor a placeholder the view is left untouched; when only the
                // placeholder is set, it is loaded as the url.
                if (url.isNotEmpty()) {
                    this.url = url
                } else if (placeHolder.isNotEmpty()) {
                    url = placeHolder
                    this.url = placeHolder
                } else {
                    return
                }


                // This test runs before the http test, so a JSON cover string whose text also
                // contains http still takes this branch; the JSON is parsed from the field, which
                // here equals url.
                if (url.contains("url")) {

                    val cover = Gson().fromJson(this.url, Cover::class.java)
                    // Destructuring follows the order of Cover's component functions, and the
                    // first one is skipped.
                    val (_, width, coverUrl, height, x, y) = cover

                    val cropUrl = ImageUrlBuilder.buildCropUrl(
                            coverUrl,
                            x,
                            y,
                            height,
                            width
                    )

                    // ImageLoadProgressListener receives download progress for cropUrl, while
                    // Glide loads the same URL with rounded corners into GifViewTarget.
                    ImageDownloader.loadImageProgress(cropUrl, ImageLoadProgressListener(reImageView))
                    GlideApp.with(reImageView)
                            .load(cropUrl)
                            .placeholder(placeHolderDrawable)
                            .transform(RoundCornerTransform(ThemeManager.pxToDp(circleSize)))
                            .into(GifViewTarget(cropUrl, reImageView, reImageView))

                } else if (url.contains("http")) {
                    // When no placeholder drawable was resolved, the theme placeholder is used,
                    // and the Glide work runs in GlideLoadAction on a background thread.
                    ImageDownloader.loadImageProgress(url, ImageProgressListener(this, reImageView))
                    doAsync(task = GlideLoadAction(
                            reImageView, url, circleSize, placeHolderDrawable ?: ThemeManager.getPlaceholderDrawable(), blur
                    ))

                } else {

                    // getIdentifier returns 0 when no drawable has this name, and the code then
                    // treats url as a file path.
                    val id = MojuApplication.context.resources.getIdentifier(
                            url,
                            "drawable",
                            MojuApplication.context.packageName
                    )

                    if (id == 0) {

                        // GIF paths are loaded by Glide as an animation with ImageReadyListener;
                        // other paths are decoded off the main thread by LocalImageDecoder.
                        if (url.contains(".gif")) {
                            ImageDownloader.loadImageProgress(url, ProgressForwarder(reImageView))
                            GlideApp.with(reImageView)
                                    .asGif()
                                    .load(url)
                                    .listener(ImageReadyListener(reImageView))
                                    .into(reImageView)
                        } else {

                            doAsync(task = LocalImageDecoder(
                                    url, reImageView
                            ))

                        }
                    } else {
                        reImageView.apply {
                            scaleType = ImageView.ScaleType.FIT_XY
                            setImageResource(id)
                        }

                    }

                }

            } catch (e: Exception) {
                // The fallback has its own try block, so a failure while starting it is also only
                // logged.
                e.printStackTrace()
                try {
                    doAsync(task = DefaultImageDecoder(
                            reImageView
                    ))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }



    public override fun createViewInstance(reactContext: ThemedReactContext): ProgressImageView {
        // Clears the shared url whenever React Native creates a new view.
        this.url = ""
        val gifView = ProgressImageView(reactContext)
        return gifView
    }


}
