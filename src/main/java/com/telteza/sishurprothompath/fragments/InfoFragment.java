/*
 * Shows one info page with a coloured title, body text and an image. newInstance packs the four
 * values into the fragment's arguments bundle under fixed keys. onCreateView reads them back
 * through loadArguments before inflating the layout and filling its three views, so the fragment
 * gets content only when it is created through newInstance.
 */
package com.telteza.sishurprothompath.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteza.sishurprothompath.R;

public class InfoFragment extends Fragment {

    String title;
    TextView titleView;

    String titleColor;
    String body;
    TextView detailsView;

    int imageResId;
    ImageView imageView;


    public static InfoFragment newInstance(String title, String body, int img, String color) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("titleColor", color);
        b.putString("body", body);
        b.putInt("image", img);
        InfoFragment f = new InfoFragment();
        f.setArguments(b);
        return f;
    }


    private void loadArguments(Bundle b) {
        // With no arguments the fields keep their defaults: null strings and image id 0.
        if (b != null) {
            title = b.getString("title");
            titleColor = b.getString("titleColor");
            body = b.getString("body");
            imageResId = b.getInt("image");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadArguments(getArguments());
        View v = inflater.inflate(R.layout.inflater_default_fragment, container, false);
        titleView = v.findViewById(R.id.tv_inf_title);
        detailsView = v.findViewById(R.id.tv_inf_details);
        imageView = v.findViewById(R.id.img_view_inf);
        // Color.parseColor throws on a null or malformed colour string; the catch prints it, the
        // title text stays set, and the body and image steps after it are skipped.
        try {
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor(titleColor));
            detailsView.setText(body);
            imageView.setImageResource(imageResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

}
