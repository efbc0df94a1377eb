/*
 * Shows the home feed of user cards in a paged pull-to-refresh list. Each request to
 * CardHomeModule is built from search filters read out of SharedPreferences, and its result comes
 * back as an event on the bus, which fills the list. Card clicks return through CardNewAdapter.
 * Opening a profile routes at once, while adding a card to the shop or starting a chat first asks
 * LoginModule for authorisation. On success the shop path plays a fly-to-tab animation and posts
 * the shop request, and the chat path requests a chat and passes the reply on to payment. toUid,
 * userName, animatorView and cardModelBean are stored before each request because the shared
 * callbacks read them later, and a home-tab event either scrolls back to the top or reloads from
 * page one.
 */
package com.example.com.meimeng.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.calriro.diz.chat.paychat.bean.ChatPayBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.BindingListView;
import com.example.com.meimeng.HomeActivity;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseEvent;
import com.example.com.meimeng.core.base.BaseFragment;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.login.module.LoginModule;
import com.example.com.meimeng.login.util.IdentityUtil;
import com.example.com.meimeng.main.adapter.CardNewAdapter;
import com.example.com.meimeng.main.bean.CardHotBean;
import com.example.com.meimeng.main.bean.CardShopUserBean;
import com.example.com.meimeng.main.bean.HomeClickEventMannager;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * Registers itself as the adapter's click listener, so the three card actions arrive in
 * toOtherDetailClick, addShopingClick and chatClick.
 */
public class HomeNewCardFragment extends BaseFragment implements CardNewAdapter.OnCardItemClickListener {
    /**
     * Fields bound by the ViewBinder by id. All of them are null again after onDestroyView.
     */
    @Bind(R.id.base_home_hot)
    TextView baseHomeHot;
    @Bind(R.id.base_home_search)
    ImageView baseHomeSearch;
    @Bind(R.id.base_home_search_rll)
    RelativeLayout baseHomeSearchRll;
    @Bind(R.id.home_card_news_list)
    BindingListView homeCardNewsList;
    /**
     *适配器
     */
    private CardNewAdapter adapter;
    @Bind(R.id.base_home_shopping)
    TextView baseHomeShopping;
    @Bind(R.id.home_card_news_lly)
    RelativeLayout homeCardNewsLly;
    /**
     * 性别选择
     */
    int sexType;
    /**
     * 最小年龄
     */
    String lowAge;
    /**
     * 最大年龄
     */
    String highAge;
    /**
     * 最小身高
     */
    String lowHeight;
    /**
     * 最大身高
     */
    String highHeight;
    /**
     * 最小价格
     */
    String lowPrice;
    /**
     * 最大价格
     */
    String highPrice;
    /**
     * 是否为查询数据
     */
    boolean isSearch;
    /**
     * 实体类
     */
    SearUserInfoModel model;
    /**
     * 用户编码
     */
    private String toUid;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 模型实体类点击聊天的
     */
    private CardHotBean.DataBean.ListBean cardModelBean;
    /**
     * realmmanager
     */
    private RealmManager manager;
    /**
     * 用户身份标识
     */
    private int indentitiy;
    /**
     * 组件的出入位置
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * 路径测量
     */
    private PathMeasure mPathMeasure;
    /**
     *动画效果
     */
    private ImageView animatorView;
    /**
     * 第某一个Position
     */
    int fristPosition;

    @Override
    public int setContentLayout() {
        // The layout must contain every id that the ViewBinder looks up.
        return R.layout.fgm_home_news_card_layout;
    }

    @Override
    public void initView() {
        // Created once per view setup and released in onDestroy.
        manager = new RealmManager();
        /**
         * 隐藏列表分割线
         */
        homeCardNewsList.getRefreshView().getRefreshableView().setDividerHeight(0);
        // Pull-down reloads from the page returned by resetPage, and pull-up asks for the page
        // from getPageNo; see onRefreshListener2.
        homeCardNewsList.setOnRefreshListener2(onRefreshListener2);
        /**
         * 监听滑动状态
         */
        homeCardNewsList.getRefreshView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        /**
         * 初始化适配器
         */
        initAdapter();
    }

    private void initAdapter() {
       // The adapter is built over the list returned by getmList, and the fragment is its click
       // listener, so this must run after the views are bound.
       adapter = new CardNewAdapter(mContext,homeCardNewsList.getmList());
       adapter.setOnCardItemClickListener(this);
       homeCardNewsList.setAdapter(adapter);
    }

    /**
     * initSearchChoose runs first so that model carries the current filters. The result is not
     * returned here; it arrives later as a bus event.
     */
    @Override
    public void loadData() {
        /**
         * 初始化搜索
         */
        initSearchChoose();
        /**
         * 初始化请求数据
         */
        CardHomeModule.postCardHotListLimitInfo( homeCardNewsList.resetPage(),  homeCardNewsList.getPageSize(), model, true);

    }
    /**
     * onstart 刷新
     */
    @Override
    public void onStart() {
        super.onStart();
        // Filters are reread on every start so that changes made on the search screen apply to the
        // next request. The list itself is not reloaded here.
        initSearchChoose();
    }

    /**
     * 初始化选择
     */
    private void initSearchChoose() {
        // A new SearUserInfoModel replaces the old one on every call. isSearch is true only when
        // the stored flag equals "1", and the raw flag string is also copied into the model.
        sexType = SharedPreferencesUtil.getUserSearchSex();
        lowAge = SharedPreferencesUtil.getUserSearchMinAge();
        highAge = SharedPreferencesUtil
                .getUserSearchMaxAge();
        lowHeight = SharedPreferencesUtil
                .getUserSearchMinHeight();
        highHeight = SharedPreferencesUtil
                .getUserSearchMaxHeight();
        lowPrice = SharedPreferencesUtil.getUserSearchMinPrice();
        highPrice = SharedPreferencesUtil
                .getUserSearchMaxPrice();
        isSearch = SharedPreferencesUtil.getUserIsSearch().equals("1");
        model = new SearUserInfoModel();
        model.setMinAge(lowAge);
        model.setMaxAge(highAge);
        model.setMinHeight(lowHeight);
        model.setMaxHeight(highHeight);
        model.setMinPrice(lowPrice);
        model.setMaxPrice(highPrice);
        model.setSex(sexType);
        model.setIsSearch(SharedPreferencesUtil.getUserIsSearch());
    }

    @Override
    public void toOtherDetailClick(String toUid) {
        // Routes to the card detail screen with the uid as the toUid extra. This action has no
        // authorisation step.
        ARouter.getInstance().build("/user/card/info/").withString("toUid", toUid).navigation();
    }

    @Override
    public void addShopingClick(String toUid, ImageView imageView) {
       // Both values are kept because shopAuthorCallBack later needs the image to animate and the
       // uid to post the shop request.
       this.toUid = toUid;
       animatorView = imageView;
       LoginModule.postAuthorShop(toUid,shopAuthorCallBack);
    }

    /**
     * 聊天数据
     * @param dataBean
     */
    @Override
    public void chatClick(CardHotBean.DataBean.ListBean dataBean) {
        // Stored for the chat callbacks. chatAtOnceCallBack reads cardModelBean, and userName is
        // given to the dialog opened for code 101 with data 21.
        cardModelBean = dataBean;
        toUid = cardModelBean.getUid();
        userName = cardModelBean.getNickname();
        LoginModule.postAuthorChat(toUid,chatAuthorCallBack);

    }
    private void initLocationChatCard(CardHotBean.DataBean.ListBean dataBean) {
        //判断付款的问题
        if (EmptyUtils.isEmpty(dataBean.getUid()) || EmptyUtils.isEmpty(dataBean.getItemSkuId()) || EmptyUtils.isEmpty(dataBean.getPrice()) || EmptyUtils.isEmpty(dataBean.getSex())) {
            ToastSafeUtils.showShortToast(mContext,"用户信息异常");
        } else {
            Utils.startToPayUser(mContext, dataBean.getUid(), dataBean.getItemSkuId(), dataBean.getPrice(), dataBean.getTagPricePic(),manager,dataBean.getNickname());
        }
    }
    /**
     * Requires a non-empty uid, SKU id and price, but not sex as the one-argument variant does. It
     * then opens payment with a single ChatPayBean.
     */
    private void initLocationChatCard(CardHotBean.DataBean.ListBean dataBean,String data,int flag) {
        //判断付款的问题
        if (EmptyUtils.isEmpty(dataBean.getUid()) || EmptyUtils.isEmpty(dataBean.getItemSkuId()) || EmptyUtils.isEmpty(dataBean.getPrice())) {
            ToastSafeUtils.showShortToast(mContext,"用户信息异常");
        } else {
            Utils.startToPayUser(mContext, dataBean.getUid(), dataBean.getNickname(),getChatPayBean(dataBean,data,flag));
        }
    }

    /**
     * 实体数据转到支付
     * @param dataBean
     * @param data
     * @param flag
     * @return
     */
    private List<ChatPayBean> getChatPayBean(CardHotBean.DataBean.ListBean dataBean,String data,int flag) {
        // Always returns a one-element list built from the card's price, SKU id and back price
        // picture, plus the status and flag from the chat reply.
        List<ChatPayBean> list = new ArrayList<>();
        ChatPayBean chatPayBean = new ChatPayBean();
        chatPayBean.setMoney(dataBean.getPrice());
        chatPayBean.setData(data);
        chatPayBean.setFlag(flag);
        chatPayBean.setPic(dataBean.getTagPricePicBack());
        chatPayBean.setItemSkuid(dataBean.getItemSkuId());
        list.add(chatPayBean);
        return  list;
    }

    /**
     * Parses the shop authorisation reply in four branches. null means the reply could not be
     * parsed and shows the network toast; SUCCESS_CODE animates and posts the shop request; 101
     * goes to initAuthorToast; any other code shows the server message.
     */
    RequestCallback<String> shopAuthorCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            CardShopUserBean bean = BeanUtils.getModel(s,CardShopUserBean.class);
            if(bean == null) {
                ToastSafeUtils.showShortToast(mContext,"您的网络好像出了点问题~");
            } else  if (bean.getCode() == CardShopUserBean.SUCCESS_CODE ){
                // getActivity is cast to HomeActivity to reach its shop tab as the animation
                // target, so this fragment must be hosted by HomeActivity.
                addCart(animatorView,((HomeActivity)getActivity()).homeBottomTabShop);
                CardHomeModule.postCardToShop(toUid);
            } else if (bean.getCode() == 101) {
                /**
                 * 单独处理101的情况
                 */
                initAuthorToast(bean);
            } else {
                ToastSafeUtils.showShortToast(mContext,bean.getMessage());
            }
        }

        @Override
        public void onFailed(String message) {

        }
    };
    /**
     * Uses the same branching as shopAuthorCallBack, but on success it asks the server to open a
     * chat for the stored toUid.
     */
    RequestCallback<String> chatAuthorCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            CardShopUserBean chatUserBean = BeanUtils.getModel(s,CardShopUserBean.class);
            if(chatUserBean == null) {
                ToastSafeUtils.showShortToast(mContext,"您的网络好像出了点问题~");
            } else if (chatUserBean.getCode() == CardShopUserBean.SUCCESS_CODE){
                CardHomeModule.postChatAtOncce(toUid,chatAtOnceCallBack);
            } else if (chatUserBean.getCode() == 101) {
                initAuthorToast(chatUserBean);
            } else {
                ToastSafeUtils.showShortToast(mContext,chatUserBean.getMessage());
            }
        }

        @Override
        public void onFailed(String message) {

        }
    };
    /**
     * Returns quietly if the reply or its data is missing. cardModelBean is read when the reply
     * arrives, so it is the card most recently passed to chatClick.
     */
    RequestCallback<String> chatAtOnceCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            NewChatAtOnceBean bean = BeanUtils.getModel(s,NewChatAtOnceBean.class);
            if(bean == null ||bean.getData() == null) {
                return;
            }
            int flag = bean.getData().getFlag();
            String status = bean.getData().getStatus();
            initLocationChatCard(cardModelBean,status,flag);

        }

        @Override
        public void onFailed(String message) {

        }
    };
    /**
     * 初始化聊天等待界面
     */
    private void initWaiteDevelopmentDialog() {
        WaitDevelopmentDialog waiteDevelopment = new WaitDevelopmentDialog(mContext);
        waiteDevelopment.show();
    }
    /**
     * 跳转搜索界面
     */
    @OnClick(R.id.base_home_search_rll)
    public void onSearchPerson() {
        /**
         * 路由跳转
         */
       ARouter.getInstance().build("/home/search").navigation();
    }




    /////////////////////////////////////////////////////////////////////////////////+
    ///////////////////////////////rxbus部分////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    /**
     * rxbus
     */
    @Subscribe
    public void onBackCardHotInfoList(CardHotEvent event) {
        // Plain feed results are bound without resetting the page counter.
        setCardData(event);
    }

    /**
     * Only code 200 with a non-empty list changes the list. An empty or null list shows a no-more
     * toast, any other code shows the server message, and a null model does nothing. Unlike the
     * search variant, no branch here calls onRefreshComplete.
     */
    private void setCardData(BaseEvent event) {
        CardHotBean cardHotBeans = event.getModel(CardHotBean.class);
        /**
         * 模型不为空的情况
         */
        if(cardHotBeans != null) {
            if (cardHotBeans.getCode() == 200) {
                List<CardHotBean.DataBean.ListBean> dataBeanList = cardHotBeans.getData().getList();
                if( dataBeanList != null && dataBeanList.size() > 0) {
                    homeCardNewsList.bindList(dataBeanList);
                    homeCardNewsList.notifyObserverDataChanged();
                } else {
                    ToastSafeUtils.showShortToast(mContext,"无更多内容");
                }
            } else {
                ToastSafeUtils.showShortToast(mContext,cardHotBeans.getMessage());
            }
        }
    }
    /**
     * 获取搜索然后操作事件
     */

    private void setCardDataOnSearch(BaseEvent event) {
        // Every branch that leaves the list unchanged ends the refresh indicator, and a null model
        // ends it without a toast.
        CardHotBean cardHotBeans = event.getModel(CardHotBean.class);
        if(cardHotBeans == null) {
            if(homeCardNewsList != null) {
                homeCardNewsList.onRefreshComplete();
            }
        } else if (cardHotBeans.getCode() == 200) {
            // isSearch starts from the stored flag, is set true by the home-tab refresh and is set
            // false by pull-up. When it is true, the page counter is reset before the results are
            // bound.
            if (isSearch) {
                homeCardNewsList.resetPage();
            }
            List<CardHotBean.DataBean.ListBean> dataBeanList = cardHotBeans.getData().getList();
            if( dataBeanList != null && dataBeanList.size() > 0) {
                homeCardNewsList.bindList(dataBeanList);
                homeCardNewsList.notifyObserverDataChanged();
            } else {
                ToastSafeUtils.showShortToast(mContext,"无更多内容");
                if(homeCardNewsList != null) {
                    homeCardNewsList.onRefreshComplete();
                }
            }
        } else {
            ToastSafeUtils.showShortToast(mContext,cardHotBeans.getMessage());
            if(homeCardNewsList != null) {
                homeCardNewsList.onRefreshComplete();
            }
        }
    }

    /**
     * Returns the uid of the card last used for a shop or chat action, or null before any such
     * action.
     */
    public String getToUid() {
        return toUid;
    }

    /**
     * Pull-down restarts from the page returned by resetPage. Pull-up clears isSearch first so
     * that the search result it triggers does not reset paging, then requests the page from
     * getPageNo.
     */
    protected PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<AbsListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<AbsListView> refreshView) {
            CardHomeModule.postCardHotListLimitInfo( homeCardNewsList.resetPage(),  homeCardNewsList.getPageSize(), model, true);

        }
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<AbsListView> refreshView) {
            isSearch = false;
            CardHomeModule.postCardHotListLimitInfo( homeCardNewsList.getPageNo(),  homeCardNewsList.getPageSize(),model, true);
        }
    };

    /**
     * 获取搜索的数据
     * @param event
     */
    @Subscribe
    public void onBackCardHotInfoLimitList(CardHotSearchEvent event) {

        setCardDataOnSearch(event);
    }

    /**
     * 获取成功过后的 通知
     * @param event
     */
    @Subscribe
    public void onBackShopHotCard(CardHotShopEvent event) {
        // Reply to the shop request. Code 200 posts CardAddH5 on the bus for other listeners, null
        // shows the network toast, and any other code shows the server message.
        CardShopUserBean cardShopCarBeans = event.getModel(CardShopUserBean.class);
        if(cardShopCarBeans == null) {
            ToastSafeUtils.showShortToast(mContext,"您的网络好像出了点问题~");
        } else {
            if (cardShopCarBeans.getCode() == 200) {
                BusHelper.postEvent(new CardManagerEvent.CardAddH5());
            } else {
                ToastSafeUtils.showShortToast(mContext,cardShopCarBeans.getMessage());
            }
        }
    }

    /**
     * 认证提示
     * @param cardShopCarBeans
     */
    private void initAuthorToast(CardShopUserBean cardShopCarBeans) {
        // The data value selects the reaction. 1 shows the message and, when it contains the fixed
        // unverified-identity phrase, opens the payment screen for the stored identity. 21, 22 and
        // 23 open UserCardAddDialog with that type, and only 21 also receives toUid and userName.
        // Any other value does nothing.
        if (cardShopCarBeans.getData() == 1) {
            ToastSafeUtils.showShortToast(mContext,cardShopCarBeans.getMessage());
            /**
             * 未身份认证的情况
             */
            if (cardShopCarBeans.getMessage().contains("您尚未身份认证")) {
                // indentitiy holds whatever the last IdetityMannager event delivered, or 0 if no
                // such event has arrived yet.
                IdentityUtil.goToPayMoneyActivtiy(indentitiy);
            }
        } else if (cardShopCarBeans.getData() == 21) {
            UserCardAddDialog addDialog = new UserCardAddDialog(mContext, 21, cardShopCarBeans.getMessage());
            addDialog.setToUid(toUid);
            addDialog.setUserName(userName);
            addDialog.show();
        } else if (cardShopCarBeans.getData() == 22) {
            UserCardAddDialog addDialog = new UserCardAddDialog(mContext, 22, cardShopCarBeans.getMessage());
            addDialog.show();
        } else if (cardShopCarBeans.getData() == 23) {
            UserCardAddDialog addDialog = new UserCardAddDialog(mContext, 23, cardShopCarBeans.getMessage());
            addDialog.show();
        }
    }

    /**
     * 获取账户身份
     * @param idetityMannager
     */
    @Subscribe
    public void onBackGetIdentitiy(IdetityMannager idetityMannager) {
       // Only caches the value; nothing is refreshed here.
       indentitiy = idetityMannager.getIdentity();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // manager is created in initView, so initView must have run before the fragment is
        // destroyed.
        manager.releseRealm();
    }

    /**
     * 搜索界面打开事件
     * @param mannager
     */
    @Subscribe
    public void onBackSearchOpen(SearEventMannager mannager) {

    }

    /**
     * 首页tab点击事件
     * @param event
     */
    @Subscribe
    public void onHomeTabClickListener(HomeClickEventMannager.HomeHotEvent event) {
        // The first visible row is read before the event is checked, so it reflects the position
        // at the moment of the tap.
        fristPosition = homeCardNewsList.getRefreshView().getRefreshableView().getFirstVisiblePosition();
        // Only events without the home-tag refresh flag are handled. A scrolled list goes back to
        // the top, while a list already at the top reloads.
        if (!event.isHomeTagRefresh()) {
            if (fristPosition != 0) {
                // Posting runs the scroll on the ListView's message queue instead of inside the
                // bus handler.
                homeCardNewsList.getRefreshView().getRefreshableView().post(new Runnable() {
                    @Override
                    public void run() {
                        int currentVisbitionPosition = homeCardNewsList.getRefreshView().getRefreshableView().getFirstVisiblePosition();
                        // The max with 7 reaches 10 only when the current row is 10 or more. For
                        // example, at row 25 the list first jumps to row 7 so that the smooth
                        // scroll covers only seven rows, while at row 6 it scrolls smoothly from
                        // row 6.
                        if (Math.max(currentVisbitionPosition,7) >= 10) {
                            homeCardNewsList.getRefreshView().getRefreshableView().setSelection(7);
                        }
                        homeCardNewsList.getRefreshView().getRefreshableView().smoothScrollToPosition(0);
                    }
                });
                  } else {
                // Shows the indicator before the request. setCardDataOnSearch calls
                // onRefreshComplete on its null, empty and error paths, and isSearch makes a
                // successful result reset paging.
                homeCardNewsList.getRefreshView().setRefreshing();
                isSearch = true;
                CardHomeModule.postCardHotListLimitInfo( homeCardNewsList.resetPage(),  homeCardNewsList.getPageSize(), model, true);
            }
        }
    }


    ///////////////////////////////////动画//////////////////////////////////////////////////
    private void addCart(ImageView iv, final View catView) {
       // Does nothing unless both views exist. Otherwise it copies the clicked image into a
       // temporary ImageView in homeCardNewsLly, moves it along a curve to the shop tab while
       // shrinking and fading it, and removes it at the end.
       if(iv != null && catView != null) {
           /**
            * 执行动画
            */
           final ImageView goods = new ImageView(mContext);
           goods.setImageDrawable(iv.getDrawable());
           // -2 means WRAP_CONTENT for both sides. With no layout rules the copy sits at the
           // parent's top-left, so its translation alone sets where it appears.
           RelativeLayout.LayoutParams params =
                   new RelativeLayout.LayoutParams(-2, -2);
           //设置ImageView的显示位置
           homeCardNewsLly.addView(goods, params);
           /**
            * 执行刷新界面
            */
           homeCardNewsLly.invalidate();
           //获取父布局的位置
           int[] parentLocation = new int[2];
           // Window coordinates are made relative to homeCardNewsLly so that they can be used as
           // translations inside it.
           homeCardNewsLly.getLocationInWindow(parentLocation);
           int[] statLoc = new int[2];
           iv.getLocationInWindow(statLoc);
           int[] endLoc = new int[2];
           catView.getLocationInWindow(endLoc);
           // Worked example: parent at (0,200), image at (600,500) and a 100-wide tab at
           // (400,1800) give a start of (600,300) and an end of (400+20, 1600) = (420,1600),
           // because the integer width/5 adds 20.
           float startX = statLoc[0] - parentLocation[0];
           float startY = statLoc[1] - parentLocation[1];
           //X方向移动的距离
           float toX = endLoc[0] - parentLocation[0] + catView.getWidth() / 5;
           //Y方向移动的距离
           float toY = endLoc[1] - parentLocation[1];
           // The control point takes the midpoint x and the start y; with the numbers above it is
           // (510,300). The motion therefore leaves level and bends toward the tab.
           Path path = new Path();
           //移动的轨迹
           path.moveTo(startX, startY);
           //贝塞尔曲线中间过程点坐标
           path.quadTo((startX + toX) / 2, startY, toX, toY);
           // With forceClosed false, the length measured is that of the open curve only. The field
           // is read by the update listener below.
           mPathMeasure = new PathMeasure(path, false);

           //属性动画实现（从0到轨迹长度）
           ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
           valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
               @Override
               public void onAnimationUpdate(ValueAnimator animation) {
                   // The animated value is a distance along the curve. getPosTan writes the x and
                   // y at that distance into mCurrentPosition, and those become the copy's
                   // translation.
                   float value = (float) animation.getAnimatedValue();
                   //开启移动动画
                   mPathMeasure.getPosTan(value, mCurrentPosition, null);
                   //动画移动到的位置
                   goods.setTranslationX(mCurrentPosition[0]);
                   goods.setTranslationY(mCurrentPosition[1]);
                   //刷新
                   goods.invalidate();
               }
           });

           //缩小，透明
           ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1, 0);
           //监听动画变化
           alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
               @Override
               public void onAnimationUpdate(ValueAnimator animation) {
                   // Scale and alpha share one value running from 1 to 0, so the copy shrinks and
                   // fades at the same rate.
                   float value = (float) animation.getAnimatedValue();
                   //缩小
                   goods.setScaleX(value);
                   goods.setScaleY(value);
                   //透明
                   goods.setAlpha(value);
                   //刷新
                   goods.invalidate();

               }
           });
           // Both animators run together for 500 ms under an accelerating interpolator, so the
           // copy speeds up as it nears the tab.
           AnimatorSet animationSet = new AnimatorSet();
           animationSet.setDuration(500);
           //元素插值器，控制速度随时间变化速率
           animationSet.setInterpolator(new AccelerateInterpolator());
           animationSet.play(valueAnimator).with(alphaAnimator);
           //开始动画
           animationSet.start();

           /**
            * 监听动画隐藏
            */
           valueAnimator.addListener(new Animator.AnimatorListener() {
               @Override
               public void onAnimationStart(Animator animation) {
               }

               // This listener is added after start, which still works because the end arrives in
               // a later frame. Removing the copy keeps one extra view per click from staying in
               // homeCardNewsLly.
               @Override
               public void onAnimationEnd(Animator animation) {
                   //动画结束后删除此view
                   homeCardNewsLly.removeView(goods);
               }

               @Override
               public void onAnimationCancel(Animator animation) {
               }

               @Override
               public void onAnimationRepeat(Animator animation) {
               }
           });
       }
    }
    /**
     * 绑定取消
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every view field listed by the binder back to null, so any code that runs
        // after this point sees null views.
        ButterKnife.unbind(this);
    }
}
