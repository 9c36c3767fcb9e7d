package com.ixberel.moju.util

import java.util.UUID

/**
 * Ids for a launch or a foreground session, as the route log reports them.
 */
object SessionHelper {
    /**
     * Each call makes a new random UUID; keep the result to reuse the id.
     */
    fun newSessionId(): String = UUID.randomUUID().toString()
}
