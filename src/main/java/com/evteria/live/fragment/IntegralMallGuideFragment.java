/*
 * Shows a guide overlay that draws a passed bitmap, with rounded corners, at a passed screen
 * position. bindView clears the show_integral_guide preference as soon as the view is bound, then
 * reads the position and bitmap from the arguments. A click on the close view removes the
 * fragment.
 */
package com.evteria.live.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class IntegralMallGuideFragment extends BaseFragment implements View.OnClickListener {
    private ImageView tagImageView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_intergralmall_guide, container, false);
    }

    @Override
    protected void bindView() {

        // The flag is cleared on binding, so it is already false even if the guide is never
        // closed.
        PreferenceUtils.putBoolean("show_integral_guide", false);

        tagImageView = (ImageView) rootView.findViewById(R.id.tag_iv);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            int[] startLocation = bundle.getIntArray("location");
            // Index 0 becomes the left margin and index 1 the top margin; a missing or shorter
            // array also skips the bitmap.
            if (startLocation != null && startLocation.length >= 2) {
                ((RelativeLayout.LayoutParams) tagImageView.getLayoutParams()).leftMargin = startLocation[0];
                ((RelativeLayout.LayoutParams) tagImageView.getLayoutParams()).topMargin = startLocation[1];
                Bitmap bitmap = (Bitmap) bundle.getParcelable("bitmap");
                bitmap = toRoundedBitmap(bitmap, ServiceLocator.getDisplayInfo().dpToPx(12.67f));
                tagImageView.setImageBitmap(bitmap);
            }
        }

        rootView.findViewById(R.id.view_guide_close).setOnClickListener(this);
    }

    /**
     * Draws an anti-aliased rounded rectangle of radius pixels on a transparent canvas the
     * bitmap's size, then draws the bitmap with SRC_IN so only pixels inside that shape remain. A
     * null bitmap returns null.
     */
    private Bitmap toRoundedBitmap(Bitmap bitmap, float pixels) {
        if (bitmap == null) return null;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(src);

        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, src, paint);
        return output;
    }

    @Override
    public void onClick(View view) {
        FragmentUtils.removeFragment(this);
    }
}
