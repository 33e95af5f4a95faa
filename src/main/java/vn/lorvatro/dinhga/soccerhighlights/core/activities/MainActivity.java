/*
 * Entry screen that subscribes the device to the soccer messaging topic on creation. It offers two
 * buttons: one opens LoginActivity and the other ListVideoTrialActivity.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.messaging.FirebaseMessaging;

import vn.lorvatro.dinhga.soccerhighlights.R;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Runs on every onCreate, so a recreated activity subscribes again.
        FirebaseMessaging.getInstance().subscribeToTopic("soccer");
    }

    public void pressLogin(View v){
        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(i);
    }

    public void pressTrial(View v){
        Intent i = new Intent(getApplicationContext(), ListVideoTrialActivity.class);
        startActivity(i);
    }
}
