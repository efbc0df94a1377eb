// Stands in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation, not
// served): back presses go through onBackPressedSupport.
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
}
