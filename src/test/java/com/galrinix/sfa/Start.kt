/*
 * Reads the channel, method and arguments from system properties, defaulting to launchWebView on
 * the view channel. It prints three things in order: the call, the kind of reply, and the first
 * screen started or, if none, whether the app is finishing.
 */
package com.galrinix.sfa

import io.flutter.plugin.common.MethodCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Not a test (the plain test run leaves it out): starts MainActivity as Android does, sends one
 * channel call as Dart would, and prints the reply and the screen that the call started. See README.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channel = System.getProperty("channel", "com.galrinix.sfa.view.native")
        val method = System.getProperty("call", "launchWebView")
        // The format is key=value pairs separated by commas; pieces without "=" are dropped, and
        // the value keeps any later "=", so "url=a=b,x" gives {url=a=b}. With no args the map is
        // empty.
        val arguments = System.getProperty("args", "").split(",").filter { "=" in it }
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        val reply = Reply()
        activity.flutterEngine!!.dartExecutor.binaryMessenger.invokeMethod(channel, MethodCall(method, arguments), reply)

        println("call: $channel $method $arguments")
        println(
            when {
                !reply.answered -> "reply: none (the camera and the picker answer when their screen returns)"
                reply.notImplemented -> "reply: notImplemented"
                reply.errorCode != null -> "reply: error ${reply.errorCode}"
                else -> "reply: success ${reply.value}"
            }
        )
        val started = shadowOf(activity).nextStartedActivity
        if (started == null) {
            println("screen started: none; app finishing: ${activity.isFinishing}")
        } else {
            // Every extra is listed by key; an intent without extras prints null.
            val extras = started.extras?.let { bundle -> bundle.keySet().associateWith { bundle.get(it) } }
            // An implicit intent such as the document picker has no component, so its action is
            // printed instead.
            println("screen started: ${started.component?.className ?: started.action} extras: $extras")
        }
    }
}
