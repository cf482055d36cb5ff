package com.evteria.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home top bar's search icon opens search; two searches typed there each show the user found; a
 * keyword tag of the search page searches for its keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFromHomeTest {

    /** The texts the screen shows (laid out, with a height). */
    private static List<String> shownTexts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 2000);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static List<String> search(SearchActivity search, String keyword, String expected) throws Exception {
        ((EditText) search.findViewById(R.id.search_input_edit_text)).setText(keyword);
        // A user takes a moment between taps (the double-tap guard drops a second tap at once).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UserJourney.tap(search.findViewById(R.id.search_btn));
        assertNotNull(UserJourney.waitFor(() -> shownTexts(search.getWindow().getDecorView()).contains(expected) ? expected : null));
        // The suggestions asked for while the name was typed must not cover the result later.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = shownTexts(search.getWindow().getDecorView());
        return texts.contains(expected) ? texts : null;
    }

    @Test
    public void theSearchIconSearchesUsersByName() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("seeker" + System.nanoTime() % 100_000);

        UserJourney.tap(main.findViewById(R.id.iv_search));
        SearchActivity search = UserJourney.follow(main, SearchActivity.class);

        List<String> lin = search(search, "Lin", "Lin Xiao");
        assertNotNull(lin);
        assertFalse(lin.contains("Chen Yu"));
        List<String> chen = search(search, "Chen", "Chen Yu");
        assertNotNull(chen);
        assertFalse(chen.contains("Lin Xiao"));
    }

    @Test
    public void aKeywordTagOfTheSearchPageSearchesForIt() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        UserJourney.signIn("tagger" + System.nanoTime() % 100_000);

        UserJourney.tap(main.findViewById(R.id.iv_search));
        SearchActivity search = UserJourney.follow(main, SearchActivity.class);

        // The search page's tags (laid out as the screen shows them): the keywords of the anchors
        // given the most tickets.
        ViewGroup tags = UserJourney.waitFor(() -> {
            shownTexts(search.getWindow().getDecorView());
            ViewGroup flow = search.findViewById(R.id.tag_flow_layout);
            return flow != null && flow.getChildCount() > 1 ? flow : null;
        });
        assertNotNull("the search page shows its tags", tags);
        TextView first = (TextView) tags.getChildAt(0);
        String keyword = first.getText().toString();
        String other = ((TextView) tags.getChildAt(1)).getText().toString();
        UserJourney.tap(first);

        assertNotNull(UserJourney.waitFor(() -> {
            List<String> texts = shownTexts(search.getWindow().getDecorView());
            return texts.contains(keyword) && !texts.contains(other) ? texts : null;
        }));
        assertEquals(keyword, ((EditText) search.findViewById(R.id.search_input_edit_text)).getText().toString());
    }
}
