package com.evteria.live.common.a;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedList;
import java.util.List;
import java.util.Observer;

/**
 * Keeps only the latest open or close request, as nothing consumes them; state and the queue are
 * changed together under the pendingEntries lock.
 */
class PlayerSession {

    private static final String TAG = "com.evteria.live.common.a.c";

    private static final int STATE_STOPPED = 2;
    private static final int STATE_PLAYING = 1;

    private String url = null;
    private int state = STATE_STOPPED;
    private Object lock;
    private LinkedList<SessionRequest> pendingEntries = new LinkedList<SessionRequest>();

    /**
     * A null url falls back to TAG.
     */
    public PlayerSession(String url) {
        if (url != null) {
            this.url = url;
        } else {
            this.url = TAG;
        }
        // Created here but never used for locking; synchronization uses pendingEntries.
        lock = new Object();
    }

    /**
     * Queues an open request and notifies the observers that it is opening.
     * @param ctx    the android app context
     * @param uri    the source uri
     * @param observers  one or more observers of the state changes
     */
    public void open(Context ctx, Uri uri, List<Observer> observers) {
        // Observers are notified of code 1 before the request is queued, on the caller's thread.
        SessionRequest req = new SessionRequest(ctx, SessionRequest.OPEN, uri);
        ChangeNotifyingObservable o = req.observable;
        if (observers != null) {
            for (Observer observer : observers)
                o.addObserver(observer);
        }
        o.notifyObservers(new PlayStatusMessage(1));
        synchronized (pendingEntries) {
            addEntry(req);
            state = STATE_PLAYING;
        }
    }

    public void close() {
        synchronized (pendingEntries) {
            // A second close while stopped queues nothing, so closes never pile up.
            if (state != STATE_STOPPED) {
                addEntry(new SessionRequest(SessionRequest.CLOSE));
                state = STATE_STOPPED;
            }
        }
    }

    /**
     * Reads state without the lock, so it may lag a concurrent open or close.
     */
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    private void addEntry(SessionRequest req) {
        pendingEntries.clear();
        pendingEntries.add(req);
    }


    private static final class SessionRequest {
        static final int OPEN = 1;
        static final int CLOSE = 2;

        final Context context;
        final ChangeNotifyingObservable observable;
        final int type;
        Uri uri;
        final int maxRetries;
        final boolean cached;

        public SessionRequest(Context ctx, int type, Uri uri, Object metaData) {
            this.context = ctx;
            this.type = type;
            this.uri = uri;
            // Only OPEN requests carry an observable; CLOSE requests have none.
            if (type == OPEN) {
                observable = new ChangeNotifyingObservable();
            } else {
                observable = null;
            }
            cached = false;
            maxRetries = 3;
        }

        public SessionRequest(Context ctx, int type, Uri uri) {
            this(ctx, type, uri, null);
        }

        public SessionRequest(int type) {
            this(null, type, null);
        }
    }
}
