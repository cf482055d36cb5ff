package com.common.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The log level: the level set is kept, as the debug settings page shows it, and setup does not overwrite it. */
@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void aLevelSetIsKeptAndOneBelowVerboseFallsBackToTheDefault() {
        int found = Logger.getLevel();
        try {
            Logger.setLevel(6);
            assertEquals("the level set", 6, Logger.getLevel());
            // Below verbose (2) there is no level, so the setup's default 4 is used.
            Logger.setLevel(1);
            assertEquals("the default level", 4, Logger.getLevel());
        } finally {
            Logger.setLevel(found);
        }
    }
}
