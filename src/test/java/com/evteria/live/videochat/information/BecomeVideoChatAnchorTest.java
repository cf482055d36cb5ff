package com.evteria.live.videochat.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.UserJourney;
import com.evteria.live.crop.ScaleCropFragment;
import com.evteria.live.editor.EditorActivity;
import com.evteria.live.editor.ShortVideoPublishTest;
import com.evteria.live.editor.editor.EditorFragment;
import com.evteria.live.editor.recorder.RecordFragment;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.fragment.account.ApplyAliVerifyFragment;
import com.evteria.live.fragment.account.InputAliVerifyFragment;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeActivity;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.FragmentUtils;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.milink.sdk.server.LiveServer;
import com.mi.milink.sdk.server.ServerHttp;
import com.mi.milink.sdk.server.VideoChatOperator;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Becoming a video-chat anchor from the app's link: the real-name check comes first, then the anchor page, where the user
 * picks a price, a cover and two videos and applies; once the server's audit approves, the user turns taking calls on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShortVideoPublishTest.FrameDecoder.class)
public class BecomeVideoChatAnchorTest {
    private static final Uri APPLY = Uri.parse("walilive://videochat/anchor_apply");
    static File photo;

    /** The phone's media store: one photo of the user's. */
    public static class Photos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals("_data") ? photo.getPath() : projection[i].startsWith("bucket") ? "Camera"
                        : projection[i].equals("width") ? 480 : 600;
            }
            c.addRow(row);
            return c;
        }

        @Override
        public boolean onCreate() {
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

    private static RecyclerView filledList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = filledList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <F extends Fragment> F inEditor(EditorActivity editor, Class<F> type) {
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static Fragment top(LiveMainActivity main, Class<?> type) {
        return UserJourney.waitFor(() -> type.isInstance(FragmentUtils.getTopFragment(main)) ? FragmentUtils.getTopFragment(main) : null);
    }

    @Test
    public void theRealNameCheckComesFirstThenTheAnchorPageOpens() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("anchor" + System.nanoTime() % 100_000);
        // The link as a page or banner of the main screen opens it.
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        UserJourney.tap(top(main, ApplyAliVerifyFragment.class).getView().findViewById(R.id.verify_btn));

        View form = top(main, InputAliVerifyFragment.class).getView();
        ((EditText) form.findViewById(R.id.realname)).setText("Li Ming");
        ((EditText) form.findViewById(R.id.idcard_num)).setText("11010519491231002X");
        UserJourney.tap(form.findViewById(R.id.privacy_ll));
        // The phone has the verification service's app; the app hands the user over to it.
        ResolveInfo service = new ResolveInfo();
        service.activityInfo = new ActivityInfo();
        service.activityInfo.packageName = "verify.example";
        service.activityInfo.name = "verify.example.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), service);
        UserJourney.tap(form.findViewById(R.id.start_verify));
        Intent handedOver = UserJourney.waitFor(() -> shadowOf(main).getNextStartedActivity());
        // There the user completes the certification's page.
        Uri certification = Uri.parse(handedOver.getData().getQueryParameter("url"));
        assertEquals(200, LiveServer.getInstance().http().answer(new ServerHttp.Request("GET", certification.getHost(), certification.getPath(),
                Collections.singletonMap("biz_no", certification.getQueryParameter("biz_no")), null, new byte[0])).status);

        // The service sends the user back through the app's return link; the app asks for the result.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("walilive://ali_zhima_verify"))).setup();
        assertNotNull(UserJourney.waitFor(() -> form.findViewById(R.id.finish_tv).getVisibility() == View.VISIBLE ? form : null));
        assertEquals(2, MyUserInfoManager.getInstance().getUser().realNameCertificationStatus);
        UserJourney.tap(form.findViewById(R.id.back_iv));

        // Verified now: the link opens the anchor page (its first opening loads the user's video-chat data).
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        UserJourney.waitFor(() -> QuickInfoFragment.info);
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        View page = top(main, QuickInfoFragment.class).getView();
        assertNotNull(page.findViewById(R.id.rl_lets_play));
        assertEquals(0, QuickInfoFragment.info.applyAnchorStatus);

        // The price row lists the server's prices; the user picks the second (60 diamonds for 10 minutes).
        UserJourney.tap(page.findViewById(R.id.rl_lets_play));
        View prices = top(main, QuickPriceChooseFragment.class).getView();
        RecyclerView list = prices.findViewById(R.id.price_list);
        UserJourney.tap(UserJourney.<View>waitFor(() -> list.getChildCount() == 3 ? list.getChildAt(1) : null));
        UserJourney.tap(((BackTitleBar) prices.findViewById(R.id.title_bar)).getRightTextBtn());
        assertNotNull(UserJourney.waitFor(() -> "60/10".equals(((TextView) page.findViewById(R.id.price_num)).getText().toString()) ? page : null));

        // The cover: the picker lists the phone's photo; a tap picks it and the crop keeps it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        photo = new File(main.getCacheDir(), "me.jpg");
        ImageIO.write(new BufferedImage(480, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Robolectric.setupContentProvider(Photos.class, "media");
        AddImgView cover = page.findViewById(R.id.add_img);
        UserJourney.tap(cover);
        View picker = top(main, PhotoPickerFragment.class).getView();
        UserJourney.tap(UserJourney.waitFor(() -> filledList(picker)).getChildAt(0));
        View crop = top(main, ScaleCropFragment.class).getView();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(crop.findViewById(R.id.finish));
        assertNotNull(UserJourney.waitFor(cover::getPath));

        // The chat video and the audit video, each recorded with the app's recorder.
        for (int id : new int[]{R.id.add_video, R.id.add_audit_video}) {
            AddImgView video = page.findViewById(id);
            UserJourney.tap(video);
            EditorActivity editor = UserJourney.follow(main, EditorActivity.class);
            View record = inEditor(editor, RecordFragment.class).getView().findViewById(R.id.record_btn);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            UserJourney.tap(record);
            assertNotNull(UserJourney.waitFor(() -> record.isSelected() ? record : null));
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            UserJourney.tap(record);
            assertNotNull(UserJourney.waitFor(() -> record.isSelected() ? null : record));
            UserJourney.tap(inEditor(editor, RecordFragment.class).getView().findViewById(R.id.confirm_ly));
            UserJourney.tap(UserJourney.waitFor(() -> inEditor(editor, EditorFragment.class)).getView().findViewById(R.id.confirm_btn));
            assertNotNull(UserJourney.waitFor(video::getPath));
        }

        // Applying uploads the three and sends the application: the server holds it under review.
        View submit = page.findViewById(R.id.submit);
        assertTrue(submit.isEnabled());
        Object sent = QuickInfoFragment.info;
        ShadowToast.reset();
        UserJourney.tap(submit);
        assertNotNull(UserJourney.waitFor(() -> "apply=2 fee=2 avail=0 cover=true video=true audit=true".equals(VideoChatOperator.anchor(me)) ? me : null));
        // The server holds it before the app has read the answer; the app's success comes after, and it fetches its data again.
        assertEquals("成功!!!", UserJourney.waitFor(() -> "成功!!!".equals(ShadowToast.getTextOfLatestToast()) ? "成功!!!" : null));
        UserJourney.waitFor(() -> QuickInfoFragment.info != sent ? QuickInfoFragment.info : null);

        // Under review the page is refused; taking calls waits for the audit.
        ShadowToast.reset();
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        assertEquals("当前资料正在审核中", UserJourney.waitFor(ShadowToast::getTextOfLatestToast));

        // The server's operator approves the audit; the page keeps its data for the process, so on the app's next
        // start (no data kept) it opens approved, with the switch.
        assertEquals(2, VideoChatOperator.approve(me));
        QuickInfoFragment.info = null;
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        UserJourney.waitFor(() -> QuickInfoFragment.info);
        SchemeRouter.handleUri(APPLY, null, main, false, null);
        View approved = top(main, QuickInfoFragment.class).getView();
        assertEquals(View.VISIBLE, approved.findViewById(R.id.rl_switch).getVisibility());
        UserJourney.tap(approved.findViewById(R.id.sb_quick));
        UserJourney.tap(approved.findViewById(R.id.submit));
        assertNotNull(UserJourney.waitFor(() -> VideoChatOperator.anchor(me).startsWith("apply=1 fee=2 avail=1") ? me : null));
    }
}
