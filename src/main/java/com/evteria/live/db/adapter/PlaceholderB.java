/*
 * Empty package-private class that holds no state and has only a no-argument constructor.
 */
package com.evteria.live.db.adapter;

class PlaceholderB {
    PlaceholderB() {

    }
}
