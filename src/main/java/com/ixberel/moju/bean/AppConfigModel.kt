/*
 * The server's app settings, nested as App with its image limits, share ids, categories and report
 * reasons.
 */
package com.ixberel.moju.bean

/**
 * The app's settings from the server: official users, image limits, share url, categories and
 * report reasons.
 */
data class AppConfigModel(val officialUsers: List<String>? = null, val app: App? = null) : ApiResponse() {
    /**
     * Every part is nullable with a null default, so an absent section arrives as null.
     */
    data class App(
        val image: Image? = null,
        val other: Other? = null,
        val categories: List<CategoryModel>? = null,
        val report: Report? = null
    )

    data class Image(
        val imageBgWidthMax: Int = 0,
        val imageCompressionQuality: Int = 0,
        val imageHeadWidthMax: Int = 0,
        val imageSizeLimit: Int = 0
    )

    data class Other(val appShareUrl: String? = null, val contributeId: Long? = null, val dialogsContributeId: Long? = null)

    data class Report(val objectItems: List<ReportGroup>? = null)

    /**
     * objectType groups the reasons; the reader's report dialog reads the reasons stored for type
     * 1.
     */
    data class ReportGroup(val objectType: Int = 0, val reportItems: List<ReportItem> = emptyList())
}
