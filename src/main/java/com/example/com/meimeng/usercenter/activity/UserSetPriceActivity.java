/*
 * Lets the user choose a price card. loadData asks UserSetModule for the priced items, and
 * onBackPriceList loads them into a card ViewPager and records each card's market price. A row of
 * six fixed price tags under the pager is kept in step with it both ways: tapping a tag jumps to
 * the first card with that price, and selecting a card slides a cursor image under the matching
 * tag and highlights it. Confirming a card posts its item id, and a successful reply reloads the
 * list.
 */
package com.example.com.meimeng.usercenter.activity;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.com.meimeng.R;
import com.example.com.meimeng.card.CardViewPager;
import com.example.com.meimeng.card.ShadowTransformer;
import com.example.com.meimeng.card.UserPriceCardPagerAdapter;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.usercenter.adapter.PriceHorizontalListViewAdapter;
import com.example.com.meimeng.usercenter.bean.UserPriceBean;
import com.example.com.meimeng.usercenter.event.UserSetPriceEvent;
import com.example.com.meimeng.usercenter.event.UserSetPriceListEvent;
import com.example.com.meimeng.usercenter.module.UserSetModule;
import com.example.com.meimeng.usercenter.view.PriceHorizontalListView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.yiqihudong.imageutil.view.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * 用户设置价格Activity
 */
@Route(path = "/user/set/price")
public class UserSetPriceActivity extends BaseActivity implements
		UserPriceCardPagerAdapter.UserSetPriceOnClick {

	@Bind(R.id.base_set_back)
	ImageView baseSetBack;
	@Bind(R.id.set_back_rel)
	RelativeLayout setBackRel;
	@Bind(R.id.comment_head_title)
	TextView commentHeadTitle;
	@Bind(R.id.base_set_head)
	RelativeLayout baseSetHead;
	@Bind(R.id.user_price_close)
	RelativeLayout userPriceClose;
	@Bind(R.id.user_price_lly)
	RelativeLayout userPriceLly;
	@Bind(R.id.user_price_viewpager)
	CardViewPager userPriceViewpager;
	@Bind(R.id.fgm_user_set_price_list)
	PriceHorizontalListView fgmUserSetPriceList;
	@Bind(R.id.fgm_user_set_price_cursor)
	ImageView fgmUserSetPriceCursor;

	private List<UserPriceBean.DataBean> list;
	private UserPriceCardPagerAdapter mPriceCardAdapter;
	private ShadowTransformer mCardShadowTransformer;
	// 价格标签
	private PriceHorizontalListViewAdapter tagPriceAdapter;
	private List<String> mPriceTagDatas;
	/**
	 * Pixel width of the cursor drawable, read once in initCusorTag and used for both the
	 * centering offset and the step between slots.
	 */
	int cusorBitmapW;
	/**
	 * offset centers the cursor in the first of six equal slots. currIndex is the slot the cursor
	 * was last moved to, and a tag tap also overwrites it.
	 */
	private int offset, currIndex = 0;
	// 市场价格设置
	private List<Integer> marketPriceList;
	// 市场价格对应的卡片位置
	private List<Integer> marketPricePositionList;
	/**
	 * Market prices tied to the six tags by index; the order must match mPriceTagDatas and the six
	 * cases in both the tag click handler and the page-selected handler.
	 */
	private int[] defaultMarketNumber = { 0, 8, 16, 24, 30, 36 };

	@Override
	protected void initTitleBar() {
		commentHeadTitle.setText("设置配料");
	}

	@Override
	public int setContentLayout() {
		return R.layout.act_user_set_price_layout;
	}

	@Override
	protected void beforeInitView() {
		/** 设置导航栏透明 */
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

	}

	@Override
	public void initView() {
		initViewPager();
	}

	/** 初始化ViewPager控件 */

	private void initViewPager() {
		// Order matters: the tag texts must exist before the adapter is built from them.
		// initCusorTag must also set offset and cusorBitmapW before MyPagerChageListenner is
		// created below, because that listener computes its step from them once, at construction.
		initTagPrice();
		initCusorTag();
		initBootomPriceTagAdapter();
		list = new ArrayList<>();
		mPriceCardAdapter = new UserPriceCardPagerAdapter(mContext, list);
		mCardShadowTransformer = new ShadowTransformer(userPriceViewpager,
				mPriceCardAdapter);

		userPriceViewpager.setAdapter(mPriceCardAdapter);
		userPriceViewpager.setOffscreenPageLimit(3);
		userPriceViewpager.setPageTransformer(false, mCardShadowTransformer);
		userPriceViewpager.setOnPageChangeListener(new MyPagerChageListenner());
		mCardShadowTransformer.enableScaling(true);
		mPriceCardAdapter.setUserSetPriceOnClick(this);
	}

	private void initTagPrice() {
		mPriceTagDatas = new ArrayList<>();
		mPriceTagDatas.add("0饭票");
		mPriceTagDatas.add("8饭票");
		mPriceTagDatas.add("16饭票");
		mPriceTagDatas.add("24饭票");
		mPriceTagDatas.add("30饭票");
		mPriceTagDatas.add("36饭票");

	}

	private void initBootomPriceTagAdapter() {
		tagPriceAdapter = new PriceHorizontalListViewAdapter(mContext,
				mPriceTagDatas);
		fgmUserSetPriceList.setAdapter(tagPriceAdapter);
		fgmUserSetPriceList.setOnItemClickListener(priceTagOnClickListenner);

	}

	private void initCusorTag() {
		cusorBitmapW = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_xuan_ze_bg).getWidth();
		DisplayMetrics dm = WindowUtil.getDisplayMetrics(mContext);
		int screenW = dm.widthPixels;
		// Example: a 1080 px screen and a 60 px cursor give (180 - 60) / 2 = 60 px, centering the
		// cursor in the first 180 px slot; integer division rounds down.
		offset = (screenW / 6 - cusorBitmapW) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		fgmUserSetPriceCursor.setImageMatrix(matrix);
	}

	@Override
	public void loadData() {
		// These empty lists exist before any data arrives, so the tag click handler can test them;
		// the fetched list is handled in onBackPriceList.
		marketPriceList = new ArrayList<>();
		marketPricePositionList = new ArrayList<>();
		UserSetModule.postGetSetPrice();
	}

	@Subscribe
	public void onBackPriceList(UserSetPriceListEvent event) {
		UserPriceBean bean = event.getModel(UserPriceBean.class);
		// Cards are replaced only on code 200 with non-empty data; any other reply leaves the
		// current cards and price lists untouched.
		if (bean != null && bean.getCode() == 200
				&& !EmptyUtils.isEmpty(bean.getData())) {
			mPriceCardAdapter.clearAll();
			userPriceViewpager.clearAll();
			mPriceCardAdapter.addAll(bean.getData());
			mPriceCardAdapter.notifyDataSetChanged();
			// initMarketSetVaule also refreshes marketPricePositionList, so both lists stay in
			// step with the cards just added.
			marketPriceList = initMarketSetVaule(bean.getData());
		}

	}

	private List<Integer> initMarketSetVaule(
			List<UserPriceBean.DataBean> priceBeanList) {
		List<Integer> marketValueList = new ArrayList<>();
		for (int i = 0; i < priceBeanList.size(); i++) {
			marketValueList.add(priceBeanList.get(i).getItemDTO()
					.getMarketPrice());
		}
		initMarketPositionVaule(marketValueList);
		return marketValueList;
	}

	private void initMarketPositionVaule(List<Integer> marketVauleList) {

		// For each tag price, stores the index of the first card with that market price. For
		// example, prices [0, 8, 8, 16] give 0, 1 and 3 for the first three tags, and a price that
		// no card has gives -1.
		marketPricePositionList.clear();
		marketPricePositionList.add(marketVauleList
				.indexOf(defaultMarketNumber[0]));
		marketPricePositionList.add(marketVauleList
				.indexOf(defaultMarketNumber[1]));
		marketPricePositionList.add(marketVauleList
				.indexOf(defaultMarketNumber[2]));
		marketPricePositionList.add(marketVauleList
				.indexOf(defaultMarketNumber[3]));
		marketPricePositionList.add(marketVauleList
				.indexOf(defaultMarketNumber[4]));
		marketPricePositionList.add(marketVauleList
				.indexOf(defaultMarketNumber[5]));

	}

	@Subscribe
	public void onBackUserSetPrice(UserSetPriceEvent event) {
		BaseBean baseBean = event.getModel(BaseBean.class);
		if (baseBean != null) {
			// On success the whole list is fetched again rather than updated locally; a null model
			// is ignored with no message.
			if (baseBean.getCode() == 200) {
				UserSetModule.postGetSetPrice();
			} else {
				ToastSafeUtils.showShortToast(mContext, "设置失败");
			}
		}
	}

	/** 关闭提示 */
	@OnClick(R.id.user_price_close)
	public void closeTip() {
		userPriceLly.setVisibility(View.GONE);
	}

	@OnClick(R.id.set_back_rel)
	public void onBack() {
		finish();
	}

	/**
	 * Called back by the card adapter; the server's answer arrives in onBackUserSetPrice.
	 */
	@Override
	public void onUserSureSetPrice(int itemId) {
		UserSetModule.postSetPrice(String.valueOf(itemId));
	}

	/** 底部价格标签的点击事件 */
	protected AdapterView.OnItemClickListener priceTagOnClickListenner = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			currIndex = position;
			// Before any list has loaded, a tap only changes currIndex; positions past the sixth
			// tag reach the default case and do nothing.
			if (marketPriceList != null && marketPriceList.size() > 0) {
				switch (position) {
				case 0:
					userPriceViewpager.setCurrentItem(marketPricePositionList
							.get(0));
					break;
				case 1:
					userPriceViewpager.setCurrentItem(marketPricePositionList
							.get(1));
					break;
				case 2:
					userPriceViewpager.setCurrentItem(marketPricePositionList
							.get(2));
					break;
				case 3:
					userPriceViewpager.setCurrentItem(marketPricePositionList
							.get(3));
					break;
				case 4:
					userPriceViewpager.setCurrentItem(marketPricePositionList
							.get(4));
					break;
				case 5:
					userPriceViewpager.setCurrentItem(marketPricePositionList
							.get(5));
					break;
				default:
					break;
				}

			}

		}
	};

	/** 卡片切换时移动底部游标 */
	public class MyPagerChageListenner implements ViewPager.OnPageChangeListener {

		/**
		 * Distance between adjacent tag slots, 2 × offset + bitmap width, which is about a sixth
		 * of the screen width; with the numbers above, 2 × 60 + 60 = 180 px.
		 */
		int one = offset * 2 + cusorBitmapW;

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// The selected card's price is compared with the six tag prices; if it matches none of
			// them, the cursor and highlight stay where they were.
			if (marketPriceList.get(position) == defaultMarketNumber[0]) {
				initAnimation(0);
			} else if (marketPriceList.get(position) == defaultMarketNumber[1]) {

				initAnimation(1);
			} else if (marketPriceList.get(position) == defaultMarketNumber[2]) {

				initAnimation(2);
			} else if (marketPriceList.get(position) == defaultMarketNumber[3]) {
				initAnimation(3);
			} else if (marketPriceList.get(position) == defaultMarketNumber[4]) {

				initAnimation(4);
			} else if (marketPriceList.get(position) == defaultMarketNumber[5]) {
				initAnimation(5);
			}

		}

		private void initAnimation(int position) {
			// Slides from the previous slot to the new one, for example from slot 1 to slot 3 is
			// 180 to 540 px. After a tag tap, currIndex already equals the target, so the start
			// and end positions are the same.
			Animation animation = new TranslateAnimation(one * currIndex, one
					* position, 0, 0);
			// Updated before the animation runs so the next move starts from this slot;
			// setFillAfter keeps the cursor drawn at its end position.
			currIndex = position;
			animation.setDuration(300);
			animation.setFillAfter(true);
			fgmUserSetPriceCursor.startAnimation(animation);
			notificationUi(position);
		}
	}

	/** 高亮选中的价格标签 */
	private void notificationUi(int position) {
		tagPriceAdapter.setRedPosition(position);
		tagPriceAdapter.notifyDataSetChanged();
	}

}
