package com.example.com.meimeng.usercenter.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.com.meimeng.R;

/**
 * ButterKnife binder for UserCardAddDialog. It assigns the title, content, single confirm button,
 * two-button row and that row's cancel and confirm buttons. All three buttons send their clicks to
 * the same onViewClicked(View), which tells them apart by view id. The row container is only bound
 * and gets no listener.
 */
public class UserCardAddDialog$$ViewBinder<T extends UserCardAddDialog> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.user_dialog_com_card_tip_title, "field 'userDialogComCardTipTitle'");
    target.userDialogComCardTipTitle = (TextView) finder.castView(view, R.id.user_dialog_com_card_tip_title, "field 'userDialogComCardTipTitle'");

    // The content view uses the same id name as the content view of the tip dialog.
    view = finder.findRequiredView(source, R.id.user_dialog_com_tip_content, "field 'userDialogComTipContent'");
    target.userDialogComTipContent = (TextView) finder.castView(view, R.id.user_dialog_com_tip_content, "field 'userDialogComTipContent'");

    view = finder.findRequiredView(source, R.id.user_dialog_com_card_tip_sure, "field 'userDialogComCardTipSure' and method 'onViewClicked'");
    target.userDialogComCardTipSure = (TextView) finder.castView(view, R.id.user_dialog_com_card_tip_sure, "field 'userDialogComCardTipSure'");
    // Each debounced listener passes the clicked view so the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });


    // The cancel button uses the same handler; what it does there depends on the dialog's card
    // type.
    view = finder.findRequiredView(source, R.id.user_dialog_com_card_cancle, "field 'userDialogComCardCancle' and method 'onViewClicked'");
    target.userDialogComCardCancle = (TextView) finder.castView(view, R.id.user_dialog_com_card_cancle, "field 'userDialogComCardCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });


    view = finder.findRequiredView(source, R.id.user_dialog_com_card_sure, "field 'userDialogComCardSure' and method 'onViewClicked'");
    target.userDialogComCardSure = (TextView) finder.castView(view, R.id.user_dialog_com_card_sure, "field 'userDialogComCardSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    // The container gets no listener; the dialog only changes its visibility.
    view = finder.findRequiredView(source, R.id.user_dialog_com_lly, "field 'userDialogComLly'");
    target.userDialogComLly = (LinearLayout) finder.castView(view, R.id.user_dialog_com_lly, "field 'userDialogComLly'");
  }

  /**
   * Nulls all six bound fields, including the container.
   */
  @Override public void unbind(T target) {
    target.userDialogComCardTipTitle = null;
    target.userDialogComTipContent = null;
    target.userDialogComCardTipSure = null;
    target.userDialogComCardCancle = null;
    target.userDialogComCardSure = null;
    target.userDialogComLly = null;
  }
}
