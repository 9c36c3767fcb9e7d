package com.ixberel.moju.bean

/**
 * A daily window (ms since the epoch, for today) in which an ad may show.
 */
class AdTimeSlotModel {
    /**
     * Both start at 0, the epoch itself, until set.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L
}
