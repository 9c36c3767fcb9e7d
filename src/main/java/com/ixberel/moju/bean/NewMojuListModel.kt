/*
 * The server's list of new works; empty by default.
 */
package com.ixberel.moju.bean

data class NewMojuListModel(val dialogs: List<NewMojuModel> = emptyList()) : ApiResponse()
