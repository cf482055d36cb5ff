/*
 * Callbacks that act on a notice by its long id, plus a whole-item update.
 */
package com.evteria.live.fornotice.view2;

import com.evteria.live.fornotice.model.FornoticeItem;

public interface FornoticeActionView {
    void revokeById(long id);

    void deleteById(long id);

    void updateFornotice(FornoticeItem item);
}
