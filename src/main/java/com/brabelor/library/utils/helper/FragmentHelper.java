/*
 * Switches fragments inside one container of a FragmentManager while a list of cached tags stays
 * on the back stack. showFragment returns at once if the tag is already visible. Otherwise it pops
 * uncached back-stack entries above the target or a cached entry, then hides every cached
 * fragment. It then shows the existing fragment for the tag or adds the new one and records it on
 * the back stack under that tag. The list from setCacheFragments steers both popping and hiding.
 * Tags default to the fragment's simple class name, and isCacheFragment relies on that too.
 */
package com.brabelor.library.utils.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: Fragment帮助类
 *
 */
public class FragmentHelper {
    private FragmentManager mFragmentManager;
    private int mReplaceLayoutID;
    private FragmentHelper(){

    }

    public FragmentHelper(FragmentManager mFragmentManager, int mReplaceLayoutID){
        this.mFragmentManager = mFragmentManager;
        this.mReplaceLayoutID = mReplaceLayoutID;
    }

    public void replaceFragment(Fragment showFragment) {
        // Not added to the back stack, so getLastFragment and popAllFragments never see this
        // change; a plain commit throws IllegalStateException after the activity has saved its
        // state.
        mFragmentManager.beginTransaction().replace(mReplaceLayoutID, showFragment).commit();
    }

    /**
     * 显示界面
     * @param showFragment
     */
    public void showFragment(Fragment showFragment){
        // Two instances of one class share a tag, so a second instance is not added while the
        // first is still present.
        showFragment(showFragment.getClass().getSimpleName(), showFragment);
    }
    public void showFragment(String shozuTag,Fragment showFragment){
        //已经显示，则过滤掉
        if(getFragmentVisible(shozuTag))
            return;

        // Pops happen before the new transaction begins, because popBackStackImmediate runs its
        // own transactions at once.
        popAllFragments(shozuTag);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragments(transaction);

        Fragment fragment = mFragmentManager.findFragmentByTag(shozuTag);
        // An added fragment with this tag is only shown again, and the instance passed in is then
        // ignored.
        if (fragment != null && fragment.isAdded()) {
            transaction.show(fragment).commitAllowingStateLoss();
        }else {
            // The tag is also the back-stack entry name, which popAllFragments and getLastFragment
            // read back; commitAllowingStateLoss lets this run after state is saved, but the
            // change may not be restored.
            transaction.add(mReplaceLayoutID, showFragment, shozuTag).addToBackStack(shozuTag).commitAllowingStateLoss();
        }
    }


    /**
     * 弹出fragment
     */
    public void popAllFragments(String shouldPopFragmentName) {
        if(mFragmentManager == null || mFragmentManager.getBackStackEntryCount() == 0)
            return;
        // Entries are checked from the top down and only the top entry can be popped, so the
        // loop stops at the first entry that is kept.
        for(int i = mFragmentManager.getBackStackEntryCount() - 1;i >= 0 ; i --){
            // Example: stack A (cached), B, C. Target B pops C and keeps B; target D pops C and B
            // and stops at A.
            String name = mFragmentManager.getBackStackEntryAt(i).getName();
            //忽略缓存的fragment
            if(cacheFragments != null && cacheFragments.contains(name) ){
                break;
            }
            else{
                // An empty name pops every entry down to a cached one; otherwise the entry named
                // after the target is kept.
                if(TextUtils.isEmpty(shouldPopFragmentName) || !shouldPopFragmentName.equals(name)){
                    Log.i("popBackStack", name);
                    mFragmentManager.popBackStackImmediate();
                } else {
                    break;
                }

            }

        }


    }

    private void hideAllFragments(FragmentTransaction transaction){
        // With no cache list nothing is hidden.
        if(cacheFragments == null || cacheFragments.size() == 0)
            return;

        for(String curHideFragmentTag : cacheFragments) {
            Fragment fragment = mFragmentManager.findFragmentByTag(curHideFragmentTag);
            if (fragment != null) {
                transaction.hide(fragment);
                Log.i("HideFragments", fragment.getClass().getSimpleName());
            }
        }
    }

    public boolean getFragmentVisible(String tag){
        // A null tag lookup result or a fragment that is hidden, not added or has no attached view
        // counts as not visible.
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null && fragment.isVisible()) {
            return true;
        }
        return false;
    }


    public Fragment getFragment(String tag){
        return mFragmentManager.findFragmentByTag(tag);

    }

    private List<String> cacheFragments;

    public void setCacheFragments(List<String> cacheFragments) {
        // The entries are copied, so later changes to the caller's list have no effect; a null
        // argument fails in addAll.
        if(this.cacheFragments == null)
            this.cacheFragments = new ArrayList<String>();
        this.cacheFragments.clear();
        this.cacheFragments.addAll(cacheFragments);
    }

    //获取回退栈顶部的fragment
    public Fragment getLastFragment(){
        if(mFragmentManager == null || mFragmentManager.getBackStackEntryCount() == 0)
            return null;
        // Back-stack names equal the tags given by showFragment, so the top entry's name finds its
        // fragment.
        return getFragment(mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1).getName());
    }

    /**
     * 是否是缓存的界面
     * @param fragment
     * @return
     */
    public boolean isCacheFragment(Fragment fragment){
        if(fragment == null){
            return false;
        }
        // Compares the class simple name, not the tag, so it matches only fragments tagged as the
        // one-argument showFragment tags them.
        String name = fragment.getClass().getSimpleName();
        return cacheFragments != null && cacheFragments.contains(name);
    }

    public boolean isCacheCurrentFragment(){
        return isCacheFragment(getLastFragment());
    }

    /**
     * 返回到上一个界面
     */
    public void popCurrentFragment() {
        if(mFragmentManager == null) {
            return;
        }

        // Pops a single entry; with an empty back stack nothing happens.
        mFragmentManager.popBackStackImmediate();

    }

}
