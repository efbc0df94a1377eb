/*
 * Search-filter screen, reached by the route /home/search, where the user picks a uid, a sex and
 * age, height and price ranges before searching. initView restores the last saved choices from
 * SharedPreferencesUtil into string fields, positions the three range seekbars from them and
 * checks the matching radio button. The seekbar listeners, the radio clicks and the reset button
 * all write to those same fields. onSureSearch packs the fields into a SearUserInfoModel, saves
 * it, requests the first result page, posts a SearEventMannager event and closes the screen.
 */
package com.example.com.meimeng.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltenia.core.common.eventbus.BusHelper;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.main.event.SearEventMannager;
import com.example.com.meimeng.main.module.CardHomeModule;
import com.example.com.meimeng.main.module.SearUserInfoModel;
import com.example.com.meimeng.main.view.SeekBarPressure;

import pushlish.tang.com.commonutils.others.EmptyUtils;

/**
 * "描述" 聊天搜索
 */
@Route(path = "/home/search")
public class ChatSearchActivity extends BaseActivity {

    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.act_search_find)
    EditText actSearchFind;
    @Bind(R.id.act_search_reset)
    RelativeLayout actSearchReset;
    @Bind(R.id.act_search_unlimit)
    RadioButton actSearchUnlimit;
    @Bind(R.id.act_search_man)
    RadioButton actSearchMan;
    @Bind(R.id.act_search_woman)
    RadioButton actSearchWoman;
    @Bind(R.id.act_search_age)
    TextView actSearchAge;
    @Bind(R.id.act_search_age_seekbar)
    SeekBarPressure actSearchAgeSeekbar;
    @Bind(R.id.act_search_height)
    TextView actSearchHeight;
    @Bind(R.id.act_search_height_seekbar)
    SeekBarPressure actSearchHeightSeekbar;
    @Bind(R.id.act_search_charge)
    TextView actSearchCharege;
    @Bind(R.id.act_search_charge_seekbar)
    SeekBarPressure actSearchChargeSeekbar;
    @Bind(R.id.act_search_sure)
    TextView actSearchSure;
    /**
     * Holds the uid read from preferences only long enough for initView to put it in the search
     * box. onSureSearch reads the box, not this field.
     */
    private String searchUid;
    private int userSex;
    /**
     * Sex filter: 0 is man, 1 is woman and 2, the default, is unlimited, matching the radio ids
     * handled in onViewClicked.
     */
    private int sexType = 2;
    /**
     * Sent with the request to CardHomeModule. Every branch of initSexChoose, onViewClicked and
     * initResetInfo sets it to true.
     */
    private boolean isChooseSex = false;
    //滚动条逻辑
    private String lowAge = "";
    private String highAge = "";
    private String lowHeight = "";
    private String highHeight = "";
    private String lowPrice = "";
    private String highPrice = "";
    //分页
    public static final int CURRENTPAGE = 1;
    /**
     * onSureSearch always asks for page 1 with 10 results per page.
     */
    public static final int PAGESIZE = 10;

    @Override
    public int setContentLayout() {
        return R.layout.act_chat_serach_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    /**
     * initSearchChoose must run first because it fills the fields that the seekbar, sex and uid
     * setup read. If any range string fails to parse, the exception is thrown before the sex
     * buttons and the uid box are set.
     */
    @Override
    public void initView() {
        //拿用户的全局设置信息
        userSex = SharedPreferencesUtil.getUserSex();
        //拿文件搜索记录留的信息
        initSearchChoose();
        //根据SharedPreferences来设置Seekbar比例
        initSeekBarProportiy(Integer.valueOf(lowAge), Integer.valueOf(highAge),Integer.valueOf(lowHeight),Integer.valueOf(highHeight),Integer.valueOf(lowPrice),Integer.valueOf(highPrice));
        //设置性别选择
        initSexChoose(sexType);
        //为搜索框设置Uid
        initUidSearch(searchUid);
    }

    private void initUidSearch(String searchUid) {
        actSearchFind.setText(searchUid);
    }

    /**
     * Any value other than 0 or 1, including the default 2, checks the unlimited button.
     */
    private void initSexChoose(int sexType) {
        switch (sexType) {
            case 0:
                isChooseSex = true;
                actSearchMan.setChecked(true);
                break;
            case 1:
                actSearchWoman.setChecked(true);
                isChooseSex = true;
                break;
            default:
                isChooseSex = true;
                actSearchUnlimit.setChecked(true);
                break;
        }
    }

    /**
     * Replaces the field defaults with the saved choices. This includes the range strings, which
     * start out empty.
     */
    private void initSearchChoose() {
        searchUid = SharedPreferencesUtil.getUserSearchUid();
        sexType = SharedPreferencesUtil.getUserSearchSex();
        lowAge = SharedPreferencesUtil.getUserSearchMinAge();
        highAge = SharedPreferencesUtil.getUserSearchMaxAge();
        lowHeight = SharedPreferencesUtil.getUserSearchMinHeight();
        highHeight = SharedPreferencesUtil.getUserSearchMaxHeight();
        lowPrice = SharedPreferencesUtil.getUserSearchMinPrice();
        highPrice = SharedPreferencesUtil.getUserSearchMaxPrice();
    }

    private void initChooseSearch() {
        // 当前用户是否有性别
        if (userSex != -1) {
            if (userSex == 0) {
                isChooseSex = true;
                actSearchWoman.setChecked(true);
            } else if (userSex == 1) {
                isChooseSex = true;
                actSearchMan.setChecked(true);
            }
        }
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.set_back_rel)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Reads the range fields that the listeners maintain rather than the bars themselves, so a
     * range the user never touched is sent with the value initView restored. The uid is set only
     * when the box is not empty. The model is saved before the request is posted, and the screen
     * finishes right after the event.
     */
    @OnClick(R.id.act_search_sure)
    public void onSureSearch() {
        //生成Model
        SearUserInfoModel model = new SearUserInfoModel();
        //设置搜索model的值
        model.setMinAge(lowAge);
        model.setMaxAge(highAge);
        model.setMinHeight(lowHeight);
        model.setMaxHeight(highHeight);
        model.setMinPrice(lowPrice);
        model.setMaxPrice(highPrice);
        model.setSex(sexType);
        model.setIsSearch("1");
        //设置Uid值
        if (!EmptyUtils.isEmpty(actSearchFind.getText().toString())) {
            model.setUid(actSearchFind.getText().toString());
        }
        //存入本地xml日后再应用
        initSaveXmlSearch(model);
        //请求接口
        CardHomeModule.postCardHotListLimitInfo(CURRENTPAGE, PAGESIZE, model, isChooseSex);
        //发送EventBus事件
        BusHelper.postEvent(new SearEventMannager(true));
        //关闭页面
        finish();
    }

    private void initSaveXmlSearch(final SearUserInfoModel model) {
        //存入Sp数据
        SharedPreferencesUtil.saveUserSearXml(model);
    }


    /**
     * 设置滚动条比例位置
     */
    private void initSeekBarProportiy(int minAge, int maxAge, int minHeight, int maxHegiht, int minPrice, int maxPrice) {
        // Each bar's progress runs 0–100 across its span. Age spans 18–40, so ageRait is 100/22 ≈
        // 4.545, and a saved 25–35 maps to 7×4.545 ≈ 31.8 and 17×4.545 ≈ 77.3.
        if (actSearchAgeSeekbar != null) {
            actSearchAgeSeekbar.setDefaultScollBarLow(18) ;
            double ageRait = 100.0 / (40 - 18) ;
            int diffMinAgeValue = minAge - 18 ; //18为基准
            int diffMaxAgeValue = maxAge - 18 ; //18为基准
            double ageMinRaitValue = ageRait * diffMinAgeValue ;
            double ageMaxRaitValue = ageRait * diffMaxAgeValue ;
            actSearchAgeSeekbar.setProgressLow(ageMinRaitValue);
            actSearchAgeSeekbar.setDefaultScollBarHigh(40) ;
            actSearchAgeSeekbar.setProgressHigh(ageMaxRaitValue);
            StringBuffer buffer = new StringBuffer() ;
            buffer.append(minAge).append("~").append(maxAge) ;
            // A trailing "+" marks 40 as the open top of the age scale. The age listener and the
            // reset use the same rule.
            if (maxAge == 40) {
                buffer.append("+") ;
            }
            actSearchAge.setText(buffer.toString());
            actSearchAgeSeekbar.invalidate();
        }
        if (actSearchHeightSeekbar != null) {
            // This factor is 100/60 for the 140–200 span. A height of 170 maps to 30×1.667 ≈ 50.
            double heightRait = 1.6666666666667 ;
            int diffMinValue = minHeight - 140 ;
            int diffMaxValue = maxHegiht - 140 ;
            double heightMinRaitValue = diffMinValue * heightRait ;
            double heightMaxRaitValue = diffMaxValue * heightRait ;
            actSearchHeightSeekbar.setDefaultScollBarLow(140);
            actSearchHeightSeekbar.setProgressLow(heightMinRaitValue);
            actSearchHeightSeekbar.setDefaultScollBarHigh(200);
            actSearchHeightSeekbar.setProgressHigh(heightMaxRaitValue);
            StringBuffer buffer = new StringBuffer() ;
            buffer.append(minHeight).append("~").append(maxHegiht);
            actSearchHeight.setText(buffer.toString());
            actSearchHeightSeekbar.invalidate();
        }
        if (actSearchChargeSeekbar != null) {
            // This factor is 100/36 for the 0–36 span, and no offset is needed because the scale
            // starts at 0. A price of 18 maps to 18×2.778 ≈ 50.
            double priceRait = 2.777777777778 ;
            double priceMinRaitValue = minPrice * priceRait ;
            double priceMaxRaitValue = maxPrice * priceRait ;
            actSearchChargeSeekbar.setDefaultScollBarLow(0);
            actSearchChargeSeekbar.setProgressLow(priceMinRaitValue);
            actSearchChargeSeekbar.setDefaultScollBarHigh(36);
            actSearchChargeSeekbar.setProgressHigh(priceMaxRaitValue);
            StringBuffer buffer = new StringBuffer() ;
            buffer.append(minPrice).append("~").append(maxPrice).append("饭票");
            actSearchCharege.setText(buffer.toString());
            actSearchChargeSeekbar.invalidate();
        }
        // The listeners are instance fields initialised when the activity is constructed, so they
        // already exist when initView reaches this point.
        actSearchAgeSeekbar.setOnSeekBarChangeListener(onSeekBarAgeChangeListener);
        actSearchHeightSeekbar.setOnSeekBarChangeListener(onSeekBarHeightChangeListener) ;
        actSearchChargeSeekbar.setOnSeekBarChangeListener(onSeekBarChargeChangeListener) ;
    }

    @OnClick(R.id.act_search_reset)
    public void onResetSearch() {
            initResetInfo(); //恢复初始化的状态
    }

    /**
     * 改变设置的参数的所有状态
     */
    private void initResetInfo() {
        // Restores unlimited sex, an empty uid and the full range on every bar. Each bar gets
        // progress 0 and 100, which matches the low and high strings written beside it. Nothing is
        // saved until onSureSearch runs.
        sexType = 2 ;
        isChooseSex = true ;
        if (actSearchFind != null) {
            actSearchFind.setText("");
        }
        if (actSearchAgeSeekbar != null) {
            lowAge = "18" ;
            highAge = "40" ;
            actSearchAgeSeekbar.setDefaultScollBarLow(Integer.valueOf(lowAge));
            actSearchAgeSeekbar.setProgressLow(0);
            actSearchAgeSeekbar.setDefaultScollBarHigh(Integer.valueOf(highAge));
            actSearchAgeSeekbar.setProgressHigh(100);
            StringBuffer buffer = new StringBuffer() ;
            buffer.append(lowAge).append("~").append(highAge).append("+") ;
            actSearchAge.setText(buffer.toString());
            actSearchAgeSeekbar.invalidate();
        }
        if (actSearchHeightSeekbar != null) {
            lowHeight = "140" ;
            highHeight = "200" ;
            actSearchHeightSeekbar.setDefaultScollBarLow(Integer.valueOf(lowHeight));
            actSearchHeightSeekbar.setProgressLow(0);
            actSearchHeightSeekbar.setDefaultScollBarHigh(Integer.valueOf(highHeight));
            actSearchHeightSeekbar.setProgressHigh(100);
            StringBuffer buffer = new StringBuffer() ;
            buffer.append(lowHeight).append("~").append(highHeight);
            actSearchHeight.setText(buffer.toString());
            actSearchHeightSeekbar.invalidate();
        }
        if (actSearchChargeSeekbar != null) {
            lowPrice = "0" ;
            highPrice = "36" ;
            actSearchChargeSeekbar.setDefaultScollBarLow(Integer.valueOf(lowPrice));
            actSearchChargeSeekbar.setProgressLow(0);
            actSearchChargeSeekbar.setDefaultScollBarHigh(Integer.valueOf(highPrice));
            actSearchChargeSeekbar.setProgressHigh(100);
            StringBuffer buffer = new StringBuffer() ;
            buffer.append(lowPrice).append("~").append(highPrice).append("饭票") ;
            actSearchCharege.setText(buffer.toString());
            actSearchChargeSeekbar.invalidate();
        }
        // All three buttons are set explicitly, so the unlimited choice shows even if man or woman
        // was checked before.
        if (actSearchUnlimit != null && actSearchMan != null && actSearchWoman != null) {
            actSearchUnlimit.setChecked(true);
            actSearchMan.setChecked(false);
            actSearchWoman.setChecked(false);
        }
    }


    @OnClick({R.id.act_search_unlimit, R.id.act_search_man, R.id.act_search_woman})
    public void onViewClicked(View view) {
        // Keeps sexType in step with the checked button: unlimited gives 2, man gives 0 and woman
        // gives 1.
        switch (view.getId()) {
            case R.id.act_search_unlimit:
                isChooseSex = true;
                sexType = 2;
                break;
            case R.id.act_search_man:
                sexType = 0;
                isChooseSex = true;
                break;
            case R.id.act_search_woman:
                sexType = 1;
                isChooseSex = true;
                break;
        }
    }

    /**
     * The values arrive in the bar's own units and are shown and stored directly. The int casts
     * drop any fraction, so 25.9 becomes 25. The resulting strings are what onSureSearch sends.
     */
    public SeekBarPressure.OnSeekBarChangeListener onSeekBarAgeChangeListener = new SeekBarPressure.OnSeekBarChangeListener() {
        @Override
        public void onProgressBefore() {

        }

        @Override
        public void onProgressChanged(SeekBarPressure p, double newLowValue, double newHighValue) {
            actSearchAge.setText((int)newLowValue + "~" + (int)newHighValue);
            lowAge = String.valueOf((int)newLowValue) ;
            highAge = String.valueOf((int) newHighValue) ;
            // The label is rewritten with "+" when the high end reaches 40, matching the label
            // that initSeekBarProportiy builds.
            if (highAge.equals("40")) {
                actSearchAge.setText((int)newLowValue + "~" + (int)newHighValue + "+");
            }
        }

        @Override
        public void onProgressAfter() {
            // 暂时不用
        }
    };

    public SeekBarPressure.OnSeekBarChangeListener onSeekBarHeightChangeListener = new SeekBarPressure.OnSeekBarChangeListener() {
        @Override
        public void onProgressBefore() {

        }

        @Override
        public void onProgressChanged(SeekBarPressure p, double newLowValue, double newHighValue) {
            // Height labels never get a "+", even at the 200 limit.
            actSearchHeight.setText((int)newLowValue + "~" + (int)newHighValue);
            lowHeight = String.valueOf((int)newLowValue) ;
            highHeight = String.valueOf((int) newHighValue) ;
        }

        @Override
        public void onProgressAfter() {

        }
    };

    public SeekBarPressure.OnSeekBarChangeListener onSeekBarChargeChangeListener = new SeekBarPressure.OnSeekBarChangeListener() {
        @Override
        public void onProgressBefore() {

        }

        @Override
        public void onProgressChanged(SeekBarPressure p, double newLowValue, double newHighValue) {
            // Price labels carry the 饭票 suffix and, like height, never get a "+".
            actSearchCharege.setText((int)newLowValue + "~" + (int)newHighValue + "饭票");
            lowPrice = String.valueOf((int)newLowValue) ;
            highPrice = String.valueOf((int) newHighValue) ;
        }

        @Override
        public void onProgressAfter() {

        }
    };

}
