/*
 * Drives feed publishing end to end under Robolectric: each test signs in a fresh user, opens the
 * release screen through the main screen's start button and its feed entry, fills the post
 * fragment and taps its title bar's right button. setUp writes two blank 64×64 PNGs into the cache
 * folder and registers Gallery under the "media" authority, so the picture picker reads them from
 * the static PICTURES list. openPost must run before publish, published and find, since it stores
 * the ReleaseActivity they read. Success is checked on the server, by fetching the user's feeds
 * and matching their text; refusal by a toast, an open screen and an empty feed list.
 */
package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.feeds.fragment.NewSelectPictureFragment;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.fragment.feeds.FeedsReleasePostFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Publishing a feed from the start dialog's feed button: a text, and one with two pictures. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseFeedTest {
    /**
     * Static because Robolectric creates the Gallery provider itself, so the list cannot be handed
     * to it; setUp clears and refills it because a static list outlives each test.
     */
    static final List<File> PICTURES = new ArrayList<>();

    /** The device's gallery: the pictures the user has, in one folder. */
    public static class Gallery extends ContentProvider {
        /**
         * Builds a cursor with exactly the requested columns. A URI whose path lacks "images" gets
         * no rows; a query whose first column is a count( expression is treated as the folder
         * listing and gets one row, from the first picture, whose count column holds
         * PICTURES.size(), 2 here; any other images query gets one row per picture.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            boolean byFolder = projection[0].startsWith("count(");
            for (File f : !uri.getPath().contains("images") ? new ArrayList<File>() : byFolder ? PICTURES.subList(0, 1) : PICTURES) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String col = projection[i];
                    // Each column is filled by its name: for hills.png, the second picture, _data
                    // is its path, _id is 2 (index 1 plus one), bucket_id "1", bucket_display_name
                    // "Camera", mime_type "image/png", width and height 64; a column not named
                    // here gets 0.
                    row[i] = col.startsWith("count(") ? PICTURES.size() : col.equals("_data") ? f.getPath()
                            : col.equals("_id") ? PICTURES.indexOf(f) + 1 : col.equals("bucket_id") ? "1"
                            : col.equals("bucket_display_name") ? "Camera" : col.equals("mime_type") ? "image/png"
                            : col.equals("width") || col.equals("height") ? 64 : 0;
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready; the write methods below change nothing
            // and return null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private LiveMainActivity main;
    /**
     * The signed-in user's id, used by published and by the empty-post test to fetch that user's
     * feeds from the server.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        UserJourney.prepareHost();
        main = UserJourney.launchMain();
        // The nanoTime remainder gives a name such as poster4217, so repeated runs sign in under
        // varying names.
        me = UserJourney.signIn("poster" + System.nanoTime() % 100_000);
        // Grants the phone-state, location and storage permissions up front, so permission prompts
        // do not interrupt the flows.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PICTURES.clear();
        for (String n : new String[]{"beach", "hills"}) {
            File f = new File(main.getCacheDir(), n + ".png");
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", f);
            PICTURES.add(f);
        }
        // Registered last, once PICTURES holds both files, so content queries to the "media"
        // authority reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    @Test
    public void aTextAndTwoPicturesArePublishedAsFeeds() {
        // First case: a post with text only.
        FeedsReleasePostFragment post = openPost();
        ((EditText) post.getView().findViewById(R.id.input_text)).setText("just words");
        publish(post);
        assertNotNull(published("just words"));

        post = openPost();
        RecyclerView grid = post.getView().findViewById(R.id.rv_add_img);
        // Waits until the add-picture grid has drawn a cell, then lets a second of main-thread
        // work run before its first cell is tapped.
        assertNotNull(UserJourney.waitFor(() -> grid.getChildCount() > 0 ? grid : null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(grid.getChildAt(0));
        NewSelectPictureFragment picker = UserJourney.waitFor(() -> find(NewSelectPictureFragment.class));
        RecyclerView photos = picker.getView().findViewById(R.id.photo_recycler_view);
        // The picker list must show three children before selection; the second and third are then
        // marked through their selection icons.
        assertNotNull(UserJourney.waitFor(() -> photos.getChildCount() == 3 ? photos : null));
        UserJourney.tap(photos.getChildAt(1).findViewById(R.id.iv_select_status));
        UserJourney.tap(photos.getChildAt(2).findViewById(R.id.iv_select_status));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The picker's right title button confirms the choice; the post's grid must then report
        // three adapter items.
        UserJourney.tap(picker.getView().findViewById(R.id.right_text_btn));
        RecyclerView added = post.getView().findViewById(R.id.rv_add_img);
        assertNotNull(UserJourney.waitFor(() -> added.getAdapter().getItemCount() == 3 ? added : null));
        ((EditText) post.getView().findViewById(R.id.input_text)).setText("two views");
        publish(post);
        // Two pictures were marked, so the published feed must carry exactly two URLs.
        assertEquals(2, published("two views").getUrls().size());
    }

    @Test
    public void anEmptyPostIsRefused() {
        FeedsReleasePostFragment post = openPost();
        publish(post);
        // Publishing with no text and no pictures must show this string as a toast, keep the
        // release screen open and leave the user's server feed list empty.
        String refused = main.getString(R.string.feeds_no_content_to_release);
        assertNotNull(UserJourney.waitFor(() -> ShadowToast.showedToast(refused) ? refused : null));
        assertFalse(release.isFinishing());
        assertTrue(FeedsInfoUtils.fetchUserFeedsListFromServer(me, 0, null).isEmpty());
    }

    /**
     * Set by openPost; published, find and the empty-post test read it, so each needs a prior
     * openPost call.
     */
    private ReleaseActivity release;

    private FeedsReleasePostFragment openPost() {
        UserJourney.tap(main.findViewById(R.id.main_start_live));
        UserJourney.tap(main.findViewById(R.id.tv_dialog_feed));
        // follow returns the activity the tap started; it is kept for the checks after publishing.
        release = UserJourney.follow(main, ReleaseActivity.class);
        return UserJourney.waitFor(() -> find(FeedsReleasePostFragment.class));
    }

    private void publish(FeedsReleasePostFragment post) {
        // Moves the main looper a second on before the tap, so queued main-thread work runs first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(((BackTitleBar) post.getView().findViewById(R.id.back_title_bar)).getRightTextBtn());
    }

    private FeedsInfo published(String text) {
        // A successful publish closes the release screen, checked before the server is polled.
        assertTrue(release.isFinishing());
        // The lambda yields null until a feed with exactly this text appears in the user's list,
        // so waitFor keeps asking; a match returns that feed.
        return UserJourney.waitFor(() -> {
            for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(me, 0, null)) {
                if (text.equals(f.getFeedsDesc())) {
                    return f;
                }
            }
            return null;
        });
    }

    private <F extends Fragment> F find(Class<F> type) {
        for (Fragment f : release.getSupportFragmentManager().getFragments()) {
            // A fragment counts only once its view exists, so callers can read views from it at
            // once; until then null is returned and waitFor tries again.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
