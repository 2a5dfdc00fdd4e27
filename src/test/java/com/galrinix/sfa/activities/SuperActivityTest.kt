/*
 * Exercises helpers inherited from SuperActivity on a FakeGpsActivity, with a fresh activity per
 * test. The tests cover the progress dialogs, a delayed intent, the full-screen popup's title and
 * the isInvalid length check. Each dialog is found through ShadowDialog.getLatestDialog, so every
 * check reads the dialog shown most recently.
 */
package com.galrinix.sfa.activities

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.galrinix.moibile_reporting_new.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** SuperActivity's helpers, through FakeGpsActivity. */
@RunWith(RobolectricTestRunner::class)
class SuperActivityTest {
    private val activity = Robolectric.buildActivity(FakeGpsActivity::class.java).setup().get()

    @Test
    fun progressDialogShowsAndIsDismissed() {
        activity.showDefaultProgressDialog("Saving", false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        activity.dismissDefaultProgressDialog()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelableProgressDialogKeyRules() {
        activity.showDefaultProgressDialog("Saving", true)
        val dialog = ShadowDialog.getLatestDialog()
        // On a cancelable dialog a key other than back leaves it showing, while back dismisses it.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA))
        assertTrue(dialog.isShowing)
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun delayedIntentOpensAfter200Ms() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"))
        activity.openDelayIntent(link)
        // Nothing is started at once; the intent waits on the main looper.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Moving the looper's clock 200 ms ahead runs the posted start.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(link, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun fullPopupHidesTitleWithoutText() {
        // A null text hides the title; a text shows it, as the second popup checks.
        activity.showFullProgressDialog(activity, null, false)
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_status)
        assertEquals(View.GONE, title.visibility)

        activity.showFullProgressDialog(activity, "Uploading", false)
        val shown = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_status)
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals("Uploading", shown.text.toString())
    }

    @Test
    fun isInvalidBounds() {
        // With bounds 0 and 10: null, empty and 11 characters are invalid, while 1 and 10
        // characters pass, so the upper bound counts as allowed even though an empty text fails
        // despite the 0.
        assertTrue(activity.isInvalid(null, 0, 10))
        assertTrue(activity.isInvalid("", 0, 10))
        assertFalse(activity.isInvalid("a", 0, 10))
        assertFalse(activity.isInvalid("abcdefghij", 0, 10))
        assertTrue(activity.isInvalid("abcdefghijk", 0, 10))
    }
}
