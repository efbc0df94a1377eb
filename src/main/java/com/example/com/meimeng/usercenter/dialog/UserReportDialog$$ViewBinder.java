/*
 * Connects UserReportDialog to its layout. bind looks up each required view by id in source, casts
 * it to the field's type and stores it on target, then hooks the four reason rows and the cancel
 * and confirm buttons to the dialog's click methods. Each row's icon and label are bound as plain
 * fields so that the row's handler can restyle them. unbind clears all fourteen fields that bind
 * set.
 */
package com.example.com.meimeng.usercenter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

public class UserReportDialog$$ViewBinder<T extends UserReportDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in this order and stop at the first missing id, since findRequiredView fails
     * with the field description as its message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dialog_report_garbage_img, "field 'dialogReportGarbageImg'");
        target.dialogReportGarbageImg = finder.castView(view, R.id.dialog_report_garbage_img, "field 'dialogReportGarbageImg'");
        view = finder.findRequiredView(source, R.id.dialog_report_garbage_text, "field 'dialogReportGarbageText'");
        target.dialogReportGarbageText = finder.castView(view, R.id.dialog_report_garbage_text, "field 'dialogReportGarbageText'");
        // The row container takes the click, not its icon or label, so a tap anywhere on the row
        // that those children do not consume reaches onClickGrabageItem.
        view = finder.findRequiredView(source, R.id.dialog_report_item1_ll, "field 'dialogReportItem1Ll' and method 'onClickGrabageItem'");
        target.dialogReportItem1Ll = finder.castView(view, R.id.dialog_report_item1_ll, "field 'dialogReportItem1Ll'");
        // Debouncing drops further taps on any such listener until the main thread runs its next
        // posted task, so a fast double tap toggles the row once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickGrabageItem();
            }
        });
        // The abuse, harass and layer rows repeat the garbage row's pattern: icon, label, then the
        // clickable container with its handler.
        view = finder.findRequiredView(source, R.id.dialog_report_abuse_img, "field 'dialogReportAbuseImg'");
        target.dialogReportAbuseImg = finder.castView(view, R.id.dialog_report_abuse_img, "field 'dialogReportAbuseImg'");
        view = finder.findRequiredView(source, R.id.dialog_report_abuse_text, "field 'dialogReportAbuseText'");
        target.dialogReportAbuseText = finder.castView(view, R.id.dialog_report_abuse_text, "field 'dialogReportAbuseText'");
        view = finder.findRequiredView(source, R.id.dialog_report_item2_ll, "field 'dialogReportItem2Ll' and method 'onClickAbuseItem'");
        target.dialogReportItem2Ll = finder.castView(view, R.id.dialog_report_item2_ll, "field 'dialogReportItem2Ll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickAbuseItem();
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_report_harass_img, "field 'dialogReportHarassImg'");
        target.dialogReportHarassImg = finder.castView(view, R.id.dialog_report_harass_img, "field 'dialogReportHarassImg'");
        view = finder.findRequiredView(source, R.id.dialog_report_harass_text, "field 'dialogReportHarassText'");
        target.dialogReportHarassText = finder.castView(view, R.id.dialog_report_harass_text, "field 'dialogReportHarassText'");
        view = finder.findRequiredView(source, R.id.dialog_report_item3_ll, "field 'dialogReportItem3Ll' and method 'onClickHarassItem'");
        target.dialogReportItem3Ll = finder.castView(view, R.id.dialog_report_item3_ll, "field 'dialogReportItem3Ll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickHarassItem();
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_report_layer_img, "field 'dialogReportLayerImg'");
        target.dialogReportLayerImg = finder.castView(view, R.id.dialog_report_layer_img, "field 'dialogReportLayerImg'");
        view = finder.findRequiredView(source, R.id.dialog_report_layer_text, "field 'dialogReportLayerText'");
        target.dialogReportLayerText = finder.castView(view, R.id.dialog_report_layer_text, "field 'dialogReportLayerText'");
        view = finder.findRequiredView(source, R.id.dialog_report_item4_ll, "field 'dialogReportItem4Ll' and method 'onClickLayerItem'");
        target.dialogReportItem4Ll = finder.castView(view, R.id.dialog_report_item4_ll, "field 'dialogReportItem4Ll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickLayerItem();
            }
        });
        // Field names here must match the declarations in UserReportDialog exactly, including
        // payDialogCancle and payDialogSure.
        view = finder.findRequiredView(source, R.id.report_dialog_cancle, "field 'payDialogCancle' and method 'onCancel'");
        target.payDialogCancle = finder.castView(view, R.id.report_dialog_cancle, "field 'payDialogCancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCancel();
            }
        });
        // Confirm is wired to onSure through the same debouncing listener as the rows.
        view = finder.findRequiredView(source, R.id.report_dialog_sure, "field 'payDialogSure' and method 'onSure'");
        target.payDialogSure = finder.castView(view, R.id.report_dialog_sure, "field 'payDialogSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSure();
            }
        });
    }

    /**
     * Clears the fourteen bound fields; the click listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.dialogReportGarbageImg = null;
        target.dialogReportGarbageText = null;
        target.dialogReportItem1Ll = null;
        target.dialogReportAbuseImg = null;
        target.dialogReportAbuseText = null;
        target.dialogReportItem2Ll = null;
        target.dialogReportHarassImg = null;
        target.dialogReportHarassText = null;
        target.dialogReportItem3Ll = null;
        target.dialogReportLayerImg = null;
        target.dialogReportLayerText = null;
        target.dialogReportItem4Ll = null;
        target.payDialogCancle = null;
        target.payDialogSure = null;
    }
}
