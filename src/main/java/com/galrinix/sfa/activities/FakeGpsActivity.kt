/*
 * Shows a fixed "Fake Gps Detected" screen. The go-back button and any menu item both close it
 * with finishAfterTransition, so a shared-element exit transition plays if one was set.
 */
package com.galrinix.sfa.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import com.galrinix.moibile_reporting_new.R

class FakeGpsActivity : SuperActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fake_gps)
        val toolbar= findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarF)
        setTitle(toolbar,"Fake Gps Detected")
        val goBackBtn=findViewById<Button>(R.id.fake_location_go_bak)
        goBackBtn.setOnClickListener{
            finishAfterTransition()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem):Boolean{

        finishAfterTransition()
        // Closing comes first. The super call's result is only passed through.
        return super.onOptionsItemSelected(item);
    }
}
