/*
 * A report reason for one object type.
 */
package com.ixberel.moju.bean

import androidx.room.Entity

/**
 * The key pairs name with object type, so one name may serve several types.
 */
@Entity(tableName = "report", primaryKeys = ["reportName", "objectType"])
data class ReportItem(val reportName: String, val reportType: Int?, var objectType: Int)
