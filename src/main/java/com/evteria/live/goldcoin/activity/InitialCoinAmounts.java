/*
 * List that starts with a single coin amount, 600, in every new instance.
 */
package com.evteria.live.goldcoin.activity;

import java.util.ArrayList;

final class InitialCoinAmounts extends ArrayList<Integer> {
    {
        add(600);
    }
}
