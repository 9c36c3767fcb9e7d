/*
 * Orders works by lastUpdateTime, newest first. Negating 5 and 9 gives -5 and -9, so 9 sorts
 * ahead.
 */
package app.repository

import com.ixberel.moju.bean.SimpleWorkModel

class LastUpdateComparator : Comparator<SimpleWorkModel> {
    override fun compare(a: SimpleWorkModel, b: SimpleWorkModel): Int {
        return compareValues(-a.lastUpdateTime, -b.lastUpdateTime)
    }
}
