/*
 * Builds the profile editing view for each template entry and walks the entry list given at
 * construction. createViewByTemplate first matches the entry's keyCode against known keys, then
 * falls back to regularView, which picks by cellType, and finally to a default view.
 * lookForNextObj returns the next entry after a given one that filterCondition does not reject.
 * lookForFixObj pulls out the industry and occupation entries so one view can edit both. The list
 * is held by reference, so later changes made by its owner show up here.
 */
package com.example.com.meimeng.usercenter.module;

import android.content.Context;

import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.view.BaseModelView;
import com.example.com.meimeng.usercenter.view.UserInfoCityModelView;
import com.example.com.meimeng.usercenter.view.UserInfoDefaultModelView;
import com.example.com.meimeng.usercenter.view.UserInfoEditModelView;
import com.example.com.meimeng.usercenter.view.UserInfoFixedSingleChooseModelView;
import com.example.com.meimeng.usercenter.view.UserInfoFixedWeightSingleChooseModelView;
import com.example.com.meimeng.usercenter.view.UserInfoHobbyListModelView;
import com.example.com.meimeng.usercenter.view.UserInfoHobbyModelView;
import com.example.com.meimeng.usercenter.view.UserInfoIndustryModelView;
import com.example.com.meimeng.usercenter.view.UserInfoSexModelView;
import com.example.com.meimeng.usercenter.view.UserInfoSingleChooseModelView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 根据模板创建相应的view
 */

public class UserInfoModelViewHelper {


    //文本输入类型
    public static final int CELL_TYPE_EDIT_TEXT = 1;
    //数字类型
    public static final int CELL_TYPE_NUMBER = 2;
    //小数类型
    public static final int CELL_TYPE_NUMBER_DECIMAL = 3;
    //个人头像
    public static final int CELL_TYPE_AVATAR = 4;

    //日期yyyy-mm-dd
    public static final int CELL_TYPE_DATE = 5;

    //单选框
    public static final int CELL_TYPE_SINGLE_CHOOSE = 6;

    protected Context mContext;

    /**
     * isVisible value that marks an entry as hidden; filterCondition skips entries with it.
     */
    private static final int DEFALUT_GONE = 0;
    /**
     * The order of this list decides what lookForNextObj returns and which indices the industry
     * view receives.
     */
    private List<TemplateBaseBean.DataBean.TemplateInfoBean> templatePropertysBeans;

    public UserInfoModelViewHelper(Context  context, List<TemplateBaseBean.DataBean.TemplateInfoBean> beans) {
        this.mContext = context;
        this.templatePropertysBeans = beans;
    }

    /**
     * 根据模板创建其控件
     */
    public BaseModelView createViewByTemplate(TemplateBaseBean.DataBean.TemplateInfoBean bean) {
        BaseModelView view;
        // A null entry goes straight to the default view, since getKeyCode would fail on it.
        if (bean == null) {
            view = new UserInfoDefaultModelView(mContext, bean);
        } else {
            // keyCode must be non-null, because a switch on a null String throws
            // NullPointerException; matching here is case-sensitive while lookForFixObj ignores
            // case.
            switch (bean.getKeyCode()) {
                case "nickname":
                    view = new UserInfoEditModelView(mContext, bean);
                    break;
                case "maritalStatus":
                    view = new UserInfoSingleChooseModelView(mContext, bean);
                    break;
                case "height":
                    view = new UserInfoFixedSingleChooseModelView(mContext, bean);
                    break;
                case "weight":
                    view = new UserInfoFixedWeightSingleChooseModelView(mContext, bean);
                    break;
                case "sex":
                    view = new UserInfoSexModelView(mContext, bean);
                    break;
                case "city":
                    view = new UserInfoCityModelView(mContext, bean);
                    break;
                case "companyIndustry":
                // Either key builds the same combined view. With entries [nickname, occupation,
                // companyIndustry], fixBeans is [companyIndustry, occupation] and the indices set
                // are 2 and 1; if either entry is missing, get(1) throws
                // IndexOutOfBoundsException.
                case "occupation":
                    //合并这两个
                    List<TemplateBaseBean.DataBean.TemplateInfoBean> fixBeans = lookForFixObj();
                    view = new UserInfoIndustryModelView(mContext, fixBeans.get(0), fixBeans.get(1));
                    //传入两个对象在模板列表中的索引
                    ((UserInfoIndustryModelView) view).setIndex(templatePropertysBeans.indexOf(fixBeans.get(0)), templatePropertysBeans.indexOf(fixBeans.get(1)));
                    break;
                case "sport":
                case "music":
                case "meishi":
                    view = new UserInfoHobbyModelView(mContext, bean);
                    break;
                case "dianying":
                case "lxzj":
                    view = new UserInfoHobbyListModelView(mContext, bean, true);
                    break;
                // Keys not listed fall through to the cellType switch.
                default:
                    view = regularView(bean);
            }
        }

        return view;
    }

    private BaseModelView regularView(TemplateBaseBean.DataBean.TemplateInfoBean bean) {
        BaseModelView view;
        // cellType 1, 2 and 3 share the text edit view and 6 gets the single-choice view; every
        // other value, including 4 and 5, gets the default view.
        switch (bean.getCellType()) {

            case CELL_TYPE_EDIT_TEXT:
            case CELL_TYPE_NUMBER:
            case CELL_TYPE_NUMBER_DECIMAL:
                view = new UserInfoEditModelView(mContext, bean);
                break;
            case CELL_TYPE_SINGLE_CHOOSE:
                //单选
                view = new UserInfoSingleChooseModelView(mContext, bean);
                break;
            default:
                view = new UserInfoDefaultModelView(mContext, bean);
        }

        return view;
    }

    /**
     * 从当前对象的下一个开始遍历，找出下一个不需过滤的对象
     */
    public TemplateBaseBean.DataBean.TemplateInfoBean lookForNextObj(TemplateBaseBean.DataBean.TemplateInfoBean beancur) {
        // A null start sets index 0, so the scan begins at entry 1. A bean not in the list gives
        // -1, so position stays 0 and the scan starts at the first entry.
        int position = 0;
        int index;
        if (beancur == null) {
            index = 0;
        } else {
            index = templatePropertysBeans.indexOf(beancur);
        }
        if (index != -1) {
            position = index + 1;
        }
        // Returns the first kept entry from position onward, or null if none. With [icon,
        // nickname] and beancur icon, position is 1 and nickname is returned.
        for (int i = position; i < templatePropertysBeans.size(); i++) {
            TemplateBaseBean.DataBean.TemplateInfoBean bean = templatePropertysBeans.get(i);
            if (!filterCondition(bean)) {
                return bean;
            }
        }

        return null;
    }

    /**
     * 行业职业
     */
    public List<TemplateBaseBean.DataBean.TemplateInfoBean> lookForFixObj() {

        List<TemplateBaseBean.DataBean.TemplateInfoBean> list = new ArrayList<>();
        for (TemplateBaseBean.DataBean.TemplateInfoBean bean : templatePropertysBeans
                ) {
            // companyIndustry goes to the front and occupation to the end, so one of each yields
            // [companyIndustry, occupation] whatever their template order; extra matches are added
            // too.
            if (bean.getKeyCode().equalsIgnoreCase("companyIndustry")) {
                list.add(0, bean);
            } else if (bean.getKeyCode().equalsIgnoreCase("occupation")) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 需要在下一循环中过滤的条件
     */
    private boolean filterCondition(TemplateBaseBean.DataBean.TemplateInfoBean bean) {
        // Hidden entries and the icon, sex, birth, constellation and occupation keys are skipped.
        // A walk therefore never stops on occupation, while companyIndustry still comes back and
        // gets the combined view.
        return bean.getIsVisible() == DEFALUT_GONE
                || bean.getKeyCode().equalsIgnoreCase("icon")
                || bean.getKeyCode().equalsIgnoreCase("sex")
                || bean.getKeyCode().equalsIgnoreCase("birth")
                || bean.getKeyCode().equalsIgnoreCase("constellation")
                || bean.getKeyCode().equalsIgnoreCase("occupation");
    }
}
