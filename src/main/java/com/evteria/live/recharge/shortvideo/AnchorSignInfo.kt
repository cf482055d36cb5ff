/*
 * Wraps a Detail as anchorInfo so it can serve as a DataProtocol response.
 */
package com.evteria.live.recharge.shortvideo

import com.xiaomi.http.DataProtocol

data class AnchorSignInfo(val anchorInfo: Detail)
    :DataProtocol
