/*
 * Starts MainActivity and checks that it subscribes to the "soccer" topic. It then clicks the two
 * buttons and checks which activity each one starts.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenSubscribesAndItsButtonsOpenLoginAndTrial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getSubscribedTopics exists only on the test FirebaseMessaging class, which records each
        // topic it is given.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("soccer"));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Reaches the buttons by position: the content's first child must be a LinearLayout whose
        // first two children are the login and trial buttons.
        LinearLayout buttons = (LinearLayout) content.getChildAt(0);
        Button login = (Button) buttons.getChildAt(0);
        Button trial = (Button) buttons.getChildAt(1);
        assertEquals("Đăng nhập", login.getText().toString());

        login.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // trial button's intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        trial.performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListVideoTrialActivity.class.getName(), started.getComponent().getClassName());
    }
}
