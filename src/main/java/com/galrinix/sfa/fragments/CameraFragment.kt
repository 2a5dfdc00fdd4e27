/*
 * Shows a live preview from the old android.hardware.Camera API on a SurfaceView and turns one
 * shot into a JPEG file for the hosting activity. The fragment's lifecycle drives the camera:
 * onResume opens it and onPause releases it. The SurfaceHolder callbacks make and remove the
 * surface, and surfaceReady joins the two, so whichever of openCamera and surfaceCreated runs
 * second starts the preview. The capture button, the switch button and volume-down broadcasts all
 * lead to takePicture or to closing and reopening the camera. If the permission is missing at
 * resume, navigation goes to the permissions screen instead.
 */
package com.galrinix.sfa.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.galrinix.moibile_reporting_new.R
import com.galrinix.sfa.activities.KEY_EVENT_ACTION
import com.galrinix.sfa.activities.KEY_EVENT_EXTRA
import com.galrinix.sfa.activities.PermissionsFragment
import com.galrinix.sfa.activities.simulateClick
import java.io.File

/**
 * Previews in view_finder; a capture saves the photo in the app's files and ends the screen with
 * RESULT_OK and the file's path as "PATH".
 */
@Suppress("DEPRECATION")
class CameraFragment : Fragment(), SurfaceHolder.Callback {
    private lateinit var viewFinder: SurfaceView
    private lateinit var captureButton: ImageButton
    /**
     * Null while closed; every use goes through ?., so a click or surface callback between onPause
     * and onResume does nothing.
     */
    private var camera: Camera? = null
    /**
     * Index passed to Camera.open; the switch button cycles it from 0 up to one less than the
     * number of cameras.
     */
    private var cameraId = 0
    /**
     * Set only by the surface callbacks; openCamera reads it so the preview never starts before
     * the surface exists.
     */
    private var surfaceReady = false

    /** CameraActivity's volume-down key takes a picture. */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the key extra reads as KEYCODE_UNKNOWN and is ignored.
            if (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // Going through the button runs the same click listener, and so the same
                // takePicture, as a tap would.
                captureButton.simulateClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        View.inflate(requireContext(), R.layout.camera_ui_container, view.findViewById(R.id.camera_container))
        viewFinder = view.findViewById(R.id.view_finder)
        // Registered before the surface exists, so surfaceCreated is what first sets surfaceReady.
        viewFinder.holder.addCallback(this)
        captureButton = view.findViewById(R.id.camera_capture_button)
        captureButton.setOnClickListener { takePicture() }
        val switchButton = view.findViewById<ImageButton>(R.id.camera_switch_button)
        // With one camera, cycling would only reopen the same camera, so the button stays
        // disabled.
        switchButton.isEnabled = Camera.getNumberOfCameras() > 1
        switchButton.setOnClickListener {
            // With two cameras the index goes 0, 1, 0; the old camera is released before the next
            // opens, and openCamera restarts the preview if the surface is still there.
            cameraId = (cameraId + 1) % Camera.getNumberOfCameras()
            closeCamera()
            openCamera()
        }
        // Removed in onDestroyView, so the receiver lives exactly as long as the view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(volumeDownReceiver, IntentFilter(KEY_EVENT_ACTION))
    }

    override fun onResume() {
        super.onResume()
        // The permission can be taken away while the app is in the background.
        if (PermissionsFragment.hasPermissions(requireContext())) {
            openCamera()
        } else {
            NavHostFragment.findNavController(this).navigate(CameraFragmentDirections.actionCameraToPermissions())
        }
    }

    override fun onPause() {
        super.onPause()
        // No camera is held while the fragment is not resumed; onResume opens it again with the
        // same cameraId.
        closeCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(volumeDownReceiver)
    }

    private fun openCamera() {
        camera = Camera.open(cameraId)
        // Without a surface yet, surfaceCreated starts the preview later.
        if (surfaceReady) startPreview()
    }

    private fun closeCamera() {
        camera?.release()
        camera = null
    }

    private fun startPreview() {
        camera?.apply {
            setPreviewDisplay(viewFinder.holder)
            startPreview()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    /**
     * Size changes are ignored; the preview is not restarted.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The camera stays open; a later surfaceCreated restarts the preview on it.
        camera?.stopPreview()
    }

    private fun takePicture() {
        // Shutter and raw callbacks are null; only the JPEG callback is given, so data holds the
        // encoded picture.
        camera?.takePicture(null, null) { data, _ ->
            val photo = File(requireContext().filesDir, "IMG_${System.currentTimeMillis()}.jpg")
            photo.writeBytes(data)
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("PATH", photo.absolutePath))
            // Finishing right after the write means one screen yields at most one photo.
            requireActivity().finish()
        }
    }
}
