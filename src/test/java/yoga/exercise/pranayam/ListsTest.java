package yoga.exercise.pranayam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import apistandin.ApiStandIn;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yoga.exercise.pranayam.activities.MudraDetailActivity;
import yoga.exercise.pranayam.activities.SessionSecondActivity;
import yoga.exercise.pranayam.activities.YogaPoseDetailActivityNew;
import yoga.exercise.pranayam.connection.VolleyNetwork;
import yoga.exercise.pranayam.interfaces.VolleyInterface;

/** Jobs 4 to 9 and 11: the four lists from the stand-in or the cache, and the screens their items open. */
public class ListsTest extends AppTestBase {

    /**
     * Each test sets this before calling show, which reads its views and its fragment manager.
     */
    private HomeActivity home;

    /**
     * Clicks the drawer entry's view directly, without opening the drawer. It returns the root
     * view of whatever fragment the home container holds afterwards.
     */
    private View show(int drawerEntry) {
        click(home.findViewById(drawerEntry));
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView();
    }

    /** Has the stand-in serve this catalogue from now on. */
    private static void serve(String catalogue) throws Exception {
        File file = File.createTempFile("catalogue", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), catalogue.getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApiStandIn.CATALOGUE_PROPERTY, file.getPath());
    }

    /** The stand-in's catalogue with a field gone from each pose and mudra, and no categories or sessions. */
    private static String broken() throws Exception {
        // The relative path is resolved against the working directory.
        JSONObject catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api/catalogue.json")), StandardCharsets.UTF_8));
        for (int i = 0; i < catalogue.getJSONArray("poses").length(); i++) {
            catalogue.getJSONArray("poses").getJSONObject(i).remove("yoga_level");
        }
        for (int i = 0; i < catalogue.getJSONArray("mudras").length(); i++) {
            catalogue.getJSONArray("mudras").getJSONObject(i).remove("title");
        }
        // Each put returns the same object, so both lists are emptied in place before the whole
        // catalogue is turned into one JSON string.
        return catalogue.put("categories", new JSONArray()).put("sessions", new JSONArray()).toString();
    }

    @After
    public void serveTheUsualCatalogue() {
        // System properties last for the whole JVM, so without this a catalogue served by one test
        // would still be served to the next.
        System.clearProperty(ApiStandIn.CATALOGUE_PROPERTY);
    }

    @Test
    public void eachListShowsTheStandInsItemsAndAfterwardsTheCachedOnesWithoutNetwork() {
        // Pass 0 loads every list over the network, which fills the cache. Pass 1 removes the
        // active network and must show the same items from that cache.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                shadowOf(connectivity).setActiveNetworkInfo(null);
            }
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();

            View pose = item(list(show(R.id.nav_all_yoga), R.id.all_yoga_recycler, 5), 0);
            assertEquals("Tadasana", text(pose, R.id.major_name));
            assertEquals("Mountain Pose", text(pose, R.id.secondary_name));

            // The stand-in sends four categories; the one without poses is not shown.
            RecyclerView categories = list(show(R.id.nav_category), R.id.first_recycler, 3);
            assertEquals("Standing Poses", text(item(categories, 0), R.id.category_name));
            assertEquals("Pranayama", text(item(categories, 2), R.id.category_name));

            RecyclerView sessions = list(show(R.id.nav_session), R.id.first_recycler, 2);
            assertEquals("Morning Flow", text(item(sessions, 0), R.id.session_name));
            // Evening Calm, the second session, reads 2 Exercises; a later test finds two poses in
            // its list.
            assertEquals("3 Exercises", text(item(sessions, 0), R.id.about_session));
            assertEquals("2 Exercises", text(item(sessions, 1), R.id.about_session));

            View mudra = item(list(show(R.id.nav_mudra), R.id.all_yoga_recycler, 3), 0);
            assertEquals("Gyan Mudra", text(mudra, R.id.major_name));
            assertEquals("Mudra of Knowledge", text(mudra, R.id.secondary_name));
        }
    }

    @Test
    public void aPoseOpensItsDetailWithItsFirstImageOrItsVideo() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home opens on the all-yoga list, so its recycler is found in the window without calling
        // show.
        RecyclerView poses = list(home.getWindow().getDecorView(), R.id.all_yoga_recycler, 5);
        // Item 1 is Vrikshasana, a pose with an image. The image view is shown, the player is
        // hidden, and the image is loaded from the pose's first image URL.
        tap(poses, 1);
        YogaPoseDetailActivityNew detail = next(YogaPoseDetailActivityNew.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("Vrikshasana", detail.getSupportActionBar().getTitle().toString());
        assertEquals("Tree Pose", text(screen, R.id.yoga_second_name));
        assertEquals("Duration", text(screen, R.id.time_title));
        assertEquals("30 sec", text(screen, R.id.time_text));
        assertEquals("Beginner", text(screen, R.id.level_text));
        assertEquals("Balance on one leg like a tree.", text(screen, R.id.about_yoga_description));
        assertEquals("Strengthens the legs and steadies the mind.", text(screen, R.id.yoga_benefits));
        assertEquals("Skip with knee injuries.", text(screen, R.id.yoga_precautions));
        assertTrue(text(screen, R.id.yoga_steps_description).startsWith("Stand on the left leg."));
        ImageView image = detail.findViewById(R.id.yoga_image_video_replace);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.youtube_player_view).getVisibility());
        assertTrue(imageUrl(image).endsWith("/images/vrikshasana.png"));

        // Item 0, Tadasana, has a video, so the roles swap: the player is visible and the image
        // view is gone.
        tap(poses, 0);
        detail = next(YogaPoseDetailActivityNew.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.youtube_player_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.yoga_image_video_replace).getVisibility());
    }

    @Test
    public void categoriesAndSessionsOpenTheirPosesAndEachPoseItsDetail() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Categories open the same SessionSecondActivity as sessions. Item 2 is Pranayama, and two
        // poses are listed for it.
        tap(list(show(R.id.nav_category), R.id.first_recycler, 3), 2);
        SessionSecondActivity category = next(SessionSecondActivity.class);
        assertEquals("Pranayama", category.getSupportActionBar().getTitle().toString());
        RecyclerView poses = list(category.getWindow().getDecorView(), R.id.recycler_view, 2);
        assertEquals("Anulom Vilom", text(item(poses, 0), R.id.major_name));
        assertEquals("Bhramari", text(item(poses, 1), R.id.major_name));
        tap(poses, 0);
        View detail = next(YogaPoseDetailActivityNew.class).getWindow().getDecorView();
        assertEquals("Alternate Nostril Breathing", text(detail, R.id.yoga_second_name));
        // This pose is counted in rounds, so its detail shows Rounds and 10 rounds, where
        // Vrikshasana showed Duration and 30 sec.
        assertEquals("Rounds", text(detail, R.id.time_title));
        assertEquals("10 rounds", text(detail, R.id.time_text));

        tap(list(show(R.id.nav_session), R.id.first_recycler, 2), 1);
        SessionSecondActivity session = next(SessionSecondActivity.class);
        assertEquals("Evening Calm", session.getSupportActionBar().getTitle().toString());
        poses = list(session.getWindow().getDecorView(), R.id.recycler_view, 2);
        assertEquals("Bhujangasana", text(item(poses, 0), R.id.major_name));
        assertEquals("Cobra Pose", text(item(poses, 0), R.id.secondary_name));
    }

    @Test
    public void aMudraOpensItsDetail() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(list(show(R.id.nav_mudra), R.id.all_yoga_recycler, 3), 1);
        MudraDetailActivity detail = next(MudraDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("Prana Mudra", detail.getSupportActionBar().getTitle().toString());
        assertEquals("Mudra of Life", text(screen, R.id.mudra_second_name));
        assertEquals("Join the thumb with the ring and little fingers.", text(screen, R.id.about_mudra_description));
        assertTrue(text(screen, R.id.mudra_steps_description).startsWith("Sit straight."));
        assertEquals("Raises energy and reduces fatigue.", text(screen, R.id.mudra_benefits));
        assertTrue(imageUrl(detail.findViewById(R.id.mudra_image)).endsWith("/images/prana.png"));
    }

    @Test
    public void onAFirstLaunchARefusedBrokenOrFailedReplyClosesEachListsProgressDialog() throws Exception {
        // Each catalogue gets a fresh HomeActivity, so every list is opened with nothing yet
        // loaded in that activity. The second catalogue, {}, is one without any of the four lists.
        for (String catalogue : new String[] {broken(), "{}"}) {
            serve(catalogue);
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            for (int entry : new int[] {R.id.nav_all_yoga, R.id.nav_category, R.id.nav_session, R.id.nav_mudra}) {
                // The dialog showing before the click is kept, so the assertion proves the entry
                // opened a new one. waitUntil then returns only once that dialog is closed,
                // whatever the reply was.
                Dialog before = ShadowDialog.getLatestDialog();
                show(entry);
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertNotSame(before, dialog);
                waitUntil(() -> !dialog.isShowing());
            }
        }
    }

    @Test
    public void aCachedListStillOpensItsItemsAfterARefusedOrBrokenRefresh() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list(show(R.id.nav_all_yoga), R.id.all_yoga_recycler, 5);
        list(show(R.id.nav_category), R.id.first_recycler, 3);
        list(show(R.id.nav_session), R.id.first_recycler, 2);
        list(show(R.id.nav_mudra), R.id.all_yoga_recycler, 3);
        serve(broken());

        // Reopening a list refreshes it against the broken catalogue. pause(500) lets that reply
        // arrive and be handled before the tap, so the tap checks the items that remain after it.
        RecyclerView poses = list(show(R.id.nav_all_yoga), R.id.all_yoga_recycler, 5);
        pause(500);
        tap(poses, 1);
        assertEquals("Vrikshasana", next(YogaPoseDetailActivityNew.class).getSupportActionBar().getTitle().toString());
        RecyclerView categories = list(show(R.id.nav_category), R.id.first_recycler, 3);
        pause(500);
        tap(categories, 2);
        assertEquals("Pranayama", next(SessionSecondActivity.class).getSupportActionBar().getTitle().toString());
        RecyclerView sessions = list(show(R.id.nav_session), R.id.first_recycler, 2);
        pause(500);
        tap(sessions, 1);
        assertEquals("Evening Calm", next(SessionSecondActivity.class).getSupportActionBar().getTitle().toString());
        RecyclerView mudras = list(show(R.id.nav_mudra), R.id.all_yoga_recycler, 3);
        pause(500);
        tap(mudras, 1);
        assertEquals("Prana Mudra", next(MudraDetailActivity.class).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aRefusedGetReportsItsErrorAfterOneTry() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port, which is read back through getAddress.
        // A backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            calls.incrementAndGet();
            // Status 401 with a body of exactly 7 bytes, the length of "refused".
            exchange.sendResponseHeaders(401, 7);
            exchange.getResponseBody().write("refused".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        // A one-element array lets the anonymous callback set the flag, because a captured local
        // must be effectively final.
        boolean[] failed = {false};
        try {
            new VolleyNetwork().getApiResponse(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort() + "/list", new VolleyInterface() {
                @Override
                public void onSuccess(String requestType, String response) {
                }

                @Override
                public void onError(String requestType, String response) {
                    failed[0] = true;
                }
            }, "get");
            waitUntil(() -> failed[0]);
            // One call to the handler means the refused GET was sent once and not retried before
            // onError ran.
            assertEquals(1, calls.get());
        } finally {
            // Stopped with no delay in finally, so the port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
