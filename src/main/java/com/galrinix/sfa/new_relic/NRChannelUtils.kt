/*
 * Passes two Dart calls to the New Relic Android agent. Building an instance registers it as the
 * handler for its channel. Each call's arguments are read from the call's map by name and handed
 * to the agent unchanged. initNewRelic in the companion starts the agent with the application
 * context and needs no instance.
 */
package com.galrinix.sfa.new_relic

import android.app.Activity
import android.content.Context
import com.newrelic.agent.android.NewRelic
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Answers calls on the "com.galrinix.sfa.newrelic.native" channel by handing them to the New Relic
 * agent; the agent's own boolean is the reply.
 */
class NRChannelUtils(
    context: Context,
    messenger: BinaryMessenger
) : MethodCallHandler {

    init {
        // Registration happens at construction; a later handler set on the same channel name
        // replaces this one.
        MethodChannel(messenger, "com.galrinix.sfa.newrelic.native").setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "setUserId" -> {
                // A missing "userId" reads as null and reaches the agent as null.
                result.success(NewRelic.setUserId(call.argument<String>("userId")))
            }
            "recordCustomEvent" -> {
                // Both the event type and the attribute map come straight from the call; either
                // may be null if Dart left it out.
                result.success(
                    NewRelic.recordCustomEvent(
                        call.argument<String>("eventType"),
                        call.argument<Map<String, Any>>("attributes")
                    )
                )
            }
            else -> {
                // Any other method, such as "crash" in the tests, gets notImplemented rather than
                // an error.
                result.notImplemented()
            }
        }
    }

    companion object {
        /** The account's application token, which is not known here. */
        const val APPLICATION_TOKEN = "NEW_RELIC_APPLICATION_TOKEN"

        fun initNewRelic(activity: Activity) {
            // The application context outlives the activity passed in, so the agent holds no
            // reference to that screen.
            NewRelic.withApplicationToken(APPLICATION_TOKEN).start(activity.applicationContext)
        }
    }
}
