/*
 * An API response that wraps nullable profile info, which defaults to a new ProfileInfo.
 */
package com.ixberel.moju.bean

data class UpdateProfileModel(
    val profileInfo: ProfileInfo? = ProfileInfo()
) : ApiResponse()
