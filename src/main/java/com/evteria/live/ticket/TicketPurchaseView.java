/*
 * Contract for a ticket-purchase view that exposes a nullable room id and a purchase Observable,
 * and takes ticket, room, balance and free values plus start, finish and load callbacks.
 */
package com.evteria.live.ticket;

import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import io.reactivex.Observable;

public interface TicketPurchaseView {
    @Nullable
    String getRoomId(); // for getting roomId

    Observable<?> getPurchaseObservable();

    void onPurchaseStart();

    @MainThread
    void onPurchaseFinish();

    /**
     * Every setter and load callback is marked for the main thread.
     */
    @MainThread
    void setTicketId(int ticketId);

    @MainThread
    void setRoomId(@Nullable String roomId);

    @MainThread
    void setBalance(int balance);

    @MainThread
    void setFree(boolean isFree);

    @MainThread
    void onLoadStart();

    @MainThread
    void onLoadEnd();
}
