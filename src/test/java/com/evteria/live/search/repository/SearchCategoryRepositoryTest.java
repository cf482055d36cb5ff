/*
 * Calls SearchCategoryRepository.searchAllCategory three times and reads the SearchSection list it
 * emits first. A nickname search with a null category must give two sections, users then lives. An
 * id search with "user" must give one section. An unmatched keyword must leave the first section
 * empty. The lower-case "lin xiao" must find "Lin Xiao", so this search matches that name
 * regardless of case.
 */
package com.evteria.live.search.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evteria.live.search.model.LiveSearchInfo;
import com.evteria.live.search.model.SearchSection;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen's full search (SearchPresenter.search): users and lives found by nickname or id. */
@RunWith(RobolectricTestRunner.class)
public class SearchCategoryRepositoryTest {
    /** The first user the server starts with: an anchor, live now. */
    private static final long ANCHOR = 100001L;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new File(app.getFilesDir().getParentFile(), "lib").getPath();
        AccountManager2.getInstance().initAccount2();
    }

    @Test
    public void searchingANicknameOrAnIdFindsTheUserAndTheirLive() {
        // With a null last argument the result holds User items at index 0 and LiveSearchInfo
        // items at index 1; the casts below depend on that order.
        List<SearchSection> byName = new SearchCategoryRepository().searchAllCategory("lin xiao", 0, 40, null).blockingFirst();

        assertEquals(2, byName.size());
        List<?> users = byName.get(0).getItems();
        assertEquals(1, users.size());
        assertEquals(ANCHOR, ((User) users.get(0)).getUid());
        assertEquals("Lin Xiao", ((User) users.get(0)).getNickname());
        List<?> lives = byName.get(1).getItems();
        assertEquals(1, lives.size());
        // The live found is the one whose show belongs to the same uid as the user found.
        assertEquals(ANCHOR, ((LiveSearchInfo) lives.get(0)).getLiveShow().getUid());

        // The uid passed as text, "100001", with "user" must give only the user section, holding
        // the same nickname.
        List<SearchSection> byId = new SearchCategoryRepository().searchAllCategory(String.valueOf(ANCHOR), 0, 40, "user").blockingFirst();
        assertEquals(1, byId.size());
        assertEquals("Lin Xiao", ((User) byId.get(0).getItems().get(0)).getNickname());

        // The nanoTime suffix makes the keyword match nobody; only the first section is read, so
        // at least one section must still be returned.
        List<SearchSection> none = new SearchCategoryRepository().searchAllCategory("nobody-" + System.nanoTime(), 0, 40, null).blockingFirst();
        assertTrue(none.get(0).getItems().isEmpty());
    }
}
