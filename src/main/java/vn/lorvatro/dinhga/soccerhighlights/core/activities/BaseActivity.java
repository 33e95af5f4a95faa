/*
 * Common helpers shared by the app's activities: fullscreen system UI, finishing, toasts, a
 * spinner overlay, a one-button alert and an email check. The spinner kept in proccessHud links
 * showHud and hideHud, so hideHud needs an earlier showHud call on the same activity.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;

import vn.lorvatro.dinhga.soccerhighlights.R;

public class BaseActivity extends Activity{

    public static final int REQUEST_CHANGE_ORDER_STATUS = 9090;

    public void setStatusBarInvisible() {
        View decorView = getWindow().getDecorView();
        // Setting only SYSTEM_UI_FLAG_FULLSCREEN replaces any other system UI flags already set on
        // the decor view.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
    public void pressBack() {
        finish();
    }

    public void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private KProgressHUD proccessHud;
    public void showHud() {
        // Each call creates a new HUD and overwrites the field, so hideHud dismisses only the most
        // recent one.
        proccessHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getResources().getString(R.string.textWaiting))
                .show();
    }

    public void hideHud() {
        proccessHud.dismiss();
    }

    public void showAlert(String title, String body){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Returns false for null; otherwise the whole sequence must match the platform email pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
