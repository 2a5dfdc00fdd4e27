/*
 * Checks that FakeGpsActivity shows its fixed toolbar title and finishes from either its go-back
 * button or a toolbar item.
 */
package com.galrinix.sfa.activities

import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.galrinix.moibile_reporting_new.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class FakeGpsActivityTest {
    @Test
    fun titledAndClosedByGoBack() {
        val activity = Robolectric.buildActivity(FakeGpsActivity::class.java).setup().get()
        assertEquals("Fake Gps Detected", activity.findViewById<Toolbar>(R.id.toolbarF).title)
        // Not finishing before the click, so the click is what finishes it.
        assertFalse(activity.isFinishing)
        activity.findViewById<Button>(R.id.fake_location_go_bak).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anyToolbarItemCloses() {
        val activity = Robolectric.buildActivity(FakeGpsActivity::class.java).setup().get()
        // Only the home item is tried here.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
