/*
 * A SchemeActivity subclass whose onCreate only delegates to its parent, adding no behaviour.
 */
package com.evteria.live.scheme;

import android.os.Bundle;

public class SchemeOutActivity extends SchemeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
