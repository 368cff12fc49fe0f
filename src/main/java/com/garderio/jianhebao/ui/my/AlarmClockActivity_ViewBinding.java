/*
 * Connects AlarmClockActivity to its layout. The constructor looks up each view by id and casts it
 * into the activity's field. It also attaches a debouncing click listener that forwards to
 * onViewClicked on five views: the two switches, the back icon and both alarm rows. unbind undoes
 * this by nulling the activity's fields and detaching those five listeners, so this class keeps
 * its own references to the clickable views. ButterKnife.bind(this) in the activity creates it
 * through the TargetName_ViewBinding naming convention.
 */
package com.garderio.jianhebao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class AlarmClockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which afterwards serves as the sign that the bindings are already
   * cleared.
   */
  private AlarmClockActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener later.
   */
  private View sSetTimeAlarmClock1View;

  private View sSetTimeAlarmClock2View;

  private View ivLeftHeadView;

  private View llTimeAlarmClock1View;

  private View llTimeAlarmClock2View;

  /**
   * Activity form: uses the window's decor view as the search root, so the content view must
   * already be in place.
   */
  public AlarmClockActivity_ViewBinding(AlarmClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    target.mIvRightHead = Utils.findRequiredViewAsType(source, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    // For an id that is both a field and a click target, the view is found once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.s_set_time_alarm_clock1, "field 'mSSetTimeAlarmClock1' and method 'onViewClicked'");
    target.mSSetTimeAlarmClock1 = Utils.castView(view, R.id.s_set_time_alarm_clock1, "field 'mSSetTimeAlarmClock1'", Switch.class);
    sSetTimeAlarmClock1View = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so a fast double
    // tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimeAlarmClock1 = Utils.findRequiredViewAsType(source, R.id.tv_time_alarm_clock1, "field 'mTvTimeAlarmClock1'", TextView.class);
    target.mTvWeekAlarmClock1 = Utils.findRequiredViewAsType(source, R.id.tv_week_alarm_clock1, "field 'mTvWeekAlarmClock1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_set_time_alarm_clock2, "field 'mSSetTimeAlarmClock2' and method 'onViewClicked'");
    target.mSSetTimeAlarmClock2 = Utils.castView(view, R.id.s_set_time_alarm_clock2, "field 'mSSetTimeAlarmClock2'", Switch.class);
    sSetTimeAlarmClock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimeAlarmClock2 = Utils.findRequiredViewAsType(source, R.id.tv_time_alarm_clock2, "field 'mTvTimeAlarmClock2'", TextView.class);
    target.mTvWeekAlarmClock2 = Utils.findRequiredViewAsType(source, R.id.tv_week_alarm_clock2, "field 'mTvWeekAlarmClock2'", TextView.class);
    // The back icon is a click target only, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_left_head, "method 'onViewClicked'");
    ivLeftHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_alarm_clock1, "method 'onViewClicked'");
    llTimeAlarmClock1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_alarm_clock2, "method 'onViewClicked'");
    llTimeAlarmClock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmClockActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mSSetTimeAlarmClock1 = null;
    target.mTvTimeAlarmClock1 = null;
    target.mTvWeekAlarmClock1 = null;
    target.mSSetTimeAlarmClock2 = null;
    target.mTvTimeAlarmClock2 = null;
    target.mTvWeekAlarmClock2 = null;

    // Detaching the listeners drops each anonymous listener's reference to the activity, so the
    // views no longer call into it.
    sSetTimeAlarmClock1View.setOnClickListener(null);
    sSetTimeAlarmClock1View = null;
    sSetTimeAlarmClock2View.setOnClickListener(null);
    sSetTimeAlarmClock2View = null;
    ivLeftHeadView.setOnClickListener(null);
    ivLeftHeadView = null;
    llTimeAlarmClock1View.setOnClickListener(null);
    llTimeAlarmClock1View = null;
    llTimeAlarmClock2View.setOnClickListener(null);
    llTimeAlarmClock2View = null;
  }
}
