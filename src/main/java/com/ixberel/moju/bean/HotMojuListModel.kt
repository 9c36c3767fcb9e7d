/*
 * The server's list of hot works; empty by default.
 */
package com.ixberel.moju.bean

data class HotMojuListModel(val dialogs: List<HotMojuModel> = emptyList()) : ApiResponse()
