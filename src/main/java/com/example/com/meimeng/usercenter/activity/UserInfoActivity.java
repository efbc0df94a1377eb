/*
 * Shows another user's profile card, identified by toUid. initView sets share visibility, prepares
 * the photo grid and identity holder, and posts a detail request. The reply arrives in detail,
 * which stores detailBean and through initInfo fills images, fields, albums, hobby tags, identity
 * status and the cart button, then records the visit. Button handlers return early until
 * detailBean and its info exist. Cart and chat taps run authorisation callbacks, where code 101
 * goes to initAuthorToast. Selection and identity events reload the card.
 */
package com.example.com.meimeng.usercenter.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.bean.ChatPayBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.module.OperateModule;
import com.example.com.meimeng.login.util.IdentityUtil;
import com.example.com.meimeng.login.view.dialog.NewUsersDialog;
import com.example.com.meimeng.main.bean.CardShopUserBean;
import com.example.com.meimeng.main.bean.IdetityMannager;
import com.example.com.meimeng.main.bean.NewChatAtOnceBean;
import com.example.com.meimeng.main.event.ChatAddSelectionListEvent;
import com.example.com.meimeng.main.event.ChatRemoveSelectionListEvent;
import com.example.com.meimeng.main.event.ChooseFriendManager;
import com.example.com.meimeng.main.module.CardHomeModule;
import com.example.com.meimeng.main.module.ChatPeopleModule;
import com.example.com.meimeng.main.realm.RealmManager;
import com.example.com.meimeng.main.view.GifView;
import com.example.com.meimeng.usercenter.adapter.PhotoFitOtherGridViewAdapter;
import com.example.com.meimeng.usercenter.adapter.UserPhotoWallAdapter;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.UserInfoDetailBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.PopUserEditorBean;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.example.com.meimeng.usercenter.view.IdentifyImageHolder;
import com.example.com.meimeng.usercenter.view.SetShareDialog;
import com.example.com.meimeng.usercenter.view.UserInfoOptionPop;
import com.example.com.meimeng.usercenter.view.UserInfoReportListPop;
import com.example.com.meimeng.usercenter.view.dialog.UserCardAddDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.yiqihudong.imageutil.view.WindowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import pushlish.tang.com.commonutils.TimeUtil;
import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 用户名片
 */

@Route(path = "/user/card/info/")
public class UserInfoActivity extends BaseActivity {
       /*-------------------------------控件相关-----------------------*/
    //user_info_rel 头和名字等信息区域
    @Bind(R.id.fgm_user_info_scrollview)
    ScrollView userInfoScrollView;
    @Bind(R.id.base_card_cancel)
    ImageView baseCardCancel;
    @Bind(R.id.fgm_user_info_tag)
    ImageView fgmUserInfoTag;

    @Bind(R.id.base_card_canel_rel)
    RelativeLayout baseCardCanelRel;
    @Bind(R.id.fgm_user_info_rel)
    RelativeLayout fgmUserInfoRel;
    @Bind(R.id.fgm_user_info_head)
    CustomCircleImageView fgmUserInfoHead;
    @Bind(R.id.fgm_user_info_location)
    TextView fgmUserInfoLocation;
    @Bind(R.id.fgm_user_info_hot)
    TextView fgmUserInfoHot;


    //背景团队
    @Bind(R.id.fgm_user_head_theme)
    ImageView fgmUserHeadTheme;

    /**
     * Album thumbnail grid. initInfo shows it or fgmUserInfoPhotoNo, depending on whether the
     * loaded album list is empty.
     */
    @Bind(R.id.fgm_user_info_photo_gdv)
    GridView fgmUserInfoAddPhoto;
    @Bind(R.id.fgm_user_info_photo_no)
    TextView fgmUserInfoPhotoNo;
    //这格个认证li
    @Bind(R.id.fgm_user_info_indent)
    LinearLayout fgmUserInfoIndent;
    @Bind(R.id.fgm_user_info_house)
    LinearLayout fgmUserInfoHouse;
    @Bind(R.id.fgm_user_car_indent)
    LinearLayout fgmUserCarIndent;

    @Bind(R.id.fgm_user_edu_indent)
    LinearLayout fgmUserEduIndent;
    @Bind(R.id.fgm_user_info_share)
    ImageView fgmUserInfoShare;

    //用户爱好
    @Bind(R.id.fgm_user_info_sport_flow)
    FlowLayout fgmUserInfoSportFlow;
    @Bind(R.id.fgm_user_info_music_flow)
    FlowLayout fgmUserInfoMusicFlow;
    @Bind(R.id.fgm_user_info_food_flow)
    FlowLayout fgmUserInfoFoodFlow;
    @Bind(R.id.fgm_user_info_movice_flow)
    FlowLayout fgmUserInfoMoviceFlow;
    @Bind(R.id.fgm_user_info_travel_flow)
    FlowLayout fgmUserInfoTravelFlow;
    @Bind(R.id.fgm_user_info_com_flow)
    FlowLayout fgmUserInfoComFlow;


    //user info
    @Bind(R.id.fgm_user_info_name)
    TextView fgm_user_info_name;
    @Bind(R.id.fgm_user_info_sex)
    ImageView fgm_user_info_sex;

    @Bind(R.id.fgm_user_info_sex_bg)
    RelativeLayout fgmUserInfoSexbg;
    @Bind(R.id.fgm_user_info_age)
    TextView fgm_user_info_age;

    @Bind(R.id.user_info_id)
    TextView user_info_id;//id
    @Bind(R.id.user_info_height)
    TextView user_info_height;//身高

    @Bind(R.id.user_info_weight)
    TextView user_info_weight;//体重
    @Bind(R.id.user_info_yearcome)
    TextView user_info_yearcome;//年收入


    @Bind(R.id.user_info_birth)
    TextView user_info_birth;//出生日期

    @Bind(R.id.user_info_nation)
    TextView user_info_nation;//国籍
    @Bind(R.id.user_info_marriage)
    TextView user_info_marriage; //婚姻

    @Bind(R.id.user_info_industry)
    TextView user_info_industry;//所在行业
    @Bind(R.id.user_info_occupation)
    TextView user_info_occupation;//职业


    @Bind(R.id.addToCart)
    TextView addToCartl;//加入购物车

    @Bind(R.id.start_to_chat)
    TextView start_to_chat;

    @Bind(R.id.indentify_container)
    LinearLayout indentify_container;

    /**
     * The text of this title is set in initView, which replaces whatever the layout defines.
     */
    @Bind(R.id.fgm_user_identity_title)
    TextView fgmUserIdentityTitle;


    //根据圆点的位置弹出popwindow的按钮
    @Bind(R.id.more_option)
    RelativeLayout more_option;
    //从个人名片过来是不需要更多分享的

    @Bind(R.id.idcard)
    public ImageView idCard; //身份证号

    @Bind(R.id.house)
    public ImageView house; //房产证

    @Bind(R.id.car)
    public ImageView car;//汽车证

    @Bind(R.id.edu)
    public ImageView edu;//学历
    /**
     * Share area. initView sets its visibility from meShare, and networkMissOption hides it when
     * the detail reply fails to parse while there is no connection.
     */
    @Bind(R.id.fgm_user_share_function_lly)
    LinearLayout fgmUserShareFunctionlly;
    @Bind(R.id.fgm_user_share_function_rly)
    RelativeLayout fgmUserShareFunctionrly;
    @Bind(R.id.fgm_user_info_wan)
    ImageView fgmUserInfoWan;
    @Bind(R.id.fgm_user_info_chat)
    ImageView fgmUserInfoChat;
    /**
     * This panel and the two GifView fields below are switched against each other in
     * networkMissOption.
     */
    @Bind(R.id.fgm_user_info_network)
    LinearLayout fgmUserInfoNetWork;
    @Bind(R.id.fgm_user_info_gif_one)
    GifView fgmUserInfoGifOne;
    @Bind(R.id.fgm_user_info_indent_error_network)
    GifView fgmUserInfoGifTwo;
   /*-------------------------------控件相关-----------------------*/

    private PhotoFitOtherGridViewAdapter adapter;
    /**
     * The last parsed detail reply. It is null until the first event arrives, is replaced on every
     * reload, and is read by the click handlers at tap time.
     */
    private UserInfoDetailBean detailBean;
    private List<UserInfoDetailBean.DataBean.AlbumObj> allbumList = new ArrayList<>();
    /**
     * Id of the profile being shown. It is used for the detail request, the photo wall, the chat
     * calls and postCardToShop. The visit record, the selection calls and the cart authorisation
     * use the uid from the loaded info instead.
     */
    @Autowired(name = "toUid")
    String toUid;//情侣UID

    /**
     * When this is 1 (DEFAULT_ME_SHARE), the share area is hidden and detail skips the new-user
     * check. Any other value shows the share area and runs that check.
     */
    @Autowired(name = "meShare")
    int meShare;
    public final static int DEFAULT_ME_SHARE = 1;//默认是需要分享到个人名片跳转的

    public final static int DEFAULT_OTHER_SHARE = 0;

    private final static int IDENTIFY_NOT = 1;

    private final static int IDENTIFYING = 2;

    private final static int IDENTIFY_SUCCESS = 3;

    private final static int IDENTIFY_FAILED = 4;


    private IdentifyImageHolder identifyHolder;
    /**
     * These mirror the status codes in the detail data: isFriends, havaInvited, isCollected and
     * isInShopCart, each 1 or 2. initCartStatus compares against them, and values outside them
     * fall through those comparisons.
     */
    private final static int IS_FRIEND = 1;                 //是否在缘友中
    private final static int NOT_FRIEND = 2;
    private final static int HAVA_MANY_INVITED = 1;
    private final static int HAVA_ANY_INVITED = 2;
    private final static int IS_COLLECTED = 1;
    private final static int NOT_COLLECTED = 2;
    private final static int IS_SHOPCART = 1;
    private final static int NOT_SHOPCART = 2;

    /**
     * MAX_ROW rows with the four columns set in initAapter give cells indexed 0 to 7.
     * onItemClickListener treats index 7 specially.
     */
    private final static int MAX_ROW = 2;
    private UserPhotoWallAdapter wallAdapter;
    /**
     * Full image URLs built from the album pids. The same list object is given to the grid
     * adapter's constructor and is serialised into the photo wall intent, so initInfo clears and
     * refills it rather than replacing it.
     */
    private List<String> photoList;
    private String photoNickName;
    private NewUsersDialog newUsersDialog;
    private ArrayList<String> sportList;
    private ArrayList<String> comList;
    private boolean isFristLocationPay = false;
    private RealmManager manager;
    /**
     * Coin amount and profile-completion percentage from the last new-user reply; popUserSetEditor
     * copies them into the dialog.
     */
    private String operateEditorMoney = "";
    private String operateEditorPerenctage = "";


    private UserInfoOptionPop userOptionPop;
    private SetShareDialog setShareDialog;
    /**
     * Full URL of the background image, set by initTheme only when the profile has one.
     * onShareToOther passes it to the share dialog, so it is empty if no background was loaded.
     */
    private String userShareHead="";


    @Override
    protected void initTitleBar() {
    }


    @Override
    public int setContentLayout() {
        return R.layout.act_user_info_layout;
    }


    /**
     * Runs before any data arrives. Everything initInfo later touches (photoList, adapter,
     * identifyHolder) is created here, because initInfo runs from the reply event.
     */
    @Override
    public void initView() {
        //这个时候判断是否需要出现分享按钮
        switch (meShare) {
            // DEFAULT_OTHER_SHARE and unrecognised values both show the share area; only
            // DEFAULT_ME_SHARE hides it.
            case DEFAULT_OTHER_SHARE:
                fgmUserShareFunctionrly.setVisibility(View.VISIBLE);
                break;
            case DEFAULT_ME_SHARE:
                fgmUserShareFunctionrly.setVisibility(View.GONE);
                break;
            default:
                fgmUserShareFunctionrly.setVisibility(View.VISIBLE);
                break;
        }
        //realm
        manager = new RealmManager();
        //photoList数据
        photoList = new ArrayList<>();
        //爱好加载
        initAapter();
        // sportList and comList are never assigned, so they are null here and these calls only
        // remove any child views from the two flows. addFloerLayout fills the hobby flows once
        // data arrives.
        refreshFlowLayout(sportList, fgmUserInfoSportFlow);
        refreshFlowLayout(comList, fgmUserInfoComFlow);
        //其它相关信息
        loadDetailInfo();


        //身份认证
        fgmUserIdentityTitle.setText("TA的认证");
        //默认认证
        identifyHolder = new IdentifyImageHolder(mContext, idCard, house, car, edu);
        //默认是被认证的
        identifyHolder.setPersonType(1);
    }

    /**
     * Sends the viewer's uid and toUid as JSON, with the stored token in a header. The reply
     * reaches detail as a UserOtherDetailInfo event. The same call serves the reloads after
     * selection changes and identity success.
     */
    private void loadDetailInfo() {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("uid", SharedPreferencesUtil.getUserId());
        wrapJSON.put("toUid", toUid);
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/info")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(wrapJSON.toString());
        NetManager.post(request, true, UserInfoEvent.UserOtherDetailInfo.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs only when the detail reply did not yield a model. With a connection it shows the
     * network panel and hides both gifs. Without one it does the reverse and also hides the share
     * area.
     */
    private void networkMissOption() {
        if (NetworkUtil.isNetAvailable(mContext)) {
            fgmUserInfoNetWork.setVisibility(View.VISIBLE);
            fgmUserInfoGifOne.setVisibility(View.GONE);
            fgmUserInfoGifTwo.setVisibility(View.GONE);
        } else {
            fgmUserInfoNetWork.setVisibility(View.GONE);
            fgmUserInfoGifOne.setVisibility(View.VISIBLE);
            fgmUserInfoGifTwo.setVisibility(View.VISIBLE);
            //如果当前没有分享出去
            fgmUserShareFunctionrly.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        isFristLocationPay = SharedPreferencesUtil.getUserFristPayLocation();
    }

    /**
     * Scrolls the card to the top and attaches the adapter while photoList is still empty.
     * initInfo fills that list later and then requests a new layout.
     */
    private void initAapter() {
        //滚动到头部
        userInfoScrollView.smoothScrollTo(0, 0);
        adapter = new PhotoFitOtherGridViewAdapter(mContext, photoList, fgmUserInfoAddPhoto);
        adapter.setRows(MAX_ROW);
        fgmUserInfoAddPhoto.setNumColumns(4);// 设置每行四列
        fgmUserInfoAddPhoto.setOnItemClickListener(onItemClickListener);
        fgmUserInfoAddPhoto.setAdapter(adapter);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Index 7 is the last cell of the two rows of four. It opens the photo wall route for
            // toUid with photoNickName, which stays null until initInfo runs. Any other index
            // opens UserPhotoWallActivity at that position with the whole list.
            if (position == 7) {
                ARouter.getInstance().build("/user/photo/wall")
                        .withInt("meType", 1)
                        .withString("toUid", toUid)
                        .withString("nickName", photoNickName).navigation();
            } else {
                // photoList is cast to Serializable for the extra. The ArrayList created in
                // initView satisfies this cast.
                mContext.startActivity(new Intent(mContext, UserPhotoWallActivity.class)
                        .putExtra("isMeAlbum", false)
                        .putExtra("list", (Serializable) photoList)
                        .putExtra("position", position));
            }


        }

    };

    @OnClick(R.id.base_card_canel_rel)
    public void onBack() {
        finish();
    }

    /**
     * Returns until the detail info has loaded, because the popup needs the card's uid. The popup
     * is built on the first tap and reused after that, so its uid comes from the info loaded at
     * that first tap.
     */
    @OnClick(R.id.more_option)
    public void moreOption() {
        if (detailBean == null
                || detailBean.getData() == null || detailBean.getData().getInfo() == null)
            return;

        if (userOptionPop == null) {
            userOptionPop = new UserInfoOptionPop(UserInfoActivity.this);
            userOptionPop.setToUid(detailBean.getData().getInfo().getUid());
            userOptionPop.reportUser(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userOptionPop.dismiss();
                    //显示对应的举报列表样式
                      showReportList();
                }
            });
        }
        // Worked example: more_option at window y 900 px, a popup 300 px tall and width_10 of 20
        // px. computeHeight gives 600, so the popup opens at (20, 580), just above the button.
        int xoff = getResources().getDimensionPixelOffset(R.dimen.width_10);
        userOptionPop.showAtLocation(more_option,
                Gravity.NO_GRAVITY,
                xoff,
                computeHeight(userOptionPop.getContentView()) - xoff);

    }

    /**
     * Builds a new report popup for the card's uid on every call. Its y offset is the full display
     * height, so it is placed as low in the window as possible.
     */
    private void showReportList(){
        UserInfoReportListPop reportListPop = new UserInfoReportListPop(UserInfoActivity.this);
        reportListPop.setToUid(detailBean.getData().getInfo().getUid());
        reportListPop.showAtLocation(more_option, Gravity.NO_GRAVITY, 0, WindowUtil.getDisplayMetrics(mContext).heightPixels);
    }
    /**
     * Returns the window y at which a popup of contentView's height would end at the top edge of
     * more_option. contentView is measured first because a popup that has not been shown has no
     * size yet.
     */
    private int computeHeight(View contentView) {
        int[] location = new int[2];
        more_option.getLocationInWindow(location);
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return location[1] - contentView.getMeasuredHeight();
    }


    /**
     * Always clears the flow. For a non-null list it inflates one tag layout per keyword. Setting
     * even an empty click listener makes each tag text clickable.
     */
    private void refreshFlowLayout(ArrayList<String> data, FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        if (data != null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < data.size(); i++) {
                String keyword = data.get(i);
                LinearLayout layout = (LinearLayout) inflater.inflate(
                        R.layout.fgm_comment_flow_tip_layout, null);
                final TextView tv = (TextView) layout
                        .findViewById(R.id.fgm_comment_flow_tip);
                tv.setText(keyword);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                flowLayout.addView(layout);
            }
        }
    }

    /**
     * The four identity handlers pass indexes 0 to 3, in the order idCard, house, car, edu, to the
     * holder, which redraws indentify_container for that type from detailBean.
     */
    @OnClick(R.id.fgm_user_info_indent)
    public void idCard() {
        //改变背景
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 0);


    }

    @OnClick(R.id.fgm_user_info_house)
    public void house() {
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 1);

    }

    @OnClick(R.id.fgm_user_car_indent)
    public void car() {
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 2);

    }

    @OnClick(R.id.fgm_user_edu_indent)
    public void edu() {
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 3);
    }

    //分享给朋友中
    @OnClick(R.id.fgm_user_info_share)
    public void onShareToOther(){
       // A new dialog is created on every tap and gets the current userShareHead.
       setShareDialog=new SetShareDialog(mContext);
       setShareDialog.setUerHeadPath(userShareHead);
       setShareDialog.show();
    }

    /**
     * Handles the detail reply. Unless meShare is 1, it first posts the new-user check, whatever
     * the outcome of this reply. A parsed model fills the card and records the visit. A null model
     * shows the network state and toasts the error message, or empty text if there is none.
     * Exceptions while filling are printed, not rethrown, so a partly filled card can remain.
     */
    @Subscribe
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void detail(UserInfoEvent.UserOtherDetailInfo event) {
        if (meShare != DEFAULT_ME_SHARE) {
            //判断是否有新手权限
            OperateModule.postWindowFunction("JSZJ", popUserSetEditor);
        }

        // detailBean is replaced even when parsing gives null, so after a failed reload the
        // buttons go back to returning early.
        detailBean = event.getModel(UserInfoDetailBean.class);
        try {

            if (detailBean != null) {
                initInfo();
                rememberVisit();
            } else {
                networkMissOption();
                ToastSafeUtils.showLongToast(mContext, event.getError() == null ? "" : event.getError().getMessage());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录访问记录
     */
    private void rememberVisit() {
        if (detailBean == null
                || detailBean.getData() == null || detailBean.getData().getInfo() == null)
            return;
        // Records the visit under the uid from the loaded info. rememberVisitResult receives the
        // reply and does nothing with it.
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("uid", SharedPreferencesUtil.getUserId());
        wrapJSON.put("toUid", detailBean.getData().getInfo().getUid());
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/chat/addUserBrowse")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(wrapJSON.toString());
        NetManager.post(request, false, UserInfoEvent.UserInfoRememberVisitEvent.class);
    }

    /**
     * The option popup is released only if moreOption created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userOptionPop!=null){
            userOptionPop.relase();
        }
    }

    @Subscribe
    public void rememberVisitResult(UserInfoEvent.UserInfoRememberVisitEvent event) {
    }

    /**
     * Follows the same path as onClickToChat. The loaded info is stored in cardModelBean before
     * the request because chatAtOnceCallBack later reads its price, SKU and picture. The
     * authorisation itself is keyed on toUid.
     */
    @OnClick(R.id.start_to_chat)
    public void startToChat() {
        if (detailBean == null
                || detailBean.getData() == null || detailBean.getData().getInfo() == null)
            return;

        cardModelBean = detailBean.getData().getInfo();
        if (cardModelBean != null) {
            LoginModule.postAuthorChat(toUid, chatAuthorCallBack);
        }
    }


    /**
     * Fills the card in this order: background, head icon, tag image, name, sex, basic fields, the
     * industry line, albums, text fields, hobby flows, identity status for index 0, and the cart
     * button. It reruns on every reload, but the location, album grid and tag image keep their old
     * content when new data lacks them.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initInfo() {
        if (detailBean == null
                || detailBean.getData() == null || detailBean.getData().getInfo() == null)
            return;
        /*************************1:tag或价格nickAndAge 2：头像（默认展示） 3：背景*****************/
        UserInfoDetailBean.DataBean.InfoBean infoBean = detailBean.getData().getInfo();
        //背景
        initTheme(infoBean.getPersonalImage(), infoBean.getSex());
        //判断图片
        initHeadIcon(infoBean.getIcon(), infoBean.getSex());
        //tag或价格
        initTagPrice(infoBean.getTagPricePic());
        //设置用户信息
        /*************************1:tag或价格nickAndAge 2：头像（默认展示） 3：背景***END*********/
        photoNickName = infoBean.getNickname();
        //用户信息
        fgm_user_info_name.setText(Utils.isNull(infoBean.getNickname()));
        //设置用户的性别图像和背景颜色
        if (TextUtils.isEmpty(infoBean.getSex())) {
            fgm_user_info_sex.setImageDrawable(null);
        } else {
            // Sex "0" picks the male icon, blue outline and blue age colour. Any other non-empty
            // value gets the female set. An empty sex only clears the icon, keeping the earlier
            // colours.
            int sexId = infoBean.getSex().equals("0") ? R.drawable.home_icon_nan : R.drawable.home_icon_nv;
            int sexBgId = infoBean.getSex().equals("0") ? R.drawable.com_4_raduis_blue_stroke
                    : R.drawable.com_4_raduis_red_stroke;
            int colorId = infoBean.getSex().equals("0") ? R.color.comment_blue : R.color.comment_red;
            fgm_user_info_sex.setImageResource(sexId);
            fgm_user_info_age.setTextColor(mContext.getResources().getColor(colorId));
            fgmUserInfoSexbg.setBackground(getResources().getDrawable(sexBgId));
        }
        // Concatenating with an empty string passes a String, so the text overload of setText runs
        // whatever type getAge returns.
        fgm_user_info_age.setText("" + infoBean.getAge());
        //使用iSnull判断
        user_info_id.setText("ID:" + Utils.isNull(infoBean.getUid()));
        // The city is written only when it is non-empty, so an empty city on a reload keeps the
        // previous text.
        if (!EmptyUtils.isEmpty(infoBean.getCityName())) {
            fgmUserInfoLocation.setText(Utils.isNull(infoBean.getCityName()));
        }

        fgmUserInfoHot.setText(Utils.isNull(String.valueOf(infoBean.getGlamour())));
        user_info_height.setText(Utils.isNull(infoBean.getHeight()) + "  " + Utils.isNull(infoBean.getConstellation()));
        //初始化公司和行业
        initProfessionalAndIndustry(infoBean.getCompanyIndustry(), infoBean.getOccupation());
        //初始化用户相册
        if (detailBean.getData().getUserAlbums() != null) {
            photoList.clear();
            photoList.addAll(initIntImgToString(detailBean.getData().getUserAlbums()));
            //如果相册数有值则申明
            if (photoList.size() > 0){
                fgmUserInfoPhotoNo.setVisibility(View.GONE);
                fgmUserInfoAddPhoto.setVisibility(View.VISIBLE);
            }else{
                fgmUserInfoPhotoNo.setVisibility(View.VISIBLE);
                fgmUserInfoAddPhoto.setVisibility(View.GONE);
            }
        }
        // Asks the grid to lay out again, since its data list changed in place.
        fgmUserInfoAddPhoto.requestLayout();

        //出生年月
        String noWrite = "对方未填写";
        // The next fields share one rule: an empty value shows the noWrite placeholder in gray,
        // and anything else shows the value in black. birth is first cut to year-month-day, and
        // empty input stays empty.
        String birth = getYMDTimeFromYMDHMS(Utils.isNull(infoBean.getBirth()));
        String currentLoverWeight = Utils.isNull(infoBean.getWeight());//体重
        user_info_birth.setText(TextUtils.isEmpty(birth) ? noWrite : birth);
        user_info_birth.setTextColor(TextUtils.isEmpty(birth) ? getResources().getColor(R.color.comment_hgray) : getResources().getColor(R.color.comment_black));
        user_info_weight.setText(TextUtils.isEmpty(currentLoverWeight) ? noWrite : currentLoverWeight);
        user_info_weight.setTextColor(TextUtils.isEmpty(currentLoverWeight) ? getResources().getColor(R.color.comment_hgray) : getResources().getColor(R.color.comment_black));
        user_info_nation.setText(TextUtils.isEmpty(infoBean.getNationality()) ? noWrite : infoBean.getNationality());
        user_info_nation.setTextColor(TextUtils.isEmpty(infoBean.getNationality()) ? getResources().getColor(R.color.comment_hgray) : getResources().getColor(R.color.comment_black));

        user_info_marriage.setText(TextUtils.isEmpty(infoBean.getMartialStatus()) ? noWrite : infoBean.getMartialStatus());
        user_info_marriage.setTextColor(TextUtils.isEmpty(infoBean.getMartialStatus()) ? getResources().getColor(R.color.comment_hgray) : getResources().getColor(R.color.comment_black));
        user_info_industry.setText(TextUtils.isEmpty(infoBean.getCompanyIndustry()) ? noWrite : infoBean.getCompanyIndustry());
        user_info_industry.setTextColor(TextUtils.isEmpty(infoBean.getCompanyIndustry()) ? getResources().getColor(R.color.comment_hgray) : getResources().getColor(R.color.comment_black));
        user_info_occupation.setText(TextUtils.isEmpty(infoBean.getOccupation()) ? noWrite : infoBean.getOccupation());
        user_info_occupation.setTextColor(TextUtils.isEmpty(infoBean.getOccupation()) ? getResources().getColor(R.color.comment_hgray) : getResources().getColor(R.color.comment_black));
        //兴趣爱好--一样的代码
        addFloerLayout(detailBean);

        /*************************认证状态初始化******************************/
        identifyHolder.replaceIdentifyStatus(indentify_container, detailBean, 0);
        /*************************认证状态初始化*****END*************************/
        /*************************初始化购物车在使用***************************/
        initCartStatus();
    }

    /**
     * 初始化行业和公司
     *
     * @param companyIndustry
     * @param occupation
     */
    private void initProfessionalAndIndustry(String companyIndustry, String occupation) {
        // Writes into user_info_yearcome. For example, industry "IT" with occupation "Engineer"
        // gives "IT·Engineer". Only one of the two non-empty gives that one alone. Both empty give
        // a fixed placeholder and return early.
        StringBuffer buff = new StringBuffer();
        if (EmptyUtils.isEmpty(companyIndustry) && EmptyUtils.isEmpty(occupation)) {
            user_info_yearcome.setText("未知");
            return;
        } else if (EmptyUtils.isEmpty(companyIndustry) && !EmptyUtils.isEmpty(occupation)) {
            buff.append(occupation);
        } else if (!EmptyUtils.isEmpty(companyIndustry) && EmptyUtils.isEmpty(occupation)) {
            buff.append(companyIndustry);
        } else {
            buff.append(companyIndustry).append("·").append(occupation);
        }
        user_info_yearcome.setText(buff.toString());
    }


    /**
     * Returns an empty string for empty input without calling TimeUtil, so the caller's emptiness
     * check picks the placeholder.
     */
    private String getYMDTimeFromYMDHMS(String time) {
        String Date = "";
        if (TextUtils.isEmpty(time))
            return Date;
        Date = TimeUtil.getYMDTimeFromYMDHMS(time);
        return Date;
    }


    /**
     * An empty picture name returns at once, so fgmUserInfoTag keeps whatever image it had.
     * Otherwise the image is loaded from the prefix plus the name, with 0 as the placeholder.
     */
    private void initTagPrice(String tagPricePic) {
        if (EmptyUtils.isEmpty(tagPricePic))
            return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(tagPricePic).append("");
        ImageUtils.setImageViewUrl(buffer.toString(), 0, fgmUserInfoTag, false);
    }

    /**
     * The placeholder is chosen by sex before loading. userShareHead is written only for a
     * non-empty path, so an empty path keeps its earlier value while the image view is given an
     * empty URL and the placeholder.
     */
    private void initTheme(String helpPAth, String sex) {
        int defalutLoadBg = 0;
        // A null sex, or values other than "0" and "1", leave the placeholder at 0.
        if ("0".equals(sex)) {
            //男
            defalutLoadBg = R.drawable.mm_card_nan_bg;
        } else if ("1".equals(sex)) {
            //女
            defalutLoadBg = R.drawable.mm_card_nv_bg;
        }
        StringBuffer buffer;
        if (!EmptyUtils.isEmpty(helpPAth)) {
            buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(helpPAth).append("");
            userShareHead=buffer.toString();
            ImageUtils.setImageViewUrl(buffer.toString(), defalutLoadBg, fgmUserHeadTheme, true);
        } else {
            //空地址时显示默认背景
            ImageUtils.setImageViewUrl("", defalutLoadBg, fgmUserHeadTheme, true);
        }
    }

    /**
     * Uses the same sex-based placeholder as initTheme for the round head icon. The empty-path
     * case goes through the overload that takes a long id instead of a URL string.
     */
    private void initHeadIcon(String headPAth, String sex) {
        int defalutLoadBg = 0;
        if ("0".equals(sex)) {
            //男
            defalutLoadBg = R.drawable.mm_card_nan_bg;
        } else if ("1".equals(sex)) {
            //女
            defalutLoadBg = R.drawable.mm_card_nv_bg;
        }
        StringBuffer buffer;
        if (!EmptyUtils.isEmpty(headPAth)) {
            buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(headPAth).append("");
            ImageUtils.setImageViewUrl(buffer.toString(), defalutLoadBg, fgmUserInfoHead);
        } else {
            //空地址时显示默认头像
            ImageUtils.setImageViewUrl(0L, defalutLoadBg, fgmUserInfoHead);
        }
    }

    /**
     * Works only while the loaded info has no cartId; with one set, the button keeps its layout
     * text and colour and gets no listener. Otherwise it sets the listener, labels friends with
     * the cancel-or-add selection text according to collected state, and greys the button for
     * invited-many non-friends or anyone already in the cart.
     */
    private void initCartStatus() {

        if (detailBean != null
                && detailBean.getData() != null
                && detailBean.getData().getInfo() != null
                && TextUtils.isEmpty(detailBean.getData().getInfo().getCartId())) {
            // Reads the four status codes at tap time, so it follows the latest reload. Example:
            // isFriends 1 with isCollected 1 calls cancleChoose. isFriends 2 with havaInvited 1
            // greys the button and calls addToCart. A non-friend with any other invite code does
            // nothing.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int friendStatus = detailBean.getData().getIsFriends();
                    int invitedStatus = detailBean.getData().getHavaInvited();
                    int collectedStatus = detailBean.getData().getIsCollected();
                    int isShopCartStatus = detailBean.getData().getIsInShopCart();
                    if (friendStatus == IS_FRIEND) {//缘友
                        if (collectedStatus == IS_COLLECTED) {//已收藏(取消收藏)
                            cancleChoose();
                        } else if (collectedStatus == NOT_COLLECTED) {//未收藏(添加收藏)
                            addChoose();
                        }
                    } else if (friendStatus == NOT_FRIEND || isShopCartStatus == IS_SHOPCART) {//非缘友

                        if (invitedStatus == HAVA_MANY_INVITED) {
                            addToCartl.setBackgroundColor(getResources()
                                    .getColor(R.color.color_cccccc));
                            addToCart();
                        } else if (invitedStatus == HAVA_ANY_INVITED) {
                            addToCart();
                        }
                    }
                }
            };
            addToCartl.setOnClickListener(listener);

            if (detailBean.getData().getIsFriends() == IS_FRIEND) {
                String choose = detailBean.getData().getIsCollected() == IS_COLLECTED ? "取消甄选" : "添加甄选";
                addToCartl.setText(choose);
            }
            if (detailBean.getData().getIsFriends() == NOT_FRIEND) {
                //非缘友 只要有一次邀请后
                if (detailBean.getData().getHavaInvited() == HAVA_MANY_INVITED) {
                    addToCartl.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
                }
            }
            if (detailBean.getData().getIsInShopCart() == IS_SHOPCART) {
                addToCartl.setBackgroundColor(getResources()
                        .getColor(R.color.color_cccccc));
            }
        }
    }

    /**
     * false asks to remove the card's uid from the selection list; addChoose sends true through
     * the same call.
     */
    private void cancleChoose() {
        //取消甄选
        ChatPeopleModule.postAddChooseFriendList(detailBean.getData().getInfo().getUid(), false);
    }

    /**
     * Has no null guard because it is reached only from the cart listener, which initCartStatus
     * installs after checking the info. Replies go to shopAuthorCallBack.
     */
    private void addToCart() {
        LoginModule.postAuthorShop(detailBean.getData().getInfo().getUid(), shopAuthorCallBack);
    }

    /**
     * Same authorisation as addToCart, but guarded, because this icon is clickable before data
     * arrives.
     */
    @OnClick(R.id.fgm_user_info_wan)
    public void onClickToCart() {
        if (detailBean == null
                || detailBean.getData() == null || detailBean.getData().getInfo() == null)
            return;

        LoginModule.postAuthorShop(detailBean.getData().getInfo().getUid(), shopAuthorCallBack);
    }

    /**
     * Info snapshot from the last chat tap, read by chatAtOnceCallBack. It must be set before
     * postAuthorChat, and a reload that happens between the tap and the reply does not update it.
     */
    private UserInfoDetailBean.DataBean.InfoBean cardModelBean;

    @OnClick(R.id.fgm_user_info_chat)
    public void onClickToChat() {
        if (detailBean == null
                || detailBean.getData() == null || detailBean.getData().getInfo() == null)
            return;

        cardModelBean = detailBean.getData().getInfo();
        if (cardModelBean != null) {
            LoginModule.postAuthorChat(toUid, chatAuthorCallBack);
        }
    }

    private void addChoose() {
        //添加甄选 点击了收藏
        ChatPeopleModule.postAddChooseFriendList(detailBean.getData().getInfo().getUid(), true);
    }

    /**
     * 向甄选列表添加人结果
     */
    @Subscribe
    public void addChooseResult(ChatAddSelectionListEvent event) {
        // On success it toasts and posts updateUserInfoChoose. onUpdateUserInfoEvent here handles
        // that by reloading, so the button label flips. Otherwise it toasts the error message.
        // Exceptions are printed.
        MMBaseBean baseBean = event.getModel(MMBaseBean.class);
        try {
            if (baseBean != null) {
                //初始化甄选页碎片数据
                ToastSafeUtils.showLongToast(mContext, "添至甄选成功");
                BusHelper.postEvent(new ChooseFriendManager.updateUserInfoChoose());

            } else {
                ToastSafeUtils.showLongToast(mContext, event.getError().getMessage());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void removeChooseResult(ChatRemoveSelectionListEvent event) {
        // Mirrors addChooseResult for removal, using the same reload event.
        MMBaseBean baseBean = event.getModel(MMBaseBean.class);
        try {
            if (baseBean != null) {
                //初始化甄选页碎片数据
                ToastSafeUtils.showLongToast(mContext, "取消甄选成功");
                BusHelper.postEvent(new ChooseFriendManager.updateUserInfoChoose());

            } else {
                ToastSafeUtils.showLongToast(mContext, event.getError().getMessage());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the card. detail then reruns initInfo, including initCartStatus, with the new
     * statuses.
     */
    @Subscribe
    public void onUpdateUserInfoEvent(ChooseFriendManager.updateUserInfoChoose event) {
        loadDetailInfo();

    }

    /**
     * A successful identity step reloads the card so the identity images and status reflect it.
     */
    @Subscribe
    public void identifySuccess(UserInfoEvent.IdentifySuccessEvent identifySuccess) {
        loadDetailInfo();
    }

    /**
     * 添加爱好
     *
     * @param detailBean
     */
    private void addFloerLayout(UserInfoDetailBean detailBean) {
        // Hobby groups are positional: 0 sport, 1 music, 2 food, 3 movie, 4 travel. Groups from
        // index 5 on are ignored, and the com flow is not filled here. Each group's not-written
        // view shows when the group is null or empty. A null hobbies list leaves every flow as it
        // was.
        if (detailBean.getData().getHobbies() == null)
            return;
        List<String> sportClu;
        for (int i = 0; i < detailBean.getData().getHobbies().size(); i++) {
            sportClu = detailBean.getData().getHobbies().get(i);
            switch (i) {
                case 0:
                    findViewById(R.id.not_write_sport).setVisibility(sportClu == null || sportClu.size() == 0 ? View.VISIBLE : View.GONE);
                    addTagByPosition(fgmUserInfoSportFlow, sportClu);
                    break;
                case 1:
                    findViewById(R.id.not_write_music).setVisibility(sportClu == null || sportClu.size() == 0 ? View.VISIBLE : View.GONE);
                    addTagByPosition(fgmUserInfoMusicFlow, sportClu);
                    break;
                case 2:
                    findViewById(R.id.not_write_food).setVisibility(sportClu == null || sportClu.size() == 0 ? View.VISIBLE : View.GONE);
                    addTagByPosition(fgmUserInfoFoodFlow, sportClu);
                    break;
                case 3:
                    findViewById(R.id.not_write_movie).setVisibility(sportClu == null || sportClu.size() == 0 ? View.VISIBLE : View.GONE);
                    addTagByPosition(fgmUserInfoMoviceFlow, sportClu);
                    break;
                case 4:
                    findViewById(R.id.not_write_travel).setVisibility(sportClu == null || sportClu.size() == 0 ? View.VISIBLE : View.GONE);
                    addTagByPosition(fgmUserInfoTravelFlow, sportClu);
                    break;
            }

        }
    }

    /**
     * 爱好标签，最多显示三个
     *
     * @param parentLayout
     * @param sportList
     */
    private void addTagByPosition(FlowLayout parentLayout, List<String> sportList) {
        // Clears first so a reload does not duplicate tags. Example with four entries: xx goes 0,
        // 1, 2 while adding the first three, then reaches 3 and the loop stops, so the fourth is
        // dropped.
        parentLayout.removeAllViews();
        if (sportList == null
                || sportList.size() == 0)
            return;
        //只需要找到对应的Flowlayout布局即可
        Iterator<String> it = sportList.iterator();
        int xx = 0;
        while (it.hasNext() && xx <= 2) {
            String str = it.next();
            View view = LayoutInflater.from(mContext).inflate(R.layout.user_info_tag, null);
            TextView textView = (TextView) view.findViewById(R.id.tagText);
            textView.setText(Utils.isNull(str));
            parentLayout.addView(view);
            //每次添加一个xx递增
            xx++;
        }
    }


    /**
     * 把相册pid转化为url全路径
     *
     * @param pidlst
     * @return
     */
    private List<String> initIntImgToString(List<UserInfoDetailBean.DataBean.AlbumObj> pidlst) {
        // Builds one URL per album entry, in album order, by putting QINIU_URLPREFIX_HEADER before
        // its pid. The list must not be null; initInfo checks that before calling.
        List<String> imgList = new ArrayList<>();
        StringBuffer buffer;
        for (int i = 0; i < pidlst.size(); i++) {
            buffer = new StringBuffer();
            buffer.append(NetConstant.QINIU_URLPREFIX_HEADER).append(pidlst.get(i).getPid()).append("");
            imgList.add(buffer.toString());
        }
        return imgList;
    }

/**
 * Handles the cart authorisation reply. An unparsable reply toasts a network message. The success
 * code toasts and sends the card to the cart by toUid. Code 101 goes to initAuthorToast. Any other
 * code toasts the server message. onFailed gives no feedback.
 */
RequestCallback<String> shopAuthorCallBack = new RequestCallback<String>() {
    @Override
    public void onSuccess(String s) {
        CardShopUserBean bean = BeanUtils.getModel(s, CardShopUserBean.class);
        if (bean == null) {
            ToastSafeUtils.showShortToast(mContext, "您的网络好像出了点问题~");
            return;
        }
        if (bean.getCode() == bean.SUCCESS_CODE) {
            ToastSafeUtils.showShortToast(mContext, "添加成功");
            CardHomeModule.postCardToShop(toUid);
        } else if (bean.getCode() == 101) {
            initAuthorToast(bean);
        } else {
            ToastSafeUtils.showShortToast(mContext, bean.getMessage());
        }

    }

    @Override
    public void onFailed(String message) {

    }
};

    /**
     * Handles the chat authorisation reply with the same structure as shopAuthorCallBack. Success
     * sends a chat-at-once request for toUid, and chatAtOnceCallBack handles its reply.
     */
    RequestCallback<String> chatAuthorCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            CardShopUserBean chatUserBean = BeanUtils.getModel(s, CardShopUserBean.class);
            if (chatUserBean == null) {
                ToastSafeUtils.showShortToast(mContext, "您的网络好像出了点问题~");
                return;
            }
            if (chatUserBean.getCode() == chatUserBean.SUCCESS_CODE) {
                //聊天入口
                CardHomeModule.postChatAtOncce(toUid, chatAtOnceCallBack);

            } else if (chatUserBean.getCode() == 101) {
                initAuthorToast(chatUserBean);
            } else {
                ToastSafeUtils.showShortToast(mContext, chatUserBean.getMessage());
            }
        }

        @Override
        public void onFailed(String message) {
        }
    };

    /**
     * Returns without feedback when the reply or its data is missing. Otherwise it passes status
     * and flag, with the cached cardModelBean, on to the payment step.
     */
    RequestCallback<String> chatAtOnceCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            NewChatAtOnceBean chatAtOnceBean = BeanUtils.getModel(s, NewChatAtOnceBean.class);
            if (chatAtOnceBean == null || chatAtOnceBean.getData() == null)
                return;
            int flag = chatAtOnceBean.getData().getFlag();
            String status = chatAtOnceBean.getData().getStatus();
            initLocationChatCard(cardModelBean, status, flag);
        }

        @Override
        public void onFailed(String message) {
        }
    };

    /**
     * 初始化弹窗
     *
     * @param data
     */
    private void initAuthorToast(CardShopUserBean data) {
        // The data value selects the reaction. 1 toasts the message, and when the message contains
        // the fixed identity phrase it also opens the payment activity with indentitiy. 21, 22 and
        // 23 open UserCardAddDialog of that type, and only 21 receives toUid. Other values do
        // nothing.
        if (data.getData() == 1) {
            //不同的地方显示不同的message
            if (data.getMessage().contains("您尚未身份认证")) {
                ToastSafeUtils.showShortToast(mContext, data.getMessage());
                IdentityUtil.goToPayMoneyActivtiy(indentitiy);
            } else {
                ToastSafeUtils.showShortToast(mContext, data.getMessage());
            }
        } else if (data.getData() == 21) {
            UserCardAddDialog userCardAddDialog = new UserCardAddDialog(mContext, 21, data.getMessage());
            userCardAddDialog.setToUid(toUid);
            userCardAddDialog.show();
        } else if (data.getData() == 22) {
            UserCardAddDialog userCardAddDialog = new UserCardAddDialog(mContext, 22, data.getMessage());
            userCardAddDialog.show();
        } else if (data.getData() == 23) {
            UserCardAddDialog userCardAddDialog = new UserCardAddDialog(mContext, 23, data.getMessage());
            userCardAddDialog.show();
        }

    }

    /**
     * 按门找时间弹框
     *
     * @param cardModelBean
     */
    private void initLocationChatCard(UserInfoDetailBean.DataBean.InfoBean cardModelBean) {
        // This variant requires uid, SKU id, price and picture URL, and passes them with the Realm
        // manager. It shows a toast instead when any of them is empty.
        if (EmptyUtils.isEmpty(cardModelBean.getUid())
                || EmptyUtils.isEmpty(cardModelBean.getItemSkuId())
                || EmptyUtils.isEmpty(cardModelBean.getPrice())
                || EmptyUtils.isEmpty(cardModelBean.getPicUrl())) {
            //数据有问题
            ToastSafeUtils.showShortToast(mContext, "用户信息异常");
        } else {
            com.example.com.meimeng.core.utils.Utils.startToPayUser(mContext, cardModelBean.getUid(), cardModelBean.getItemSkuId(),
                    cardModelBean.getPrice(), cardModelBean.getPicUrl(), manager, cardModelBean.getNickname());
        }
    }

    /**
     * Unlike the single-argument variant, the picture URL is not required here. The price, SKU and
     * picture go to the pay screen inside a ChatPayBean list.
     */
    private void initLocationChatCard(UserInfoDetailBean.DataBean.InfoBean cardModelBean, String status, int flag) {
        if (EmptyUtils.isEmpty(cardModelBean.getUid())
                || EmptyUtils.isEmpty(cardModelBean.getItemSkuId())
                || EmptyUtils.isEmpty(cardModelBean.getPrice())) {
            //数据有问题
            ToastSafeUtils.showShortToast(mContext, "用户信息异常");
        } else {
            com.example.com.meimeng.core.utils.Utils.startToPayUser(mContext, cardModelBean.getUid(), cardModelBean.getNickname(), getChatPayBean(cardModelBean, status, flag));
        }
    }

    /**
     * Builds a one-element list. The chat-at-once status is stored as the bean's data and flag is
     * copied unchanged.
     */
    private List<ChatPayBean> getChatPayBean(UserInfoDetailBean.DataBean.InfoBean cardModelBean, String status, int flag) {
        List<ChatPayBean> list = new ArrayList<>();
        ChatPayBean chatPayBean = new ChatPayBean();
        chatPayBean.setMoney(cardModelBean.getPrice());
        chatPayBean.setData(status);
        chatPayBean.setPic(cardModelBean.getPicUrl());
        chatPayBean.setItemSkuid(cardModelBean.getItemSkuId());
        chatPayBean.setFlag(flag);
        list.add(chatPayBean);
        return list;
    }
    /**
     * Shows the new-user dialog only when the reply parses, carries data and has a code other than
     * BaseBean.SUCCESS_CODE. Coin and percentage are kept in fields before being set on a newly
     * built dialog.
     */
    private RequestCallback<String> popUserSetEditor = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            PopUserEditorBean bean = BeanUtils.getModel(s, PopUserEditorBean.class);
            if (bean == null || bean.getCode() == BaseBean.SUCCESS_CODE || bean.getData() == null)
                return;
            operateEditorMoney = bean.getData().getCoin();
            operateEditorPerenctage = bean.getData().getInfoPercent();
            newUsersDialog = new NewUsersDialog(mContext, 1, true);
            newUsersDialog.setCoin(operateEditorMoney);
            newUsersDialog.setInfoPercent(operateEditorPerenctage);
            newUsersDialog.show();

        }

        @Override
        public void onFailed(String message) {

        }
    };

    /**
     * Identity value from the last IdetityMannager event. It stays 0 until such an event arrives,
     * and initAuthorToast passes it to the payment activity.
     */
    private int indentitiy;

    @Subscribe
    public void onBackGetIdentitiy(IdetityMannager idetityMannager) {
        indentitiy = idetityMannager.getIdentity();
    }
}
