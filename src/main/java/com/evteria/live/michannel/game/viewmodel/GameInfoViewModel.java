/*
 * View model that copies a GameInfo message's name, background image URL, icon URL, jump scheme
 * URI, description and grade into fields read through getters. Construction goes through parse, so
 * a null gameInfo makes the constructor throw, and GameInfoViewModelFactory turns that into a null
 * result.
 */
package com.evteria.live.michannel.game.viewmodel;

import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.proto.HotChannel.GameInfo;

public class GameInfoViewModel extends BaseViewModel {
    private String mName;
    private String mBgImgUrl;
    private String mIconUrl;
    private String mJumpSchemeUri;
    private String mDesc;
    private int mGrade;

    /**
     * Protected, so code outside the package and subclasses obtains instances through
     * GameInfoViewModelFactory.
     */
    protected GameInfoViewModel(GameInfo gameInfo) throws Exception {
        parse(gameInfo);
    }

    protected void parse(GameInfo gameInfo) throws Exception {
        mName = gameInfo.getName();
        mBgImgUrl = gameInfo.getBgImgUrl();
        mIconUrl = gameInfo.getIconUrl();
        mJumpSchemeUri = gameInfo.getJumpSchemeUri();
        mDesc = gameInfo.getDesc();
        mGrade = gameInfo.getGrade();
    }

    public String getName() {
        return mName;
    }

    public String getBgImgUrl() {
        return mBgImgUrl;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getJumpSchemeUri() {
        return mJumpSchemeUri;
    }

    public String getDesc() {
        return mDesc;
    }

    public int getGrade() {
        return mGrade;
    }
}
