/*
 * Shows a swipeable pager of user cards that is filled page by page from the server, and handles
 * the actions on each card: opening a profile, adding the user to the shop, and starting a paid
 * chat. Requests go out through CardHomeModule, and the cards come back as bus events handled by
 * setCardData or setCardDataOnSearch. On the first page these handlers replace the cards; on later
 * pages they append, and each non-empty page advances mCurrentPage. Refresh and load-more send the
 * filter model that onStart rebuilds from stored preferences. The shop and chat actions first run
 * an authorization request whose callback reads toUid, userName and cardModelBean from the last
 * click, so a second click before the reply changes what the callback acts on.
 */
package com.example.com.meimeng.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.bean.ChatPayBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.example.com.meimeng.R;
import com.example.com.meimeng.card.CardPagerAdapter;
import com.example.com.meimeng.card.CardViewPager;
import com.example.com.meimeng.card.ShadowTransformer;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseEvent;
import com.example.com.meimeng.core.base.BaseFragment;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.util.IdentityUtil;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.main.bean.CardShopUserBean;
import com.example.com.meimeng.main.bean.IdetityMannager;
import com.example.com.meimeng.main.bean.NewChatAtOnceBean;
import com.example.com.meimeng.main.event.CardHotEvent;
import com.example.com.meimeng.main.event.CardHotSearchEvent;
import com.example.com.meimeng.main.event.CardHotShopEvent;
import com.example.com.meimeng.main.event.CardManagerEvent;
import com.example.com.meimeng.main.event.SearEventMannager;
import com.example.com.meimeng.main.module.CardHomeModule;
import com.example.com.meimeng.main.module.SearUserInfoModel;
import com.example.com.meimeng.main.realm.RealmManager;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.example.com.meimeng.usercenter.view.dialog.UserCardAddDialog;
import com.example.com.meimeng.usercenter.view.dialog.WaitDevelopmentDialog;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 主页面卡片的集合
 */

public class HomeCardFragment extends BaseFragment implements CardPagerAdapter.OnCardItemClickListener,
        CardViewPager.OnCardRefreshAndLoadMoreListener {

    /**
     * These fields are package-visible because the generated binder in the same package assigns
     * them directly; they are null before binding and after unbind.
     */
    @Bind(R.id.base_home_hot)
    TextView mBaseHomeHot;
    @Bind(R.id.base_home_shopping)
    TextView mBaseHomeShopping;
    @Bind(R.id.base_home_search_rll)
    RelativeLayout baseHomeSearchRll;
    @Bind(R.id.fgm_net_error_tips)
    RelativeLayout mFgmNetErrorTips;
    @Bind(R.id.viewPager)
    CardViewPager mViewPager;

    // 当前页数
    private int mCurrentPage = 1;
    /**
     * The first page number; while mCurrentPage equals it, the next successful reply replaces the
     * cards rather than appending. For example, it is 1 before any load and 2 after a first page
     * of ten cards.
     */
    public static final int CURRENTPAGE = 1;
    public static final int PAGESIZE = 10;

    public static final int HOME_HOT = 0;
    public static final int HOME_SHOP = 1;
    private CardPagerAdapter mCardAdapter;
    /**
     * Mirrors every card given to the adapter and is handed whole to manager.addUserRelationPay
     * after each page.
     */
    private List<CardHotBean.DataBean.ListBean> mData;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Only passed to the adapter's constructor; this class adds its cards through
     * mCardAdapter.addAll.
     */
    private List<CardHotBean.DataBean.ListBean> mList;
    /**
     * Created in initView and released in onDestroy.
     */
    private RealmManager manager;

    /**
     * toUid and userName hold the most recent click, so the authorization callbacks and
     * UserCardAddDialog use whatever was clicked last.
     */
    private String toUid;            // 需要传递到对方的uid
    private String userName;    //要传递到对方用户昵称

    /**
     * Set by chatClick and read by both chat callbacks once their replies arrive.
     */
    private CardHotBean.DataBean.ListBean cardModelBean;    //即刻聊天时获取卡片信息

    private boolean isFristLocationPay = false;
    /**
     * Set by SearEventMannager events; it makes showListOnSearch clear the cards once, even past
     * the first page, and then resets.
     */
    private boolean isSearchOpen=false;

    @Override
    public int setContentLayout() {
        return R.layout.fgm_home_card_layout;
    }

    @Override
    public void initView() {
        manager = new RealmManager();
        mList = new ArrayList<>();
        mData = new ArrayList<>();
        // The transformer is built from both the pager and the adapter, so the adapter must exist
        // first; this method also relies on mViewPager already being bound.
        mCardAdapter = new CardPagerAdapter(mContext, mList);
        // 适配Card
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mViewPager.setAdapter(mCardAdapter);
        // With an offscreen limit of 3, the pager keeps up to three card pages on each side alive
        // while swiping.
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // 设置缓存3个view
        mViewPager.setOffscreenPageLimit(3);
        mCardShadowTransformer.enableScaling(true);

        mCardAdapter.setOnCardItemClickListener(this);
        mViewPager.setOnCardRefreshAndLoadMoreListener(this);

    }

    /**
     * Resets paging and asks for the unfiltered first page; the cards are applied later, when a
     * CardHotEvent reaches onBackCardHotInfoList.
     */
    @Override
    public void loadData() {
        mCurrentPage = CURRENTPAGE;
        CardHomeModule.postCardHotListInfo(mCurrentPage, PAGESIZE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilding the filter on each start means values saved to preferences while the fragment
        // was stopped are used by the next refresh or load-more.
        initSearchChoose();
    }

    @OnClick(R.id.fgm_net_error_tips)
    public void onNetClick() {
        // The retry from the error tip repeats loadData, so a successful reply hides the tip
        // through showList.
        mCurrentPage = CURRENTPAGE;
        CardHomeModule.postCardHotListInfo(mCurrentPage, PAGESIZE);
    }

    @Override
    public void onRefresh() {
        // Resetting mCurrentPage makes the reply clear the old cards in showListOnSearch before
        // adding the new ones; model must already have been built by onStart.
        mCurrentPage = CURRENTPAGE;
        if(sexType!=2){
        }
        CardHomeModule.postCardHotListLimitInfo(CURRENTPAGE,PAGESIZE,model,true);
    }

    @Override
    public void onLoadMore() {
        if(sexType!=2){
        }
        // mCurrentPage already points at the next page, because each non-empty reply increments
        // it; after pages 1 and 2 have loaded, this asks for page 3.
        CardHomeModule.postCardHotListLimitInfo(mCurrentPage,PAGESIZE,model,true);
    }

    int sexType;    //查找性别
    String lowAge;  //年龄低
    String highAge; //年龄高
    String lowHeight;   //身高低
    String highHeight;  //身高高
    String lowPrice;    //价格低
    String highPrice;   //价格高
    SearUserInfoModel model;

    private void initSearchChoose(){
        //性别
         sexType= SharedPreferencesUtil.getUserSearchSex();
        //年龄
        lowAge= SharedPreferencesUtil.getUserSearchMinAge();
        highAge= SharedPreferencesUtil.getUserSearchMaxAge();
        //身高
        lowHeight= SharedPreferencesUtil.getUserSearchMinHeight();
        highHeight= SharedPreferencesUtil.getUserSearchMaxHeight();
        //价格
        lowPrice= SharedPreferencesUtil.getUserSearchMinPrice();
        highPrice= SharedPreferencesUtil.getUserSearchMaxPrice();
        // A new model is built on each call. The ranges are copied as the strings stored in
        // preferences and the sex as an int.
        model=new SearUserInfoModel();
        model.setMinAge(lowAge);
        model.setMaxAge(highAge);
        model.setMinHeight(lowHeight);
        model.setMaxHeight(highHeight);
        model.setMinPrice(lowPrice);
        model.setMaxPrice(highPrice);
        model.setSex(sexType);
    }

    /**
     * home卡片中点击头像跳转
     */
    @Override
    public void toOtherDetailClick(String toUid) {
        //跳转到用户详情界面
        ARouter.getInstance().build("/user/card/info/")
                .withString("toUid", toUid)
                .navigation();
    }

    /**
     * 加入橱窗
     */
    @Override
    public void addShopingClick(String toUid) {
        // toUid is kept so that shopAuthorCallBack can add this user, and the 21 branch of
        // initAuthorToast can pass the same user, once authorization succeeds.
        this.toUid = toUid;
        LoginModule.postAuthorShop(toUid, shopAuthorCallBack);
    }

    /**
     * 卡片即刻聊天事件
     *
     * @param dataBean
     */
    @Override
    public void chatClick(CardHotBean.DataBean.ListBean dataBean) {
        cardModelBean = dataBean;
        toUid = cardModelBean.getUid();
        userName = cardModelBean.getNickname();
        // Starts the chat chain: chatAuthorCallBack, then postChatAtOncce, then
        // chatAtOnceCallBack, which finally opens payment through initLocationChatCard.
        LoginModule.postAuthorChat(toUid, chatAuthorCallBack);
    }

    /**
     * 可以立刻支付在聊天的用户//目前暂时不用
     */
    private void initLocationChatCard(CardHotBean.DataBean.ListBean dataBean) {

        // All four fields must be non-empty, or only an error toast is shown.
        if (!EmptyUtils.isEmpty(dataBean.getUid())
                && !EmptyUtils.isEmpty(dataBean.getItemSkuId())
                && !EmptyUtils.isEmpty(dataBean.getPrice())
                && !EmptyUtils.isEmpty(dataBean.getSex())) {
            Utils.startToPayUser(mContext, dataBean.getUid(), dataBean.getItemSkuId(), dataBean.getPrice(), dataBean.getTagPricePic(), manager,dataBean.getNickname());
        } else {
            ToastSafeUtils.showShortToast(mContext, "用户信息异常");
        }
    }


    private void initLocationChatCard(CardHotBean.DataBean.ListBean dataBean,String data,int flag) {

        // Requires uid, SKU and price but, unlike the one-argument overload, not sex; payment
        // details travel as a ChatPayBean list.
        if (!EmptyUtils.isEmpty(dataBean.getUid())
                && !EmptyUtils.isEmpty(dataBean.getItemSkuId())
                && !EmptyUtils.isEmpty(dataBean.getPrice())) {
            Utils.startToPayUser(mContext, dataBean.getUid(), dataBean.getNickname(),getChatPayBean(dataBean,data,flag));
        } else {
            ToastSafeUtils.showShortToast(mContext, "用户信息异常");
        }
    }

    /**
     * Builds a one-element list that joins the card's price, SKU and back tag picture with the
     * status and flag from the chat reply.
     */
    private List<ChatPayBean> getChatPayBean(CardHotBean.DataBean.ListBean dataBean,String data,int flag){
        List<ChatPayBean> list=new ArrayList<>();
        ChatPayBean chatPayBean = new ChatPayBean();
        chatPayBean.setMoney(dataBean.getPrice());
        chatPayBean.setData(data);
        chatPayBean.setFlag(flag);
        chatPayBean.setPic(dataBean.getTagPricePicBack());
        chatPayBean.setItemSkuid(dataBean.getItemSkuId());
        list.add(chatPayBean);
        return list;
    }


    /**
     * 点击切换到首页
     */
    @OnClick(R.id.base_home_hot)
    public void onClickToHomeHotFragment() {
        // Only recolors the hot tab; it does not change the cards shown.
        mBaseHomeHot.setTextColor(getResources().getColor(R.color.comment_red));
    }

    @OnClick(R.id.base_home_shopping)
    public void onClickToHomeShopFragment() {
        // The shop tab opens a dialog instead of switching content.
        initWaiteDevelopmentDialog();
    }

    /**
     * 待开发dialog
     */
    private void initWaiteDevelopmentDialog() {
        WaitDevelopmentDialog waiteDevelopment = new WaitDevelopmentDialog(mContext);
        waiteDevelopment.show();
    }

    //点击跳转到搜索页面
    @OnClick(R.id.base_home_search_rll)
    public void onSearchPerson() {
        ARouter.getInstance().build("/home/search").navigation();
    }

    @Subscribe
    public void onBackCardHotInfoList(CardHotEvent event) {
        setCardData(event);
    }

    /**
     * 刷新卡片数据
     *
     * @param event
     */
    private void setCardData(BaseEvent event) {
        // A null model or a non-success code ends in showError, which changes the screen only on
        // the first page. A success calls showList and then appends. An empty list shows a toast
        // and leaves mCurrentPage unchanged, so the next load-more asks for the same page again.
        CardHotBean cardHotBean = event.getModel(CardHotBean.class);
        if (cardHotBean == null) {
            showError();
        } else {
            if (cardHotBean.getCode() == event.SUCCESS_CODE) {
                showList();
                List<CardHotBean.DataBean.ListBean> dataBeanList = cardHotBean.getData().getList();
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    mData.addAll(dataBeanList);
                    mCardAdapter.addAll(dataBeanList);
                    //将跳过的List插入
                    manager.addUserRelationPay(mData);
                    // Advances paging only after the cards are added; for example, a successful
                    // page 1 leaves mCurrentPage at 2.
                    mCurrentPage++;
                } else {
                    ToastSafeUtils.showShortToast(mContext, "无更多内容");
                }
            } else {
                ToastSafeUtils.showShortToast(mContext, cardHotBean.getMessage());
                showError();
            }
        }
    }

    /**
     * 刷新卡片数据
     *
     * @param event
     */
    private void setCardDataOnSearch(BaseEvent event) {
        // Same flow as setCardData, except that showListOnSearch also clears the cards when a
        // search was opened.
        CardHotBean cardHotBean = event.getModel(CardHotBean.class);
        if (cardHotBean == null) {
            showError();
        } else {
            if (cardHotBean.getCode() == event.SUCCESS_CODE) {
                showListOnSearch();
                List<CardHotBean.DataBean.ListBean> dataBeanList = cardHotBean.getData().getList();
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    mData.addAll(dataBeanList);
                    mCardAdapter.addAll(dataBeanList);
                    //将跳过的List插入
                    manager.addUserRelationPay(mData);
                    mCurrentPage++;
                } else {
                    ToastSafeUtils.showShortToast(mContext, "无更多内容");
                }
            } else {
                ToastSafeUtils.showShortToast(mContext, cardHotBean.getMessage());
                showError();
            }
        }
    }

    /**
     * 替换错误界面
     */
    private void showList() {
        if (mFgmNetErrorTips.getVisibility() == View.VISIBLE) {
            mFgmNetErrorTips.setVisibility(View.INVISIBLE);
        }
        if (mViewPager.getVisibility() == View.INVISIBLE) {
            mViewPager.setVisibility(View.VISIBLE);
        }
        // Only a first-page reply wipes mData, the adapter and the pager's own state, so refresh
        // replaces the cards and load-more appends to them.
        if (mCurrentPage == CURRENTPAGE) {
            mData.clear();
            mCardAdapter.clearAll();
            mViewPager.clearAll();
        }
    }

    /**
     * 替换错误界面
     */
    private void showListOnSearch() {
        if (mFgmNetErrorTips.getVisibility() == View.VISIBLE) {
            mFgmNetErrorTips.setVisibility(View.INVISIBLE);
        }
        if (mViewPager.getVisibility() == View.INVISIBLE) {
            mViewPager.setVisibility(View.VISIBLE);
        }
        // The pending isSearchOpen flag is used up here, so only the first reply after a search
        // replaces cards that come from a later page.
        if (mCurrentPage == CURRENTPAGE||isSearchOpen) {
            mData.clear();
            mCardAdapter.clearAll();
            mViewPager.clearAll();
            isSearchOpen=false;
        }
    }

    /**
     * 替换错误界面
     */
    private void showError() {
        // On later pages an error leaves the loaded cards visible and shows no error tip.
        if (mCurrentPage == CURRENTPAGE) {
            mFgmNetErrorTips.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the uid from the most recent shop or chat click, or null before any click.
     */
    public String getToUid() {
        return toUid;
    }


    /**
     * Receives the filtered replies requested by onRefresh and onLoadMore.
     */
    @Subscribe
    public void onBackCardHotInfoLimitList(CardHotSearchEvent event) {
        setCardDataOnSearch(event);
    }

    /**
     * 添加橱窗的回调
     *
     * @param event
     */
    @Subscribe
    public void onBackShopHotCard(CardHotShopEvent event) {
        // Handles the reply to postCardToShop; on success it also posts CardManagerEvent.CardAddH5
        // so other subscribers can react.
        CardShopUserBean bean = event.getModel(CardShopUserBean.class);
        if (bean == null) {
            ToastSafeUtils.showShortToast(mContext, "您的网络好像出了点问题~");
        } else if (bean.getCode() == event.SUCCESS_CODE) {
            ToastSafeUtils.showShortToast(mContext, "添加成功");
            BusHelper.postEvent(new CardManagerEvent.CardAddH5());
        } else {
            ToastSafeUtils.showShortToast(mContext, bean.getMessage());
        }
    }

    /**
     * 加入橱窗的回调
     */
    RequestCallback<String> shopAuthorCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            // A success code moves on to postCardToShop for the stored toUid, whose result arrives
            // as a CardHotShopEvent. Code 101 goes to initAuthorToast, and any other code shows
            // the server message.
            CardShopUserBean bean = BeanUtils.getModel(s, CardShopUserBean.class);
            if (bean == null) {
                ToastSafeUtils.showShortToast(mContext, "您的网络好像出了点问题~");
            } else if (bean.getCode() == CardShopUserBean.SUCCESS_CODE) {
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
     * Stays 0, the int default, until an IdetityMannager event arrives; it is passed to
     * IdentityUtil when identity checks fail.
     */
    private int indentitiy;

    /**
     * 装填出来异常的回调
     *
     * @param bean
     */
    private void initAuthorToast(CardShopUserBean bean) {
        // Branches on the bean's data value: 1 shows a toast, 21 opens a dialog carrying the
        // stored toUid and userName, and 22 and 23 open dialogs with the message only. Any other
        // value does nothing.
        if (bean.getData() == 1) {
            ToastSafeUtils.showShortToast(mContext, bean.getMessage());
            //如果是判断身份证信息跳转
            if (bean.getMessage().contains("您尚未身份认证")) {
                IdentityUtil.goToPayMoneyActivtiy(indentitiy);
            }
        } else if (bean.getData() == 21) {
            UserCardAddDialog userCardAddDialog = new UserCardAddDialog(mContext, 21, bean.getMessage());
            userCardAddDialog.setToUid(toUid);
            userCardAddDialog.setUserName(userName);
            userCardAddDialog.show();
        } else if (bean.getData() == 22) {
            UserCardAddDialog userCardAddDialog = new UserCardAddDialog(mContext, 22, bean.getMessage());
            userCardAddDialog.show();
        } else if (bean.getData() == 23) {
            UserCardAddDialog userCardAddDialog = new UserCardAddDialog(mContext, 23, bean.getMessage());
            userCardAddDialog.show();
        }
    }


    /**
     * 获取我自己的身份信息
     */
    @Subscribe
    public void onBackGetIdentitiy(IdetityMannager idetityMannager) {
        indentitiy = idetityMannager.getIdentity();
    }

    @Override
    public void onDestroy() {
        // Releases the Realm handle created in initView.
        super.onDestroy();
        manager.releseRealm();
    }

    /**
     * 是否开启搜索
     */
    @Subscribe
    public void onBackSearchOpen(SearEventMannager mannager){
        isSearchOpen=mannager.isSearch();
    }

    /***
     * 即刻聊天的回调
     */
    RequestCallback<String> chatAuthorCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            // Mirrors shopAuthorCallBack, but success requests the instant chat for
            // cardModelBean's uid instead of adding to the shop.
            CardShopUserBean chatUserBean = BeanUtils.getModel(s, CardShopUserBean.class);
            if (chatUserBean == null) {
                ToastSafeUtils.showShortToast(mContext, "您的网络好像出了点问题~");
            } else if (chatUserBean.getCode() == CardShopUserBean.SUCCESS_CODE) {
                CardHomeModule.postChatAtOncce(cardModelBean.getUid(), chatAtOnceCallBack);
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


    RequestCallback<String> chatAtOnceCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            NewChatAtOnceBean bean = BeanUtils.getModel(s, NewChatAtOnceBean.class);
            // Nothing is shown when the reply or its data is missing; otherwise the status and
            // flag are forwarded into the ChatPayBean used for payment.
            if (bean != null&& bean.getData()!=null) {
                int flag = bean.getData().getFlag();
                String status = bean.getData().getStatus();
                initLocationChatCard(cardModelBean,status,flag);
            }
        }

        @Override
        public void onFailed(String message) {
        }
    };
}
