/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.mi.live.presentation.component;

class FragmentComponentPlaceholder {
}
