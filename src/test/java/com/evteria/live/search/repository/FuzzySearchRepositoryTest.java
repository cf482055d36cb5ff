/*
 * Asks FuzzySearchRepository for the search landing page of the current account's uuid and checks
 * the first SearchResponse it emits. setUp only initialises the account and never signs in, so the
 * request uses whatever id getUuidAsLong returns.
 */
package com.evteria.live.search.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.evteria.live.search.model.SearchResponse;
import com.mi.live.data.account.AccountManager2;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen's landing page (FuzzySearchPresenter: FuzzySearchRepository). */
@RunWith(RobolectricTestRunner.class)
public class FuzzySearchRepositoryTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void theSearchPageOffersTheAnchorsGivenTheMostTicketsAndReplays() {
        // blockingFirst waits for the first emission and rethrows a failed request as an exception
        // rather than an assertion failure.
        SearchResponse page = new FuzzySearchRepository().fuzzySearch(AccountManager2.getInstance().getUuidAsLong(), 0).blockingFirst();

        assertEquals("Li Hao", page.users.get(0).getNickname()); // the anchor given the most tickets
        // The keywords list must start with the same nickname the users list starts with.
        assertEquals("Li Hao", page.keywords.get(0));
        assertFalse(page.historyLives.isEmpty());
        assertFalse(page.favouriteLives.isEmpty());
    }
}
