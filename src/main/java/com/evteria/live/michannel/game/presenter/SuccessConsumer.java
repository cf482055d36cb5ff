/*
 * Converts a GetGameSublistRsp into view models and hands them to the presenter's view. The game
 * info goes through GameInfoViewModelFactory. Each page's items go through
 * ChannelViewModelFactory, runs of ui type 14 items are thinned out, and pages left empty are
 * dropped.
 */
package com.evteria.live.michannel.game.presenter;

import com.evteria.live.michannel.game.viewmodel.GameInfoViewModel;
import com.evteria.live.michannel.game.viewmodel.GameInfoViewModelFactory;
import com.evteria.live.michannel.game.viewmodel.TabPageViewModel;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.michannel.viewmodel.ChannelViewModelFactory;
import com.evteria.live.proto.CommonChannel.ChannelItem;
import com.evteria.live.proto.HotChannel.GetGameSublistRsp;
import com.evteria.live.proto.HotChannel.TabPage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class SuccessConsumer implements Consumer {
    final GameSublistPresenter presenter;

    SuccessConsumer(GameSublistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleResponse((GetGameSublistRsp) o);
    }

    public void handleResponse(GetGameSublistRsp response) throws Exception {
        // gameInfo is null if the factory caught an exception, and it is passed on to the view as
        // is.
        GameInfoViewModel gameInfo = GameInfoViewModelFactory.create(response.getGame());
        List<TabPageViewModel> pageList = new ArrayList<>();
        for (TabPage page : response.getPagesList()) {
            List<BaseViewModel> list = new ArrayList<>();
            // checkin只在非checkin项之后显示，两个非checkin项之间最多保留一个checkin
            boolean showFirstCheckin = true;
            boolean showOthersCheckin = false;

            for (ChannelItem item : page.getItemsList()) {
                ChannelViewModel child = ChannelViewModelFactory.create(item);
                // Items the factory returns as null, or that flag themselves for removal, are
                // skipped without touching the flags.
                if (child != null && child.isNeedRemove()) {
                    child = null;
                }
                if (child != null) {
                    if (child.getUiType() == 14) {
                        // Trace for the items 14, A, 14, 14, B, 14: the leading 14 is skipped, A
                        // is added, the first following 14 is kept and the second is skipped, B is
                        // added, and the last 14 is kept here but removed below, giving A, 14, B.
                        if (!showFirstCheckin && !showOthersCheckin) {
                            list.add(child);
                            showOthersCheckin = true;
                        }
                        continue;
                    }
                    showFirstCheckin = false;
                    showOthersCheckin = false;
                    list.add(child);
                }
            }

            // Because runs are already collapsed, at most one trailing type-14 item can remain,
            // and removing it means no list ends with one.
            if (list.size() > 0 && ((ChannelViewModel) list.get(list.size() - 1).get()).getUiType() == 14) {
                list.remove(list.size() - 1);
            }

            // Pages with no remaining items produce no tab.
            if (list.size() > 0) {
                pageList.add(new TabPageViewModel(page.getName(), list));
            }
        }

        presenter.view.showGameSublist(gameInfo, pageList);
    }
}
