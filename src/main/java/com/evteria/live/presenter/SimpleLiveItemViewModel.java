/*
 * Copies the live info, jump scheme URI, cue words and getThridAppid value out of a SimpleLiveItem
 * once, at construction. Read-only getters expose them and there are no setters, so the captured
 * values never change.
 */
package com.evteria.live.presenter;

import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.proto.LiveShow.LiveInfo;
import com.evteria.live.proto.LiveShow.SimpleLiveItem;

import org.jetbrains.annotations.NotNull;

public class SimpleLiveItemViewModel extends BaseViewModel {

    private LiveInfo liveInfo;
    private String jumpSchemeUri;
    private String cueWords;
    private int thridppid;

    public SimpleLiveItemViewModel(SimpleLiveItem simpleLiveItem){
        this.liveInfo = simpleLiveItem.getLiveInfo();
        this.jumpSchemeUri = simpleLiveItem.getJumpSchemeUri();
        this.cueWords = simpleLiveItem.getCueWords();
        // Stored under the name thridppid, which the getter and toString also use.
        this.thridppid = simpleLiveItem.getThridAppid();
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public String getJumpSchemeUri() {
        return jumpSchemeUri;
    }

    public String getCueWords() {
        return cueWords;
    }

    public int getThridppid() {
        return thridppid;
    }

    @NotNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and liveInfo prints through its own toString;
        // a null field prints as null.
        return "SimpleLiveItemViewModel{" +
                "liveInfo=" + liveInfo +
                ", jumpSchemeUri='" + jumpSchemeUri + '\'' +
                ", cueWords='" + cueWords + '\'' +
                ", thridppid=" + thridppid +
                '}';
    }
}
