package com.mi.live.data.room.model;

import com.evteria.live.proto.Live.EngineServerConf;

/**
 * The engine configuration read from a begin/enter-live response; handed on as an EngineConf.
 */
public class EngineConfigModel extends EngineConf {
    private static final long serialVersionUID = 1L;

    public EngineConfigModel(EngineServerConf conf) {
        super(conf);
    }
}
