/*
 * Wraps the blocking game sub-list request in an Observable. The request executes when the
 * Observable is subscribed, on whatever thread subscribes. A null response or a non-zero retCode
 * becomes onError, for example retCode 3 gives "GetSubGameRsp retCode = 3". Otherwise the response
 * is emitted once and the stream completes.
 */
package com.evteria.live.michannel.game.sublist;

import com.evteria.live.michannel.game.sublist2.GameSublistRequest;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.proto.HotChannel.GetGameSublistRsp;

import io.reactivex.Observable;

public class GameSublistRepository {
    public static final String name = "a";

    public Observable<GetGameSublistRsp> fetchSubGames(SubChannelParam param) {
        return Observable.create(subscriber -> {
            GameSublistRequest request = new GameSublistRequest(param);
            GetGameSublistRsp response = request.execute();
            if (response == null) {
                subscriber.onError(new Exception("GetSubGameRsp is null"));
            } else {
                if (response.getRetCode() != 0) {
                    subscriber.onError(new Exception(String.format("GetSubGameRsp retCode = %d", response.getRetCode())));
                } else {
                    subscriber.onNext(response);
                    subscriber.onComplete();
                }
            }
        });
    }

}
