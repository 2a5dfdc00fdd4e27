/*
 * Each call gets its own instance; every Result method sets answered, so answered false means the
 * channel kept the result open for later.
 */
package com.galrinix.sfa

import io.flutter.plugin.common.MethodChannel

/** Records what a channel answered, as Dart would receive it. */
class Reply : MethodChannel.Result {
    var answered = false
    var value: Any? = null
    var errorCode: String? = null
    var notImplemented = false

    override fun success(result: Any?) {
        answered = true
        value = result
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        answered = true
        // Message and details are dropped; tests compare only the code.
        this.errorCode = errorCode
    }

    override fun notImplemented() {
        answered = true
        notImplemented = true
    }
}
