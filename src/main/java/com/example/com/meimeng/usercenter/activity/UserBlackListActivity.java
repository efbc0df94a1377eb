/*
 * Shows the user's blacklist in a swipe list and lets them remove entries. loadData requests the
 * first page through UserSetModule, and the answer arrives as a bus event that appends rows to the
 * adapter. A left swipe reveals one delete button; tapping it sends a removal request for that
 * row's uid and remembers the row in listBean, and the removal event then drops that row,
 * refreshes the list and posts UpdateUserSet for other listeners. Tapping a row opens that user's
 * card page.
 */
package com.example.com.meimeng.usercenter.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.main.util.SizeUtils;
import com.example.com.meimeng.usercenter.adapter.USerBlackListAdapter;
import com.example.com.meimeng.usercenter.bean.UserBlackLstBean;
import com.example.com.meimeng.usercenter.event.UserSetBlackListEvent;
import com.example.com.meimeng.usercenter.event.UserSetBlackRemovePersonEvent;
import com.example.com.meimeng.usercenter.module.UserSetMannager;
import com.example.com.meimeng.usercenter.module.UserSetModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * Registers the screen under this ARouter path so it can be opened by path.
 */
@Route(path = "/user/black/list")
public class UserBlackListActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {
    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.act_user_set_black_list)
    SwipeMenuListView actUserSetBlackList;

    private USerBlackListAdapter blackListAdapter;

    /**
     * Page number and page size sent with the blacklist request; only page 1 is requested in this
     * class.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private List<UserBlackLstBean.DataBean.ListBean> dataList;

    /**
     * Holds the row picked for removal between the removal request and its response event, which
     * reads it to know which row to drop.
     */
    protected UserBlackLstBean.DataBean.ListBean listBean;

    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_user_set_black_list_layout;
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        initAdapter();
        initSwipeListView();
    }

    //创建Adapter
    private void initAdapter() {
        // The adapter is handed the same list that onItemClick later reads by position.
        blackListAdapter = new USerBlackListAdapter(mContext,dataList);
        actUserSetBlackList.setAdapter(blackListAdapter);
        actUserSetBlackList.setOnMenuItemClickListener(this);

        actUserSetBlackList.setOnItemClickListener(onItemClickListener);
    }

    //创建滑动的动作加载
    private void initSwipeListView() {
        //取消分割线
        actUserSetBlackList.setDividerHeight(0);
        // Swipes open only to the left, revealing the single delete item built below.
        actUserSetBlackList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        //设置侧滑效果
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setWidth(SizeUtils.dp2px(mContext,80));
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF5,0x51,0x59)));
                deleteItem.setIcon(R.drawable.icon_set_black);
                menu.addMenuItem(deleteItem);
            }
        };

        actUserSetBlackList.setMenuCreator(swipeMenuCreator);
    }

    @Override
    public void loadData() {
        UserSetModule.postBlackListInfo(currentPage,pageSize);
    }


    //订阅黑名单数据回调
    @Subscribe
    public void onBackBlackListInfo(UserSetBlackListEvent event){
        //黑名单数据返回来之后的界面的更新操作
        UserBlackLstBean blackListBean = event.getModel(UserBlackLstBean.class);
        // A null model shows nothing; a success code with an empty list adds no rows, and any
        // other code shows a failure toast.
        if(blackListBean != null){
            if(blackListBean.getCode() == event.SUCCESS){
                if(!EmptyUtils.isEmpty(blackListBean.getData().getList())){
                    blackListAdapter.addItems(blackListBean.getData().getList());
                }
            } else {
                ToastSafeUtils.showShortToast(mContext,"获取黑名单失败");
            }
        }
    }

    @OnClick(R.id.set_back_rel)
    public void onBack(){
        onBackPressed();
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index){
        switch (index){
            case 0:
                // Index 0 is the only menu item, the delete button; the row is saved in listBean
                // so the removal callback can find it.
                listBean = (UserBlackLstBean.DataBean.ListBean) blackListAdapter.getItem(position);
                String uid = listBean.getUid();
                //将uid移除黑名单
                UserSetModule.postBlackPerson(uid,false);
                break;
        }
        // Returning false lets the swipe list close the menu after the click.
        return false;
    }

    //订阅移除黑名单回调
    @Subscribe
    public void onBackUpdateBlackList(UserSetBlackRemovePersonEvent event){
        //移除黑名单返回来之后的界面的更新操作
        BaseBean baseBean = event.getModel(BaseBean.class);
        if(baseBean != null){
            if(baseBean.getCode() == event.SUCCESS){
                // Relies on listBean set by the preceding onMenuItemClick.
                blackListAdapter.removeItem(listBean);
                blackListAdapter.notifyDataSetChanged();
                ToastSafeUtils.showShortToast(mContext,"移除成功");

                /**
                 * 发送通知
                 */
                BusHelper.postEvent(new UserSetMannager.UpdateUserSet());

            } else {
                ToastSafeUtils.showShortToast(mContext,"移除错误");
            }
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener(){

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The position maps straight into dataList, so that list must stay in step with the
            // rows the adapter shows; an empty entry skips navigation.
            UserBlackLstBean.DataBean.ListBean listBean = dataList.get(position);
            if(!EmptyUtils.isEmpty(listBean)){
                String toUid = listBean.getUid();
                //跳转到用户卡片信息页
                ARouter.getInstance()
                        .build("/user/card/info/")
                        .withString("toUid",toUid)
                        .navigation();
            }
        }
    };
}
