/*
 * Logging helpers that write to Android Log under one tag, and to standard output for tests, each
 * gated by the AppEnvironment flags. With the flags as set there (isDebug false, isProduction
 * true, isTestDebug false), both the Log branches and the println branches are skipped.
 */
package com.ixneren.gpsmapgeotag.location.Utils

import android.util.Log

object AppLog {

    const val TAG = "IxneRen:"

    @JvmStatic
    fun e(message: String?) {
        // A null message is logged as an empty string, because the Log methods take a non-null
        // message.
        if (AppEnvironment.isDebug || !AppEnvironment.isProduction()) {
            Log.e(TAG, message ?: "")
        }

        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    // logs at error level, same as e()
    fun l(message: String?) {
        if (AppEnvironment.isDebug || !AppEnvironment.isProduction()) {
            Log.e(TAG, message ?: "")
        }

        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    fun i(message: String?) {
        if (AppEnvironment.isDebug || !AppEnvironment.isProduction()) {
            Log.i(TAG, message ?: "")
        }

        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    fun v(message: String?) {
        if (AppEnvironment.isDebug || !AppEnvironment.isProduction()) {
            Log.v(TAG, message ?: "")
        }

        if (AppEnvironment.isTestDebug()) {
            println(message)
        }
    }

    @JvmStatic
    // Logs long content in chunks of 4000 characters
    fun largeLog(tag: String, content: String) {
        if (AppTextUtils.Companion.isTextNullOrEmpty(content)) {
            return
        }

        // Unlike the other methods, this one needs both debug and non-production before it writes
        // to Log.
        if (AppEnvironment.isDebug && !AppEnvironment.isProduction()) {
            val length = content.length
            if (length > 500000) {
                Log.w("===Warning===", "====Ignoring Very Large String=== $length")
                return
            }

            // Longer content is split recursively, so 9000 characters log as 4000, then 4000, then
            // the last 1000.
            if (length > 4000) {
                val firstPart = content.substring(0, 4000)
                Log.e(tag, firstPart)

                val secondPart = content.substring(4000)
                largeLog(tag, secondPart)
            } else {
                Log.e(tag, content)
            }
        }

        if (AppEnvironment.isTestDebug()) {
            println(content)
        }
    }

    @JvmStatic
    fun logMap(map: Map<String, String>) {
        if (map.isEmpty()) {
            return
        }

        // Entries print as key:value between separator lines, and each line goes through e(),
        // which checks the flags again on its own.
        if (AppEnvironment.isDebug || !AppEnvironment.isProduction() || AppEnvironment.isTestDebug()) {
            e("---- ---- ---- ----")
            for (entry in map.entries) {
                e(entry.key + ":" + entry.value)
            }
            e("---- ---- ---- ----")
        }
    }
}
