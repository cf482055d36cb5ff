/*
 * Declares an empty package-private class with no members.
 */
package com.mi.live.data.sixingroup.model;

class GroupModelMarker {
}
