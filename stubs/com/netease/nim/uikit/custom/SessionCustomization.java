// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): a plain piece that lets the app's code run.
package com.netease.nim.uikit.custom;

import java.io.Serializable;

/** How a chat screen is customised; travels in the screen's intent. */
public class SessionCustomization implements Serializable {
}
