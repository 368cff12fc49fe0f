/*
 * Binds FeedbackActivity's views through ButterKnife. The constructor resolves each required view
 * under the source view and stores the image slots, the three text inputs, the service label and
 * the counter in the activity's fields. It sends clicks on the image slots, the service label and
 * the back and submit views to onViewClicked. Each clickable view is also kept in a bound field so
 * unbind can remove its listener; unbind runs once only, a second call throws, and the first
 * clears every field it set.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind nulls it, and that null is checked to reject a second call.
   */
  private FeedbackActivity target;

  /**
   * These six references exist only so that unbind can detach the click listeners it installed.
   */
  private View boundImg1View;
  private View boundImg2View;
  private View boundImg3View;
  private View boundServiceView;
  private View boundBackView;
  private View boundSubmitView;

  /**
   * Resolves views from the window's decor view, which covers the whole inflated layout.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each image slot is both stored in a field and made clickable; findRequiredView throws if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onViewClicked'");
    target.ivImg1 = Utils.castView(view, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    boundImg1View = view;
    // The debouncing listener drops a repeat click that arrives while the first one is still being
    // handled, so one tap opens the album only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onViewClicked'");
    target.ivImg2 = Utils.castView(view, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    boundImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img3, "field 'ivImg3' and method 'onViewClicked'");
    target.ivImg3 = Utils.castView(view, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    boundImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, phone and advice inputs are bound only as fields, for reading their text in
    // submit.
    target.adviceName = Utils.findRequiredViewAsType(source, R.id.advice_name, "field 'adviceName'", EditText.class);
    target.advicePhone = Utils.findRequiredViewAsType(source, R.id.advice_phone, "field 'advicePhone'", EditText.class);
    target.adviceContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'adviceContent'", EditText.class);
    // The service label gets this click listener as well as its field, and both lead to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    boundServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counter that the advice text watcher updates on every change.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The back and submit views have no fields in the activity; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    boundBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    boundSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Guards against a second unbind, when the activity fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object itself is still
    // referenced.
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.adviceName = null;
    target.advicePhone = null;
    target.adviceContent = null;
    target.service = null;
    target.count = null;

    // Clearing each listener removes the anonymous class that captures target, which would
    // otherwise keep the activity reachable from its views.
    boundImg1View.setOnClickListener(null);
    boundImg1View = null;
    boundImg2View.setOnClickListener(null);
    boundImg2View = null;
    boundImg3View.setOnClickListener(null);
    boundImg3View = null;
    boundServiceView.setOnClickListener(null);
    boundServiceView = null;
    boundBackView.setOnClickListener(null);
    boundBackView = null;
    boundSubmitView.setOnClickListener(null);
    boundSubmitView = null;
  }
}
