/*
 * Runnable that passes the stored flag to the device manager's enableVideoPreprocess, and does
 * nothing when the talker has no device manager.
 */
package com.mi.live.engine.talker;

class EnableVideoPreprocessTask implements Runnable
{

    final GalileoTalker talker;
    final boolean enabled;

    EnableVideoPreprocessTask(GalileoTalker talker, boolean enabled)
    {
        this.talker = talker;
        this.enabled = enabled;
    }

    @Override
    public void run()
    {
        if (talker.deviceManager != null)
        {
            talker.deviceManager.enableVideoPreprocess(enabled);
        }
    }
}
