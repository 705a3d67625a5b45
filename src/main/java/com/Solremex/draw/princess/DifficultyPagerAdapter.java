/*
 * Supplies the two difficulty pages of a ViewPager: getItem maps position 0 to a new
 * MediumFragment and position 1 to a new HardFragment, and getCount reports whatever count the
 * constructor received.
 */
package com.Solremex.draw.princess;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class DifficultyPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    int count;

    public DifficultyPagerAdapter(Context context, FragmentManager fm, int count) {
        super(fm);
        this.context = context;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position it holds no fragment for; any
        // position other than 0 or 1 gets null.
        switch (position) {
            case 0:
                return new MediumFragment();
            case 1:
                return new HardFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
