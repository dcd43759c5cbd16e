/*
 * Serves a prebuilt list of fragments to a ViewPager: getItem returns the fragment at the page
 * index and getCount the list size, so the caller fills the list before passing it in.
 */
package com.telteza.sishurprothompath.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentsAdapter extends FragmentPagerAdapter {

    Context context;
    ArrayList<Fragment> fragments ;

    public static int pageCount = 0;

    public FragmentsAdapter(Context context, FragmentManager fm, ArrayList<Fragment> arrayList) {
        super(fm);
        this.fragments= arrayList;
        this.context = context;
    }


    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }




}
