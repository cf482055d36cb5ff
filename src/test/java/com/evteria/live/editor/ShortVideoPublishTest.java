/*
 * Publishes two videos through the editor UI: the main page's start button and video option open
 * EditorActivity, and its fragments are found by type as each step appears. In each round the
 * record button is tapped on, twelve seconds of main-looper time pass, and it is tapped off and
 * confirmed. The first video also cuts its clip, picks a filter and builds a cover. The post page
 * publishes with the title as the description, and the user's feed list on the server must then
 * start with that title. FrameDecoder stands in for MediaMetadataRetriever and returns fixed
 * metadata and frames whose red channel follows the time, so one cover frame can be told from
 * another.
 */
package com.evteria.live.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evteria.live.UserJourney;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.editor.editor.EditorFragment;
import com.evteria.live.editor.editor.view.EditorInputView;
import com.evteria.live.editor.poster.PostVideoFragment;
import com.evteria.live.editor.recorder.RecordFragment;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Record, edit and publish a short video from the start dialog's video button: the editor lists
 * its tools (the clip panel's range handle cuts the clip, a filter picked and confirmed is kept),
 * the post page's cover editor sets another frame with a text and a sticker on it as the cover,
 * and two videos of the user's own reach the server and show in the author's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShortVideoPublishTest.FrameDecoder.class)
public class ShortVideoPublishTest {
    /**
     * The host's decoder: the recorder stand-in encodes nothing, where a device's decoder would
     * read a 12 s portrait video with frames.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class FrameDecoder extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            // Each frame is 90x160 in one colour. Its red channel is the time in 50 ms steps,
            // wrapped to 0–255: 2,000,000 us gives 40, and 13,000,000 us gives 260 & 0xFF = 4.
            // Green and blue are fixed, so only red varies, and the cover check compares red.
            Bitmap frame = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb((int) (timeUs / 50_000) & 0xFF, 0x40, 0x80));
            return frame;
        }

        @Implementation
        @Override
        protected String extractMetadata(int key) {
            // Duration 12000 ms, size 1080x1920, no rotation; any other key goes to Robolectric's
            // shadow.
            switch (key) {
                case MediaMetadataRetriever.METADATA_KEY_DURATION:
                    return "12000";
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                    return "1080";
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                    return "1920";
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                    return "0";
                default:
                    return super.extractMetadata(key);
            }
        }
    }

    @Test
    public void twoRecordedVideosArePublishedAndListedAsTheAuthors() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("maker" + System.nanoTime() % 100_000);
        // Camera, audio, storage and phone-state permissions are granted before the start button
        // is tapped.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // A device's GPU runs OpenGL ES 2.0, which the editor's filters need; the host reports none.
        ConfigurationInfo gpu = new ConfigurationInfo();
        // 0x20000 encodes OpenGL ES 2.0, with the major version in the upper 16 bits and the minor
        // version in the lower.
        gpu.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) main.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gpu);
        for (String title : new String[]{"first clip", "second clip"}) {
            // Each round clears the last tap time, so the start-button tap is not judged against
            // the last tap of the previous round.
            UserJourney.forgetLastTap();
            UserJourney.tap(main.findViewById(R.id.main_start_live));
            UserJourney.tap(main.findViewById(R.id.tv_dialog_video));
            EditorActivity editor = UserJourney.follow(main, EditorActivity.class);

            View record = find(editor, RecordFragment.class).getView().findViewById(R.id.record_btn);
            // One second of looper time passes before the first tap on record.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            UserJourney.tap(record);
            // The selected state marks recording: the test waits for it to turn on, and after the
            // second tap for it to turn off.
            assertNotNull(UserJourney.waitFor(() -> record.isSelected() ? record : null));
            // Twelve seconds matches the 12000 ms duration FrameDecoder reports.
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
            UserJourney.tap(record);
            assertNotNull(UserJourney.waitFor(() -> record.isSelected() ? null : record));
            UserJourney.tap(find(editor, RecordFragment.class).getView().findViewById(R.id.confirm_ly));

            // find returns only a fragment whose view exists, so waitFor retries until the editor
            // fragment is laid out.
            EditorFragment edit = UserJourney.waitFor(() -> find(editor, EditorFragment.class));
            View tools = UserJourney.waitFor(() -> {
                View list = edit.getView().findViewById(R.id.recycler_view);
                // The tools list counts as ready once it is shown and holds the clip tool's label.
                return list != null && list.isShown() && shown(list, editor.getString(R.string.editor_clip)) != null ? list : null;
            });
            assertNotNull("the editor lists its tools", tools);
            if (title.equals("first clip")) {
                // The clip tool opens the clip panel; its confirm brings the tools back.
                UserJourney.tap(tools.findViewById(R.id.clip));
                View tips = UserJourney.waitFor(() -> {
                    View v = edit.getView().findViewById(R.id.select_tips);
                    return v != null && v.isShown() ? v : null;
                });
                assertNotNull("the clip panel shows", tips);
                // The range's right handle, dragged to the left, ends the clip before the video.
                View right = ((View) tips.getParent()).findViewById(R.id.right_btn);
                // Waits until the right handle has been moved right, to the range end, before
                // dragging it.
                assertNotNull(UserJourney.waitFor(() -> right.getTranslationX() > 0 ? right : null));
                // A 60 px drag to the left must leave a kept duration of at least 5000 ms and
                // below the full 12000 ms.
                UserJourney.drag(right, -60);
                long kept = editor.editorData.getEffectiveDuration();
                assertTrue("the clip is cut: " + kept, kept >= 5000 && kept < 12000);
                UserJourney.tap(((View) tips.getParent()).findViewById(R.id.confirm_btn));
                assertNotNull(UserJourney.waitFor(() -> tools.isShown() ? tools : null));

                // A filter picked (Sweet, then Crema) and confirmed is kept; opened again and
                // cancelled, it stays.
                for (boolean keep : new boolean[]{true, false}) {
                    UserJourney.tap(tools.findViewById(R.id.filter));
                    View crema = UserJourney.waitFor(() -> shown(edit.getView(), editor.getString(R.string.filter_crema)));
                    // Crema's label sits three levels below the panel, the view that holds the
                    // confirm and cancel buttons.
                    View panel = (View) crema.getParent().getParent().getParent();
                    if (keep) {
                        // Taps go to the label's parent, the item that takes the click; Sweet is
                        // picked first and Crema second, so Crema is the final pick.
                        UserJourney.tap((View) shown(panel, editor.getString(R.string.filter_sweet)).getParent());
                        UserJourney.tap((View) crema.getParent());
                    }
                    UserJourney.tap(panel.findViewById(keep ? R.id.confirm_btn : R.id.cancel_btn));
                    assertNotNull(UserJourney.waitFor(() -> tools.isShown() ? tools : null));
                    // After confirm, and again after the cancel round where nothing was picked,
                    // the filter id is still crema.
                    assertEquals("com.evteria.live.videofilter.crema", editor.editorData.getFilterId());
                }
            }
            // The confirm next to the tools list leaves the editor for the post page.
            UserJourney.tap(((View) tools.getParent()).findViewById(R.id.confirm_btn));

            PostVideoFragment post = UserJourney.waitFor(() -> find(editor, PostVideoFragment.class));
            ((EditText) post.getView().findViewById(R.id.edit_tv)).setText(title);
            View publish = post.getView().findViewById(R.id.post_video);
            // The post page is ready once publish is clickable; two more seconds of looper time
            // pass before any tap.
            assertNotNull(UserJourney.waitFor(() -> publish.isClickable() ? publish : null));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            if (title.equals("first clip")) {
                // The cover area opens the cover editor, whose done sets the cover that is posted.
                String firstFrame = editor.editorData.getCoverUrl();
                UserJourney.tap(post.getView().findViewById(R.id.editor_cover_tv));
                EditorCoverFragment cover = UserJourney.waitFor(() -> find(editor, EditorCoverFragment.class));
                View page = cover.getView();
                View area = page.findViewById(R.id.cover_edit_view);

                // Another frame: the slider dragged along the strip of frames, then confirmed.
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.cover_select)));
                View slider = UserJourney.waitFor(() -> shown(page, R.id.slider_iv));
                // Drags the slider 100 px along the strip of frames.
                UserJourney.drag(slider, 100);
                ImageView chosen = ((View) slider.getParent()).findViewById(R.id.current_select_iv);
                // The preview's top-left pixel records the chosen frame, and its red channel
                // reflects the time the decoder was asked for.
                int frame = ((BitmapDrawable) chosen.getDrawable()).getBitmap().getPixel(0, 0);
                // The slider's grandparent holds the chooser's confirm and cancel buttons.
                UserJourney.tap(((View) slider.getParent().getParent()).findViewById(R.id.confirm_btn));
                // Another pick cancelled: the chooser opened again and confirmed keeps that frame.
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.cover_select)));
                // Tapping the first frame in the strip changes the pick, and the cancel below
                // discards it.
                UserJourney.tap(((ViewGroup) UserJourney.waitFor(() -> shown(page, R.id.recycle_view))).getChildAt(0));
                // A tap on the slider, without a drag, keeps the frame just picked.
                int picked = ((BitmapDrawable) chosen.getDrawable()).getBitmap().getPixel(0, 0);
                // A drag of zero must leave the preview as it was.
                UserJourney.drag(slider, 0);
                assertEquals(picked, ((BitmapDrawable) chosen.getDrawable()).getBitmap().getPixel(0, 0));
                UserJourney.tap(((View) slider.getParent().getParent()).findViewById(R.id.cancel_btn));
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.cover_select)));
                // Reopening the chooser and confirming keeps the slider frame as the cover frame.
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.confirm_btn)));

                // A text typed on the text page shows on the cover.
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.cover_text)));
                // The text input is the first child of editor_input_view.
                EditorInputView input = (EditorInputView) ((ViewGroup) page.findViewById(R.id.editor_input_view)).getChildAt(0);
                assertNotNull(UserJourney.waitFor(() -> input.isShown() ? input : null));
                input.editText.setText("My cover");
                UserJourney.tap(input.sendButton);
                // The typed text must appear inside the cover edit area.
                assertNotNull(UserJourney.waitFor(() -> shown(area, "My cover")));
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.confirm_btn)));

                // A sticker picked from the server's list shows over the cover.
                ((RecyclerView) UserJourney.waitFor(() -> shown(page, R.id.recycler_view))).scrollToPosition(2);
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.cover_sticker)));
                // Waits for the sticker list to have rows before tapping the first one.
                ViewGroup stickers = UserJourney.waitFor(() -> {
                    ViewGroup list = (ViewGroup) shown(page, R.id.recycler_view);
                    return list != null && list.getChildCount() > 0 ? list : null;
                });
                UserJourney.tap(stickers.getChildAt(0));
                // A shown, laid-out SimpleDraweeView among the edit area's children is taken as
                // the placed sticker.
                assertNotNull(UserJourney.waitFor(() -> {
                    for (int i = 0; i < ((ViewGroup) area).getChildCount(); i++) {
                        View v = ((ViewGroup) area).getChildAt(i);
                        if (v instanceof SimpleDraweeView && v.isShown() && v.getWidth() > 0) {
                            return v;
                        }
                    }
                    return null;
                }));
                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.confirm_btn)));

                UserJourney.tap(UserJourney.waitFor(() -> shown(page, R.id.complete_btn)));
                // Waits until the cover URL differs from the first frame's path.
                assertNotNull(UserJourney.waitFor(() -> firstFrame.equals(editor.editorData.getCoverUrl()) ? null : cover));
                int saved = Color.red(BitmapFactory.decodeFile(editor.editorData.getCoverUrl()).getPixel(1, 1));
                int before = Color.red(BitmapFactory.decodeFile(firstFrame).getPixel(1, 1));
                // Pixel (1,1) is decoded from both cover files. A red value within 8 of the chosen
                // frame's red and more than 8 away from the old cover's shows the saved cover uses
                // the slider frame.
                assertTrue("the chosen frame is the cover", Math.abs(saved - Color.red(frame)) < 8 && Math.abs(saved - before) > 8);
            }
            UserJourney.tap(publish);
            // Publishing finishes the editor at once.
            assertTrue(editor.isFinishing());

            // Polls the user's feed list from the server, starting at 0, until it contains this
            // title.
            List<String> mine = UserJourney.waitFor(() -> {
                List<String> titles = new ArrayList<>();
                for (FeedsInfo f : FeedsInfoUtils.fetchUserFeedsListFromServer(me, 0, null)) {
                    titles.add(f.getFeedsDesc());
                }
                return titles.contains(title) ? titles : null;
            });
            // The list must start with the video just published.
            assertEquals(title, mine.get(0));
        }
    }

    /**
     * Returns visible views whose text contains the text; unlike the chat test's helper, it
     * returns at once without waiting.
     */
    private static View shown(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Depth-first search for a shown view with the id, returning the first match in child order. A
     * hidden view with the id is passed over, but its children are still searched.
     */
    private static View shown(View in, int id) {
        if (in.getId() == id && in.isShown()) {
            return in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            View found = shown(((ViewGroup) in).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the type that has a view, or null while there is none, which
     * the waitFor callers retry on.
     */
    private static <F extends Fragment> F find(EditorActivity editor, Class<F> type) {
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
