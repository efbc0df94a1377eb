/*
 * Shows and edits the user's profile card: avatar, nickname, sex, body data, marriage, location,
 * job, income, education and five interest tag groups. initView starts the template and interest
 * requests; their replies arrive as bus events that fill baseBean and interestBean, which the init
 * methods spread over the bound views and the up* string fields. Each edit row opens a dialog
 * whose callback stores the new value in an up* field and calls
 * CommentInfoUpLoadModule.uploadUserInfo with a key. A successful CommentUploadUserInfoEvent then
 * runs initUiUpdate, which copies the up* field for that key into its view. A nickname is checked
 * for duplicates first, and an avatar file is uploaded before its id is saved.
 */
package com.example.com.meimeng.usercenter.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltenia.core.common.eventbus.BusHelper;
import com.raltenia.core.common.net.NetManager;
import com.raltenia.core.common.net.callbacks.RequestCallback;
import com.raltenia.core.views.CustomCircleImageView;
import com.example.com.meimeng.R;
import com.example.com.meimeng.config.SharedPreferencesUtil;
import com.example.com.meimeng.core.base.BaseActivity;
import com.example.com.meimeng.core.network.NetConstant;
import com.example.com.meimeng.core.network.RequestFactory;
import com.example.com.meimeng.core.network.WrapJSON;
import com.example.com.meimeng.core.utils.ImageUtils;
import com.example.com.meimeng.core.utils.MMRegexUtils;
import com.example.com.meimeng.core.utils.Utils;
import com.example.com.meimeng.login.bean.BaseBean;
import com.example.com.meimeng.login.module.OperateModule;
import com.example.com.meimeng.login.view.dialog.BaseDialog;
import com.example.com.meimeng.login.view.dialog.NewUsersDialog;
import com.example.com.meimeng.main.module.UpdateMannager;
import com.example.com.meimeng.main.view.NameLengthFilter;
import com.example.com.meimeng.usercenter.adapter.UserHobbyListAdapter;
import com.example.com.meimeng.usercenter.bean.ImageBean;
import com.example.com.meimeng.usercenter.bean.InterestRootBean;
import com.example.com.meimeng.usercenter.bean.OptionValue;
import com.example.com.meimeng.usercenter.bean.TemplateBaseBean;
import com.example.com.meimeng.usercenter.dialog.UserCustomOptionDialog;
import com.example.com.meimeng.usercenter.dialog.UserEduDialog;
import com.example.com.meimeng.usercenter.dialog.UserHeightDialog;
import com.example.com.meimeng.usercenter.dialog.UserIncomingDialog;
import com.example.com.meimeng.usercenter.dialog.UserLocationDialog;
import com.example.com.meimeng.usercenter.dialog.UserMarrigeDialog;
import com.example.com.meimeng.usercenter.dialog.UserNameDialog;
import com.example.com.meimeng.usercenter.dialog.UserProDialog;
import com.example.com.meimeng.usercenter.dialog.UserSexDialog;
import com.example.com.meimeng.usercenter.dialog.UserWeightDialog;
import com.example.com.meimeng.usercenter.event.CommentUploadUserInfoEvent;
import com.example.com.meimeng.usercenter.event.FileHeadUploadEvent;
import com.example.com.meimeng.usercenter.event.TemplateBaseEvent;
import com.example.com.meimeng.usercenter.event.UserInfoEvent;
import com.example.com.meimeng.usercenter.interfaces.NextSetpComplete;
import com.example.com.meimeng.usercenter.module.CommentInfoUpLoadModule;
import com.example.com.meimeng.usercenter.module.ImageUploadModule;
import com.example.com.meimeng.usercenter.module.PopUserEditorBean;
import com.example.com.meimeng.usercenter.module.TemplateGetInfoModule;
import com.example.com.meimeng.usercenter.module.UserEditInfoManager;
import com.example.com.meimeng.usercenter.util.BeanUtils;
import com.example.com.meimeng.usercenter.view.PhotoDialog;
import com.example.com.meimeng.usercenter.view.UserInfoEditPpoup;
import com.example.com.meimeng.usercenter.view.dialog.USerComTipDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import pushlish.tang.com.commonutils.others.EmptyUtils;
import pushlish.tang.com.commonutils.others.ToastSafeUtils;

/**
 * Reachable through the router path in the annotation. The implemented interfaces let each edit
 * dialog hand its chosen value straight back to this activity.
 */
@Route(path = "/user/card/editor")
public class UserEditorActivity extends BaseActivity implements UserNameDialog.UploadNickName, UserSexDialog.UpLoadSex,
        UserHeightDialog.UpLoadHeight, UserWeightDialog.UpLoadWeight, UserMarrigeDialog.UpLoadMarrage,
        UserProDialog.UpdateJob, UserIncomingDialog.UpIncoming {
    @Bind(R.id.user_editor_back)
    RelativeLayout userEditorBack;
    @Bind(R.id.user_editor_head_ll)
    LinearLayout userEditorHeadLl;
    @Bind(R.id.user_editor_nick_ll)
    LinearLayout userEditorNickLl;
    @Bind(R.id.user_editor_sex_ll)
    LinearLayout userEditorSexLl;
    @Bind(R.id.user_editor_birthday_ll)
    LinearLayout userEditorBirthdayLl;
    @Bind(R.id.user_editor_stra_ll)
    LinearLayout userEditorStraLl;
    @Bind(R.id.user_editor_height_ll)
    LinearLayout userEditorHeightLl;
    @Bind(R.id.user_editor_width_ll)
    LinearLayout userEditorWidthLl;
    @Bind(R.id.user_editor_marriage_ll)
    LinearLayout userEditorMarriageLl;
    @Bind(R.id.user_editor_location_ll)
    LinearLayout userEditorLocationLl;
    @Bind(R.id.user_editor_industry_ll)
    LinearLayout userEditorIndustryLl;
    @Bind(R.id.user_editor_pro_ll)
    LinearLayout userEditorProLl;
    @Bind(R.id.user_editor_incoming_ll)
    LinearLayout userEditorIncomingLl;
    @Bind(R.id.fgm_user_editor_sport_flow)
    FlowLayout fgmUserEditorSportFlow;
    @Bind(R.id.fgm_user_editor_sport_ll)
    LinearLayout fgmUserEditorSportLl;
    @Bind(R.id.fgm_user_editor_music_flow)
    FlowLayout fgmUserEditorMusicFlow;
    @Bind(R.id.fgm_user_editor_music_ll)
    LinearLayout fgmUserEditorMusicLl;
    @Bind(R.id.fgm_user_editor_food_flow)
    FlowLayout fgmUserEditorFoodFlow;
    @Bind(R.id.fgm_user_editor_food_ll)
    LinearLayout fgmUserEditorFoodLl;
    @Bind(R.id.fgm_user_editor_movice_flow)
    FlowLayout fgmUserEditorMoviceFlow;
    @Bind(R.id.fgm_user_editor_movice_ll)
    LinearLayout fgmUserEditorMoviceLl;
    @Bind(R.id.fgm_user_editor_travel_flow)
    FlowLayout fgmUserEditorTravelFlow;
    @Bind(R.id.fgm_user_editor_travel_ll)
    LinearLayout fgmUserEditorTravelLl;
    @Bind(R.id.user_editor_start)
    TextView userEditorStart;
    @Bind(R.id.user_editor_head_img)
    ImageView userEditorHeadImg;
    @Bind(R.id.user_editor_nickmane)
    TextView userEditorNickmane;
    @Bind(R.id.user_editor_sex)
    TextView userEditorSex;
    @Bind(R.id.user_editor_brithday)
    TextView userEditorBrithday;
    @Bind(R.id.user_editor_constellation)
    TextView userEditorConstellation;
    @Bind(R.id.user_editor_height)
    TextView userEditorHeight;
    @Bind(R.id.user_editor_weight)
    TextView userEditorWeight;
    @Bind(R.id.user_editor_marriage)
    TextView userEditorMarriage;
    @Bind(R.id.user_editor_location)
    TextView userEditorLocation;
    @Bind(R.id.user_editor_industry)
    TextView userEditorIndustry;
    @Bind(R.id.user_editor_professional)
    TextView userEditorProfessional;
    @Bind(R.id.user_editor_incoming)
    TextView userEditorIncoming;
    @Bind(R.id.user_editor_head_imgs)
    CustomCircleImageView userEditorHeadImgs;
    @Bind(R.id.head_layout)
    RelativeLayout head_layout;
    @Bind(R.id.user_editor_edu_ll)
    LinearLayout user_editor_edu_ll;
    @Bind(R.id.user_editor_edu)
    TextView user_editor_edu;
    @Bind(R.id.topLine)
    View topLine;
    @Bind(R.id.user_editor_share)
    RelativeLayout userEditorShareRll;


    /**
     * Keeps the avatar id from receiveHead so that initUiUpdate can build the image URL once the
     * icon update succeeds; it must exist before any head upload reply arrives.
     */
    private UserEditInfoManager userInfoManager;
    private ImageUploadModule imageModule;
    private PhotoDialog photoDialog;
    /**
     * The last template reply. It is kept even when its code is not 200, and it is re-applied to
     * the views whenever the editing popup closes.
     */
    private TemplateBaseBean baseBean;
    /**
     * The interest groups picked out of interestBean's list by key code. They are the same objects
     * as the list entries, so a selection written into one through setDialogInfo is also seen by
     * createList and updateTag.
     */
    private TemplateBaseBean.DataBean.TemplateInfoBean sportModel;
    private TemplateBaseBean.DataBean.TemplateInfoBean musicModel;
    private TemplateBaseBean.DataBean.TemplateInfoBean movieModel;
    private TemplateBaseBean.DataBean.TemplateInfoBean trainModel;
    private TemplateBaseBean.DataBean.TemplateInfoBean foodModel;
    private InterestRootBean interestBean;
    /**
     * Starts at -1 and becomes 0 or 1 through initSex or upLoadSex; onClickSex passes the current
     * value to UserSexDialog.
     */
    private int sexType = -1;
    /**
     * 1 allows the sex dialog to open. It is taken from the template's sex entry and set to 2
     * after a sex change is saved, which blocks any further change in this screen.
     */
    private int sexExtend = 1;
    private NewUsersDialog newUsersDialog;
    /**
     * Coin and percentage text from the preData reply, shown in the new-user dialog.
     */
    private String operateEditorMoney = "";
    private String operateEditorPerenctage = "";
    /**
     * Kept as a field so initUiUpdate can dismiss the dialog once the sex upload succeeds.
     */
    UserSexDialog userSexDialog;
    /**
     * Option lists captured from the template. They stay null until the template arrives, in which
     * case the dialogs are bound to null lists.
     */
    private List<OptionValue> marriageOptions;
    private List<OptionValue> eduOptions;
    private String upLocation;
    private List<OptionValue> inconmingOptions;

    @Override
    protected void initTitleBar() {
    }


    @Override
    public int setContentLayout() {
        return R.layout.act_user_editor_layout;
    }

    /**
     * Last known display values, one per field. Template init and the dialog callbacks both write
     * them, the callbacks doing so before the upload is sent, and initUiUpdate reads them after
     * the server confirms. After a failed upload a field keeps the new value even though its view
     * still shows the old one.
     */
    String upNickName;
    String upSex;
    String upHegiht;
    String upWeight;
    String upMarraige;
    String upProfessianol;
    String upIncoming;
    String upMulitipleMix;
    String upIndustry;
    String upEdu;

    /**
     * The template request, photo dialog and modules are set up here. Interest data is requested
     * last, and its reply fills the five interest models.
     */
    @Override
    public void initView() {
        // send msg get head
        TemplateGetInfoModule.postTemplateHeadFromSystem();
        initPhotoDialog();
        initModule();
        // get interest data
        loadInterestData();
    }

    /**
     * userInfoManager must exist before receiveHead runs, because that method stores the uploaded
     * avatar id in it.
     */
    private void initModule() {
        imageModule = new ImageUploadModule();
        userInfoManager = new UserEditInfoManager();
    }

    /**
     * The picker listener dismisses the dialog on every pick. An empty path only shows a toast;
     * any other path is handed to ImageUploadModule for upload.
     */
    private void initPhotoDialog() {
        photoDialog = new PhotoDialog(this, 2);
        photoDialog.setGetPhotoListener(new PhotoDialog.GetPhotoListener() {
            @Override
            public void urlPhoto(String url) {
                photoDialog.dismiss();
                if (TextUtils.isEmpty(url)) {
                    ToastSafeUtils.showLongToast(mContext, "图片地址无效,请重新选择");
                } else {
                    ImageUploadModule.postSingleFileUpload(url, true);
                }
            }
        });
    }

    /**
     * Saves the avatar in two stages. When the code is 200 and the list is non-empty, the first
     * entry becomes the icon id, which is stored and then sent as the "icon" field. Any other code
     * or an empty list shows a failure toast, and a null bean is ignored without a message.
     */
    @Subscribe
    public void receiveHead(FileHeadUploadEvent event) {
        ImageBean bean = event.getModel(ImageBean.class);
        if (bean != null) {
            if (bean.getCode() == 200) {
                List<String> list = bean.getData();
                if (list != null && list.size() > 0) {
                    String iconId = list.get(0);
                    userInfoManager.setAvatarId(iconId);
                    CommentInfoUpLoadModule.uploadUserInfo("icon", iconId, true);
                } else {
                    ToastSafeUtils.showShortToast(mContext, "图片上传失败");
                }
            } else {
                ToastSafeUtils.showShortToast(mContext, "图片上传失败");
            }
        }
    }

    /**
     * The preData window record reply is handled by popUSerCompleteCallBack, which may show the
     * new-user reward dialog.
     */
    @Override
    public void loadData() {
        OperateModule.postWindowRecord("preData", popUSerCompleteCallBack);
    }

    @OnClick(R.id.user_editor_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.user_editor_head_ll)
    public void onClickAvatar() {
        photoDialog.show();
    }

    @OnClick(R.id.user_editor_nick_ll)
    public void onClickNameEditor() {
        UserNameDialog nameDialog = new UserNameDialog(mContext);
        nameDialog.setmName(upNickName);
        nameDialog.setUploadNickName(this);
        nameDialog.show();
    }

    @OnClick(R.id.user_editor_height_ll)
    public void onClickHegihtEditor() {
        UserHeightDialog heightDialog = new UserHeightDialog(mContext);
        heightDialog.setUpLoadHeight(this);
        heightDialog.show();
        heightDialog.setSelectValue(upHegiht);
    }

    @OnClick(R.id.user_editor_width_ll)
    public void onClickWeightEditor() {
        UserWeightDialog weightDialog = new UserWeightDialog(mContext);
        weightDialog.setUpLoadWeight(this);
        weightDialog.show();
        weightDialog.setSelectValue(upWeight);
    }

    @OnClick(R.id.user_editor_marriage_ll)
    public void onClickMarrigeEditor() {
        UserMarrigeDialog marrigeDialog = new UserMarrigeDialog(mContext, 2);
        marrigeDialog.setSelectModel(new UserMarrigeDialog.SelectModel() {
            @Override
            public void setValue(OptionValue value) {
                if (value != null) {
                    if (upMarraige == null || !upMarraige.equalsIgnoreCase(value.getDictTypeName())) {
                        upMarraige = value.getDictTypeName();
                        CommentInfoUpLoadModule.uploadUserInfo("maritalStatus", "" + value.getDictTypeCode(), false);
                    }
                }
            }
        });
        marrigeDialog.show();
        marrigeDialog.bindList(marriageOptions);
        querySelectMarraigeStatus(upMarraige, marrigeDialog, marriageOptions);
    }

    /**
     * A linear search that preselects the first option whose name equals the given text, ignoring
     * case. Null options and empty names are skipped, and a null target matches nothing because
     * equalsIgnoreCase(null) is false. Both the marriage and the education dialogs use it.
     */
    private void querySelectMarraigeStatus(String upMarraige, UserMarrigeDialog marrigeDialog, List<OptionValue> optionValues) {
        if (optionValues != null) {
            for (OptionValue value : optionValues) {
                if (value != null) {
                    if (!TextUtils.isEmpty(value.getDictTypeName())) {
                        if (value.getDictTypeName().equalsIgnoreCase(upMarraige)) {
                            marrigeDialog.setSelectObj(value);
                            break;
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.user_editor_location_ll)
    public void onClickLocationEditor() {
        UserLocationDialog locationDialog = new UserLocationDialog(mContext);
        locationDialog.show();
        locationDialog.setContentChangeListener(new BaseDialog.ContentChangeListener<String>() {
            @Override
            public void contentChange(String s) {
                upLocation = s;
            }
        });
        locationDialog.setSelectValue(upLocation);

    }


    @OnClick(R.id.user_editor_pro_ll)
    public void onClickProEditor() {
        UserProDialog userProDialog = new UserProDialog(mContext, null, null);
        userProDialog.setUpdateJob(this);
        userProDialog.setSelectIndustry(upIndustry);
        userProDialog.show();
    }

    @OnClick(R.id.user_editor_edu_ll)
    public void onClickEdu() {
        UserEduDialog marrigeDialog = new UserEduDialog(mContext);
        marrigeDialog.setSelectModel(new UserMarrigeDialog.SelectModel() {
            @Override
            public void setValue(OptionValue value) {
                if (value != null) {
                    if (upEdu == null || !upEdu.equalsIgnoreCase(value.getDictTypeName())) {
                        upEdu = value.getDictTypeName();
                        CommentInfoUpLoadModule.uploadUserInfo("education", "" + value.getDictTypeCode(), false);
                    }
                }
            }
        });
        marrigeDialog.show();
        marrigeDialog.bindList(eduOptions);
        querySelectMarraigeStatus(upEdu, marrigeDialog, eduOptions);
    }


    @OnClick(R.id.user_editor_industry_ll)
    public void onClickIndustry() {
        UserProDialog userProDialog = new UserProDialog(mContext, null, null);
        userProDialog.setUpdateJob(this);
        userProDialog.setSelectIndustry(upIndustry);
        userProDialog.show();
    }

    @OnClick(R.id.user_editor_incoming_ll)
    public void onClickIncoming() {
        UserIncomingDialog incomingDialog = new UserIncomingDialog(mContext);
        incomingDialog.setUpIncoming(this);
        incomingDialog.show();
        incomingDialog.setSelectValue(upIncoming);
        incomingDialog.setSelectModel(new UserMarrigeDialog.SelectModel() {
            @Override
            public void setValue(OptionValue value) {
                if (value != null) {
                    if (upIncoming == null || !upIncoming.equalsIgnoreCase(value.getDictTypeName())) {
                        upIncoming = value.getDictTypeName();
                        CommentInfoUpLoadModule.uploadUserInfo("yearIncome", "" + value.getDictTypeCode(), false);
                    }
                }
            }
        });
        incomingDialog.bindList(inconmingOptions);
        querySelectIncomingStatus(upIncoming, incomingDialog);
    }

    /**
     * Matches the marriage lookup, but always searches inconmingOptions and ignores case.
     */
    private void querySelectIncomingStatus(String upMarraige, UserIncomingDialog marrigeDialog) {
        if (inconmingOptions != null) {
            for (OptionValue value : inconmingOptions) {
                if (value != null) {
                    if (!TextUtils.isEmpty(value.getDictTypeName())) {
                        if (value.getDictTypeName().equalsIgnoreCase(upMarraige)) {
                            marrigeDialog.setSelectObj(value);
                            break;
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.fgm_user_editor_sport_ll)
    public void onClickSports() {
        if (sportModel != null) {
            UserCustomOptionDialog sportDialog = new UserCustomOptionDialog(mContext, 1);
            sportDialog.show();
            TemplateBaseBean.DataBean.TemplateInfoBean bean = sportModel;
            setDialogInfo(sportDialog, bean);
        }
    }

    /**
     * Binds the group's options and tag group id, using 0 when bean is null. A multiple selection
     * is written back into the bean's value as the result string; because the bean is shared with
     * interestBean, the tags shown change the next time updateTag runs.
     */
    private void setDialogInfo(final UserCustomOptionDialog dialogInfo, final TemplateBaseBean.DataBean.TemplateInfoBean bean) {
        if (dialogInfo != null) {
            dialogInfo.bindList(bean == null ? null : bean.getOptions());
            dialogInfo.setTagGroupId(bean == null ? 0 : bean.getTagGroupId());
            dialogInfo.setMutipleSelect(new UserCustomOptionDialog.MutipleSelect() {
                @Override
                public void select(String result) {
                    if (bean != null) {
                        bean.setValue(result);
                    }
                }
            });
            dialogInfo.setSingleObj(bean);
        }
    }

    @OnClick(R.id.fgm_user_editor_music_ll)
    public void onClickMusic() {
        if (musicModel != null) {
            UserCustomOptionDialog musicDialog = new UserCustomOptionDialog(mContext, 1);
            musicDialog.show();
            TemplateBaseBean.DataBean.TemplateInfoBean bean = musicModel;
            setDialogInfo(musicDialog, bean);
        }
    }

    @OnClick(R.id.fgm_user_editor_food_ll)
    public void onClickFood() {
        if (foodModel != null) {
            UserCustomOptionDialog foodDialog = new UserCustomOptionDialog(mContext, 1);
            foodDialog.show();
            TemplateBaseBean.DataBean.TemplateInfoBean bean = foodModel;
            setDialogInfo(foodDialog, bean);
        }
    }

    @OnClick(R.id.fgm_user_editor_movice_ll)
    public void onClickMovice() {
        if (movieModel != null) {
            // The movie and travel dialogs get a one-column multi-select UserHobbyListAdapter on
            // their grid before setDialogInfo binds the same options.
            UserCustomOptionDialog movieDialog = new UserCustomOptionDialog(mContext, 2);
            movieDialog.show();
            if (movieModel != null) {
                UserHobbyListAdapter adapter = new UserHobbyListAdapter(this, movieModel.getOptions());
                adapter.setMutiple(true);
                movieDialog.getUserEditorMultipleGdv().setNumColumns(1);
                movieDialog.getUserEditorMultipleGdv().setCustomAdapter(adapter);
            }
            TemplateBaseBean.DataBean.TemplateInfoBean bean = movieModel;
            setDialogInfo(movieDialog, bean);
        }
    }

    @OnClick(R.id.fgm_user_editor_travel_ll)
    public void onClickTour() {
        if (trainModel != null) {
            UserCustomOptionDialog trainDialog = new UserCustomOptionDialog(mContext, 2);
            trainDialog.show();
            if (trainModel != null) {
                UserHobbyListAdapter adapter = new UserHobbyListAdapter(this, trainModel.getOptions());
                adapter.setMutiple(true);
                trainDialog.getUserEditorMultipleGdv().setNumColumns(1);
                trainDialog.getUserEditorMultipleGdv().setCustomAdapter(adapter);
            }
            TemplateBaseBean.DataBean.TemplateInfoBean bean = trainModel;
            setDialogInfo(trainDialog, bean);
        }
    }

    @OnClick(R.id.user_editor_birthday_ll)
    public void onClickBirthday() {
        USerComTipDialog tipDialog = new USerComTipDialog(mContext);
        tipDialog.show();
    }

    @OnClick(R.id.user_editor_stra_ll)
    public void onClickStra() {
        USerComTipDialog tipDialog = new USerComTipDialog(mContext);
        tipDialog.show();
    }

    @OnClick(R.id.user_editor_sex_ll)
    public void onClickSex() {
        // sex can only be edited while sexExtend is 1
        if (sexExtend == 1) {
            userSexDialog = new UserSexDialog(mContext, sexType);
            userSexDialog.setUpLoadSex(this);
            userSexDialog.show();
        } else {
            ToastSafeUtils.showShortToast(mContext, "性别不能修改");
        }

    }

    @OnClick(R.id.user_editor_start)
    public void onStartOneKeyDown() {
        List<TemplateBaseBean.DataBean.TemplateInfoBean> list = createList();
        if (list != null) {
            final UserInfoEditPpoup ppoup = new UserInfoEditPpoup(this, list);
            if (ppoup.init()) {
                Utils.setCommonPopupWindowStyle(ppoup);
                ppoup.showAtLocation(topLine, Gravity.NO_GRAVITY, 0, 0);
                // When the popup closes, the template and interest values are applied to the views
                // again, so edits made inside the popup become visible, and then the popup is
                // released. completeEditor only dismisses the popup, which leads back here.
                ppoup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (baseBean != null) {
                            initBaseBean();
                        }
                        if (interestBean != null) {
                            initSportToTour(interestBean.getData());
                        }
                        ppoup.relase();
                    }
                });
                ppoup.setNextSetpComplete(new NextSetpComplete() {
                    @Override
                    public void completeEditor() {
                        ppoup.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Joins overview, base, job-and-income and interest entries in that order. addAll copies
     * references, so the popup works on the same beans the screen uses. When neither reply has
     * arrived, the list is empty rather than null.
     */
    private List<TemplateBaseBean.DataBean.TemplateInfoBean> createList() {
        List<TemplateBaseBean.DataBean.TemplateInfoBean> temparayList = new ArrayList<>();
        if (baseBean != null) {
            if (baseBean.getData() != null) {
                if (baseBean.getData().getOverviewInfo() != null) {
                    temparayList.addAll(baseBean.getData().getOverviewInfo());
                }
                if (baseBean.getData().getBaseInfo() != null) {
                    temparayList.addAll(baseBean.getData().getBaseInfo());
                }
                if (baseBean.getData().getJobAndIncome() != null) {
                    temparayList.addAll(baseBean.getData().getJobAndIncome());
                }
            }
        }
        if (interestBean != null) {
            if (interestBean.getData() != null) {
                temparayList.addAll(interestBean.getData());
            }
        }
        return temparayList;
    }

    @Subscribe
    public void onBackHeadTemplatePost(TemplateBaseEvent event) {
        baseBean = event.getModel(TemplateBaseBean.class);
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                initBaseBean();
            }
        }
    }

    /**
     * Precondition: baseBean is non-null, and both callers check this. Each section handler skips
     * when the data bean is empty.
     */
    private void initBaseBean() {
        // initHead To Constellation
        initBaseHeadInfoValue(baseBean.getData());
        //init height to location
        initBaseInfoValue(baseBean.getData());
        // init job to incoming
        initJobInfoValue(baseBean.getData());
    }

    private void initBaseHeadInfoValue(TemplateBaseBean.DataBean dataBean) {
        if (!EmptyUtils.isEmpty(dataBean)) {
            initHeadToConstellation(dataBean.getOverviewInfo());
        }

    }

    private void initBaseInfoValue(TemplateBaseBean.DataBean dataBean) {
        if (!EmptyUtils.isEmpty(dataBean)) {
            initHeightToLocation(dataBean.getBaseInfo());
        }
    }

    private void initJobInfoValue(TemplateBaseBean.DataBean dataBean) {
        if (!EmptyUtils.isEmpty(dataBean)) {
            initJobToIncoming(dataBean.getJobAndIncome());
        }
    }

    //init header, nickname ,sex...
    private void initHeadToConstellation(List<TemplateBaseBean.DataBean.TemplateInfoBean> overviewInfo) {
        // Dispatches each entry by key code, and unknown keys are ignored. Values are cast to
        // String, so a non-string value under one of these keys would throw ClassCastException.
        if (overviewInfo != null) {
            if (overviewInfo.size() > 0) {
                for (TemplateBaseBean.DataBean.TemplateInfoBean bean : overviewInfo) {
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getKeyCode())) {
                            switch (bean.getKeyCode()) {
                                //head
                                case "icon":
                                    initHead((String) bean.getValue());
                                    break;
                                case "nickname":
                                    initNickName((String) bean.getValue());
                                    break;
                                case "sex":
                                    // sexExtend is updated before initSex, so the lock applies
                                    // even when the sex value itself is empty.
                                    sexExtend = bean.getExtend();
                                    initSex((String) bean.getValue());
                                    break;
                                case "birth":
                                    initBrithday((String) bean.getValue());
                                    break;
                                case "constellation":
                                    initCostellation((String) bean.getValue());
                                    break;
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * An empty icon id shows the plain placeholder image. Otherwise the circular view is shown and
     * loaded from the header URL prefix plus the id; the appended empty string adds nothing.
     */
    private void initHead(String iconHead) {
        if (EmptyUtils.isEmpty(iconHead)) {
            userEditorHeadImg.setVisibility(View.VISIBLE);
            userEditorHeadImgs.setVisibility(View.GONE);
        } else {
            userEditorHeadImg.setVisibility(View.GONE);
            userEditorHeadImgs.setVisibility(View.VISIBLE);
            StringBuffer buff = new StringBuffer();
            buff.append(NetConstant.QINIU_URLPREFIX_HEADER).append(iconHead).append("");
            ImageUtils.setImageViewUrl(buff.toString(), 0, userEditorHeadImgs);
        }
    }

    /**
     * Height and marital status receive the whole bean, because they need toString or the options
     * list. Weight and city are cast to String.
     */
    private void initHeightToLocation(List<TemplateBaseBean.DataBean.TemplateInfoBean> baseInfo) {
        if (baseInfo != null) {
            if (baseInfo.size() > 0) {
                for (TemplateBaseBean.DataBean.TemplateInfoBean bean : baseInfo) {
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getKeyCode())) {
                            switch (bean.getKeyCode()) {
                                case "height":
                                    initHeight(bean);
                                    break;
                                case "weight":
                                    initWeight((String) bean.getValue());
                                    break;
                                case "maritalStatus":
                                    initMarrage(bean);
                                    break;
                                case "city":
                                    initLocation((String) bean.getValue());
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each handler receives the whole bean; income and education also capture their option lists.
     */
    private void initJobToIncoming(List<TemplateBaseBean.DataBean.TemplateInfoBean> jobAndIncomeBeenList) {
        if (jobAndIncomeBeenList != null) {
            if (jobAndIncomeBeenList.size() > 0) {
                for (TemplateBaseBean.DataBean.TemplateInfoBean bean : jobAndIncomeBeenList) {
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getKeyCode())) {
                            switch (bean.getKeyCode()) {
                                case "companyIndustry":
                                    initIndustry(bean);
                                    break;
                                case "occupation":
                                    initProfessional(bean);
                                    break;
                                case "yearIncome":
                                    initIncoming(bean);
                                    break;
                                case "education":
                                    initEdu(bean);
                                    break;

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only replaces models whose keys appear, so a later list without "music", for example, keeps
     * the old musicModel. updateTag runs even for a null or empty list and redraws all five
     * groups.
     */
    private void initSportToTour(List<TemplateBaseBean.DataBean.TemplateInfoBean> interestBeanList) {
        if (interestBeanList != null) {
            if (interestBeanList.size() > 0) {
                for (TemplateBaseBean.DataBean.TemplateInfoBean bean : interestBeanList) {
                    if (bean != null) {
                        switch (bean.getKeyCode()) {
                            case "sport":
                                sportModel = bean;
                                break;
                            case "music":
                                musicModel = bean;
                                break;
                            case "meishi":
                                foodModel = bean;
                                break;
                            case "dianying":
                                movieModel = bean;
                                break;
                            case "lxzj":
                                trainModel = bean;
                                break;
                            case "custom":
                                String custom = (String) interestBeanList.get(0).getValue();
                                break;
                        }

                    }
                }
            }
        }
        updateTag(null);
    }

    /**
     * A null options list leaves the earlier inconmingOptions unchanged. The text is set only for
     * a non-empty value.
     */
    private void initIncoming(TemplateBaseBean.DataBean.TemplateInfoBean incoming) {
        if (incoming != null) {
            if (incoming.getOptions() != null) {
                inconmingOptions = incoming.getOptions();
            }
        }
        if (incoming != null) {
            if (!EmptyUtils.isEmpty(incoming.getValue())) {
                upIncoming = incoming.getValue().toString();
                userEditorIncoming.setText(pushlish.tang.com.commonutils.Utils.isNull(incoming.getValue().toString()));
            }
        }
    }

    private void initEdu(TemplateBaseBean.DataBean.TemplateInfoBean edu) {
        if (edu != null) {
            if (edu.getOptions() != null) {
                eduOptions = edu.getOptions();
            }
        }
        if (edu != null) {
            if (!EmptyUtils.isEmpty(edu.getValue())) {
                upEdu = edu.getValue().toString();
                user_editor_edu.setText(pushlish.tang.com.commonutils.Utils.isNull(edu.getValue().toString()));
            }
        }
    }

    /**
     * Only the view is set here; upProfessianol is filled by updateProfessional.
     */
    private void initProfessional(TemplateBaseBean.DataBean.TemplateInfoBean professional) {
        if (professional != null) {
            if (professional.getValue() != null) {
                userEditorProfessional.setText((professional.getValue().toString()));
            }
        }
    }

    private void initIndustry(TemplateBaseBean.DataBean.TemplateInfoBean industry) {
        if (industry != null) {
            if (industry.getValue() != null) {
                upIndustry = industry.getValue().toString();
                userEditorIndustry.setText(pushlish.tang.com.commonutils.Utils.isNull(upIndustry));
            }
        }
    }

    /**
     * Lowercases the value, strips every "cm", then appends a single one: "170CM" becomes "170cm"
     * and "170" becomes "170cm". The loop handles text that forms a new "cm" after a removal:
     * "ccmm" becomes "cm", then "", and ends as "cm".
     */
    private void initHeight(TemplateBaseBean.DataBean.TemplateInfoBean height) {
        if (height != null) {
            if (height.getValue() != null) {
                String heightLength = height.getValue() == null ? "" : height.getValue().toString();
                if (!EmptyUtils.isEmpty(heightLength)) {
                    heightLength = heightLength.toLowerCase();
                    while (heightLength.contains("cm")) {
                        heightLength = heightLength.replace("cm", "");
                    }
                    heightLength = heightLength + "cm";
                    userEditorHeight.setText(pushlish.tang.com.commonutils.Utils.isNull(heightLength));
                    upHegiht = pushlish.tang.com.commonutils.Utils.isNull(heightLength);
                }
            }
        }
    }

    /**
     * Uses the same normalization as height with "kg": "60KG" becomes "60kg", and the normalized
     * text is both stored and displayed.
     */
    private void initWeight(String weight) {
        if (!EmptyUtils.isEmpty(weight)) {
            weight = weight.toLowerCase();
            while (weight.contains("kg")) {
                weight = weight.replace("kg", "");
            }
            weight = weight + "kg";
            upWeight = pushlish.tang.com.commonutils.Utils.isNull(weight);
            userEditorWeight.setText(weight);
        }
    }

    /**
     * Unlike the other fields, a null value still overwrites the view, with an empty string, and
     * also clears upMarraige to "".
     */
    private void initMarrage(TemplateBaseBean.DataBean.TemplateInfoBean marriage) {
        if (marriage != null) {
            if (marriage.getOptions() != null) {
                marriageOptions = marriage.getOptions();
            }
        }
        if (marriage != null) {
            String marriageText = marriage.getValue() == null ? "" : marriage.getValue().toString();
            userEditorMarriage.setText(marriageText);
            upMarraige = marriageText;
        }
    }

    private void initLocation(String location) {
        if (!EmptyUtils.isEmpty(location)) {
            upLocation = location;
            userEditorLocation.setText(pushlish.tang.com.commonutils.Utils.isNull(location));
        }
    }

    private void initCostellation(String constellation) {
        if (!EmptyUtils.isEmpty(constellation)) {
            userEditorConstellation.setText(pushlish.tang.com.commonutils.Utils.isNull(constellation));
        }
    }

    /**
     * The value arrives as a date-time string, and TimeUtil reduces it to its year-month-day part
     * before display.
     */
    private void initBrithday(String brithday) {
        if (!EmptyUtils.isEmpty(brithday)) {
            String ymdTimeFromYMDHMS = TimeUtil.getYMDTimeFromYMDHMS(brithday);
            userEditorBrithday.setText(pushlish.tang.com.commonutils.Utils.isNull(ymdTimeFromYMDHMS));
        }
    }

    /**
     * A value that the helper turns into the text "null" is treated as empty. An empty value gives
     * an empty label, and any non-empty value other than the first literal maps to the second
     * literal. sexType becomes 0 only for the first literal, so an empty sex also yields 1.
     */
    private void initSex(String sex) {
        if (!EmptyUtils.isEmpty(sex)) {
            String sexText = pushlish.tang.com.commonutils.Utils.isNull(sex);
            if (sexText.equals("null")) {
                sexText = "";
            }
            String sexValue = "";
            if (TextUtils.isEmpty(sexText)) {
                sexValue = "";
            } else if (sexText.equals("男")) {
                sexValue = "男";
            } else {
                sexValue = "女";
            }
            upSex = sexValue;
            userEditorSex.setText(sexValue);
            sexType = sexValue.equals("男") ? 0 : 1;
        }
    }


    /**
     * The display view gets a length filter of 10. upNickName keeps the full value from the
     * template.
     */
    private void initNickName(String nickName) {
        if (!EmptyUtils.isEmpty(nickName)) {
            userEditorNickmane.setText(pushlish.tang.com.commonutils.Utils.isNull(nickName));
            InputFilter[] filters = {new NameLengthFilter(10)};
            userEditorNickmane.setFilters(filters);
            upNickName = nickName;
        }
    }

    /**
     * Empty input is ignored silently. A name that fails the rule check shows a toast. A valid
     * name is stored and sent for a duplicate check; the actual upload happens in callback only
     * when the name is free.
     */
    @Override
    public void uploadNickName(String nickName) {
        if (!EmptyUtils.isEmpty(nickName)) {
            if (MMRegexUtils.isUserRuleName(nickName)) {
                upNickName = nickName;
                CommentInfoUpLoadModule.searchNickNameOver(upNickName, callback);
            } else {
                ToastSafeUtils.showShortToast(mContext, "用户名不符合规则");
            }
        }
    }

    /**
     * sexType is updated before the emptiness check. Code 0 and code 1 map to the two literals,
     * and any other code maps to "". The numeric code is what gets uploaded.
     */
    @Override
    public void upLoadSex(int sex) {
        sexType = sex;
        if (!EmptyUtils.isEmpty(sex)) {
            switch (sex) {
                case 0:
                    upSex = "男";
                    break;
                case 1:
                    upSex = "女";
                    break;
                default:
                    upSex = "";
                    break;
            }
            CommentInfoUpLoadModule.uploadUserInfo("sex", "" + sex, false);
        }
    }

    /**
     * The display copy gets the suffix while the bare number is sent: "175" is shown as "175cm"
     * and uploaded as "175".
     */
    @Override
    public void upLoadHegiht(String height) {
        if (!EmptyUtils.isEmpty(height)) {
            upHegiht = height + "cm";
            CommentInfoUpLoadModule.uploadUserInfo("height", String.valueOf(height), false);
        }

    }

    /**
     * The weight value is handled the same way with "kg": "60" is shown as "60kg" and uploaded as
     * "60".
     */
    @Override
    public void uploadWeight(String weight) {
        if (!EmptyUtils.isEmpty(weight)) {
            upWeight = weight + "kg";
            CommentInfoUpLoadModule.uploadUserInfo("weight", String.valueOf(weight), false);
        }
    }

    /**
     * This path sends the value string as given, while the dialog's SelectModel path sends the
     * option code.
     */
    @Override
    public void upLoadMarrage(String value) {
        if (!EmptyUtils.isEmpty(value)) {
            upMarraige = value;
            CommentInfoUpLoadModule.uploadUserInfo("maritalStatus", value, false);
        }
    }

    /**
     * Both parts are required. The display name is kept for the view, and only the code is
     * uploaded.
     */
    @Override
    public void updateIndustry(String inDustryValue, String inDustryCode) {
        if (!EmptyUtils.isEmpty(inDustryValue) && !EmptyUtils.isEmpty(inDustryCode)) {
            upIndustry = inDustryValue;
            CommentInfoUpLoadModule.uploadUserInfo("companyIndustry", inDustryCode, false);
        }
    }

    /**
     * The occupation value follows the same rule: the name is kept for the view and the code is
     * sent.
     */
    @Override
    public void updateProfessional(String professionalVaule, String professionalCode) {
        if (!EmptyUtils.isEmpty(professionalVaule) && !EmptyUtils.isEmpty(professionalCode)) {
            upProfessianol = professionalVaule;
            CommentInfoUpLoadModule.uploadUserInfo("occupation", professionalCode, false);
        }
    }

    /**
     * The income value is used both for display and as the uploaded value.
     */
    @Override
    public void upIncoming(String incomingValue) {
        if (!EmptyUtils.isEmpty(incomingValue)) {
            upIncoming = incomingValue;
            CommentInfoUpLoadModule.uploadUserInfo("yearIncome", incomingValue, false);
        }
    }


    @Subscribe
    public void onBackUploadInfo(CommentUploadUserInfoEvent event) {
        BaseBean bean = event.getModel(BaseBean.class);
        if (bean == null) {
            ToastSafeUtils.showShortToast(mContext, "修改失败");
        } else {
            if (bean.getCode() == 200) {
                initUiUpdate();
                ToastSafeUtils.showShortToast(mContext, "修改成功");
                BusHelper.postEvent((new UpdateMannager()));
            } else {
                try {
                    ToastSafeUtils.showShortToast(mContext, TextUtils.isEmpty(event.getError().getMessage()) ? "修改失败" : event.getError().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }


    @Subscribe
    public void updateTag(UserInfoEvent.ReloadTagEvent event) {
        fgmUserEditorSportFlow.removeAllViews();
        fgmUserEditorMusicFlow.removeAllViews();
        fgmUserEditorFoodFlow.removeAllViews();
        fgmUserEditorMoviceFlow.removeAllViews();
        fgmUserEditorTravelFlow.removeAllViews();
        //sport
        addTags(fgmUserEditorSportFlow, sportModel == null ? null : sportModel.getValue(), sportModel == null ? null : sportModel.getOptions());
        //music
        addTags(fgmUserEditorMusicFlow, musicModel == null ? null : musicModel.getValue(), musicModel == null ? null : musicModel.getOptions());
        //food
        addTags(fgmUserEditorFoodFlow, foodModel == null ? null : foodModel.getValue(), foodModel == null ? null : foodModel.getOptions());
        //movice
        addTags(fgmUserEditorMoviceFlow, movieModel == null ? null : movieModel.getValue(), movieModel == null ? null : movieModel.getOptions());
        //tour
        addTags(fgmUserEditorTravelFlow, trainModel == null ? null : trainModel.getValue(), (trainModel == null ? null : trainModel.getOptions()));
    }

    /**
     * Sends the user id as JSON with the token header. NetManager delivers the reply as
     * GetInterestDataEvent, which interestData handles.
     */
    private void loadInterestData() {
        WrapJSON wrapJSON = new WrapJSON();
        wrapJSON.put("uid", SharedPreferencesUtil.getUserId());
        PostRequest request = RequestFactory.getInstance().postRequest(":8080/pre_data/myInterest")
                .headers("token", SharedPreferencesUtil.getUserToken())
                .upJson(wrapJSON.toString());
        NetManager.post(request, false, UserInfoEvent.GetInterestDataEvent.class);
    }

    @Subscribe
    public void interestData(UserInfoEvent.GetInterestDataEvent event) {
        interestBean = event.getModel(InterestRootBean.class);
        if (interestBean != null) {
            initSportToTour(interestBean.getData());
        }
    }

    // adds one tag view per comma-separated option code found in options
    private void addTags(FlowLayout container, Object upSport, List<OptionValue> options) {
        // Null or empty values add nothing. The value is split on commas and empty pieces are
        // skipped, so "3,,7" yields the codes "3" and "7". Each code is looked up through indexOf
        // with a probe that carries only the code, so a match depends on OptionValue.equals, and
        // codes that do not match are dropped. A null options list with a non-empty value would
        // throw here. The loop stops once the container holds LABLE_MAX_COUNT children.
        if (upSport != null) {
            if (!TextUtils.isEmpty(upSport.toString())) {
                LayoutInflater infoFlate = LayoutInflater.from(mContext);
                String[] tags = upSport.toString().split(",");
                for (String tag : tags) {
                    if (container.getChildCount() >= LABLE_MAX_COUNT) {
                        break;
                    }
                    if (!TextUtils.isEmpty(tag)) {
                        OptionValue value = new OptionValue();
                        value.setDictTypeCode(tag);
                        int index = options.indexOf(value);
                        if (index != -1) {
                            value = options.get(index);
                            View view = infoFlate.inflate(R.layout.user_info_tag, null);
                            TextView tagText = (TextView) view.findViewById(R.id.tagText);
                            tagText.setText(value.getDictTypeName());
                            container.addView(view);
                        }
                    }
                }
                container.requestLayout();
            }
        }
    }

    /**
     * Refreshes only the view for the key of the last upload. A "sex" update also dismisses the
     * open sex dialog and sets sexExtend to 2, which locks further edits. "companyIndustry" and
     * "occupation" each refresh both job views. "icon" rebuilds the avatar URL from
     * userInfoManager.
     */
    private void initUiUpdate() {
        if (!EmptyUtils.isEmpty(CommentInfoUpLoadModule.getKeyValue())) {
            String keyVaule = CommentInfoUpLoadModule.getKeyValue();
            if (keyVaule.equals("nickname")) {
                userEditorNickmane.setText(upNickName);
            }
            if (keyVaule.equals("sex")) {
                if (userSexDialog != null) {
                    userSexDialog.dismiss();
                }
                sexExtend = 2;
                userEditorSex.setText(upSex);
            }
            if (keyVaule.equals("height")) {
                userEditorHeight.setText(upHegiht);
            }
            if (keyVaule.equals("weight")) {
                userEditorWeight.setText(upWeight);
            }
            if (keyVaule.equals("maritalStatus")) {
                userEditorMarriage.setText(upMarraige);
            }
            if (keyVaule.equals("companyIndustry") || keyVaule.equals("occupation")) {
                userEditorIndustry.setText(pushlish.tang.com.commonutils.Utils.isNull(upIndustry));
                userEditorProfessional.setText(upProfessianol);
            }
            if (keyVaule.equals("yearIncome")) {
                userEditorIncoming.setText(upIncoming);
            }
            if (keyVaule.equals("icon")) {
                userEditorHeadImg.setVisibility(View.GONE);
                userEditorHeadImgs.setVisibility(View.VISIBLE);
                StringBuffer buff = new StringBuffer();
                buff.append(NetConstant.QINIU_URLPREFIX_HEADER).append(userInfoManager.getAvatarId()).append("");
                ImageUtils.setImageViewUrl(buff.toString(), 0, userEditorHeadImgs);
            }
            if (keyVaule.equals("city")) {
                userEditorLocation.setText(pushlish.tang.com.commonutils.Utils.isNull(upLocation));
            }
            if (keyVaule.equals("education")) {
                user_editor_edu.setText(pushlish.tang.com.commonutils.Utils.isNull(upEdu));
            }
        }
    }

    /**
     * The upper limit on tag views per flow container that addTags enforces.
     */
    private final static int LABLE_MAX_COUNT = 99;

    @Override
    protected void onDestroy() {
        // UpdateTagEvent is posted after the activity is torn down, so its listeners can reload
        // their tags.
        super.onDestroy();
        BusHelper.postEvent(new UserInfoEvent.UpdateTagEvent());
    }

    /**
     * Handles the nickname duplicate check. SUCCESS_CODE means the name is free, and the real
     * "nickname" upload follows. Any other code shows a toast, while a null bean or a failed
     * request is silently ignored.
     */
    protected RequestCallback<String> callback = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            BaseBean bean = BeanUtils.getModel(s, BaseBean.class);
            if (bean != null) {
                if (bean.getCode() == BaseBean.SUCCESS_CODE) {
                    CommentInfoUpLoadModule.uploadUserInfo("nickname", upNickName, false);
                } else {
                    ToastSafeUtils.showShortToast(mContext, "昵称重复");
                }
            }
        }

        @Override
        public void onFailed(String message) {
        }
    };

    /**
     * Shows the new-user dialog with the coin and percent values only when the reply code is 101
     * and the data is non-empty, then posts UpdateMannager. Any other reply is ignored.
     */
    private RequestCallback<String> popUSerCompleteCallBack = new RequestCallback<String>() {
        @Override
        public void onSuccess(String s) {
            PopUserEditorBean bean = BeanUtils.getModel(s, PopUserEditorBean.class);
            if (bean != null) {
                if (bean.getCode() != PopUserEditorBean.SUCCESS_CODE && bean.getCode() == 101) {
                    if (!EmptyUtils.isEmpty(bean.getData())) {
                        operateEditorMoney = bean.getData().getCoin();
                        operateEditorPerenctage = bean.getData().getInfoPercent();
                        newUsersDialog = new NewUsersDialog(mContext, 1, false);
                        newUsersDialog.setCoin(operateEditorMoney);
                        newUsersDialog.setInfoPercent(operateEditorPerenctage);
                        newUsersDialog.show();
                        BusHelper.postEvent((new UpdateMannager()));
                    }
                }
            }
        }

        @Override
        public void onFailed(String message) {
        }
    };

    @OnClick(R.id.user_editor_share)
    public void onClickToShareMeInfo() {//进入分享页面
        ARouter.getInstance().build("/user/card/info/")
                .withString("toUid", SharedPreferencesUtil.getUserId()).withInt("meShare", 1).navigation();
    }
}
