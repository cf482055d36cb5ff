/*
 * Keeps a RedEnvelopeView and a Context for use as a GeetestUtils verification callback; the
 * constructor only stores both references.
 */
package com.evteria.live.redpacket.view;

import android.content.Context;

import com.evteria.live.utils.GeetestUtils;

class EnvelopeActionCallback implements GeetestUtils.GeetestCallback {
    final Context context;
    final RedEnvelopeView envelopeView;

    EnvelopeActionCallback(RedEnvelopeView envelopeView, Context context) {
        this.envelopeView = envelopeView;
        this.context = context;
    }
}
