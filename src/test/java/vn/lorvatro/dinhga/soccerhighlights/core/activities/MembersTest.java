/*
 * Drives the member screens against the ApiServer that WithApiServer starts. A wrong password is
 * refused with a toast and no next screen. Sign-up sends a text message. The members' list loads,
 * and a tapped clip plays through the device's video player.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import vn.lorvatro.dinhga.soccerhighlights.R;
import vn.lorvatro.dinhga.soccerhighlights.WithApiServer;

@RunWith(RobolectricTestRunner.class)
public class MembersTest extends WithApiServer {

    /**
     * The form is the content's first child; its third and fourth children are clicked as the
     * sign-in and sign-up buttons, so these tests depend on that order.
     */
    private static ViewGroup loginForm(LoginActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void signInWithAWrongPasswordIsRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etPass)).setText("123456");
        loginForm(activity).getChildAt(2).performClick();
        assertEquals("Đăng nhập không thành công !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signUpSendsTheSms() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginForm(activity).getChildAt(3).performClick();
        // Robolectric's SmsManager shadow records sent texts instead of sending them.
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("8098", sms.getDestinationAddress());
        assertEquals("KE SOCCER", sms.getText());
    }

    @Test
    public void membersListPlaysATappedClipInTheVideoPlayer() throws Exception {
        final ListVideoActivity activity = Robolectric.buildActivity(ListVideoActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.list_view);
        // The rows arrive from ApiServer asynchronously; waitFor runs the main looper until all 3
        // clips are listed.
        waitFor(() -> list.getCount() == 3);
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("Arsenal 2-1 Chelsea", row.getText().toString());

        row.performClick();
        // Playing needs a second request for the url, so the test waits again; peek leaves the
        // intent in place for getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://127.0.0.1:9696/media/c1.mp4", started.getDataString());
        assertEquals("video/*", started.getType());
    }
}
