package com.evteria.live.anim;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.entry.EntryInfo;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finds the files of the animations played by id (entry effects, privilege previews). An
 * animation is ready when its file is in the app's files dir (anim/&lt;id&gt;.webp). Getting a
 * missing one takes it from the animations packed with the app (assets anim/&lt;id&gt;.webp) and
 * tells the screens waiting for it with an {@link EventClass.EntryEvent}.
 */
public class AnimResManager {
    private static final String TAG = "AnimResManager";
    private static final String DIR_NAME = "anim";
    private static final String FILE_SUFFIX = ".webp";

    private static File animFile(int animId) {
        return new File(new File(ServiceLocator.getApplication().getFilesDir(), DIR_NAME), animId + FILE_SUFFIX);
    }

    /**
     * Returns null while the animation's file is not there.
     */
    public static AnimationResData getAnimation(int animId) {
        File file = animFile(animId);
        if (!file.exists()) {
            return null;
        }
        return new AnimationResData(animId, file.getAbsolutePath());
    }

    /**
     * Gets the animation's file if it is missing, then posts an EntryEvent with its path. Blocks:
     * call it off the main thread.
     */
    public static void downloadAnimRes(Integer animId) {
        if (animId == null) {
            return;
        }
        File file = animFile(animId);
        if (!file.exists() && !copyFromAssets(animId, file)) {
            Logger.logWarnTagged(TAG, "anim res not available, animId: " + animId);
            return;
        }
        EventBus.getDefault().post(new EventClass.EntryEvent(new EntryInfo(animId, animId, file.getAbsolutePath())));
    }

    private static synchronized boolean copyFromAssets(int animId, File target) {
        if (target.exists()) {
            return true;
        }
        File dir = target.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File temp = new File(dir, target.getName() + ".tmp");
        try (InputStream in = ServiceLocator.getApplication().getAssets().open(DIR_NAME + "/" + animId + FILE_SUFFIX);
             OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            Logger.logWarnTagged(TAG, "copy anim res failed, animId: " + animId + ", " + e.getMessage());
            return false;
        }
        return temp.renameTo(target);
    }
}
