/*
 * Stand-in for the game-centre pay SDK (not served by any registry): what the app buys through the
 * cashier, identified by its own order id.
 */
package com.xiaomi.gamecenter.ucashier.purchase;

import java.io.Serializable;

public class Purchase implements Serializable {
    private String cpOrderId;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }
}
