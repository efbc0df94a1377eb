/*
 * Static builders for ShareSDK share parameters, one for each of WeChat, WeChat Moments, QQ, QQ
 * Zone, Sina Weibo and SMS. Each fills fixed promotional text plus the passed image; the WeChat,
 * Moments and Weibo builders link to TEST_URL, while QQ and QZone carry the fixed MEIMENG_URL
 * icon.
 */
package cn.com.calriro.module.auth.share;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 各种平台的分享内容
 */


public class ShareContentManager {

    private static final String TEST_URL = "http://www.baidu.com";
    private static final String MEIMENG_URL = "http://static.example/app_icon.png";

    /**
     * 获取微信的分享内容
     *
     * @param headTheme 图片地址
     */
    public static Wechat.ShareParams getWechatShareContent(Context context, String url, String headTheme) {
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setTitle("推荐一位优质单身给你");
        sp.setText("悦遇-match club，大量优质男神女神持续「上架」，还不快塞满你的购物车!");
        sp.setUrl(TEST_URL);
        // headTheme is set as a remote image URL, not a local path.
        sp.setImageUrl(headTheme);
        sp.setShareType(4);

        return sp;
    }

    /**
     * 获取微信朋友圈的分享内容
     *
     * @param headTheme 图片地址
     */
    public static WechatMoments.ShareParams getWechatMomentsShareContent(Context context, String url, String headTheme) {

        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        // Moments gets the short line as text and the long slogan as title, the reverse of the
        // WeChat builder.
        sp.setText("推荐一位优质单身给你");
        sp.setTitle("悦遇-match club，大量优质男神女神持续「上架」，还不快塞满你的购物车!");
        sp.setUrl(TEST_URL);
        sp.setImageUrl(headTheme);
        sp.setShareType(4);
        return sp;
    }

    /**
     * 获取QQ分享内容
     *
     * @param url 图像路径
     */
    public static QQ.ShareParams getQQShareContent(String url) {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle("悦遇");
        sp.setText("一键分享他人详情");
        // QQ receives url as a local image path and the fixed icon as image URL; no link is set.
        sp.setImagePath(url);
        sp.setImageUrl(MEIMENG_URL);

        return sp;
    }

    /**
     * 获取QQ空间的分享的内容
     *
     * @param url 图像路径
     */
    public static QZone.ShareParams getQZoneShareContent(String url) {

        QZone.ShareParams sp = new QZone.ShareParams();
        sp.setTitle("悦遇");
        sp.setText("悦遇-match club，大量优质男神女神持续「上架」，还不快塞满你的购物车!");
        // As with QQ, a local path plus the fixed icon URL, but with the longer slogan as text.
        sp.setImagePath(url);
        sp.setImageUrl(MEIMENG_URL);

        return sp;
    }

    /**
     * 获取新浪微博的分享内容
     *
     * @param headTheme 图片地址
     */
    public static SinaWeibo.ShareParams getSinaWeiboShareContent(Context context, String url, String headTheme) {
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setTitle("悦遇");
        sp.setUrl(TEST_URL);
        sp.setText("悦遇-match club，大量优质男神女神持续「上架」，还不快塞满你的购物车!");
        // Weibo uses the short brand name as title and headTheme as the remote image.
        sp.setImageUrl(headTheme);
        sp.setShareType(4);
        return sp;
    }

    /**
     * 获取短信的分享内容
     *
     * @param url 分享的链接
     */
    public static ShortMessage.ShareParams getShortMessageContent(String url) {
        ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
        // SMS carries text only, with url appended after the fixed prefix; by string concatenation
        // a null url adds the word null.
        sp.setText("一键分享觅爱他人详情：" + url);

        return sp;
    }

}
