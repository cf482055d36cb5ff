package com.evteria.live.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.xiaomi.http.HttpException;
import com.xiaomi.http.Resource;

import io.reactivex.schedulers.Schedulers;

/**
 * One MiLink command exposed as LiveData: the subclass fills the packet (command and request)
 * and parses the reply. The first getResult() posts loading, sends the packet on an IO thread and
 * posts success with the parsed reply, or an error for no reply or one that doesn't parse. Unlike
 * NetworkBoundResource nothing is sent from the constructor, so the subclass's fields are set
 * when fillPacketData runs.
 */
public abstract class AbstractMilinkNetworkBoundResource<ResultType> {

    private final MutableLiveData<Resource<ResultType>> result = new MutableLiveData<>();
    private boolean started;

    protected abstract void fillPacketData(PacketData packetData);

    protected abstract ResultType parse(byte[] datas) throws Exception;

    public final synchronized LiveData<Resource<ResultType>> getResult() {
        if (!started) {
            started = true;
            result.postValue(Resource.loading(null));
            Schedulers.io().scheduleDirect(this::load);
        }
        return result;
    }

    private void load() {
        try {
            PacketData data = new PacketData();
            fillPacketData(data);
            PacketData rsp = PacketSender.getInstance().sendSync(data);
            if (rsp == null || rsp.getData() == null) {
                result.postValue(Resource.error(new HttpException("data is null")));
                return;
            }
            result.postValue(Resource.success(parse(rsp.getData())));
        } catch (Exception e) {
            result.postValue(Resource.error(new HttpException(e)));
        }
    }
}
