/*
 * Hosts the Flutter UI. It builds the view channel and NRChannelUtils on the engine's messenger
 * and hands every activity result to the view channel, so pending camera and picker calls get
 * their replies.
 */
package com.galrinix.sfa

import android.content.Intent
import android.os.Bundle
import com.galrinix.sfa.new_relic.NRChannelUtils
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterFragmentActivity() {

    /**
     * Stays null until configureFlutterEngine runs.
     */
    private var viewChannel: CBOViewChannel? = null;
    private var newRelicChannel:NRChannelUtils? = null;

    override fun configureFlutterEngine(engine: FlutterEngine) {

        super.configureFlutterEngine(engine)
        viewChannel = CBOViewChannel(
            this,
            messenger = engine.dartExecutor.binaryMessenger
        );

        //NewRelic Channel
        newRelicChannel=NRChannelUtils(this, messenger = engine.dartExecutor.binaryMessenger);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Initializing new relic
        NRChannelUtils.initNewRelic(this);

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive before configureFlutterEngine has set viewChannel are dropped by the
        // null check.
        viewChannel?.activityResultHandler(requestCode, resultCode, data);
    }
}
