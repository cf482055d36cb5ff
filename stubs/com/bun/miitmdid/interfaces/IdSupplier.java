/*
 * Stand-in for the MSA OAID SDK (not served by any registry): the device identifiers the SDK found
 * (OAID, VAID, AAID).
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
