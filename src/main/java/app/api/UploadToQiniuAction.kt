/*
 * Holds a block that run() invokes directly; scope must be assigned before it is read.
 */
package app.api

import kotlinx.coroutines.CoroutineScope

class UploadToQiniuAction(val block:()->Unit) {
    lateinit var scope:CoroutineScope
    fun run() {
        block();
    }
}
