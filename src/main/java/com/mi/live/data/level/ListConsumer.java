/*
 * An Rx consumer that stores each list it receives as the repository's levelInfoList.
 */
package com.mi.live.data.level;

import io.reactivex.functions.Consumer;

import java.util.List;

class ListConsumer implements Consumer {

    final AccountInfo repository;

    ListConsumer(AccountInfo repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object var1) throws Exception {
        this.setItems((List) var1);
    }

    /**
     * Keeps the given list reference and replaces the previous one; the unchecked cast in accept
     * leaves element types unchecked.
     */
    public void setItems(List<AccountInfo.WallPaper> items) throws Exception {
        repository.levelInfoList = items;
    }
}
