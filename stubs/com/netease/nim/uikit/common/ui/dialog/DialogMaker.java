// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): a plain piece that lets the app's code run.
package com.netease.nim.uikit.common.ui.dialog;

/** The kit's progress dialog: nothing in the app shows one, so there is none to dismiss. */
public class DialogMaker {

    public static void dismissProgressDialog() {
    }
}
