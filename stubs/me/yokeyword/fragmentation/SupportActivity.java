// Stands in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation, not
// served): back presses go through onBackPressedSupport; loadRootFragment puts the first fragment in.
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentActivity;

public class SupportActivity extends FragmentActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack when it has entries, else closes the activity.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Puts the screen's first fragment into the container (not on the back stack).
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, toFragment).commitAllowingStateLoss();
    }
}
