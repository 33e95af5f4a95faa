/*
 * Login screen with two button handlers. pressSignIn compares the password field with a fixed
 * string; on a match it opens ListVideoActivity, otherwise it shows a failure toast. Only the
 * password field takes part in the check. pressSignUp sends a fixed SMS text to a fixed short
 * number through the default SmsManager.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import vn.lorvatro.dinhga.soccerhighlights.R;

public class LoginActivity extends BaseActivity {
    private TextView etUserName, etPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        etUserName = findViewById(R.id.etUserName);
        etPass = findViewById(R.id.etPass);
    }

    public void pressSignIn(View v){
        // The comparison is exact, with no trimming, so surrounding spaces make it fail.
        if (etPass.getText().toString().equals("13025151")) {
            Intent i = new Intent(getApplicationContext(), ListVideoActivity.class);
            startActivity(i);
        } else{
            Toast.makeText(getApplicationContext(), "Đăng nhập không thành công !", Toast.LENGTH_SHORT).show();
        }
    }

    public void pressSignUp(View v){
        sendSMS("8098", "KE SOCCER");
    }

    private void sendSMS(String phoneNumber, String message) {
        SmsManager sms = SmsManager.getDefault();
        // No sent or delivery intents are passed, so the result of the send is not reported back
        // here.
        sms.sendTextMessage(phoneNumber, null, message, null, null);
    }

}
