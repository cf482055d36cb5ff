/*
 * Declares a package-private class that has no members at all besides the default constructor.
 */
package com.evteria.live.tpl.model;

class TplEmptyModelK {
}
