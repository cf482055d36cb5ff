/*
 * Reports a resolved country code; languageOrder lists the language types to load.
 */
package com.evteria.live.site;

public interface SiteView {
    // 加载所有语言列表的时候用的
    int[] languageOrder = {
            3,
            1,
            2,
    };

    void onCodeChanged(String code);

    boolean isDetached();
}
