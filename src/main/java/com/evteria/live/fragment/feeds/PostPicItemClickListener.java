/*
 * Click handler for the post fragment's picture grid. A tap on the slot after the last image opens
 * the picture picker, and any other tap opens a full-screen viewer over the attached images. The
 * picker reports back to the fragment's locationListener under the fragment's id, which the result
 * listener checks as its request code.
 */
package com.evteria.live.fragment.feeds;

import android.os.Bundle;
import android.view.View;

import com.common.base.BaseActivity;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.largePicView.LargePicViewActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.feeds.fragment.NewSelectPictureFragment;
import com.evteria.live.feeds.utils.SimplePathPicLoader;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.utils.FragmentUtils;

class PostPicItemClickListener implements ItemClickListener {
    final FeedsReleasePostFragment fragment;

    PostPicItemClickListener(FeedsReleasePostFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The keyboard is hidden first so it does not cover the picker or the viewer.
        KeyboardUtils.hideKeyboard(fragment.getActivity(), fragment.inputText);
        // The add slot sits at index size, one past the last image. For example, with 3 images,
        // position 3 is the add button.
        if (pos == fragment.picAdapter.getImages().size()) {
            // 点击了添加图片
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_is_from_post", true);
            // Limits the picker to the room left out of nine. With 3 images already chosen, at
            // most 6 more can be picked.
            bundle.putInt("extra_max_select_count", 9 - fragment.picAdapter.getImages().size());
            // Both casts assume that the host activity is a BaseActivity and that the added
            // fragment is a BaseFragment.
            BaseFragment selectPicFragment = (BaseFragment) FragmentUtils.addFragmentWithAnim((BaseActivity) fragment.getActivity(), NewSelectPictureFragment.class, bundle, true, true, true);
            selectPicFragment.setResultListener(fragment.getFragmentId(), fragment.locationListener);
        } else {
            String url = fragment.picAdapter.getImages().get(pos);
            Attachment imageItem = SimplePathPicLoader.picPath2Attachment(url);

            KeyboardUtils.hideSoftInput(fragment.getActivity());
            if (fragment.getActivity() instanceof BaseActivity) {
                // The viewer gets the tapped path together with the whole image list.
                LargePicViewActivity.start((BaseActivity) fragment.getActivity(), v, imageItem, new SimplePathPicLoader(url, fragment.picAdapter.getImages()), false, true, false, false, false, false);
            }
        }
    }
}
