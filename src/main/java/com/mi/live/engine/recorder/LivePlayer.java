/*
 * Extends PlayerManager with settings for live streams. The constructor puts the inherited player
 * into live, low-latency, fast-open mode with aspect-fit scaling to the screen size and an initial
 * shift. The overrides forward settings to the player only when it is non-null. setScaling forces
 * aspect-fit whatever gravity it is given.
 */
package com.mi.live.engine.recorder;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.player.PlayerManager;
import com.xiaomi.player.Player;
import com.xiaomi.player.enums.PlayerWorkingMode;

public class LivePlayer extends PlayerManager{


    public LivePlayer(PlayerWorkingMode mode,long duration,String url,String savePath){
        super(mode,duration,url,savePath);
        // The constructor calls player without a null check, so it relies on the superclass
        // constructor having created it.
        player.setLiveMode(true);
        player.setScaling(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight());
        // This calls the player directly rather than the overridden shiftUp below, so the
        // horizontal value is not pinned here.
        player.shiftUp(0.0f,0.5f,0.76f,1.33f,1.81f);
        player.setLowLatency(true);
        player.setFastOpen(true);
    }

    @Override
    public void setScaling(Player.SurfaceGravity gravity, int width, int height) {
        if (player != null) {
            // The gravity argument is ignored. Only the width and height passed in take effect.
            player.setScaling(Player.SurfaceGravity.SurfaceGravityResizeAspectFit, width, height);
        }
    }

    // horizontal shift is always zero
    @Override
    public void shiftUp(float shiftX, float shiftY, float scaleFactor, float minScaleFactor, float maxScaleFactor) {
        // The vertical shift and the three scale values pass through to the superclass unchanged.
        super.shiftUp(0,shiftY,scaleFactor,minScaleFactor,maxScaleFactor);
    }

    @Override
    public void setUserAgent(String userAgent) {
        if(player!=null){
            player.setUserAgent(userAgent);
        }

    }

    @Override
    public void setSpeed(float speed) {
        if(player!=null){
            player.setSpeed(speed);
        }
    }

    @Override
    public void setTimeouts(String url, long readTimeout, long connectTimeout) {
        if(player!=null){
            player.setTimeouts(url,readTimeout,connectTimeout);
        }
    }

    @Override
    public void setAudioGain(float gain) {
        if(player!=null){
            player.setAudioGain(gain);
        }
    }

    @Override
    public void setReadAhead(float coef) {
        if(player!=null){
            player.setReadAhead(coef);
        }
    }

}
