/*
 * Supplies the pages of a ViewPager with four sync-status fragments and their titles. The
 * constructor only creates the fragments; pages exist once addItems() or addFrags() fill
 * mFragmentList and titleList. Those two lists stay index-aligned, so the fragment and title at
 * position N belong together.
 */
package com.teldabex.itsmapp.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.teldabex.itsmapp.fragments.CmNotSyncedFragment;
import com.teldabex.itsmapp.fragments.NotSyncedFragment;
import com.teldabex.itsmapp.fragments.SyncedFragment;
import com.teldabex.itsmapp.siteAudit.ui.AuditNotSyncedFragment;

import java.util.ArrayList;
import java.util.List;

public class TapSectionPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stays empty until addItems or addFrags runs, so getCount returns 0 before then.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private AuditNotSyncedFragment auditNotSyncedFragment;

    private SyncedFragment syncedFragment;
    private NotSyncedFragment notSyncedFragment;
    private CmNotSyncedFragment cmNotSyncedFragment;

    public TapSectionPagerAdapter(FragmentManager fm) {
        super(fm);

        syncedFragment = new SyncedFragment();
        notSyncedFragment = new NotSyncedFragment();
        cmNotSyncedFragment = new CmNotSyncedFragment();
        auditNotSyncedFragment=new AuditNotSyncedFragment();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * Appends the four fragments made in the constructor in a fixed order, each with its title at
     * the same index; calling it again appends the same instances a second time.
     */
    public void addItems(){
        mFragmentList.add(syncedFragment);
        titleList.add("Pm Synced");
        mFragmentList.add(notSyncedFragment);
        titleList.add("Pm Not Synced");
        mFragmentList.add(cmNotSyncedFragment);
        titleList.add("Cm Not Synced");
        mFragmentList.add(auditNotSyncedFragment);
        titleList.add("Audit Not Synced");

    }


    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Appends one page after any existing ones, keeping both lists the same length.
     */
    public void addFrags(Fragment fragment, String title){
        mFragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
