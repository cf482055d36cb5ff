/*
 * RecyclerView adapter for one kind of owned decoration, chosen by the type given at construction:
 * 1 binds effects, 2 medal icons, 3 medals and 4 bullet screens. Every bind goes through
 * bindHolder to a per-type method that fills the shared row layout, draws the checked state from
 * each item's active flag and attaches small listener objects. Those listeners read privileges and
 * call listener without a null check, so setPrivileges must run before binding and setListener
 * before any tap. selectPosition rewrites the active flags and posts a full refresh to the main
 * thread.
 */
package com.evteria.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.data.DecorationItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.EffectInfo;
import com.evteria.live.proto.User.Medal;
import com.evteria.live.utils.NobleLevelUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; the listener classes in this package index into it.
     */
    List<DecorationItem> privileges;
    OnPrivilegeClickListener listener;
    /**
     * Text shown when an item has no expiry.
     */
    private final String placeholder = "";
    /**
     * Only effect rows read this flag.
     */
    private boolean selectable;
    private int type;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PrivilegeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createPrivilegeViewHolder(parent, viewType);
    }

    public PrivilegeAdapter(int type) {
        this.type = type;
    }

    public void setListener(OnPrivilegeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and refreshes all rows; a null list throws at size().
     */
    public void setPrivileges(List<DecorationItem> list) {
        this.privileges = list;
        Logger.logVerboseTagged("ttatatatata",list.size()+"");
        notifyDataSetChanged();
    }

    public PrivilegeViewHolder createPrivilegeViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_privilege_view, parent, false);
        PrivilegeViewHolder viewHolder = new PrivilegeViewHolder(view);
        return viewHolder;
    }

    /**
     * Any type outside 1–4 leaves the recycled row as it was last bound.
     */
    public void bindHolder(PrivilegeViewHolder holder, int position) {
        if (type == 1) {
            bindEffect(holder, position);
        } else if (type == 2) {
            bindMedalIcon(holder, position);
        } else if (type == 3) {
            bindMedal(holder, position);
        } else if (type == 4) {
            bindBulletScreen(holder, position);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Bullet-screen rows hide the image and show the name as a padded, rounded pill in the item's
     * own background color. The expiry is always shown.
     */
    private void bindBulletScreen(PrivilegeViewHolder holder, int position) {
        holder.image.setVisibility(View.GONE);
        holder.nameText.setVisibility(View.VISIBLE);
        holder.nameText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
        BulletScreen bulletScreen = privileges.get(position).getBulletScreen();
        setExpireText(bulletScreen.getExpireTs(), holder.timeText);
        setCheckIcon(position, holder.checkIcon);
        holder.nameText.setBackground(createBackground(bulletScreen.getBackground()));
        holder.nameText.setText(bulletScreen.getBsName());
        holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.33F);
        holder.nameText.setPadding(ServiceLocator.getDisplayInfo().dpToPx(15.33F), 0, ServiceLocator.getDisplayInfo().dpToPx(15.33F), 0);
        holder.nameText.setOnClickListener(new PrivilegeTextClickListener(this, position));
        holder.checkIcon.setOnClickListener(new PrivilegeSelectClickListener(this, position, holder));
    }

    /**
     * Returns true when the item has no bullet screen or its bullet screen allows choosing;
     * otherwise it shows an info dialog and returns false. The tip depends on whether the name is
     * empty and on the active flag: an empty name on an active item gets the turn-off text, a
     * non-empty name on an active item gets the turn-on text, and the inactive cases are swapped.
     */
    Boolean canChoose(DecorationItem decorationItem, Context context) {
        BulletScreen bulletScreen = decorationItem.getBulletScreen();
        String tipContent;
        if (bulletScreen == null) {
            return true;
        }
        if (!bulletScreen.getCanChoose()) {
            tipContent = "";
            if (("".equals(bulletScreen.getBsName()))) {
                if (decorationItem.isActive()) {
                    tipContent = ServiceLocator.getApplication().getString(R.string.shen_mi_tips_turn_off_color);
                } else {
                    tipContent = ServiceLocator.getApplication().getString(R.string.shen_mi_tips_turn_on_color);
                }
            } else {
                if (decorationItem.isActive()) {
                    tipContent = ServiceLocator.getApplication().getString(R.string.shen_mi_tips_turn_on_color);
                } else {
                    tipContent = ServiceLocator.getApplication().getString(R.string.shen_mi_tips_turn_off_color);
                }
            }
            DialogUtils.createDialog(context, "", tipContent, R.string.i_know, 0, new PrivilegeTipDialogListener(this), null);
            return false;
        }
        return true;
    }

    /**
     * Rounded 12 dp background in the given color.
     */
    private GradientDrawable createBackground(String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(12.0F));
        // Color.parseColor throws on a string it cannot parse; in that case the pill falls back to
        // white so binding continues.
        try {
            gd.setColor(Color.parseColor(color));
        } catch (Exception e) {
            gd.setColor(Color.WHITE);
            Logger.logError("");
        }
        return gd;
    }

    /**
     * 选中后，将所有切换成未选中状态。
     * 如果是勋章和头像框，则单独处理
     */
    public void selectPosition(int position) {
        // Type 1 always leaves exactly the clicked row active, even if it already was. Types 2–4
        // toggle the clicked row, so a second tap leaves none active, and all other rows are
        // cleared in every type. For example, with rows [A active, B], selectPosition(0) gives A
        // active under type 1 and no active row under types 2–4. A position out of range clears
        // every row.
        if (type == 1) {
            for (int i = 0; i < privileges.size(); i++) {
                if (position == i) {
                    privileges.get(i).setActive(true);
                } else {
                    privileges.get(i).setActive(false);
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < privileges.size(); i++) {
                if (position == i) {
                    if (privileges.get(i).isActive()) {
                        privileges.get(i).setActive(false);
                    } else {
                        privileges.get(i).setActive(true);
                    }
                } else {
                    privileges.get(i).setActive(false);
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < privileges.size(); i++) {
                if (position == i) {
                    if (privileges.get(i).isActive()) {
                        privileges.get(i).setActive(false);
                    } else {
                        privileges.get(i).setActive(true);
                    }
                } else {
                    privileges.get(i).setActive(false);
                }
            }
        } else if (type == 4) {
            for (int i = 0; i < privileges.size(); i++) {
                if (position == i) {
                    if (privileges.get(i).isActive()) {
                        privileges.get(i).setActive(false);
                    } else {
                        privileges.get(i).setActive(true);
                    }
                } else {
                    privileges.get(i).setActive(false);
                }
            }
        }
        // The refresh is posted instead of run inline, so it happens on the main thread after this
        // call returns.
        MainThreadHandler.post(new NotifyDataSetChangedRunnable(this));
    }

    private void bindMedal(PrivilegeViewHolder holder, int position) {
        Medal medal = privileges.get(position).getMedal();
        holder.image.setVisibility(View.VISIBLE);
        holder.nameText.setVisibility(View.GONE);
        // The expiry is set only when the medal is flagged to show it; otherwise the time text
        // keeps what a recycled row last held.
        if (medal.getShowExpire()) {
            setExpireText(medal.getExpireTs(), holder.timeText);
        }
        setCheckIcon(position, holder.checkIcon);
        // Medal images are forced to 112×24 dp.
        holder.image.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(24);
        holder.image.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(112);

        ImageRequest2 imageRequest = RequestFactory.fromUrl(AccountInfo.getInstance().getMedalUrl(medal.getPicId(), ""))
                .withTapToRetry(false).build();
        // The view's tag stores the URI path, so rebinding the same medal skips the reload; a new
        // path loads the image and replaces the tag.
        if (holder.image.getTag() == null || !holder.image.getTag().equals(imageRequest.getUri().getPath())) {
            holder.image.setTag(imageRequest.getUri().getPath());
            imageRequest.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
            FrescoImageLoader.load(holder.image, imageRequest);
        }
        holder.image.setOnClickListener(new PrivilegeRowClickListener(this, position));
        holder.checkIcon.setOnClickListener(new PrivilegeCheckIconClickListener(this, position, holder));
    }

    private void bindMedalIcon(PrivilegeViewHolder holder, int position) {
        Medal medal = privileges.get(position).getMedal();
        holder.image.setVisibility(View.VISIBLE);
        holder.nameText.setVisibility(View.GONE);
        setExpireText(medal.getExpireTs(), holder.timeText);
        setCheckIcon(position, holder.checkIcon);
        holder.image.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(66);
        holder.image.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(50);
        // Pic id "9999" loads a bundled icon, chosen by the current user's noble level, through a
        // res: URI with animations autoplaying. Every other id loads the "_1" variant of its medal
        // URL, centered.
        if (medal.getPicId().equals("9999")) {// 贵族情况
            int res = NobleLevelUtils.getNobleIconRes(MyUserInfoManager.getInstance().getNobleLevel());
            ImageRequest imageRequest =
                    ImageRequestBuilder.newBuilderWithSource(
                            //设置fresco加载本地图片
                            new Uri.Builder()
                                    .scheme("res")
                                    .path(String.valueOf(res))
                                    .build()
                    )
                            .build();
            com.facebook.drawee.controller.AbstractDraweeController controller =
                    com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setAutoPlayAnimations(true)
                            .build();
            holder.image.setController(controller);
        } else {
            ImageRequest2 imageRequest = RequestFactory.fromUrl(AccountInfo.getInstance().getMedalUrl(medal.getPicId(), "_1")).withTapToRetry(false).build();
            imageRequest.setActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
            FrescoImageLoader.load(holder.image, imageRequest);
        }
        holder.image.setOnClickListener(new PrivilegeRowIconClickListener(this, position));
        holder.checkIcon.setOnClickListener(new PrivilegeIconClickListener(this, position, holder));
    }

    private void bindEffect(PrivilegeViewHolder holder, int position) {
        EffectInfo effect = privileges.get(position).getEffectInfo();
        holder.nameText.setVisibility(View.VISIBLE);
        holder.image.setVisibility(View.GONE);
        // Effect ids 1001 and 1002 get fixed labels; all others show their own title.
        if (effect.getEffectId().intValue() == 1001) {
            holder.nameText.setText("VIP6");
        } else if (effect.getEffectId().intValue() == 1002) {
            holder.nameText.setText("VIP7");
        } else {
            holder.nameText.setText(effect.getEffectTitle());
        }
        setExpireText(effect.getExpireTs(), holder.timeText);
        setCheckIcon(position, holder.checkIcon);
        holder.nameText.setOnClickListener(new PrivilegeEffectTextClickListener(this, position));
        // When not selectable, the check icon gets no listener and is dimmed. An unchoosable
        // effect is also dimmed but keeps its listener, which then shows a tip instead.
        if (selectable) {
            holder.checkIcon.setOnClickListener(new PrivilegeCheckClickListener(this, position, effect, holder));
        } else {
            holder.checkIcon.setAlpha(0.5F);
        }
        if (!isChoosable(effect).booleanValue()) {
            holder.checkIcon.setAlpha(0.5F);
        }
    }

    /**
     * A null canChoose counts as choosable; only an explicit false blocks the choice.
     */
    Boolean isChoosable(EffectInfo effectInfo) {
        return (effectInfo.canChoose == null || effectInfo.canChoose.booleanValue()) ? true : false;
    }

    private void setExpireText(long expireLong, TextView textView) {
        // An expiry of 0 shows the placeholder. Otherwise the value is treated as seconds, so
        // 1700000000 becomes 1700000000000 ms, is formatted to day and hour in the default time
        // zone, and is inserted into the expiry string resource.
        if (expireLong == 0) {
            textView.setText(placeholder);
        } else {
            Date expireDate = new Date(expireLong * 1000);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH时");
            String expireDateString = dateFormat.format(expireDate);
            String formatTime = String.format(textView.getContext().getResources().getString(R.string.recharge_will_expire_date), expireDateString);
            textView.setText(formatTime);
        }
    }

    private void setCheckIcon(int position, ImageView imageView) {
        // The active flag picks which of the two check drawables is shown.
        if (privileges.get(position).isActive()) {
            imageView.setImageResource(R.drawable.privilege_choose_png);
        } else {
            imageView.setImageResource(R.drawable.privilege_choose);
        }
    }

    @Override
    public int getItemCount() {
        return privileges != null ? privileges.size() : 0;
    }

    /**
     * Holds the four views of item_my_privilege_view that every type fills; the type decides
     * whether the image or the name text is visible.
     */
    class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView nameText;
        TextView timeText;
        ImageView checkIcon;

        public PrivilegeViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.image_view);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            timeText = (TextView) itemView.findViewById(R.id.time_tv);
            checkIcon = (ImageView) itemView.findViewById(R.id.check_iv);
        }
    }

    /**
     * onItemClick fires when the row's name or image is tapped, and onCheckClick when the check
     * icon is tapped, with the icon view passed along.
     */
    public interface OnPrivilegeClickListener {
        void onItemClick(DecorationItem decorationItem, int position);

        void onCheckClick(DecorationItem decorationItem, ImageView imageView, int position);
    }
}
