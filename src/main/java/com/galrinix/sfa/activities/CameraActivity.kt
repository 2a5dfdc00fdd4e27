package com.galrinix.sfa.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.galrinix.moibile_reporting_new.R
import com.galrinix.sfa.fragments.PermissionsFragmentDirections

const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
private const val ANIMATION_FAST_MILLIS = 50L
private const val ANIMATION_SLOW_MILLIS = 100L
/**
 * Clicks, then holds the pressed look for delay milliseconds (50 by default) so the tap shows on
 * screen.
 */
fun ImageButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

private const val PERMISSIONS_REQUEST_CODE = 10
private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

/**
 * The in-app camera: hosts nav_graph, the permissions screen first and then CameraFragment, which
 * ends this screen with RESULT_OK and the photo's path as "PATH".
 */
class CameraActivity : SuperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
    }

    /** The volume-down key is sent on to CameraFragment, which takes a picture. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val intent = Intent(KEY_EVENT_ACTION).putExtra(KEY_EVENT_EXTRA, keyCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

/** Asks for the camera permission when it is missing, then goes on to the camera; a refusal closes the screen as cancelled. */
class PermissionsFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasPermissions(requireContext())) {
            goToCamera()
        } else {
            requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSIONS_REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            goToCamera()
        } else {
            requireActivity().finish()
        }
    }

    private fun goToCamera() {
        NavHostFragment.findNavController(this).navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
    }

    companion object {
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
