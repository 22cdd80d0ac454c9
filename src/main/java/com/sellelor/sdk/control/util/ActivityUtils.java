/*
 * Wraps single framework-fragment transactions. Each helper throws NullPointerException for a null
 * manager or fragment, opens one transaction, applies one operation and commits it with
 * commitAllowingStateLoss. The change is therefore scheduled asynchronously and is not rejected
 * after the host's state is saved, but it may be lost when that state is restored. Only the add
 * helpers push their transaction onto the back stack.
 */
package com.sellelor.sdk.control.util;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.annotation.NonNull;

public class ActivityUtils {

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        CommonUtil.checkNotNull(fragmentManager, "fragmentManager cannot be null!");
        CommonUtil.checkNotNull(fragment, "fragment cannot be null!");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added on top of whatever already occupies frameId rather than replacing
        // it; the unnamed back stack entry lets Back remove it again.
        transaction.add(frameId, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId, int anim1, int anim2) {
        CommonUtil.checkNotNull(fragmentManager, "fragmentManager cannot be null!");
        CommonUtil.checkNotNull(fragment, "fragment cannot be null!");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // anim1 is the enter animation and anim2 the exit animation; no pop animations are set, so
        // popping this entry does not use them.
        transaction.setCustomAnimations(anim1, anim2);
        transaction.add(frameId, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public static void hideFragment(@NonNull FragmentManager fragmentManager,
                                    @NonNull Fragment fragment) {
        CommonUtil.checkNotNull(fragmentManager, "fragmentManager cannot be null!");
        CommonUtil.checkNotNull(fragment, "fragment cannot be null!");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hide and show only toggle the visibility of an already added fragment, and they are not
        // recorded on the back stack.
        transaction.hide(fragment).commitAllowingStateLoss();
    }

    public static void showFragment(@NonNull FragmentManager fragmentManager,
                                    @NonNull Fragment fragment) {
        CommonUtil.checkNotNull(fragmentManager, "fragmentManager cannot be null!");
        CommonUtil.checkNotNull(fragment, "fragment cannot be null!");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment).commitAllowingStateLoss();
    }

    public static void removeFragmentFromActivity(@NonNull FragmentManager fragmentManager,
                                                  @NonNull Fragment fragment) {
        CommonUtil.checkNotNull(fragmentManager, "fragmentManager cannot be null!");
        CommonUtil.checkNotNull(fragment, "fragment cannot be null!");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The removal is not put on the back stack, so Back cannot bring the fragment back.
        transaction.remove(fragment).commitAllowingStateLoss();
    }

}
