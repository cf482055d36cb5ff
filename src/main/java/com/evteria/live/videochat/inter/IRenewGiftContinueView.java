package com.evteria.live.videochat.inter;

public interface IRenewGiftContinueView {

    /**
     * Lifecycle states of one continuous-gift display, in the order a gift number passes through
     * them.
     */
    enum STATUS {
        //连送的各种状态
        IDLE,  //闲置
        ENTERING,  //礼物数字进入中
        PLAYING,   //数字滚动中
        WAITING,   //等待下一轮或消失
        DISMISSING, //即将消失
    }
}
