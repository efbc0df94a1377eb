/*
 * Shows four report reasons as independent checkable rows, plus cancel and confirm buttons. Each
 * row keeps its own boolean. Tapping a row passes that boolean to the row's restyle method, which
 * flips it and switches the row's icon and label color to match the new state. Several reasons can
 * be marked at once, since no row clears another.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.com.meimeng.R;
import com.example.com.meimeng.login.view.dialog.BaseDialog;

public class UserReportDialog extends BaseDialog {


    @Bind(R.id.dialog_report_garbage_img)
    ImageView dialogReportGarbageImg;
    @Bind(R.id.dialog_report_garbage_text)
    TextView dialogReportGarbageText;
    @Bind(R.id.dialog_report_item1_ll)
    LinearLayout dialogReportItem1Ll;
    @Bind(R.id.dialog_report_abuse_img)
    ImageView dialogReportAbuseImg;
    @Bind(R.id.dialog_report_abuse_text)
    TextView dialogReportAbuseText;
    @Bind(R.id.dialog_report_item2_ll)
    LinearLayout dialogReportItem2Ll;
    @Bind(R.id.dialog_report_harass_img)
    ImageView dialogReportHarassImg;
    @Bind(R.id.dialog_report_harass_text)
    TextView dialogReportHarassText;
    @Bind(R.id.dialog_report_item3_ll)
    LinearLayout dialogReportItem3Ll;
    @Bind(R.id.dialog_report_layer_img)
    ImageView dialogReportLayerImg;
    @Bind(R.id.dialog_report_layer_text)
    TextView dialogReportLayerText;
    @Bind(R.id.dialog_report_item4_ll)
    LinearLayout dialogReportItem4Ll;
    @Bind(R.id.report_dialog_cancle)
    TextView payDialogCancle;
    @Bind(R.id.report_dialog_sure)
    TextView payDialogSure;

    /**
     * Marked state of each reason row; all start false, and only the row's own restyle method
     * changes them.
     */
    private boolean isGrabage=false;
    private boolean isAbuse=false;
    private boolean isHarass=false;
    private boolean isLayer=false;
    /**
     * Held to reach resources for the label colors.
     */
    private Context context;



    public UserReportDialog(@NonNull Context context) {
        super(context);
       this.context=context;

    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_dialog_user_report_layout;
    }


    @OnClick(R.id.dialog_report_item1_ll)
    public void onClickGrabageItem(){
        if (isGrabage){
            initReportGrabageUiChange(dialogReportGarbageImg,dialogReportGarbageText,true);
        }else {
            initReportGrabageUiChange(dialogReportGarbageImg,dialogReportGarbageText,false);
        }
    }

    @OnClick(R.id.dialog_report_item2_ll)
    public void onClickAbuseItem(){
        if (isAbuse){
            initReportAbuseUiChange(dialogReportAbuseImg,dialogReportAbuseText,true);
        }else {
            initReportAbuseUiChange(dialogReportAbuseImg,dialogReportAbuseText,false);
        }
    }


    @OnClick(R.id.dialog_report_item3_ll)
    public void onClickHarassItem(){
        if (isHarass){
            initReportHarassUiChange(dialogReportHarassImg,dialogReportHarassText,true);
        }else {
            initReportHarassUiChange(dialogReportHarassImg,dialogReportHarassText,false);
        }
    }

    @OnClick(R.id.dialog_report_item4_ll)
    public void onClickLayerItem(){
        if (isLayer){
            initReportLayerUiChange(dialogReportLayerImg,dialogReportLayerText,true);
        }else {
            initReportLayerUiChange(dialogReportLayerImg,dialogReportLayerText,false);
        }
    }



    /**
     * The parameter shadows the field, so the parameter is read and this.isGrabage is written.
     * Example: with the field false, a tap passes false, the field becomes true and the row shows
     * the hover icon in red. A second tap passes true, resets the field to false and restores the
     * normal icon in gray.
     */
    private void initReportGrabageUiChange(ImageView imageView,TextView textView,boolean isGrabage){
        if (isGrabage){
            this.isGrabage=!isGrabage;
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else {
            this.isGrabage=!isGrabage;
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    /**
     * Same toggle for the abuse row: a true argument clears the flag and restores the normal look,
     * while false sets it and shows the hover look.
     */
    private void initReportAbuseUiChange(ImageView imageView,TextView textView,boolean isAbuse){
        if (isAbuse){
            this.isAbuse=!isAbuse;
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else {
            this.isAbuse=!isAbuse;
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }




    /**
     * Same toggle for the harass row, writing this.isHarass.
     */
    private void initReportHarassUiChange(ImageView imageView,TextView textView,boolean isHarass){
        if (isHarass){
            this.isHarass=!isHarass;
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else {
            this.isHarass=!isHarass;
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }




    /**
     * Same toggle for the layer row, writing this.isLayer.
     */
    private void initReportLayerUiChange(ImageView imageView,TextView textView,boolean isLayer){
        if (isLayer){
            this.isLayer=!isLayer;
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else {
            this.isLayer=!isLayer;
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    /**
     * Closes without reading any row's flag, so marked reasons are discarded.
     */
    @OnClick(R.id.report_dialog_cancle)
    public void onCancel(){
        dismiss();
    }


    @OnClick(R.id.report_dialog_sure)
    public void onSure(){

    }
}
