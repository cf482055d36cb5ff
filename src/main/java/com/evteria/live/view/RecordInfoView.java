/*
 * A header for record playback that shows the creator's avatar, an optional caption and a "from"
 * line whose nickname part opens the creator's profile. bindData fills these views and sets
 * dataLoaded only when a creator is given. Each instance registers with the default EventBus in
 * its constructor, and RecordInfoVisibilityEvent then shows or hides it. The view stays hidden
 * until data is bound, and unregister must be called when the view is discarded, because the bus
 * keeps a reference to it.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.main.view.AlignTextView;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.span.LinkSpanUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观看录制页面顶部的播主信息
 */
public class RecordInfoView extends LinearLayout {
    private BaseImageView avatarView;
    private AlignTextView titleView;
    private TextView fromView;

    private Context context;
    private boolean dataLoaded;

    public RecordInfoView(Context context) {
        super(context);
        initViews(context);
        this.context = context;
        // Every constructor registers, so each instance needs a matching unregister() call.
        EventBus.getDefault().register(this);
    }

    public RecordInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        this.context = context;
        EventBus.getDefault().register(this);
    }

    public RecordInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        this.context = context;
        EventBus.getDefault().register(this);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.full_screen_record_info_view, this);
        avatarView = (BaseImageView) findViewById(R.id.feeds_cover_avatar);
        titleView = (AlignTextView) findViewById(R.id.feeds_item_title);
        fromView = (TextView) findViewById(R.id.feeds_item_from);
    }

    public void bindData(String headUrl, String caption, final User creator) {
        // With a null creator nothing is changed, and dataLoaded keeps its previous value.
        if (creator != null) {
            String url = null;
            // A non-empty headUrl only gets a size suffix appended. Otherwise the URL is built
            // from the creator's uid and avatar.
            if (!TextUtils.isEmpty(headUrl)) {
                url = headUrl + AvatarLoader.getAvatarSizeSuffix(1);
            } else {
                url = AvatarLoader.getAvatarUrl(creator.getUid(), 1, creator.getAvatar());
            }
            FrescoImageLoader.loadImage(avatarView, RequestFactory.fromUrl(url).withCornerRadii(new float[]{10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f}).build());

            //设置标题
            if (!TextUtils.isEmpty(caption)) {
                titleView.setText(caption);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
            //set Span
            if (creator.getUid() > 0) {
                fromView.setVisibility(VISIBLE);
                String userNickName;
                if (!TextUtils.isEmpty(creator.getNickname())) {
                    userNickName = creator.getNickname();
                } else {
                    // Falls back to the numeric uid when the nickname is empty.
                    userNickName = String.valueOf(creator.getUid());
                }
                String textMsg = String.format(ServiceLocator.getApplication().getResources().getString(R.string.room_record_from), userNickName);
                SpannableStringBuilder s = new SpannableStringBuilder(textMsg);
                int start, end, index;
                // Both spans cover the first place the nickname appears in the formatted text. For
                // example, if the text were "from Bob", index would be 5 and end would be 8.
                index = s.toString().indexOf(userNickName);
                start = index;
                end = index + userNickName.length();
                s.setSpan(new LinkSpanUtils.ClickListenerSpan(view -> {
                    // Repeated taps within the fast double click window are ignored, so the
                    // profile page is not opened twice.
                    if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                        return;
                    }
                    // The cast requires this view's context to be a BaseActivity.
                    PersonInfoActivity.startForUser((BaseActivity) getContext(), creator);
                }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag as the span
                // above.
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#e5aa1e")), start, end, 33);

                // LinkMovementMethod is what delivers taps on the text to clickable spans. Turning
                // long click off keeps a long press from starting text handling on the link.
                fromView.setMovementMethod(new LinkMovementMethod());
                fromView.setText(s);
                fromView.setLongClickable(false);
            } else {
                fromView.setVisibility(GONE);
            }
            dataLoaded = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.RecordInfoVisibilityEvent event) {
        if (event != null) {
            // The event's flag alone is not enough. Until bindData has succeeded, the view stays
            // GONE.
            setVisibility(event.isFlag() && dataLoaded ? VISIBLE : GONE);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}
