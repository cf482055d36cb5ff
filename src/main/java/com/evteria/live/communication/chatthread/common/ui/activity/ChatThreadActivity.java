package com.evteria.live.communication.chatthread.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;
import com.evteria.live.communication.chatthread.common.ui.adapter.AllTypeChatThreadRecyclerAdapter;
import com.evteria.live.main.R;

/**
 * 打招呼会话列表：陌生人发来的打招呼会话。
 */
public class ChatThreadActivity extends BaseAppActivity {

    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, ChatThreadActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.main_act_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_act_container, new GreetThreadListFragment())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 打招呼会话的列表
     */
    public static class GreetThreadListFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            RecyclerView recyclerView = new RecyclerView(inflater.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            AllTypeChatThreadRecyclerAdapter adapter = new AllTypeChatThreadRecyclerAdapter();
            adapter.setFragment(this);
            recyclerView.setAdapter(adapter);
            adapter.updateData(ChatThreadItemCache.getInstance().getGreetChatThreads());
            return recyclerView;
        }
    }
}
