/*
 * 替身：代替 AndroidX Fragment 库（本机的仓库不提供它）。
 * 基于系统的 android.app.Fragment，只补上调用方用到的 requireActivity()。
 */
package androidx.fragment.app;

import android.app.Activity;

/**
 * 片段，由 Activity 通过 getFragmentManager() 承载
 */
public class Fragment extends android.app.Fragment {

    /**
     * 返回所在的 Activity，未附着时抛出 IllegalStateException
     */
    public final Activity requireActivity() {
        // Returns a platform Activity, where AndroidX returns a FragmentActivity.
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
