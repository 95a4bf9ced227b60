/*
 * Runs the activities under Robolectric against a Python stub of the Blogger API. The tests cover
 * the post list with its images, navigation to a writer's page, a failed single-post request and
 * the offline case. Class setup starts the stub on a free port and points the "blogger.url"
 * property at it, so BloggerApi.load reaches the stub; teardown destroys the process. Results come
 * from a background thread and are posted to the UI thread, so tests poll through waitFor and read
 * rows straight from the RecyclerView.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The app run through its activities, against stubs/blogger.py started on a free port. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static Process stub;

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port; it is read, then released so the stub
        // can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = new ProcessBuilder("python3", "stubs/blogger.py", String.valueOf(port)).inheritIO().start();
        // This must be set before any activity runs, because BloggerApi.load reads the property on
        // every request.
        System.setProperty("blogger.url", "http://127.0.0.1:" + port + "/");
        // Waits up to about 10 s (100 tries, 100 ms apart) until the stub accepts connections. If
        // it never does, setup returns anyway and the tests fail later.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    @Before
    public void hostPicasso() {
        // Registers Picasso's content provider for each test, so Picasso gets the context it needs
        // to load the row images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Idles the main looper, as time passes, until done holds or 10 s have gone by. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Sleeping lets the loader thread progress, while idleFor runs posted UI work and advances
        // the looper clock. A timeout ends the loop silently and leaves the assertions to report
        // the failure.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static View row(Activity activity, int position) {
        // getChildAt counts laid-out children, not adapter positions. It returns null when fewer
        // rows are shown, and the waits treat that as not loaded yet.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int bitmapWidth(View row, int id) {
        // Returns -1 unless the drawable is a BitmapDrawable holding a bitmap, so waits can
        // compare exact widths.
        return ((ImageView) row.findViewById(id)).getDrawable() instanceof BitmapDrawable d && d.getBitmap() != null
                ? d.getBitmap().getWidth() : -1;
    }

    @Test
    public void startListsWritersWithTheirImages() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for three rows and both images of the first row. Their widths, 30 and 20, tell the
        // two downloaded bitmaps apart.
        waitFor(() -> row(main, 2) != null && bitmapWidth(row(main, 0), R.id.imageIv) == 30
                && bitmapWidth(row(main, 0), R.id.imageIv3) == 20);

        assertEquals("Sarah Magdy", text(row(main, 0), R.id.titleTv));
        assertEquals("Ahmed Khaled", text(row(main, 1), R.id.titleTv));
        assertEquals("Mona Adel", text(row(main, 2), R.id.titleTv));
        assertEquals("first img of the post", 30, bitmapWidth(row(main, 0), R.id.imageIv));
        assertEquals("author image", 20, bitmapWidth(row(main, 0), R.id.imageIv3));
        for (int position : new int[] {1, 2}) {  // no img; an img with an empty src
            ImageView thumbnail = row(main, position).findViewById(R.id.imageIv);
            // Rows without a usable image keep avata_profile, identified by the resource the
            // drawable was created from.
            assertEquals(R.drawable.avata_profile, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnWriterOpensTheirPageThatShowsThePost() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> row(main, 1) != null);
        // Clicking the second row must start Safhat_almualif with that post's id.
        row(main, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Safhat_almualif.class.getName(), intent.getComponent().getClassName());
        assertEquals("7002", intent.getStringExtra("postId"));

        // Robolectric only records started activities, so the captured intent is launched here by
        // hand.
        Activity page = Robolectric.buildActivity(Safhat_almualif.class, intent).setup().get();
        waitFor(() -> row(page, 0) != null);
        assertEquals("Ahmed Khaled", text(row(page, 0), R.id.titleTv));
        assertTrue(text(row(page, 0), R.id.descriptionTv).contains("Short sayings about friendship."));
        row(page, 0).performClick();
        // A click on the page's row also starts an activity carrying the same id.
        assertEquals("7002", shadowOf(page).getNextStartedActivity().getStringExtra("postId"));
    }

    @Test
    public void unknownPostShowsMessage() throws Exception {
        // Id 404 should make the request fail, so load's catch shows load_failed and adds no rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Safhat_almualif.class).putExtra("postId", "404");
        Activity page = Robolectric.buildActivity(Safhat_almualif.class, intent).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void noNetworkShowsMessageAndLoadsNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, MainActivity takes its offline branch, as asserted below.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(1000);  // a request, were one made, would be answered by now
        // Flushes pending UI work, so a late insertion would show in the item count.
        shadowOf(getMainLooper()).idle();
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
