/*
 * Runnable posted to the main thread by onJoin that calls the talker's onSpeaking2.
 */
package com.mi.live.engine.talker;

class PostJoinTask implements Runnable
{
    final TalkerConferenceCallback mTalkerCallback;

    PostJoinTask(TalkerConferenceCallback talkerCallback)
    {
        mTalkerCallback = talkerCallback;
    }

    @Override
    public void run()
    {
        mTalkerCallback.engine.onSpeaking2();
    }
}
