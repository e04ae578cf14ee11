package com.nordador.kaminshenghuo.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives an ikamin://open link from the system, opens MainActivity and hands the link to its sticky
 * EventBusReceiver(Intent), which opens the page the link names.
 */
public class LinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        EventBus.getDefault().postSticky(getIntent());
        finish();
    }
}
