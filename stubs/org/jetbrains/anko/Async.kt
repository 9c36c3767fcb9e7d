// Stand-in for Anko (org.jetbrains.anko, not served by the registry): doAsync on a background thread, uiThread back on the main one.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor: ExecutorService = Executors.newCachedThreadPool()

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null,
                  task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            // Without a handler the error stays in the Future; Anko logs it.
            exceptionHandler?.invoke(t) ?: throw t
        }
    }
}

/** Runs [f] on the main thread with the receiver, unless it has been collected meanwhile. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) f(ref) else mainHandler.post { f(ref) }
    return true
}
