/*
 * Dialog that shows the user's avatar, nickname, invite number and a QR-code image, with a button
 * that saves the rendered dialog to the gallery. Callers set the nickname, invite number and QR
 * file through chaining methods. The values are pushed into the views only in show(), after
 * onCreate has looked the views up. The package-visible dialogView and saveDisposable are shared
 * with QrCodeClickListener and SaveImageConsumer for the save flow.
 */
package com.evteria.live.goldcoin.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 显示邀请徒弟二维码的对话框
 */
public class QrCodeDialog extends Dialog {

    /**
     * Root layout that QrCodeClickListener captures as the saved image.
     */
    ViewGroup dialogView;

    private SimpleDraweeView myIcon;
    private TextView nicknameView, accountView;
    private ImageView qrCodeView;
    private TextView saveView;

    /**
     * Stays null when no QR file was found, and then updateViews hides the QR image.
     */
    BitmapDrawable qrBitmap;
    /**
     * Live subscription of the save in progress. It is non-null and not disposed only while a save
     * runs.
     */
    Disposable saveDisposable;
    String nickname;
    String inviteNum;

    public QrCodeDialog(Context context) {
        // Uses the dialog's default style.
        this(context, R.style.rq_dailog);
    }

    public QrCodeDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);

        setContentView(R.layout.dialog_rqcode);

        dialogView = (ViewGroup) findViewById(R.id.dialog_view);

        myIcon = (SimpleDraweeView) findViewById(R.id.my_icon);
        nicknameView = (TextView) findViewById(R.id.tv_rq_nickname);
        accountView = (TextView) findViewById(R.id.tv_rq_account);
        qrCodeView = (ImageView) findViewById(R.id.iv_rq_code);
        saveView = (TextView) findViewById(R.id.tv_rq_save);

        // Attaches the save handler. Views exist only after setContentView, so this must stay in
        // onCreate.
        saveView.setOnClickListener(new QrCodeClickListener(this));
    }

    /**
     * Stores the nickname only; it reaches the view at the next show().
     */
    public QrCodeDialog setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public QrCodeDialog setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
        return this;
    }

    /**
     * Decodes the file synchronously on the calling thread. A missing file leaves qrBitmap
     * unchanged rather than clearing it.
     */
    public QrCodeDialog loadQrCode(String path, String name) {
        File file = new File(path, name);
        if (file.exists()) {
            qrBitmap = new BitmapDrawable(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
        return this;
    }

    @Override
    public void show() {
        // super.show() runs first because onCreate, which finds the views, runs on the first show.
        // Calling updateViews before it would touch null views.
        super.show();
        updateViews();
    }

    /**
     * An empty nickname or invite number hides its text view. A null qrBitmap hides the QR image.
     */
    private void updateViews() {
        AvatarLoader.loadAvatar(myIcon, MyUserInfoManager.getInstance().getUid(), MyUserInfoManager.getInstance().getAvatarId(), true);
        if (TextUtils.isEmpty(nickname)) {
            nicknameView.setVisibility(View.GONE);
        } else {
            nicknameView.setText(nickname);
        }

        if (TextUtils.isEmpty(inviteNum)) {
            accountView.setVisibility(View.GONE);
        } else {
            // Formats the invite number into the my_invite_num_show string resource.
            accountView.setText(getContext().getResources().getString(R.string.my_invite_num_show, inviteNum));
        }

        if (qrBitmap == null) {
            qrCodeView.setVisibility(View.GONE);
        } else {
            qrCodeView.setVisibility(View.VISIBLE);
            qrCodeView.setImageDrawable(qrBitmap);
        }
    }
}
