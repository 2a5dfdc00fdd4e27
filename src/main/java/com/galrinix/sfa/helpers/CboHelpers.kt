/*
 * Starts the app's camera screen or the system document picker for a result, under a request code
 * the caller picks, so the caller's onActivityResult can match the answer to the pending Dart
 * reply. Success is never sent from here; when the start works, the Result is left open for the
 * result handler to answer.
 */
package com.galrinix.sfa.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galrinix.sfa.activities.CameraActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Starts the screens whose results CBOViewChannel.activityResultHandler hands back to Dart; only a
 * context that is no Activity is answered here, with CONTEXT_ERROR.
 */
class CboHelpers {

    fun launchNativeCamera(context: Context, result: Result, call: MethodCall, requestCode: Int) {
        startForResult(context, result, Intent(context, CameraActivity::class.java), requestCode)
    }

    fun launchFilePicker(context: Context, result: Result, call: MethodCall, requestCode: Int) {
        val picker = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
        startForResult(context, result, picker, requestCode)
    }

    private fun startForResult(context: Context, result: Result, intent: Intent, requestCode: Int) {
        if (context is Activity) {
            // The result stays unanswered here on purpose; the reply comes when the started screen
            // returns.
            context.startActivityForResult(intent, requestCode)
        } else {
            result.error("CONTEXT_ERROR", "Context is not an Activity instance", null)
        }
    }
}
