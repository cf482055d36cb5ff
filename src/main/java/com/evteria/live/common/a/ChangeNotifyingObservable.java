/*
 * Observable whose notifyObservers marks itself changed first, so every call reaches the
 * registered observers.
 */
package com.evteria.live.common.a;

import java.util.Observable;

public class ChangeNotifyingObservable extends Observable {
    @Override
    public void notifyObservers(Object data) {
        super.setChanged();
        super.notifyObservers(data);
    }
}
