package com.evteria.live.common.smiley;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.common.utils.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * The smiley keyboard under an input box: pages of smileys (7 columns, 3 rows, the last cell
 * deletes) with page dots under them. A tapped smiley is inserted at the cursor of the EditText
 * set with {@link #setEditText}. It takes the keyboard's place: {@link #show} with the keyboard
 * height, {@link #hide} when the keyboard comes back.
 */
public class SmileyPicker extends LinearLayout {
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    private static final int PAGE_SIZE = COLUMNS * ROWS - 1;
    private static final long ANIMATION_DURATION = 200;

    private EditText editText;
    private ViewPager viewPager;
    private SmileyPoint pointView;
    SmileyPagerAdapter pagerAdapter;
    private final List<SmileyItem> smileyItemCaches = new ArrayList<>();
    private boolean inited;
    private boolean showing;
    private int pickerHeight;

    public SmileyPicker(Context context) {
        this(context, null);
    }

    public SmileyPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Cells taken off pages that left the pager, for the next page to reuse.
     */
    public List<SmileyItem> getSmileyItemCaches() {
        return smileyItemCaches;
    }

    public boolean isInited() {
        return inited;
    }

    /**
     * Builds the pages from the smileys SmileyManager knows; the first page is filled at once and
     * the second right after.
     */
    public void init() {
        if (inited) {
            return;
        }
        inited = true;
        List<SmileyEntry> entries = new ArrayList<>();
        for (String text : SmileyManager.getInstance().getSmileyTexts()) {
            entries.add(new SmileyEntry(0, text));
        }
        List<SmileyPage> pages = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            if (i % PAGE_SIZE == 0) {
                pages.add(new SmileyPage(getContext(), COLUMNS, ROWS, pages.size(), PAGE_SIZE, this));
            }
            pages.get(pages.size() - 1).addItem(entries.get(i));
        }

        viewPager = new ViewPager(getContext());
        LayoutParams pagerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        pagerParams.weight = 1f;
        addView(viewPager, pagerParams);

        pointView = new SmileyPoint(getContext(), null);
        pointView.setGravity(Gravity.CENTER);
        int dotArea = ServiceLocator.getDisplayInfo().dpToPx(20f);
        addView(pointView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dotArea));

        pagerAdapter = new SmileyPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pointView.setCountAndSelection(pagerAdapter.getCount(), position);
            }
        });
        pointView.setCountAndSelection(pagerAdapter.getCount(), 0);
        post(new PagePreloadTask(this));
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Shows the picker, as high as the keyboard it replaces (0 keeps the last height, or a third of
     * the screen); it slides up when a listener is given, which hears the animation.
     */
    public void show(int height, Animation.AnimationListener listener) {
        init();
        if (height > 0) {
            pickerHeight = height;
        } else if (pickerHeight <= 0) {
            pickerHeight = ServiceLocator.getDisplayInfo().getScreenHeight() / 3;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = pickerHeight;
            setLayoutParams(params);
        }
        showing = true;
        clearAnimation();
        setVisibility(VISIBLE);
        if (listener != null) {
            Animation animation = new TranslateAnimation(0, 0, pickerHeight, 0);
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(listener);
            startAnimation(animation);
        }
    }

    /**
     * Hides the picker; it slides down when a listener is given, which hears the animation.
     */
    public void hide(Animation.AnimationListener listener) {
        showing = false;
        clearAnimation();
        if (listener != null && getVisibility() == VISIBLE) {
            Animation animation = new TranslateAnimation(0, 0, 0, getHeight());
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(new HideListener(listener));
            startAnimation(animation);
        } else {
            setVisibility(GONE);
        }
    }

    private class HideListener implements Animation.AnimationListener {
        private final Animation.AnimationListener listener;

        HideListener(Animation.AnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            listener.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (!showing) {
                setVisibility(GONE);
            }
            listener.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            listener.onAnimationRepeat(animation);
        }
    }

    /**
     * A smiley of the picker: its image and the text it stands for, e.g. 【微笑】.
     */
    public static class SmileyEntry {
        public final int drawableResId;
        public final String text;

        public SmileyEntry(int drawableResId, String text) {
            this.drawableResId = drawableResId;
            this.text = text;
        }
    }

    /**
     * The pages; a page is filled when the pager shows it and gives its cells back when it leaves.
     */
    class SmileyPagerAdapter extends PagerAdapter {
        private final List<SmileyPage> pages;

        SmileyPagerAdapter(List<SmileyPage> pages) {
            this.pages = pages;
        }

        public SmileyPage getPage(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SmileyPage page = pages.get(position);
            if (!page.loaded) {
                page.fillPage();
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            SmileyPage page = (SmileyPage) object;
            container.removeView(page);
            page.recycleItems(smileyItemCaches);
        }
    }
}
