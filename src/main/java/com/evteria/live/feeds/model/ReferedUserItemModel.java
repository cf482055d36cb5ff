/*
 * Editor row that carries a list of user shows; the type passed in picks its row kind, and the
 * list is null until setUserShowList stores the caller's list reference.
 */
package com.evteria.live.feeds.model;

import com.evteria.live.data.LiveShow;

import java.util.List;

public class ReferedUserItemModel extends BaseEditorItemModel {

    private List<LiveShow.UserShow> mUserShowList;

    public ReferedUserItemModel(int type) {
        super(type);
    }

    public List<LiveShow.UserShow> getUserShowList() {
        return mUserShowList;
    }

    public void setUserShowList(List<LiveShow.UserShow> mUserShowList) {
        this.mUserShowList = mUserShowList;
    }
}
