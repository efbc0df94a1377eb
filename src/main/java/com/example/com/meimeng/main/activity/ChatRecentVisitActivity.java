/*
 * Shows a paged list of recent visitors with a coloured summary line above it. initView requests
 * the first page through ChatPeopleModule and installs the pull-to-refresh listener and the
 * adapter. Results arrive as a ChatVisitListEvent on the @Subscribe handler, which fills the list,
 * shows or hides the empty-state block and rewrites the summary from the response's counts and
 * sex. Pulling down starts again from the first page and pulling up requests getPageNo(); both
 * land in the same handler. Tapping a row opens that user's card and marks the row read.
 */
package com.example.com.meimeng.main.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.views.BindingListView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.adapter.ChatRecentVisitAdapter;
import com.example.com.meimeng.main.bean.ChatRecentVisitListBean;
import com.example.com.meimeng.main.event.ChatVisitListEvent;
import com.example.com.meimeng.main.module.ChatPeopleModule;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;

@Route(path = "/home/recent/visit")
public class ChatRecentVisitActivity extends BaseActivity {

    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.act_recent_visit_tip)
    TextView actRecentVisitTip;
    @Bind(R.id.act_recent_visit_listview)
    BindingListView actRecentVisitListview;
    @Bind(R.id.comment_orl_tip)
    View commentOrlTip;
    @Bind(R.id.emptyBg1)
    ImageView emptyBg1;
    @Bind(R.id.comment_orl_hint)
    TextView commentOrlHint;
    @Bind(R.id.comment_orl_hint_ohter)
    TextView commentOrlHintOhter;
    @Bind(R.id.emptyBg)
    RelativeLayout emptyBg;

    /**
     * Size of the span-start array in initTextTip: one slot for the total count and one for the
     * second count.
     */
    private final int num_x = 2;
    private ChatRecentVisitAdapter visitAdapter;
    //文本提示
    private String totallNumber = "0";
    private String womanNumber = "0";
    private String sexName = "妹子";


    @Override
    protected void initTitleBar() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.act_chat_recent_visit_layout;
    }

    @Override
    public void initView() {
        ChatPeopleModule.postVisitList(actRecentVisitListview.resetPage(), actRecentVisitListview.getPageSize());
        initTextTip(totallNumber, womanNumber, sexName);
        actRecentVisitListview.getRefreshView().getRefreshableView().setDividerHeight(0);
        actRecentVisitListview.setOnRefreshListener2(onRefreshListener2);
        initAdapter();
    }

    /**
     * Fills the empty-state texts and picture once, from loadData. The response handler only
     * toggles commentOrlTip's visibility.
     */
    private void initNullPersonData() {
        commentOrlHint.setText(mContext.getString(R.string.visit_no_tip));
        commentOrlHintOhter.setText(mContext.getString(R.string.visit_no_tip1));
        emptyBg1.setImageResource(R.drawable.icon_visit_no);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Subscribe
    public void onBackVisitListPeople(ChatVisitListEvent event) {
        ChatRecentVisitListBean bean = event.getModel(ChatRecentVisitListBean.class);
        // A null model shows the empty tip and ends the refresh, leaving any existing rows
        // untouched.
        if (bean == null) {
            //空数据提示
            commentOrlTip.setVisibility(View.VISIBLE);
            actRecentVisitListview.onRefreshComplete();
        } else {
            if (bean.getCode() == 200
                    && bean.getData() != null) {
                //数据不为空，加载列表
                List<ChatRecentVisitListBean.DataBean.ListBean> listBeen = bean.getData().getList();
                // A non-empty page is handed to bindList and the empty tip is hidden.
                if (listBeen != null && listBeen.size() > 0) {
                    actRecentVisitListview.bindList(listBeen);
                    actRecentVisitListview.notifyObserverDataChanged();
                    commentOrlTip.setVisibility(View.GONE);
                } else {
                    // An empty page shows the tip only if nothing was loaded before. A pull-up
                    // past the last page therefore keeps the rows already on screen.
                    if (actRecentVisitListview.getmList().isEmpty()) {
                        commentOrlTip.setVisibility(View.VISIBLE);
                    }
                    actRecentVisitListview.onRefreshComplete();
                }

                //处理顶部的提示数据刷新
                if (!EmptyUtils.isEmpty(bean.getData().getCount())) {
                    totallNumber = String.valueOf(bean.getData().getCount());
                }
                if (!EmptyUtils.isEmpty(bean.getData().getNum())) {
                    womanNumber = String.valueOf(bean.getData().getNum());
                }
                if (!EmptyUtils.isEmpty(bean.getData().getSex())) {
                    if (bean.getData().getSex() == 1) {
                        sexName = "妹子";
                    } else if (bean.getData().getSex() == 0) {
                        sexName = "男士";
                    }
                }
                initTextTip(totallNumber, womanNumber, sexName);
            } else {
                actRecentVisitListview.onRefreshComplete();
            }
        }
    }

    private void initAdapter() {
        // The adapter gets the list view's own backing list, so rows added by bindList show once
        // the list is notified. The click handler below reads the same list.
        visitAdapter = new ChatRecentVisitAdapter(mContext, actRecentVisitListview.getmList());
        actRecentVisitListview.setAdapter(visitAdapter);
        actRecentVisitListview.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void loadData() {
        initNullPersonData();
    }


    /**
     * Reached through the debounced listener that the ViewBinder attaches to set_back_rel; it
     * behaves like the system back key.
     */
    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }


    //文本提示
    private void initTextTip(String totalNum, String grilNum, String sexName) {
        // The resource is filled in the order total, second count, label; only the two numbers are
        // coloured.
        String text = String.format(getResources().getString(R.string.user_recent_visit_tip), totalNum, grilNum, sexName);
        // Start offsets of the two numbers in the formatted text. indexOf takes the first match
        // for the total and lastIndexOf the last match for the second number. With the defaults
        // "0" and "0", the two spans therefore land on different occurrences instead of the same
        // one. Example: totalNum "12" and grilNum "3" give red spans of length 2 and 1.
        int[] colorList = new int[num_x];
        colorList[0] = text.indexOf(totalNum);
        colorList[1] = text.lastIndexOf(grilNum);
        // 构建字符串颜色构造器
        SpannableStringBuilder style = new SpannableStringBuilder(text);

        // 设置红色字体
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.comment_red)),
                colorList[0], (colorList[0] + totalNum.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置红色字体
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.comment_red)),
                colorList[1], (colorList[1] + grilNum.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置颜色后的 TextView
        actRecentVisitTip.setText(style);
    }

    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes straight into the shared backing list to find the tapped visitor.
            ChatRecentVisitListBean.DataBean.ListBean listBean = (ChatRecentVisitListBean.DataBean.ListBean) actRecentVisitListview.getmList().get(position);
            if (!EmptyUtils.isEmpty(listBean)) {
                ARouter.getInstance().build("/user/card/info/")
                        .withString("toUid", listBean.getUid())
                        .navigation();
            }
            // After opening the card, the row is marked read and the adapter redraws it.
            listBean.setHaveRead(1);
            visitAdapter.notifyDataSetChanged();
        }
    };

    protected PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        // Pull-down calls resetPage so the request starts again from the first page, the same call
        // initView makes.
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            //下拉刷新
            ChatPeopleModule.postVisitList(actRecentVisitListview.resetPage(), actRecentVisitListview.getPageSize());
        }

        // Pull-up requests whatever page getPageNo reports, with the same page size. The
        // empty-page branch of onBackVisitListPeople handles a reply with no rows.
        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            //上拉加载更多
            ChatPeopleModule.postVisitList(actRecentVisitListview.getPageNo(), actRecentVisitListview.getPageSize());
        }
    };
}
