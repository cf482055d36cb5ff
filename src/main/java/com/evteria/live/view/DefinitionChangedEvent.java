package com.evteria.live.view;

/**
 * Posted on the EventBus when the anchor picks another definition (quality) on the prepare-live
 * screen; the new value is already saved under "pref_key_prepare_live_quality_v5".
 */
public class DefinitionChangedEvent {
}
