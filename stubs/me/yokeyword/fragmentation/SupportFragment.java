// Stands in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation, not
// served): the support library's Fragment, which the app's fragments build on.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
}
