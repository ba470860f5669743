/*
 * Switches fragments inside one container view through a given FragmentManager. showFragment adds
 * each fragment under a tag, which defaults to its simple class name, and records it as a
 * back-stack entry named by that tag. Before showing one, it pops non-cached entries from the top
 * and hides every cached fragment. It then either re-shows the fragment already registered under
 * the tag or adds the new one. The tags passed to setCacheFragments mark fragments that are hidden
 * instead of popped. Back-stack entry names double as tags, which lets getLastFragment and
 * popAllFragments map entries back to fragments.
 */
package com.ag.common.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FragmentHelper {
    private FragmentManager mFragmentManager;
    /**
     * The container view id that every add and replace targets.
     */
    private int mReplaceLayoutID;
    /**
     * Tags of fragments that popAllFragments never pops and hideAllFragments hides. It is null
     * until setCacheFragments is called.
     */
    private List<String> cacheFragments;

    public FragmentHelper(FragmentManager fragmentManager, int replaceLayoutID) {
        mFragmentManager = fragmentManager;
        mReplaceLayoutID = replaceLayoutID;
    }

    private FragmentHelper() {

    }

    public void replaceFragment(Fragment fragment) {
        // Adds no back-stack entry. Plain commit() throws IllegalStateException if the host's
        // state has already been saved.
        mFragmentManager.beginTransaction().replace(mReplaceLayoutID, fragment).commit();
    }

    public void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        showFragment(tag, fragment);
    }

    public void showFragment(String tag, Fragment fragment) {
        // A fragment that is already visible is left alone, so repeated calls do not stack
        // duplicate entries.
        if (getFragmentVisible(tag)) {
            return;
        }
        // popBackStackImmediate runs synchronously, so these pops finish before the new
        // transaction is built.
        popAllFragments(tag);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragments(transaction);
        Fragment tempFragment = mFragmentManager.findFragmentByTag(tag);
        // Reuses the existing instance under this tag and ignores the argument. A new add happens
        // only when no added fragment carries the tag.
        if (tempFragment != null && tempFragment.isAdded()) {
            transaction.show(tempFragment).commitAllowingStateLoss();
        } else {
            // Naming the entry by the tag lets popAllFragments and getLastFragment map the entry
            // back to its fragment.
            transaction.add(mReplaceLayoutID, fragment, tag)
                    .addToBackStack(tag).commitAllowingStateLoss();
        }
    }

    public void popAllFragments(String excludeTag) {
        if (mFragmentManager == null || mFragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        // Walks from the top down, so each pop leaves the entries still to be visited in place.
        for (int i = mFragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            String entryName = mFragmentManager.getBackStackEntryAt(i).getName();
            if (cacheFragments != null && cacheFragments.contains(entryName)) {
                continue;
            }
            // For entries [A, B, C] with none cached and excludeTag B, C is popped, then B is
            // kept, so A is no longer on top and stays.
            if ((TextUtils.isEmpty(excludeTag) || !excludeTag.equals(entryName))
                    && i == mFragmentManager.getBackStackEntryCount() - 1) {
                Log.i("popBackStack", entryName);
                // Entry i is the top here, so only it is popped; entries below a kept entry stay.
                mFragmentManager.popBackStackImmediate();
            }
        }
    }

    //隐藏所有Fragment
    private void hideAllFragments(FragmentTransaction transaction) {
        if (cacheFragments == null || cacheFragments.size() == 0) {
            return;
        }

        for (String tag : cacheFragments) {
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
                Log.i("HideFragments", fragment.getClass().getSimpleName());
            }
        }
    }

    /**
     * 通过 tag 判断 Fragment 是否可见
     *
     * @param tag Fragment 的 Tag
     * @return Fragment 是否可见
     */
    public boolean getFragmentVisible(String tag) {
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    public Fragment getFragment(String tag) {
        return mFragmentManager.findFragmentByTag(tag);
    }

    public void setCacheFragments(List<String> tagList) {
        if (cacheFragments == null) {
            cacheFragments = new ArrayList<>();
        }
        cacheFragments.clear();
        // tagList must be non-null, and it replaces any tags set before.
        cacheFragments.addAll(tagList);
    }

    public Fragment getLastFragment() {
        if (mFragmentManager == null || mFragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }
        String fragmentTag = mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1).getName();
        return getFragment(fragmentTag);
    }

    public boolean isCacheFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        // Uses the simple class name, so it only matches fragments that were shown with the
        // default tag.
        String fragmentTag = fragment.getClass().getSimpleName();
        return cacheFragments != null && cacheFragments.contains(fragmentTag);
    }

    public boolean isCacheCurrentFragment() {
        return isCacheFragment(getLastFragment());
    }

    public void popCurrentFragment() {
        if (mFragmentManager == null) {
            return;
        }
        // Pops the top entry synchronously, and does nothing when the back stack is empty.
        mFragmentManager.popBackStackImmediate();
    }
}
