/*
 * Connects a Flutter method channel to native Android screens. onMethodCall sends each call by
 * name to open the web view, the camera or the file picker, or to close the app. The camera and
 * picker calls store their Result in a shared field. That Result is completed later, when
 * MainActivity forwards the activity result to activityResultHandler.
 */
package com.galrinix.sfa

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galrinix.sfa.activities.CboWebview
import com.galrinix.sfa.helpers.CboHelpers
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Answers calls on the "com.galrinix.sfa.view.native" channel. Camera and file-picker calls are
 * answered later, from activityResultHandler, not inside onMethodCall.
 */
class CBOViewChannel(
    context: Context,
    messenger: BinaryMessenger
) : MethodCallHandler {
    var context: Context;
    /**
     * These request codes are copied into intentCodeArr when the object is built, so reassigning
     * these vars later does not change the filter used in activityResultHandler.
     */
    private var cameraIntentCode = 1888;
    private var filePickerIntentCode = 1889;
    /**
     * Null until the first camera or picker call. Each later call replaces it.
     */
    private var result: Result? = null;
    private val intentCodeArr = arrayOf(cameraIntentCode, filePickerIntentCode)


    init {
        MethodChannel(messenger, "com.galrinix.sfa.view.native").setMethodCallHandler(this@CBOViewChannel);
        this.context = context;
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "launchWebView" -> {
                // Only this branch drops its Result, so no reply is sent back to Dart for
                // launchWebView.
                launchWebView(call);
            }
            "openNativeCamera" -> {
                openNativeCamera(result, call);
            }
            "pickFiles" -> {
                pickFiles(result, call);
            }
            "finish" -> {
                finishApp(result);
            }
            else -> {
                // Any other method name gets the standard notImplemented reply.
                result.notImplemented()
            }
        }
    }

    private fun launchWebView(arguments: MethodCall) {
        val url = arguments.argument<String>("url");
        val title = arguments.argument<String>("title");
        val intent=Intent(context,CboWebview::class.java);
        intent.putExtra("URL",url);
        intent.putExtra("TITLE",title);
        context.startActivity(intent);
    }

    /**
     * Only an Activity context can close its task stack; any other context gets the CONTEXT_ERROR
     * reply instead of success(null).
     */
    private fun finishApp(result: Result) {
        if (context is Activity) {
            (context as Activity).finishAffinity();
            result.success(null);
        } else {
            result.error("CONTEXT_ERROR", "Context is not an Activity instance", null);
        }
    }

    private fun openNativeCamera(result: Result, call: MethodCall) {
        // The request code given here must match the one checked in activityResultHandler, or the
        // result is never delivered. Only the latest camera or file-picker call's Result is kept,
        // and activityResultHandler answers that one when the launched screen returns.
        this.result = result;
        CboHelpers().launchNativeCamera(context, result, call, cameraIntentCode);
    }

    private fun pickFiles(result: Result, call: MethodCall) {
        this.result = result;
        CboHelpers().launchFilePicker(context, result, call, filePickerIntentCode);
    }

    fun activityResultHandler(requestCode: Int, resultCode: Int, data: Intent?) {
       // MainActivity forwards every activity result, so codes other than 1888 and 1889 are
       // ignored here and the stored Result is left untouched.
       if(!intentCodeArr.contains(requestCode)){
           return;
       }
        // Example: the camera returns RESULT_OK with PATH "/x.jpg", so success("/x.jpg") is sent.
        // The picker returns RESULT_OK, so a map with the key "uri" is sent.
        if(resultCode==Activity.RESULT_OK && data!=null){
            if(requestCode==cameraIntentCode){
                this.result?.success(data.getStringExtra("PATH")!!);
            }else if (requestCode==filePickerIntentCode){
                // The URI is turned into text, so a null data URI arrives in Dart as the text
                // "null".
                this.result?.success(mapOf("uri" to "${data.data}"));
            }else{
                this.result?.error("UNKNOWN_REQUEST_CODE", "Unknown request code", null);
            }
        }else{
            // Any result code other than RESULT_OK, or a null Intent, is reported as CANCELLED.
            this.result?.error("CANCELLED", "Request Cancelled", null);
        }
    }
}
