/*
 * Stand-in for the MSA OAID SDK (not served by any registry): told whether the device supports the
 * identifiers, and what they are.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
