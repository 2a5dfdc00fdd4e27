/*
 * Drives MainActivity's channels as Dart would. Each test gets a freshly built activity under
 * Robolectric and sends a MethodCall through the engine's messenger into a Reply. It then checks
 * which screen was started. For screens that answer later, receiveResult feeds back the result
 * Android would deliver. Request codes 1888 for the camera and 1889 for the picker tie each
 * started screen to its pending reply.
 */
package com.galrinix.sfa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.widget.ImageButton
import com.galrinix.moibile_reporting_new.R
import com.galrinix.sfa.activities.CameraActivity
import com.galrinix.sfa.activities.CboWebview
import com.newrelic.agent.android.NewRelic
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.File

/** The channels as Dart reaches them: through MainActivity's engine. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test has its own activity; setup() runs it
     * through resume, by which time configureFlutterEngine has registered the handlers.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns the Reply after the call; it may still be unanswered when the channel keeps the
     * result for a later screen.
     */
    private fun call(method: String, arguments: Map<String, Any>? = null, channel: String = "com.galrinix.sfa.view.native") =
        Reply().also {
            activity.flutterEngine!!.dartExecutor.binaryMessenger.invokeMethod(channel, MethodCall(method, arguments), it)
        }

    @Test
    fun launchWebViewOpensCboWebview() {
        val reply = call("launchWebView", mapOf("url" to "https://example.com", "title" to "Visits"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CboWebview::class.java.name, started.component!!.className)
        assertEquals("https://example.com", started.getStringExtra("URL"))
        assertEquals("Visits", started.getStringExtra("TITLE"))
        // launchWebView starts the screen and answers nothing.
        assertEquals(false, reply.answered)
    }

    @Test
    fun pickFilesAnsweredOrCancelled() {
        val reply = call("pickFiles")
        // Reading nextStartedActivityForResult removes it, so the cancelled case below sees only
        // its own picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals(1889, picker.requestCode)
        // "share" is unknown and is answered notImplemented; the picker's pending reply must not
        // be the one answered.
        call("share") // another call while the picker is open keeps its own reply
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/1")))
        // The returned data URI arrives as a one-entry map under "uri".
        assertEquals(mapOf("uri" to "content://docs/1"), reply.value)

        val cancelled = call("pickFiles")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // RESULT_CANCELED with no data ends the pending reply with the CANCELLED error.
        assertEquals("CANCELLED", cancelled.errorCode)
    }

    @Test
    fun openNativeCameraAnsweredWithPhotoPath() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // A granted permission and one registered camera let CameraFragment open camera 0 instead
        // of going to the permissions screen.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val reply = call("openNativeCamera")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1888, started.requestCode)

        // The camera screen is built from the very intent MainActivity started, then the capture
        // button is clicked.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        camera.findViewById<ImageButton>(R.id.camera_capture_button).performClick()
        val shadowCamera = shadowOf(camera)
        // The camera screen's result code and intent go back to MainActivity as Android would
        // deliver them.
        shadowOf(activity).receiveResult(started.intent, shadowCamera.resultCode, shadowCamera.resultIntent)
        // The reply's value is the saved photo's absolute path.
        assertTrue(File(reply.value as String).exists())
    }

    @Test
    fun finishClosesTheApp() {
        val reply = call("finish")
        assertTrue(activity.isFinishing)
        assertTrue(reply.answered)
        // finish answers success with null and also finishes the activity.
        assertEquals(null, reply.value)
    }

    @Test
    fun contextErrorWithoutActivity() {
        // A bare messenger and the application as context, so no Activity is available to the
        // handler.
        val messenger = io.flutter.plugin.common.BinaryMessenger()
        CBOViewChannel(RuntimeEnvironment.getApplication(), messenger)
        for (method in listOf("finish", "openNativeCamera", "pickFiles")) {
            val reply = Reply()
            messenger.invokeMethod("com.galrinix.sfa.view.native", MethodCall(method, null), reply)
            // The method name is the assertion message, so a failure says which of the three calls
            // lacked CONTEXT_ERROR.
            assertEquals(method, "CONTEXT_ERROR", reply.errorCode)
        }
    }

    @Test
    fun unknownMethodsNotImplemented() {
        assertTrue(call("share").notImplemented)
        assertTrue(call("crash", channel = "com.galrinix.sfa.newrelic.native").notImplemented)
    }

    @Test
    fun newRelicCallsAnsweredByTheAgent() {
        val channel = "com.galrinix.sfa.newrelic.native"
        // The expected values come from calling the agent directly with the same arguments, so the
        // test checks that the agent's return passes through unchanged.
        assertEquals(NewRelic.setUserId("rep-7"), call("setUserId", mapOf("userId" to "rep-7"), channel).value)
        val attributes = mapOf<String, Any>("screen" to "visits")
        assertEquals(
            NewRelic.recordCustomEvent("Visit", attributes),
            call("recordCustomEvent", mapOf("eventType" to "Visit", "attributes" to attributes), channel).value
        )
    }
}
