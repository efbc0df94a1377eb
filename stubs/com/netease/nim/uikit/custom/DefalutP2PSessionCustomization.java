// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): a plain piece that lets the app's code run.
package com.netease.nim.uikit.custom;

/** The default customisation of a P2P chat: nothing added. */
public class DefalutP2PSessionCustomization extends SessionCustomization {
}
