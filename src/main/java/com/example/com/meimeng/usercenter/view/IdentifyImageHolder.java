/*
 * Renders the four verification entries of a profile, matched by list position 0 to 3 to the
 * shenfen, house, car and edu icons. replaceIdentifyStatus clears the container and refreshes all
 * four icons, giving the tapped one its clicked image. Only for position 0 does it inflate a
 * detail layout, whose name, number, status label, color and time depend on the status code 1 to
 * 4. The two overloads differ in how an entry not yet verified links onward. The first links only
 * for OWNER, and the second also links failed entries and routes by payChargeMoney.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.R;
import com.example.com.meimeng.usercenter.bean.StatusObj;
import com.example.com.meimeng.usercenter.bean.UserInfoDetailBean;
import com.example.com.meimeng.usercenter.module.IdentityModel;

import java.util.List;

import pushlish.tang.com.commonutils.TimeUtil;
import pushlish.tang.com.commonutils.Utils;
import pushlish.tang.com.commonutils.others.EmptyUtils;

public class IdentifyImageHolder {

    /**
     * Defaults to OWNER. Only the overload without payChargeMoney reads it, and it must be set
     * before that call to take effect.
     */
    private int personType = OWNER;

    public static final int OWNER = 0;
    public static final int OTHERS = 1;

    /**
     * Compared against StatusObj.getStatus(). Any other value falls to the default branch and
     * leaves the inflated texts as the layout defines them.
     */
    private static final int IDENTIFY_NOT = 1;
    private static final int IDENTIFYING = 2;
    private static final int IDENTIFY_SUCCESS = 3;
    private static final int IDENTIFY_FAILED = 4;

    protected ImageView shenfen;
    protected Context mContext;
    protected ImageView house;
    protected ImageView car;
    protected ImageView edu;

    public IdentifyImageHolder(Context mContext, ImageView shenfen, ImageView house, ImageView car, ImageView edu) {
        this.shenfen = shenfen;
        this.mContext = mContext;
        this.house = house;
        this.car = car;
        this.edu = edu;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    /**
     * clickedPostion must be a valid index, or get throws IndexOutOfBoundsException. A null entry
     * returns after clearing the container, without refreshing the icons. refreshIdentifyImage
     * reads indices 0 to 3, so the list needs at least four entries.
     */
    public void replaceIdentifyStatus(ViewGroup indentify_container, UserInfoDetailBean userInfoDetailBean,int clickedPostion) {
        indentify_container.removeAllViews();
        if (userInfoDetailBean == null || userInfoDetailBean.getData() == null ||
                userInfoDetailBean.getData().getUserIdentityStatus() == null) return;
        List<StatusObj> statusObjs = userInfoDetailBean.getData().getUserIdentityStatus();
        StatusObj statusObj = statusObjs.get(clickedPostion);
        if (statusObj == null) return;
        refreshIdentifyImage(userInfoDetailBean, clickedPostion);
        // details are only shown for the identity card entry
        if (clickedPostion != 0) return;
        // Inflating with the container as root attaches the layout and returns the container, so
        // the lookups below search inside it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.other_info_identify_layout, indentify_container);
        TextView name = view.findViewById(R.id.name);
        TextView phone = view.findViewById(R.id.phone);
        TextView status = view.findViewById(R.id.status);
        TextView time = view.findViewById(R.id.time);
        switch (statusObj.getStatus()) {
            case IDENTIFY_NOT:
                name.setText(Utils.isNull(statusObj.getDesc1()));
                // Only the owner gets the link. For OTHERS the status keeps the layout's own text
                // but still gets the color set below.
                if (clickedPostion == 0 && personType == OWNER) {
                    status.setText("去认证");
                    goToIdentify(status, statusObj);
                }
                time.setText(Utils.isNull(statusObj.getDesc2()));
                status.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case IDENTIFYING:
                name.setText(Utils.isNull(statusObj.getDesc1()));
                status.setText("正在审核");
                status.setTextColor(mContext.getResources().getColor(R.color.select_layout_line_color));
                // The submission time goes straight to TimeUtil, while the success branch uses the
                // private wrapper that returns "" for an empty time.
                time.setText("提交时间: " + TimeUtil.getYMDTimeFromYMDHMS(statusObj.getCommitTime()));
                break;
            case IDENTIFY_SUCCESS:
                name.setText(Utils.isNull(statusObj.getName()));
                phone.setText(Utils.isNull(statusObj.getiDCardNum()));
                status.setText("已认证");
                status.setTextColor(mContext.getResources().getColor(R.color.black));
                time.setText("认证时间: " + getYMDTimeFromYMDHMS(statusObj.getIdentityTime()));
                break;
            case IDENTIFY_FAILED:
                name.setText(Utils.isNull(statusObj.getDesc1()));
                status.setText("认证失败");
                time.setText("提交时间: " + TimeUtil.getYMDTimeFromYMDHMS(statusObj.getCommitTime()));
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as the three-argument overload, but personType is ignored. Any viewer of an
     * unverified or failed entry gets the link wired with payChargeMoney.
     */
    public void replaceIdentifyStatus(ViewGroup indentify_container, UserInfoDetailBean userInfoDetailBean,int clickedPosition, int payChargeMoney) {
        indentify_container.removeAllViews();
        if (userInfoDetailBean == null || userInfoDetailBean.getData() == null ||
                userInfoDetailBean.getData().getUserIdentityStatus() == null) return;
        List<StatusObj> statusObjs = userInfoDetailBean.getData().getUserIdentityStatus();
        StatusObj statusObj = statusObjs.get(clickedPosition);
        if (statusObj == null) return;
        refreshIdentifyImage(userInfoDetailBean, clickedPosition);
        // details are only shown for the identity card entry
        if (clickedPosition != 0) return;
        View view = LayoutInflater.from(mContext).inflate(R.layout.other_info_identify_layout, indentify_container);
        TextView name = view.findViewById(R.id.name);
        TextView phone = view.findViewById(R.id.phone);
        TextView status = view.findViewById(R.id.status);
        TextView time = view.findViewById(R.id.time);
        switch (statusObj.getStatus()) {
            case IDENTIFY_NOT:
                name.setText(Utils.isNull(statusObj.getDesc1()));
                status.setText("去认证");
                if (clickedPosition == 0) {
                    goToIdentify(status, statusObj, payChargeMoney);
                }
                time.setText(Utils.isNull(statusObj.getDesc2()));
                status.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case IDENTIFYING:
                name.setText(Utils.isNull(statusObj.getDesc1()));
                status.setText("正在审核");
                status.setTextColor(mContext.getResources().getColor(R.color.select_layout_line_color));
                time.setText("提交时间: " + TimeUtil.getYMDTimeFromYMDHMS(statusObj.getCommitTime()));
                break;
            case IDENTIFY_SUCCESS:
                name.setText(Utils.isNull(statusObj.getName()));
                phone.setText(Utils.isNull(statusObj.getiDCardNum()));
                status.setText("已认证");
                status.setTextColor(mContext.getResources().getColor(R.color.black));
                time.setText("认证时间: " + getYMDTimeFromYMDHMS(statusObj.getIdentityTime()));
                break;
            // Here a failed entry is treated like an unverified one and offers the link again, in
            // the same color.
            case IDENTIFY_FAILED:
                name.setText(Utils.isNull(statusObj.getDesc1()));
                status.setText("去认证");
                if (clickedPosition == 0) {
                    goToIdentify(status, statusObj, payChargeMoney);
                }
                time.setText("提交时间: " + TimeUtil.getYMDTimeFromYMDHMS(statusObj.getCommitTime()));
                status.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                break;
            default:
                break;
        }
    }

    /**
     * Returns "" for a null or empty time instead of passing it to TimeUtil.
     */
    private String getYMDTimeFromYMDHMS(String aNull) {
        return TextUtils.isEmpty(aNull)?"":TimeUtil.getYMDTimeFromYMDHMS(aNull);
    }

    /**
     * Each non-null entry first gets its plain image, chosen by whether its status is
     * IDENTIFY_SUCCESS. The switch then replaces only the icon at clickPosiotn with its clicked
     * image. For example, clickPosiotn 2 with car status 3 leaves the car icon on its clicked
     * success image and the other three on plain images. A position outside 0 to 3 changes nothing
     * further, and null entries leave their icon untouched.
     */
    public void refreshIdentifyImage(UserInfoDetailBean userInfoDetailBean, int clickPosiotn) {
        StatusObj shenFen = userInfoDetailBean.getData().getUserIdentityStatus().get(0);
        StatusObj houseObj = userInfoDetailBean.getData().getUserIdentityStatus().get(1);
        StatusObj carObj = userInfoDetailBean.getData().getUserIdentityStatus().get(2);
        StatusObj eduObj = userInfoDetailBean.getData().getUserIdentityStatus().get(3);
        if (shenFen != null) {
            shenfen.setImageResource(shenFen.getStatus() == IDENTIFY_SUCCESS ? R.drawable.gr_icon_sf_wdjrz : R.drawable.gr_icon_sf_wdjwrz);
        }
        if (houseObj != null) {
            house.setImageResource(houseObj.getStatus() == IDENTIFY_SUCCESS ? R.drawable.gr_icon_fc_wdjrz : R.drawable.gr_icon_fc_wdjwrz);
        }
        if (carObj != null) {
            car.setImageResource(carObj.getStatus() == IDENTIFY_SUCCESS ? R.drawable.car_renzheng_tongguo_not_dj : R.drawable.car_renzheng_weitongguo_wei_dj);
        }
        if (eduObj != null) {
            edu.setImageResource(eduObj.getStatus() == IDENTIFY_SUCCESS ? R.drawable.gr_icon_xl_wdjrz : R.drawable.gr_icon_xl_wdjwrz);
        }
        switch (clickPosiotn) {
            case 0:
                if (shenFen != null) {
                    shenfen.setImageResource(shenFen.getStatus() == IDENTIFY_SUCCESS ? R.drawable.gr_icon_sf_djrz : R.drawable.gr_icon_sf_djwrz);
                }
                break;
            case 1:
                if (houseObj != null) {
                    house.setImageResource(houseObj.getStatus() == IDENTIFY_SUCCESS ? R.drawable.gr_icon_fc_djrz : R.drawable.gr_icon_fc_djwrz);
                }
                break;
            case 2:
                if (carObj != null) {
                    car.setImageResource(carObj.getStatus() == IDENTIFY_SUCCESS ? R.drawable.car_renzheng_tg_dj : R.drawable.car_renzheng_buguo_dj);
                }
                break;
            case 3:
                if (eduObj != null) {
                    edu.setImageResource(eduObj.getStatus() == IDENTIFY_SUCCESS ? R.drawable.gr_icon_xl_djrz : R.drawable.gr_icon_xl_djwrz);
                }
                break;
            default:
                break;
        }
    }

    /**
     * statusObj is not read. The click always opens /user/card with isHomeSkip set to 1.
     */
    private void goToIdentify(TextView status, StatusObj statusObj) {
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/card").withInt("isHomeSkip", 1).navigation();
            }
        });
    }

    /**
     * payMoney picks the route when the label is clicked. DEFAULT_PAY opens /user/card with
     * isHomeSkip 1, DEFAULT_NO_PAY opens the pay route with isFrom 1, and any other value
     * navigates nowhere.
     */
    private void goToIdentify(TextView status, StatusObj statusObj,int payMoney) {
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!EmptyUtils.isEmpty(payMoney)){
                    if(payMoney==IdentityModel.DEFAULT_PAY){
                        ARouter.getInstance().build("/user/card").withInt("isHomeSkip", 1).navigation();
                    }else if(payMoney==IdentityModel.DEFAULT_NO_PAY){
                        ARouter.getInstance().build("/user//pay").withInt("isFrom", 1).navigation();
                    }
                }

            }
        });
    }
}
