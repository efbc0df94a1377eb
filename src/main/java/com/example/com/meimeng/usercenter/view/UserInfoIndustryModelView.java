/*
 * Lets the user pick an industry and then an occupation in one grid, and saves both to the server.
 * The three-argument constructor inflates the layout, binds the views and fills the grid with the
 * top-level work entries. The first tap swaps the grid to that industry's occupations and moves
 * the indicator line; an occupation tap calls update, which sends both codes. The result arrives
 * on the bus as an IndustryEvent in updateResult, which writes the chosen names into the two
 * template beans and hands one of them, picked by the numbers given to setIndex, to the next-step
 * listener.
 */
package com.example.com.meimeng.usercenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.com.meimeng.R;
import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.bean.DoubleLevelDataStructure;
import com.example.com.meimeng.main.module.CityOrgDataManager;
import com.example.com.meimeng.usercenter.adapter.UserIndustryAdapter;
import com.example.com.meimeng.usercenter.adapter.UserProfessionalAdapter;
import com.example.com.meimeng.usercenter.bean.KeyValue;
import com.example.com.meimeng.usercenter.bean.MMBaseBean;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pushlish.tang.com.commonutils.others.ToastSafeUtils;

public class UserInfoIndustryModelView extends BaseModelView implements AdapterView.OnItemClickListener {


    @Bind(R.id.base_set_back)
    ImageView baseSetBack;
    @Bind(R.id.set_back_rel)
    RelativeLayout setBackRel;
    @Bind(R.id.base_set_head)
    RelativeLayout baseSetHead;
    @Bind(R.id.base_set_line)
    LinearLayout baseSetLine;
    @Bind(R.id.base_set_name)
    LinearLayout baseSetName;
    @Bind(R.id.user_editor_industry)
    TextView userEditorProvince;
    @Bind(R.id.user_editor_professional)
    TextView userEditorCity;
    @Bind(R.id.user_editor_pro_gdv)
    GridView userEditorProGdv;
    @Bind(R.id.user_editor_industry_line)
    View userEditorIndustryLine;
    @Bind(R.id.user_editor_pro_line)
    View userEditorProLine;

    /**
     * Both adapters drive the same GridView in turn. professionalAdapter stays null until an
     * industry is tapped.
     */
    private UserIndustryAdapter industryAdapter;
    private UserProfessionalAdapter professionalAdapter;
    /**
     * 0 while the grid shows industries and 1 once it shows occupations; the same value is passed
     * to changeLineUi.
     */
    private int type = 0;
    private int currentProPosition = -1;

    /**
     * Display names of the last chosen entries, filled by update and written into the template
     * beans only when the upload succeeds.
     */
    private String industry;
    private String occupation;

    protected TemplateBaseBean.DataBean.TemplateInfoBean occpuaBean;

    /**
     * infoBean becomes the base class's mTemplateInfoBean, the industry entry, and infoBean1 is
     * the occupation entry. init does not read occpuaBean, so assigning it afterwards still works.
     */
    public UserInfoIndustryModelView(Context context, TemplateBaseBean.DataBean.TemplateInfoBean infoBean, TemplateBaseBean.DataBean.TemplateInfoBean infoBean1) {
        super(context, infoBean);
        init(context);
        occpuaBean = infoBean1;
    }


    /**
     * Calls no init, so no layout is inflated and the bound fields stay null.
     */
    public UserInfoIndustryModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        // Inflating into this must come before ButterKnife.bind, or the required lookups find
        // nothing.
        LayoutInflater.from(context).inflate(R.layout.act_user_pro_layout, this);
        ButterKnife.bind(this);
        initIndustryAdapter(initIndustryData());
        TextView base_setting_title = (TextView) findViewById(R.id.base_setting_title);
        setTitle(base_setting_title, mTemplateInfoBean.getKeyName());
        super.initHeadView(this);
    }

    private void initIndustryAdapter(List<CityOrgData.DataBean.WorksBean> datas) {
        industryAdapter = new UserIndustryAdapter(mContext, datas);
        userEditorProGdv.setAdapter(industryAdapter);
        userEditorProGdv.setOnItemClickListener(this);
    }

    private List<CityOrgData.DataBean.WorksBean> initIndustryData() {
        // The parents of the two-level work data are the industries, and a grid position indexes
        // straight into this list.
        DoubleLevelDataStructure<CityOrgData.DataBean.WorksBean, CityOrgData.DataBean.WorksBean> bean = CityOrgDataManager.getWorkData();
        return bean.getParents();
    }

    private List<CityOrgData.DataBean.WorksBean> initProfessionalData(int position) {
        DoubleLevelDataStructure<CityOrgData.DataBean.WorksBean, CityOrgData.DataBean.WorksBean> bean = CityOrgDataManager.getWorkData();
        // position indexes the same parent list the industry grid shows, so the occupations match
        // the tapped industry.
        return CityOrgDataManager.getProByIndustry(bean.getParents().get(position));
    }

    // The first tap picks the industry and switches the grid to its occupations; later taps pick the occupation
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 0) {
            type = 1;
            currentProPosition = position;
            changeLineUi(type);
            industryAdapter.setLastPosition(position);
            // Replacing the adapter keeps the item click listener set in initIndustryAdapter, so
            // the next tap reaches the else branch.
            initProfessionalAdapter(initProfessionalData(position));
        } else if (type == 1) {
            professionalAdapter.setLastPosition(position);
            professionalAdapter.changeChooseState(position);
            update();
        }
    }

    private void update() {
        // The industry adapter's last position is -1 when nothing is chosen, and then nothing is
        // sent.
        int lastPosition = industryAdapter.getLastPosition();
        if (lastPosition != -1) {
            List<KeyValue> keyValues = new ArrayList<>();
            CityOrgData.DataBean.WorksBean obj = CityOrgDataManager.getWorkData().getParents().get(industryAdapter.getLastPosition());
            industry = obj.getName();
            KeyValue<String, String> keyValue = new KeyValue("companyIndustry", obj.getCode());
            keyValues.add(keyValue);
            // Nothing is uploaded until an occupation is also chosen, though the industry name is
            // already recorded. The occupation list is looked up again from obj, so its position
            // must come from the list built for this same industry.
            if (professionalAdapter != null && professionalAdapter.getLastPosition() != -1) {
                CityOrgData.DataBean.WorksBean pro = CityOrgDataManager.getProByIndustry(obj).get(professionalAdapter.getLastPosition());
                KeyValue<String, String> keyValue2 = new KeyValue("occupation", pro.getCode());
                keyValues.add(keyValue2);
                occupation = pro.getName();
                CommentInfoUpLoadModule.uploadUserInfo(keyValues, true, UserInfoEvent.IndustryEvent.class);
            }
        }
    }

    @Subscribe
    public void updateResult(UserInfoEvent.IndustryEvent event) {
        MMBaseBean baseBean = event.getModel(MMBaseBean.class);
        try {

            if (baseBean != null) {
                // Empty names are skipped, so an existing value in the bean is not cleared.
                if (!TextUtils.isEmpty(industry)) {
                    mTemplateInfoBean.setValue(industry);
                }
                if (!TextUtils.isEmpty(occupation)) {
                    occpuaBean.setValue(occupation);
                }
                // Continue from whichever of the two template entries has the lower index
               TemplateBaseBean.DataBean.TemplateInfoBean bean= industryInde < occupationIndex ? mTemplateInfoBean : occpuaBean;

                // With industryInde 3 and occupationIndex 5, the industry bean is passed on. Equal
                // indexes, including the default 0 and 0, pick occpuaBean.
                getNextStepListener().next(bean);
            } else {
                // A null model means the request failed, and the event's error message is shown
                // instead of moving on.
                ToastSafeUtils.showLongToast(mContext, event.getError().getMessage());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initProfessionalAdapter(List<CityOrgData.DataBean.WorksBean> datas) {
        professionalAdapter = new UserProfessionalAdapter(mContext, datas);
        userEditorProGdv.setAdapter(professionalAdapter);
    }

    private void changeLineUi(int lineTpye) {
        // Only case 1 shows the occupation line; 0 and any other value show the industry line.
        switch (lineTpye) {
            case 0:
                userEditorIndustryLine.setVisibility(VISIBLE);
                userEditorProLine.setVisibility(INVISIBLE);
                break;
            case 1:
                userEditorIndustryLine.setVisibility(INVISIBLE);
                userEditorProLine.setVisibility(VISIBLE);
                break;
            default:
                userEditorIndustryLine.setVisibility(VISIBLE);
                userEditorProLine.setVisibility(INVISIBLE);
                break;
        }
    }

    private int industryInde;
    private int occupationIndex;

    public void setIndex(int industryInde, int occupationIndex) {
        this.industryInde = industryInde;
        this.occupationIndex = occupationIndex;
    }
}
