/*
 * Starts Firebase initialization for the given context on a background IO coroutine, and logs any
 * exception under its tag; with a null context it returns without doing anything.
 */
package com.ixneren.gpsmapgeotag.location.Utils

import android.content.Context
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppCheck {
    companion object {
        const val TAG = "AppCheck"

        fun setAppCheck(context: Context?) {
            if (context == null) {
                return
            }
            try {
                // The launch returns at once, so initialization finishes after setAppCheck has
                // returned.
                CoroutineScope(Dispatchers.IO).launch {
                    FirebaseApp.initializeApp(context)
                }
            } catch (e: Exception) {
                AppLog.e("$TAG PlayIntegrityAppCheckProviderFactory initializeApp $e")
            }
        }
    }
}
