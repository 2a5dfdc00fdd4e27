// Stand-in for Flutter's engine (no registry serves it): only what this app calls. Calls are handed
// on as objects, with no codec.
package io.flutter.plugin.common

/** Holds each channel's handler; invokeMethod stands where Dart's calls come in. */
class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    fun setMethodCallHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** As Dart would: a channel with no handler answers notImplemented. */
    fun invokeMethod(channel: String, call: MethodCall, result: MethodChannel.Result) {
        // A handler's exception propagates here, while Flutter's channel catches it and replies
        // with an "error" error.
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }
}

class MethodCall(val method: String, val arguments: Any?) {
    /** The value under key when the arguments are a map; null when they are none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as Map<*, *>?)?.get(key) as T?
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler?) = messenger.setMethodCallHandler(name, handler)

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }
}
