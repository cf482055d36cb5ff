/*
 * View contract for a game channel's sub-channel screen. It adds to SubChannelView a callback that
 * receives the game info and its tab pages.
 */
package com.evteria.live.michannel.game.presenter;

import com.evteria.live.michannel.game.viewmodel.GameInfoViewModel;
import com.evteria.live.michannel.game.viewmodel.TabPageViewModel;
import com.evteria.live.michannel.sublist.presenter.SubChannelView;

import java.util.List;

/**
 * 游戏频道下的子频道的view层接口
 */

public interface GameSublistView extends SubChannelView {
    /**
     * SuccessConsumer passes only non-empty pages, and game may be null if its view model could
     * not be built.
     */
    void showGameSublist(GameInfoViewModel game, List<TabPageViewModel> pageList);
}
