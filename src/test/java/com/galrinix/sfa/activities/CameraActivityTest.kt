/*
 * Runs CameraActivity with its CameraFragment under Robolectric. With two cameras registered, the
 * switch button moves to camera 1. A volume-down key on the activity reaches capture through the
 * local broadcast, and the screen ends with the photo's path. When no permission was granted, the
 * screen asks for it, and a denial ends it with RESULT_CANCELED.
 */
package com.galrinix.sfa.activities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import android.view.KeyEvent
import android.widget.ImageButton
import com.galrinix.moibile_reporting_new.R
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

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    @Test
    fun switchesCameraAndVolumeDownCaptures() {
        // Granted before the build, so onResume opens a camera instead of navigating to the
        // permissions screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo())
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        activity.findViewById<ImageButton>(R.id.camera_switch_button).performClick()
        // The switch takes the id from 0 to (0 + 1) % 2 = 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        // The key goes to the activity, which relays it as a local broadcast that CameraFragment's
        // receiver turns into a capture click.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        // LocalBroadcastManager delivers through the main looper, so the looper must run before
        // the result is there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(File(shadowOf(activity).resultIntent.getStringExtra("PATH")!!).exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedPermissionEndsCancelled() {
        // No permission was granted here, so building the screen makes the permission request read
        // below.
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answers that request with a denial, as the system would.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
