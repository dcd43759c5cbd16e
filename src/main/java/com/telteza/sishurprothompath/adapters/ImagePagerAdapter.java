/*
 * Pages through a fixed list of eight drawable images. For each page, instantiateItem inflates the
 * vp_slide layout, puts the image for that index into its ImageView, adds the view to the
 * container and returns the view itself as the page key. isViewFromObject and destroyItem rely on
 * that key being the same view.
 */
package com.telteza.sishurprothompath.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telteza.sishurprothompath.R;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    public LayoutInflater inflater;
    private int[] slideImages = {
            R.drawable.chhara_a,
            R.drawable.chhara_b,
            R.drawable.chhara_c,
            R.drawable.chhara_d,
            R.drawable.chhara_e,
            R.drawable.chhara_f,
            R.drawable.chhara_g,
            R.drawable.chhara_h
    };


    public ImagePagerAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return slideImages.length;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // The key is the inflated view, so an identity comparison is enough; the cast assumes the
        // root of vp_slide is a LinearLayout.
        return v == (LinearLayout) obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.vp_slide, container, false);
        ImageView imageView = v.findViewById(R.id.imageView);
        imageView.setImageResource(slideImages[position]);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((LinearLayout) obj);
    }
}
