package com.example.com.meimeng.login.iterface;

/**
 * 功能 : 判断 PopWindow是否显示
 */

public interface IPopWindow {

    /**
     * Receives true when the pop window is shown, false when it is not.
     */
    void getIsShow(boolean isShow);
}
