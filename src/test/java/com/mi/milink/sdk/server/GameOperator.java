package com.mi.milink.sdk.server;

/** What the platform does in the server stand-in's World for the game tests: a game put on the game channel. */
public final class GameOperator {
    private GameOperator() {
    }

    /** A game of the game centre, with its category page; its rooms are the live rooms tagged with the tag. */
    public static void add(int id, String name, String tag) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            s.world().games.add(new GameService.Game(id, name, name, tag));
        }
    }
}
