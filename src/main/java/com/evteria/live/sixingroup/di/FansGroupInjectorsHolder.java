/*
 * Empty package-private class that declares no fields or methods of its own.
 */
package com.evteria.live.sixingroup.di;

class FansGroupInjectorsHolder {
}
