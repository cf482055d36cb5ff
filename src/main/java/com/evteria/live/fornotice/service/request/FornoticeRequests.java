/*
 * Sends fornotice commands to the server as protobuf packets. Each method returns an
 * Observable.create whose body runs on subscription. The body builds the request and wraps its
 * bytes in PacketData under a command string. It then calls PacketSender.sendSync with a 10000 ms
 * timeout, parses the reply into the matching response, emits it and completes. A null reply
 * yields completion with no item. Only getFornotice moves this work onto Schedulers.io(); the
 * others run on whatever thread subscribes.
 */
package com.evteria.live.fornotice.service.request;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Fornotice.CancelFornoticeRequest;
import com.evteria.live.proto.Fornotice.CancelFornoticeResponse;
import com.evteria.live.proto.Fornotice.CreateFornoticeRequest;
import com.evteria.live.proto.Fornotice.CreateFornoticeResponse;
import com.evteria.live.proto.Fornotice.DeleteFornoticeRequest;
import com.evteria.live.proto.Fornotice.DeleteFornoticeResponse;
import com.evteria.live.proto.Fornotice.GetFornoticeListRequest;
import com.evteria.live.proto.Fornotice.GetFornoticeListResponse;
import com.evteria.live.proto.Fornotice.GetFornoticeRequest;
import com.evteria.live.proto.Fornotice.GetFornoticeResponse;

import io.reactivex.Observable;

import java.io.IOException;

public class FornoticeRequests {
    static final String TAG = "a";

    public static Observable<CreateFornoticeResponse> createFornotice(final long uid, final long beginTime, final String title, final String imgUrl) {
        return Observable.create(subscriber -> {
            CreateFornoticeRequest.Builder builder = new CreateFornoticeRequest.Builder();
            // The request type is fixed at 1, and the image URL is set only when imgUrl is
            // non-empty, so a null or empty cover leaves that field unset.
            builder.setUid(uid).setBeginTime(beginTime).setTitle(title).setType(1);
            if (!TextUtils.isEmpty(imgUrl))
                builder.setImgUrl(imgUrl);
            CreateFornoticeRequest request = builder.build();
            PacketData sendData = new PacketData();
            // The command string and the serialized request travel together in one PacketData, and
            // the reply's getData holds the response bytes that get parsed.
            sendData.setCommand("zhibo.fornotice.create");
            sendData.setData(request.toByteArray());

            MyLog.d(TAG, " getCreateFornoticeResponse request : \n" + request.toString());

            // The call waits synchronously on the subscribing thread, and a null result is treated
            // as no reply.
            PacketData respondData = PacketSender.getInstance().sendSync(sendData, 10000);
            MyLog.d(TAG, " responseData=" + respondData);

            if (respondData != null) {
                try {
                    MyLog.d(TAG, " getMnsCode:" + respondData.getMnsCode());
                    // getMnsCode is only logged; the response is parsed whatever its value.
                    subscriber.onNext(CreateFornoticeResponse.parseFrom(respondData.getData()));
                } catch (IOException e) {
                    MyLog.e(e);
                    // After onError the create emitter ignores the onComplete that follows.
                    // Subscribers therefore see the item and completion, the error, or completion
                    // alone.
                    subscriber.onError(e);
                }
            }
            subscriber.onComplete();
        });
    }

    public static Observable<GetFornoticeListResponse> getFornoticeList(final long timeStamp, final int limit) {
        return Observable.create(subscriber -> {
            // The uid is the signed-in account's id from AccountManager2 rather than a parameter,
            // and a limit of 0 or less leaves size unset.
            GetFornoticeListRequest.Builder builder = new GetFornoticeListRequest.Builder()
                    .setUid(AccountManager2.getInstance().getUuidAsLong())
                    .setTimestamp(timeStamp);
            if (limit > 0) {
                builder.setSize(limit);
            }

            PacketData data = new PacketData();
            data.setCommand("zhibo.fornotice.getlist");
            data.setData(builder.build().toByteArray());
            PacketData _respData = PacketSender.getInstance().sendSync(data, 10000);

            // Unlike the other methods, a null payload is checked too, and any parse exception is
            // only logged, so a failure ends in plain completion without onError.
            if (_respData != null && _respData.getData() != null) {
                try {
                    GetFornoticeListResponse rsp = GetFornoticeListResponse.parseFrom(_respData.getData());
                    subscriber.onNext(rsp);
                } catch (Exception e) {
                    MyLog.e(e);
                }
            }
            subscriber.onComplete();
        });
    }

    public static Observable<GetFornoticeResponse> getFornotice(final long uid, final int fornoticeType, final long fornoticeOwnerId, final long timestamp, final int offset) {
        return Observable.<GetFornoticeResponse>create(subscriber -> {
            // The fifth argument, named offset, is written to the request's order field.
            GetFornoticeRequest request = new GetFornoticeRequest.Builder()
                    .setUid(uid)
                    .setType(fornoticeType)
                    .setForntoiceOwnerid(fornoticeOwnerId)
                    .setTimestamp(timestamp)
                    .setOrder(offset)
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.fornotice.get");
            data.setData(request.toByteArray());

            MyLog.d(TAG, " getFornoticeResponse request : \n" + request.toString());

            PacketData _respData = PacketSender.getInstance().sendSync(data, 10000);
            MyLog.d(TAG, " responseData=" + _respData);

            // A null response emits no item and goes straight to completion.
            if (_respData != null) {
                try {
                    MyLog.d(TAG, " getMnsCode:" + _respData.getMnsCode());
                    subscriber.onNext(GetFornoticeResponse.parseFrom(_respData.getData()));
                } catch (IOException e) {
                    MyLog.e(e);
                    subscriber.onError(e);
                }
            }
            subscriber.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public static Observable<CancelFornoticeResponse> cancelFornotice(final long uid, final String fornoticeId) {
        return Observable.create(subscriber -> {
            CancelFornoticeRequest.Builder builder = new CancelFornoticeRequest.Builder();
            // Cancel and delete send the same uid and fornoticeId pair and differ only in message
            // types and command string.
            builder.setUid(uid).setFornoticeId(fornoticeId);
            CancelFornoticeRequest request = builder.build();

            PacketData sendData = new PacketData();
            sendData.setCommand("zhibo.fornotice.cancel");
            sendData.setData(request.toByteArray());

            MyLog.d(TAG, " getCancelFornoticeResponse request : \n" + request.toString());

            PacketData respondData = PacketSender.getInstance().sendSync(sendData, 10000);
            MyLog.d(TAG, " responseData=" + respondData);

            if (respondData != null) {
                try {
                    MyLog.d(TAG, " getMnsCode:" + respondData.getMnsCode());
                    subscriber.onNext(CancelFornoticeResponse.parseFrom(respondData.getData()));
                } catch (IOException e) {
                    MyLog.e(e);
                    subscriber.onError(e);
                }
            }
            subscriber.onComplete();
        });
    }

    public static Observable<DeleteFornoticeResponse> deleteFornotice(final long uid, final String fornoticeId) {
        return Observable.create(subscriber -> {
            DeleteFornoticeRequest.Builder builder = new DeleteFornoticeRequest.Builder();
            // Follows the same flow as cancelFornotice with the delete command, and a parse
            // failure reaches the subscriber as onError.
            builder.setUid(uid).setFornoticeId(fornoticeId);
            DeleteFornoticeRequest request = builder.build();

            PacketData sendData = new PacketData();
            sendData.setCommand("zhibo.fornotice.delete");
            sendData.setData(request.toByteArray());

            MyLog.d(TAG, " getDeleteFornoticeResponse request : \n" + request.toString());

            PacketData respondData = PacketSender.getInstance().sendSync(sendData, 10000);
            MyLog.d(TAG, " responseData=" + respondData);

            if (respondData != null) {
                try {
                    MyLog.d(TAG, " getMnsCode:" + respondData.getMnsCode());
                    subscriber.onNext(DeleteFornoticeResponse.parseFrom(respondData.getData()));
                } catch (IOException e) {
                    MyLog.e(e);
                    subscriber.onError(e);
                }
            }
            subscriber.onComplete();
        });
    }
}
