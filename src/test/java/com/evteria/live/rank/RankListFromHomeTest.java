package com.evteria.live.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.UserJourney;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home top bar's rank icon opens the anchor ranking, most gift tickets first; the follow on the
 * top three's cards follows that anchor.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListFromHomeTest {

    /** The top three's cards once they show a name, first place first. */
    private static List<View> topThree(View root) {
        int[] cards = {R.id.single_card_bottom_info_1, R.id.single_card_bottom_info_2, R.id.single_card_bottom_info_3};
        return UserJourney.waitFor(() -> {
            List<View> out = new ArrayList<>();
            for (int id : cards) {
                View card = root.findViewById(id);
                TextView name = card == null ? null : card.findViewById(R.id.current_rank_txtUsername);
                if (name == null || name.getText().length() == 0 || name.getHeight() == 0) {
                    return null;
                }
                out.add(card);
            }
            return out;
        });
    }

    @Test
    public void theRankIconListsAnchorsAndTheirCardsFollowThem() throws Exception {
        UserJourney.prepareHost();
        LiveMainActivity main = UserJourney.launchMain();
        long me = UserJourney.signIn("fan" + System.nanoTime() % 100_000);

        UserJourney.tap(main.findViewById(R.id.iv_topbar_list));
        AnchorRankActivity rank = UserJourney.follow(main, AnchorRankActivity.class);
        List<View> cards = topThree(rank.getWindow().getDecorView());
        assertNotNull(cards);
        // The seeded anchor with the most tickets received leads.
        assertEquals("Li Hao", ((TextView) cards.get(0).findViewById(R.id.current_rank_txtUsername)).getText().toString());

        for (View card : cards.subList(0, 2)) {
            UserJourney.tap(card.findViewById(R.id.current_rank_rlytClickArea));
            TextView state = card.findViewById(R.id.current_rank_txtFollowState);
            assertNotNull(UserJourney.waitFor(() -> rank.getString(R.string.follow).equals(state.getText().toString()) ? null : state));
        }
        // Li Hao is the sixth seeded anchor (uid 100006).
        assertTrue(RelationManager.isFollowing(me, 100006L));
    }
}
