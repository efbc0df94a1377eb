/*
 * Debounces clicks app-wide through one static timestamp that every caller shares.
 */
package cn.com.calriro.diz.chat.paychat.util;

/**
 * 点击过滤
 */

public class ClickFilter {
    private static long lastClickTime=0;
    public static final long INTERVAL=500;

    public static boolean filter(){
        long time = System.currentTimeMillis();
        // The comparison is strict, so a click exactly 500 ms after the last accepted one still
        // returns true and is filtered.
        if (time-lastClickTime>INTERVAL){
            lastClickTime = time;
            return false;
        }else{
            return true;
        }
    }
}
