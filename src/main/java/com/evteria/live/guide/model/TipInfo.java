/*
 * Bundles a highlight's overlay tip with its draw callback and click listener.
 */
package com.evteria.live.guide.model;

import android.view.View;

import com.evteria.live.guide.listener.GuideDrawCallback;

public class TipInfo {

    public OverlayTip tip;

    public GuideDrawCallback callback;

    public View.OnClickListener clickListener;
}
