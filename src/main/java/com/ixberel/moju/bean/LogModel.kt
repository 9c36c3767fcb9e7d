/*
 * A log line stored until it is sent.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Two lines inserted in the same millisecond share a key.
 */
@Entity(tableName = "server_log")
data class LogModel(@PrimaryKey val insertTime: Long, val content: String?)
