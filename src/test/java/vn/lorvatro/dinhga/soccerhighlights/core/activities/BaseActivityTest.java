/*
 * Checks BaseActivity's helpers on a started MainActivity. The waiting HUD shows with its label
 * and then hides. showAlert shows the given title and message. isValidEmail accepts a full address
 * and rejects a partial one and null.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void helpersShowHudAndAlertAndCheckEmails() {
        BaseActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.showHud();
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        // The cast to ProgressDialog holds because the KProgressHUD class used in these tests
        // wraps one.
        assertEquals("Vui lòng chờ…", shadowOf((ProgressDialog) hud).getMessage().toString());
        activity.hideHud();
        assertFalse(hud.isShowing());

        activity.showAlert("Lỗi", "Mất kết nối");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Mất kết nối", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The title is found by appcompat's alertTitle id, so this lookup works only while
        // showAlert builds an appcompat AlertDialog.
        assertEquals("Lỗi", ((TextView) alert.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        assertTrue(activity.isValidEmail("fan@example.com"));
        assertFalse(activity.isValidEmail("fan@"));
        assertFalse(activity.isValidEmail(null));
    }
}
