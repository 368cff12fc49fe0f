/*
 * Connects SosListActivity to its layout by finding the title, right header and the six SOS name
 * and phone edit boxes under a root and storing them in the activity's fields. The back button and
 * the tv_fix_sos_list button send taps to onViewClicked. Unbind may run once, after which it
 * clears every field and detaches both listeners.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class SosListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which treats null as already cleared.
   */
  private SosListActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131296750;

  private View view2131297409;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SosListActivity_ViewBinding(SosListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SosListActivity_ViewBinding(final SosListActivity target, View source) {
    this.target = target;

    View view;
    // Every field lookup is required and typed; a missing id or a different widget type throws
    // with the field name in the message.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    target.mEtNameSosList1 = Utils.findRequiredViewAsType(source, R.id.et_name_sos_list1, "field 'mEtNameSosList1'", EditText.class);
    target.mEtPhoneSosList1 = Utils.findRequiredViewAsType(source, R.id.et_phone_sos_list1, "field 'mEtPhoneSosList1'", EditText.class);
    target.mEtNameSosList2 = Utils.findRequiredViewAsType(source, R.id.et_name_sos_list2, "field 'mEtNameSosList2'", EditText.class);
    target.mEtPhoneSosList2 = Utils.findRequiredViewAsType(source, R.id.et_phone_sos_list2, "field 'mEtPhoneSosList2'", EditText.class);
    target.mEtNameSosList3 = Utils.findRequiredViewAsType(source, R.id.et_name_sos_list3, "field 'mEtNameSosList3'", EditText.class);
    target.mEtPhoneSosList3 = Utils.findRequiredViewAsType(source, R.id.et_phone_sos_list3, "field 'mEtPhoneSosList3'", EditText.class);
    // The back button and tv_fix_sos_list have no fields in the activity; they are found only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    view2131296750 = view;
    // Debounced, so a quick double tap on save posts the list once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fix_sos_list, "method 'onViewClicked'");
    view2131297409 = view;
    // Routes the save tap into onViewClicked, which tells it apart from the back button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SosListActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mEtNameSosList1 = null;
    target.mEtPhoneSosList1 = null;
    target.mEtNameSosList2 = null;
    target.mEtPhoneSosList2 = null;
    target.mEtNameSosList3 = null;
    target.mEtPhoneSosList3 = null;

    // Detaching both listeners removes the views' references back to the activity.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
