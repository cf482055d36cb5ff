/*
 * Exercises the live music tasks through a shared callback that stores each reply in `result`,
 * which `await` polls for and then clears. Each task call must therefore be followed by one
 * `await` before the next call. The first test checks that a recommended keyword leads to songs by
 * a singer or by a title word. The second looks up a found song's lyric through `MusicClient`,
 * decodes it, and checks that an unknown song id is refused.
 */
package com.evteria.live.video.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evteria.live.dao.Song;
import com.evteria.live.proto.Music.GetLyricRsp;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.video.karaok.utils.LyricDecoder;
import com.evteria.live.video.screenrecord.MusicClient;
import com.mi.live.data.account.AccountManager2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Music during a live: the music panel's recommended keywords, the song search and a song's lyric. */
@RunWith(RobolectricTestRunner.class)
public class MusicTasksTest {
    /**
     * The last reply, or null while none has come: slot 0 holds the error code and the later slots
     * hold the task's args in order.
     */
    private Object[] result;
    /**
     * Kept in a field because the tasks get only a `WeakReference` to it, and this field keeps it
     * reachable for the whole test.
     */
    private final TaskCallback screen = (task, errCode, args) -> {
        // For a reply with one arg the array has two slots, for example `[0, keywords]`.
        result = new Object[args.length + 1];
        result[0] = errCode;
        System.arraycopy(args, 0, result, 1, args.length);
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the native library directory at a "lib" folder beside the app's files folder,
        // before the account is set up.
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        // Must run before the tasks, since `startRecommend` takes the account's id from
        // `getUuidAsLong`.
        AccountManager2.getInstance().initAccount2();
    }

    private Object[] await() throws InterruptedException {
        // Waits up to 200 × 50 ms = 10 s, idling the main looper on each round so that replies
        // posted there are delivered.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clearing `result` makes the next `await` wait for a new reply. If the wait timed out
        // this returns null, and the caller's indexing throws.
        Object[] r = result;
        result = null;
        return r;
    }

    private static List<String> names(Object songs) {
        List<String> names = new ArrayList<>();
        // The names follow the map's iteration order, and the list comparisons below depend on
        // that order.
        for (Song s : ((Map<Integer, Song>) songs).values()) {
            names.add(s.getSongName() + "/" + s.getSingerName());
        }
        return names;
    }

    @Test
    public void aRecommendedSingerAndATitleWordFindTheirSongs() throws InterruptedException {
        MusicTasks.startRecommend(new WeakReference<>(screen), AccountManager2.getInstance().getUuidAsLong(), 1);
        Object[] recommended = await();
        assertEquals(0, recommended[0]);
        List<String> keywords = (List<String>) recommended[1];
        assertTrue(keywords.contains("Lin Yue"));

        // A lower-case query is expected to find "Lin Yue"'s songs, so the singer match ignores
        // case.
        MusicTasks.startSearch(new WeakReference<>(screen), "lin yue", 0, 20);
        Object[] bySinger = await();
        assertEquals(0, bySinger[0]);
        assertEquals(List.of("Moonlight Road/Lin Yue", "Paper Boats/Lin Yue"), names(bySinger[1]));

        MusicTasks.startSearch(new WeakReference<>(screen), "Rain", 0, 20);
        assertEquals(List.of("City Rain/Chen Ming"), names(await()[1]));
    }

    @Test
    public void aFoundSongHasItsLyricAndAnUnknownSongNone() throws InterruptedException {
        MusicTasks.startSearch(new WeakReference<>(screen), "Summer Wind", 0, 20);
        // Takes whichever song the map yields first.
        Song song = ((Map<Integer, Song>) await()[1]).values().iterator().next();

        GetLyricRsp lyric = MusicClient.getLyric(song.getSongId());
        assertEquals(0, (int) lyric.getRetCode());
        // The decoded lyric bytes are read as UTF-8. The "]" in the check makes the text match
        // right after a bracketed tag.
        String lrc = new String(new LyricDecoder().decode(lyric.getLyric().getLyric()), StandardCharsets.UTF_8);
        assertTrue(lrc, lrc.contains("]Summer wind is calling"));

        // Adding 100000 to the found id is expected to give an id with no lyric, so the return
        // code is not 0.
        assertTrue(MusicClient.getLyric(song.getSongId() + 100000).getRetCode() != 0);
    }
}
