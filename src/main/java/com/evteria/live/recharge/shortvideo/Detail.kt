package com.evteria.live.recharge.shortvideo

import com.xiaomi.http.DataProtocol

/**
 * The anchor's sign detail inside AnchorSignInfo, as the server sends it.
 */
class Detail : DataProtocol
