/*
 * Collects report reasons for an account. Each of four rows toggles a flag, recolors its icon and
 * label, and records the flag in a map keyed 1 to 4. The title shows the formatted report text
 * with the account name in red. The sure button hands that map to OnReportToPerson without closing
 * the dialog, while cancel only dismisses. onCreate must run initView before initTextTip, because
 * the title view is looked up in initView.
 */
package cn.com.calriro.diz.chat.paychat.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calriro.diz.chat.R;

import java.util.HashMap;
import java.util.Map;

import pushlish.tang.com.commonutils.others.EmptyUtils;

/**
 * 用户举报对话框
 */

public class UserReportDialog extends BaseDialog{

    TextView dialogItemName;
    ImageView dialogReportGarbageImg;
    TextView dialogReportGarbageText;
    LinearLayout dialogReportItem1Ll;
    ImageView dialogReportAbuseImg;
    TextView dialogReportAbuseText;
    LinearLayout dialogReportItem2Ll;
    ImageView dialogReportHarassImg;
    TextView dialogReportHarassText;
    LinearLayout dialogReportItem3Ll;
    ImageView dialogReportLayerImg;
    TextView dialogReportLayerText;
    LinearLayout dialogReportItem4Ll;
    TextView payDialogCancle;
    TextView payDialogSure;

    private Context context;
    private boolean isGrabage = false;
    private boolean isAbuse = false;
    private boolean isHarass = false;
    private boolean isLayer=false;
    /**
     * Keys 1 to 4 stand for the garbage, abuse, harass and layer rows; initMapData gives all four
     * an initial false, so every key has an entry before any tap.
     */
    private Map<Integer,Boolean> map = new HashMap<>();
    private UserReportDialog.OnReportToPerson onReportPerson;
    /**
     * Name inserted into the title text; an empty value leaves the title as the layout has it.
     */
    private String accountId;
    public void setOnReportPerson(UserReportDialog.OnReportToPerson onReportPerson){
        this.onReportPerson = onReportPerson;
    }

    public UserReportDialog(@NonNull Context context,String accountId) {
        super(context);
        this.context = context;
        this.accountId = accountId;
    }

    @Override
    public int setContentLayout() {
        return R.layout.mm_dialog_user_report_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initMapData();
        initTextTip(accountId);
    }

    private void initMapData() {
        map.put(1,false);
        map.put(2,false);
        map.put(3,false);
        map.put(4,false);
    }

    private void initView(){
        findViewById(R.id.dialog_report_item1_ll).setOnClickListener(onClickGrabageItem);
        findViewById(R.id.dialog_report_item2_ll).setOnClickListener(onClickAbuseItem);
        findViewById(R.id.dialog_report_item3_ll).setOnClickListener(onClickHarassItem);
        findViewById(R.id.dialog_report_item4_ll).setOnClickListener(onClickLayerItem);
        findViewById(R.id.report_dialog_cancle).setOnClickListener(onCancelClick);
        findViewById(R.id.report_dialog_sure).setOnClickListener(onSureClick);
        dialogItemName = (TextView) findViewById(R.id.dialog_report_item_name);

        dialogReportGarbageImg = (ImageView) findViewById(R.id.dialog_report_garbage_img);
        dialogReportGarbageText = (TextView) findViewById(R.id.dialog_report_garbage_text);

        dialogReportAbuseImg = (ImageView) findViewById(R.id.dialog_report_abuse_img);
        dialogReportAbuseText = (TextView)findViewById(R.id.dialog_report_abuse_text);

        dialogReportHarassImg = (ImageView)findViewById(R.id.dialog_report_harass_img);
        dialogReportHarassText = (TextView)findViewById(R.id.dialog_report_harass_text);

        dialogReportLayerImg = (ImageView)findViewById(R.id.dialog_report_layer_img);
        dialogReportLayerText = (TextView)findViewById(R.id.dialog_report_layer_text);
    }

    /**
     * Listener fields are assigned when the object is built, before onCreate, so initView can
     * attach them.
     */
    public View.OnClickListener onClickGrabageItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips the flag, updates the row's look to match, then stores the new value under key
            // 1.
            if(isGrabage){
                isGrabage = false;
                initReportGrabageUiChange(dialogReportGarbageImg,dialogReportGarbageText,isGrabage);
            }else{
                isGrabage = true;
                initReportGrabageUiChange(dialogReportGarbageImg,dialogReportGarbageText,isGrabage);
            }
            map.put(1,isGrabage);
        }
    };

    /**
     * Same toggle for the abuse row, with the value stored under key 2.
     */
    public View.OnClickListener onClickAbuseItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isAbuse){
                isAbuse = false;
                initReportAbuseUiChange(dialogReportAbuseImg,dialogReportAbuseText,isAbuse);
            }else{
                isAbuse = true;
                initReportAbuseUiChange(dialogReportAbuseImg,dialogReportAbuseText,isAbuse);
            }
            map.put(2,isAbuse);
        }
    };

    /**
     * Same toggle for the harass row, with the value stored under key 3.
     */
    public View.OnClickListener onClickHarassItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isHarass){
                isHarass = false;
                initReportHarassUiChange(dialogReportHarassImg,dialogReportHarassText,isHarass);
            }else{
                isHarass = true;
                initReportHarassUiChange(dialogReportHarassImg,dialogReportHarassText,isHarass);
            }
            map.put(3,isHarass);
        }
    };

    /**
     * Same toggle for the layer row, with the value stored under key 4.
     */
    public View.OnClickListener onClickLayerItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isLayer){
                isLayer = false;
                initReportLayerUiChange(dialogReportLayerImg,dialogReportLayerText,isLayer);
            }else{
                isLayer = true;
                initReportLayerUiChange(dialogReportLayerImg,dialogReportLayerText,isLayer);
            }
            map.put(4,isLayer);
        }
    };

    /**
     * A chosen row gets the hover icon and red label; a cleared row gets the normal icon and gray
     * label. The three methods below apply the same rule to their own row.
     */
    private void initReportGrabageUiChange(ImageView imageView,TextView textView,boolean isCloose){
        if(!isCloose){
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else{
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    private void initReportAbuseUiChange(ImageView imageView,TextView textView,boolean isCloose){
        if(!isCloose){
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else{
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    private void initReportHarassUiChange(ImageView imageView,TextView textView,boolean isCloose){
        if(!isCloose){
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else{
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    private void initReportLayerUiChange(ImageView imageView,TextView textView,boolean isCloose){
        if(!isCloose){
            imageView.setImageResource(R.drawable.icon_dialog_chose_normal);
            textView.setTextColor(context.getResources().getColor(R.color.comment_hgray));
        }else{
            imageView.setImageResource(R.drawable.icon_dialog_chose_hover);
            textView.setTextColor(context.getResources().getColor(R.color.comment_red));
        }
    }

    protected View.OnClickListener onCancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private void initTextTip(String itemname) {
        // Skipped for an empty name, leaving the layout's own title text.
        if(!EmptyUtils.isEmpty(itemname)){
            String fomate = context.getResources().getString(R.string.user_dialog_report_title);
            // The name fills the format's placeholder, and the red span then starts at the first
            // place the name appears in the result.
            String s = String.format(fomate, itemname);
            int indexName[] = new int[1];
            // Example: if the formatted text were "Report abc" and the name "abc", the index is 7
            // and the span covers 7 to 10.
            indexName[0] = s.indexOf(itemname);
            SpannableStringBuilder builder = new SpannableStringBuilder(s);
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the name take the red
            // color, but not text inserted right before it.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_red)),
                    indexName[0], indexName[0] + itemname.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            dialogItemName.setText(builder);
        }
    }

    private View.OnClickListener onSureClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           // The listener receives the dialog's own map, not a copy, so toggles made after this
           // tap change what it holds.
           if(onReportPerson!=null){
               onReportPerson.reportPerson(map);
           }
        }
    };

    /**
     * Receives reason keys 1 to 4, each mapped to whether that reason was chosen.
     */
    public interface OnReportToPerson{
        void reportPerson(Map<Integer,Boolean> map);
    }
}
