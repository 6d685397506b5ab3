/*
 * Starts a session's timed run from the session pose list, then advances the main looper by set
 * amounts. It checks the countdown text and the pose image as each pose's 10 s pass, an early exit
 * from a session, and a session with no poses.
 */
package yoga.exercise.pranayam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import yoga.exercise.pranayam.activities.SessionActivity;
import yoga.exercise.pranayam.activities.SessionSecondActivity;

/** Job 10: from a session's pose list, the timed session counts 10 s down for each pose in turn. */
public class SessionTimerTest extends AppTestBase {

    @Test
    public void eachPoseGetsTenSecondsAndTheTimerStopsAfterTheLast() throws Exception {
        startSecondSession();
        SessionActivity session = next(SessionActivity.class);

        assertEquals("Evening Calm", session.getSupportActionBar().getTitle().toString());
        TextView timer = session.findViewById(R.id.progress_circular);
        ImageView image = session.findViewById(R.id.yoga_image);
        assertEquals("10", timer.getText().toString());
        assertTrue(imageUrl(image).endsWith("/images/bhujangasana.png"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals("6", timer.getText().toString());
        // 4.5 + 5.6 = 10.1 s is past the first pose's 10 s, so the second pose is up with its
        // count back at 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5600));
        assertTrue(imageUrl(image).endsWith("/images/bhramari.png"));
        assertEquals("10", timer.getText().toString());

        // Ten more seconds end the second and last pose at 0. Ten seconds after that the text
        // still reads 0, so no further countdown started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("0", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("0", timer.getText().toString());
    }

    @Test
    public void leavingASessionEarlyStartsNoFurtherPose() {
        startSecondSession();
        // The intent the start button sent is replayed by hand, so the test holds the controller
        // it needs to pause, stop and destroy the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SessionActivity> session = Robolectric.buildActivity(SessionActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        session.pause().stop().destroy();
        // This test has no assertion, so it passes unless something throws while 30 s of pending
        // callbacks run after the activity is destroyed 4 s into the first pose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void aSessionWithoutPosesCountsDownOnceAndStops() {
        // An empty JSON array under "data" gives a session with no poses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class).putExtra("data", "[]").putExtra("session_name", "Empty");
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        // 11 s is past the single 10 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("0", ((TextView) session.findViewById(R.id.progress_circular)).getText().toString());
    }

    private static void startSecondSession() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.nav_session));
        tap(list(home.getWindow().getDecorView(), R.id.first_recycler, 2), 1);
        SessionSecondActivity poses = next(SessionSecondActivity.class);
        click(poses.findViewById(R.id.start_session));
    }
}
