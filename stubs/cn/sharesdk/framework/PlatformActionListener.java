// Stand-in for ShareSDK (cn.sharesdk): share platforms and sign-in services can't be had here.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Outcome of a platform action (action is one of the Platform.ACTION_* values).
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
