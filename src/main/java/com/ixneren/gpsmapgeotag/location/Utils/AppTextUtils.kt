/*
 * True for null and for "", false for anything else, including " ".
 */
package com.ixneren.gpsmapgeotag.location.Utils

class AppTextUtils {
    companion object {
        fun isTextNullOrEmpty(s: String?): Boolean = s.isNullOrEmpty()
    }
}
