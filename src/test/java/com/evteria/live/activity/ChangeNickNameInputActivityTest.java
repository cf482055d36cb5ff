package com.evteria.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.BuildConfigUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.storage.StorageHelper;
import com.evteria.live.UserJourney;
import com.evteria.live.crop.CropImageActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.fragment.MyInfoActivity;
import com.evteria.live.view.PersonInfo.PersonInfoTitle;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing my profile from the "me" tab (my page, edit): the name row (the server keeps it), the avatar by camera, crop and preview. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNickNameInputActivityTest {
    /** The double-tap guard keeps this test's last tap time, far into its clock; the next test's clock starts anew. */
    @After
    public void forgetLastTap() throws Exception {
        UserJourney.forgetLastTap();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** My page's edit screen. */
    private static EditInfoActivity edit(MyInfoActivity me) {
        pause();
        UserJourney.tap(me.findViewById(R.id.my_icon));
        PersonInfoActivity mine = UserJourney.follow(me, PersonInfoActivity.class);
        Fragment page = mine.getSupportFragmentManager().findFragmentById(R.id.root);
        PersonInfoTitle title = page.getView().findViewById(R.id.title_bar);
        assertNotNull(UserJourney.waitFor(() -> mine.getString(R.string.edit)
                .equals(title.getRightBtn().getText().toString()) ? title : null));
        UserJourney.tap(title.getRightBtn());
        EditInfoActivity edit = UserJourney.follow(mine, EditInfoActivity.class);
        pause();
        return edit;
    }

    /** My page's edit, its name row; types the name and taps save. */
    private static ChangeNickNameInputActivity save(MyInfoActivity me, String name) {
        EditInfoActivity edit = edit(me);
        UserJourney.tap(edit.findViewById(R.id.name_ll));
        ChangeNickNameInputActivity screen = UserJourney.follow(edit, ChangeNickNameInputActivity.class);
        ((EditText) screen.findViewById(R.id.input_et)).setText(name);
        ShadowToast.reset();
        UserJourney.tap(screen.findViewById(R.id.right_text_btn));
        UserJourney.waitFor(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null ? screen : null);
        return screen;
    }

    /** The view of the screen that reads the label, or null. */
    private static View labelled(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (label.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aNewNicknameIsSavedASecondChangeTheSameDayIsRefusedAndTheAvatarIsTakenByCamera() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("first" + System.nanoTime() % 100_000);
        UserJourney.tap(main.findViewById(R.id.main_tab_me));
        MyInfoActivity me = UserJourney.follow(main, MyInfoActivity.class);
        String name = "name" + (System.nanoTime() % 100_000);

        assertTrue(save(me, name).isFinishing());
        assertEquals(name, MyUserInfoManager.getInstance().getNickname());
        // Another user's view of me, read from the server (getuserinfobyid).
        assertEquals(name, UserRepository.getUser(AccountManager2.getInstance().getUuidAsLong(), true).getNickname());

        assertFalse(save(me, name + "x").isFinishing());
        assertEquals(name, UserRepository.getUser(AccountManager2.getInstance().getUuidAsLong(), true).getNickname());

        // The avatar's "take picture" (camera and storage allowed) opens the camera, which writes the photo
        // through the app's declared file provider; on a new phone the app's picture folders are not there yet.
        shadowOf(me.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folders = new File(StorageHelper.externalPath, "ExampleCorp");
        if (folders.exists()) {
            try (Stream<Path> all = Files.walk(folders.toPath())) {
                all.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        EditInfoActivity edit = edit(me);
        UserJourney.tap(edit.findViewById(R.id.avatar_ll));
        LookupBigAvatarActivity avatar = UserJourney.follow(edit, LookupBigAvatarActivity.class);
        pause();
        UserJourney.tap(avatar.findViewById(R.id.take_pic));
        Intent camera = UserJourney.waitFor(() -> shadowOf(avatar).getNextStartedActivity());
        assertNotNull("no camera started", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertNotNull(avatar.getPackageManager().resolveContentProvider(photo.getAuthority(), 0));
        // The photo the camera writes through the URI.
        assertTrue(ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", new File(avatar.takePhotoPath)));

        // The camera is done: the crop screen shows the photo and its OK keeps the square.
        long before = UserRepository.getUser(AccountManager2.getInstance().getUuidAsLong(), true).getAvatar();
        shadowOf(avatar).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropping = UserJourney.waitFor(() -> shadowOf(avatar).peekNextStartedActivity());
        CropImageActivity crop = UserJourney.follow(avatar, CropImageActivity.class);
        UserJourney.tap(labelled(crop, crop.getString(R.string.ok)));
        assertTrue(crop.isFinishing());
        shadowOf(avatar).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The preview shows the picture at a size, and its Use makes it my avatar.
        PreViewAvatarActivity preview = UserJourney.follow(avatar, PreViewAvatarActivity.class);
        View picture = preview.findViewById(R.id.main_avatar);
        assertNotNull("the picture has no size", UserJourney.waitFor(() ->
                picture.getWidth() > 0 && picture.getHeight() * 2 >= picture.getWidth() ? picture : null));
        UserJourney.tap(labelled(preview, preview.getString(R.string.use)));
        assertNotNull(UserJourney.waitFor(() -> preview.isFinishing() ? preview : null));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertNotEquals(before, UserRepository.getUser(AccountManager2.getInstance().getUuidAsLong(), true).getAvatar());
    }
}
