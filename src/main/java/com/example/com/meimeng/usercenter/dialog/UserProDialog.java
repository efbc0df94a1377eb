/*
 * Shows a two-step picker in one GridView: the user taps an industry, then a profession within it,
 * and the choice goes to an UpdateJob before the dialog closes. The type field holds the active
 * step, and onItemClick branches on it; changeLineUi moves the underline between the two tab
 * labels to match. Industry rows come from CityOrgDataManager.getWorkData().getParents(), and
 * profession rows come from getProByIndustry for the chosen parent, so both steps index into these
 * shared lists by grid position. setSelectIndustry can pre-highlight an industry by name, matched
 * off the main thread.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.main.bean.CityOrgData;
import com.example.com.meimeng.main.module.CityOrgDataManager;
import com.example.com.meimeng.usercenter.adapter.UserIndustryAdapter;
import com.example.com.meimeng.usercenter.adapter.UserProfessionalAdapter;
import com.yiqihudong.imageutil.utils.Utils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserProDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    /**
     * Active step: 0 while the grid lists industries, 1 while it lists the professions of the
     * picked industry.
     */
    private int type = 0;
    @Bind(R.id.user_editor_single_close)
    ImageView userEditorSingleClose;
    @Bind(R.id.user_editor_single_close_ell)
    RelativeLayout userEditorSingleCloseEll;
    @Bind(R.id.user_editor_industry)
    TextView userEditorIndustry;
    @Bind(R.id.user_editor_industry_line)
    View userEditorIndustryLine;
    @Bind(R.id.user_editor_professional)
    TextView userEidtorProfessional;
    @Bind(R.id.user_editor_pro_line)
    View userEditorProLine;
    @Bind(R.id.user_editor_pro_gdv)
    GridView userEditorProGdv;
    @Bind(R.id.rootLl)
    LinearLayout rootLl;
    private Context mContext;
    private UserProfessionalAdapter professionalAdapter;
    private UserIndustryAdapter industryAdapter;
    private String industryName;
    private String professionalName;
    private UpdateJob updateJob;
    /**
     * Grid position of the last industry tapped, or -1 before any tap; onIndustryChose uses it to
     * re-mark that industry.
     */
    private int currentProPosition = -1;
    /**
     * 0 opens on the industry grid, as does any value while no industry is chosen; any other value
     * opens on the profession grid. Only onCreate
     * reads it, so set it before the dialog is first shown.
     */
    private int choose_position_type = 0;

    public int getChoose_position_type() {
        return choose_position_type;
    }

    public void setChoose_position_type(int choose_position_type) {
        this.choose_position_type = choose_position_type;
    }

    /**
     * The two list arguments are not stored; both steps read their rows from CityOrgDataManager.
     */
    public UserProDialog(@NonNull Context context, List industryList, List professionalList) {
        super(context);
        this.mContext = context;

    }

    @Override
    public int setContentLayout() {
        return R.layout.dialog_user_pro_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //是否是行业
        if (choose_position_type == 0 || currentProPosition == -1) {
            changeLineUi(0);
            initIndustryAdapter(initIndustryData());
        } else {
            changeLineUi(1);
            initProfessionalAdapter(initProfessionalData(currentProPosition));
        }
        // A tap that reaches the root layout closes the dialog without reporting any choice.
        rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @OnClick(R.id.user_editor_single_close_ell)
    public void onClose() {
        dismiss();
    }

    /**
     * Returns to the industry step by building a fresh industry adapter, then marks the industry
     * picked earlier; when nothing was picked, -1 is passed.
     */
    @OnClick(R.id.user_editor_industry)
    public void onIndustryChose() {
        type = 0;
        changeLineUi(type);
        initIndustryAdapter(initIndustryData());
        //当选择到其他行业的时候
        industryAdapter.changeChooseState(currentProPosition);
    }

    @OnClick(R.id.user_editor_professional)
    public void onProessionalChose() {

    }

    /**
     * Any value other than 1 underlines the industry tab. INVISIBLE rather than GONE keeps the
     * hidden underline's space, so the tabs do not shift.
     */
    private void changeLineUi(int lineTpye) {
        switch (lineTpye) {
            case 0:
                userEditorIndustryLine.setVisibility(View.VISIBLE);
                userEditorProLine.setVisibility(View.INVISIBLE);
                break;
            case 1:
                userEditorIndustryLine.setVisibility(View.INVISIBLE);
                userEditorProLine.setVisibility(View.VISIBLE);
                break;
            default:
                userEditorIndustryLine.setVisibility(View.VISIBLE);
                userEditorProLine.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type == 0) {
            type = 1;
            currentProPosition = position;
            CityOrgData.DataBean.WorksBean obj = CityOrgDataManager.getWorkData().getParents().get(position);
            if (obj != null) {
                industryName = obj.getName();
            }
            changeLineUi(type);
            // The profession branch and fixUpdateIndustryAndProfessional both read this position
            // back to find the parent industry.
            industryAdapter.setLastPosition(position);
            initProfessionalAdapter(initProfessionalData(position));
        } else if (type == 1) {
            List<CityOrgData.DataBean.WorksBean> proObjList = CityOrgDataManager.getProByIndustry(CityOrgDataManager.getWorkData().getParents().get(industryAdapter.getLastPosition()));
            if (proObjList != null) {
                professionalName = proObjList.get(position).getName();
            }
            professionalAdapter.setLastPosition(position);
            professionalAdapter.changeChooseState(position);

            // Reports before dismissing, so the callback sees the positions just stored on both
            // adapters.
            fixUpdateIndustryAndProfessional();

            dismiss();
        }
    }

    /**
     * Each call makes a new adapter, so the previous adapter's recorded position is no longer
     * read.
     */
    private void initIndustryAdapter(List<CityOrgData.DataBean.WorksBean> datas) {
        industryAdapter = new UserIndustryAdapter(mContext, datas);
        userEditorProGdv.setAdapter(industryAdapter);
        userEditorProGdv.setOnItemClickListener(this);
    }

    private void initProfessionalAdapter(List<CityOrgData.DataBean.WorksBean> datas) {
        professionalAdapter = new UserProfessionalAdapter(mContext, datas);
        userEditorProGdv.setAdapter(professionalAdapter);
    }

    private List<CityOrgData.DataBean.WorksBean> initIndustryData() {
        return CityOrgDataManager.getWorkData().getParents();
    }

    private List<CityOrgData.DataBean.WorksBean> initProfessionalData(int position) {
        return CityOrgDataManager.getProByIndustry(CityOrgDataManager.getWorkData().getParents().get(position));
    }

    /**
     * An empty or null name leaves the highlight as it is; otherwise the match is found
     * asynchronously and appears after this returns.
     */
    public void setSelectIndustry(String upIndustry) {
        if (!TextUtils.isEmpty(upIndustry)) {
            //默认匹配行业
            queryPosition(upIndustry);
        }
    }

    public void setUpdateJob(UpdateJob updateJob) {
        this.updateJob = updateJob;
    }

    /**
     * Reports nothing unless an industry position is recorded. The industry goes first; the
     * profession follows only when a profession adapter exists and has a recorded position. Both
     * objects are found again by position in CityOrgDataManager's lists, so those lists must stay
     * unchanged while the dialog is open.
     */
    private void fixUpdateIndustryAndProfessional() {
        if (industryAdapter.getLastPosition() != -1) {
            CityOrgData.DataBean.WorksBean obj = CityOrgDataManager.getWorkData().getParents().get(industryAdapter.getLastPosition());
            String position = obj.getName();
            String positionCode = obj.getCode();
            if (updateJob != null) {
                updateJob.updateIndustry(position, positionCode);
            }
            if (professionalAdapter != null) {
                if (professionalAdapter.getLastPosition() != -1) {
                    CityOrgData.DataBean.WorksBean proObj = CityOrgDataManager.getProByIndustry(obj).get(professionalAdapter.getLastPosition());
                    String proName = Utils.isNull(proObj.getName());
                    String proCode = Utils.isNull(proObj.getCode());
                    if (updateJob != null) {
                        updateJob.updateProfessional(proName, proCode);
                    }
                }
            }
        }
    }

    /**
     * Scans the industry list on the io scheduler for non-null entries whose name equals
     * industryName, ignoring case, and on the main thread highlights each match by its index. If
     * several match, the last one delivered keeps the highlight. industryAdapter must exist when a
     * match arrives, so call this after onCreate.
     */
    private void queryPosition(final String industryName) {
        Observable.from(CityOrgDataManager.getWorkData().getParents())
                .filter(new Func1<CityOrgData.DataBean.WorksBean, Boolean>() {
                    @Override
                    public Boolean call(CityOrgData.DataBean.WorksBean citysBean) {
                        return citysBean != null;
                    }
                })
                .filter(new Func1<CityOrgData.DataBean.WorksBean, Boolean>() {
                    @Override
                    public Boolean call(CityOrgData.DataBean.WorksBean citysBean) {
                        return citysBean != null && !TextUtils.isEmpty(citysBean.getName())
                                && citysBean.getName().equalsIgnoreCase(industryName);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CityOrgData.DataBean.WorksBean>() {
                    @Override
                    public void call(CityOrgData.DataBean.WorksBean citysBean) {
                        int index = CityOrgDataManager.getWorkData().getParents().indexOf(citysBean);

                        if (index != -1) {
                            industryAdapter.setLastPosition(index);
                            industryAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Receives the picked names and codes. updateIndustry is always called before
     * updateProfessional, and updateProfessional is called only when a profession was picked.
     */
    public interface UpdateJob {
        void updateIndustry(String position, String positionCode);

        void updateProfessional(String position, String positionCode);
    }
}
