package com.welsalia.base.arch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the pages: a page shown in its own activity (IntentStarter) closes it on going back, a page
 * inside another screen pops itself.
 */
public class BaseFragment extends Fragment {
    /**
     * Example: a page in its own activity with an empty back stack finishes that activity.
     */
    public void goBack() {
        FragmentActivity activity = getActivity();
        // A page no longer attached does nothing.
        if (activity == null) return;
        // Pops only when the parent manager holds an entry. Otherwise the whole activity closes.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }
}
