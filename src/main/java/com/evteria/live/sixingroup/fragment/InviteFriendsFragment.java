/*
 * Sets up an invite-friends screen. createView inflates the layout, and bindView looks up the
 * title bar, hint, search input and bar, empty text, delete button, an indexable list and a list
 * of selected entries. Arguments are checked the moment setArguments runs, after the base class
 * stores them, and a null bundle pops the fragment off the back stack.
 */
package com.evteria.live.sixingroup.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.common.view.widget.MLTextView;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.IndexableRecyclerView;

public class InviteFriendsFragment extends MyRxFragment {

    BackTitleBar titleBar;
    MLTextView hintTitle;
    View interval;
    EditText searchInput;
    View searchBar;
    TextView emptyView;
    View deleteButton;
    IndexableRecyclerView recyclerView;
    RecyclerView selectedList;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_invite_friends, null);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Validation runs here rather than in onCreate, so a missing bundle is handled at the
        // point it is supplied.
        handleArguments(bundle);
    }

    @Override
    protected void bindView() {
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        hintTitle = (MLTextView) rootView.findViewById(R.id.hint_title);
        interval = rootView.findViewById(R.id.interval);
        searchInput = (EditText) rootView.findViewById(R.id.search_input_edit_text);
        searchBar = rootView.findViewById(R.id.search_bar);
        emptyView = (TextView) rootView.findViewById(R.id.empty);
        deleteButton = rootView.findViewById(R.id.delete_btn);
        recyclerView = (IndexableRecyclerView) rootView.findViewById(R.id.recycler_view);
        selectedList = (RecyclerView) rootView.findViewById(R.id.selected_list);

        initExtras();
    }

    private void handleArguments(Bundle bundle) {
        // Only a null bundle is rejected; a non-null bundle is accepted whatever it contains.
        if (bundle == null) {
            FragmentUtils.popBackStackSafe(getActivity());
            return;
        }
    }




    private void initExtras() {
    }

    @Override
    public int getToolbarType() {
        return 0;
    }
}
