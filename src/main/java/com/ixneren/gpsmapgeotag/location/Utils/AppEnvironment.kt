/*
 * Fixed build flags read by AppLog: not test-debug, not debug, and production.
 */
package com.ixneren.gpsmapgeotag.location.Utils

object AppEnvironment {

    fun isTestDebug(): Boolean {
        return false
    }

    @JvmStatic
    val isDebug: Boolean
        get() = false

    @JvmStatic
    fun isProduction(): Boolean {
        return true
    }
}
