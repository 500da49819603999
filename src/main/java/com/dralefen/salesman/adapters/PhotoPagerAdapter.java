/*
 * Pages through a list of photo URLs, building a PhotoFragment from the URL at each position. The
 * page count is the list size, so positions map one to one onto list indexes.
 */
package com.dralefen.salesman.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dralefen.salesman.fragments.visit.PhotoFragment;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> urlList;


    /**
     * The list is stored as given, and any later change to it by the caller is seen by getCount
     * and getItem.
     */
    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
