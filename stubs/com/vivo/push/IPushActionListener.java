/*
 * Stand-in for the vivo push SDK (not served by any registry): told the state a push action (turn
 * on, turn off) ended in; 0 is success.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
