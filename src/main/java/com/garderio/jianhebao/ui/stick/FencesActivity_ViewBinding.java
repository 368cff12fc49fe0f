/*
 * Connects FencesActivity's header views and list to its fields, and routes clicks on both header
 * icons to onViewClicked. The constructor looks up each view by id under the given root and fails
 * if a view is missing or of the wrong type. unbind clears the fields and listeners and may run
 * only once.
 */
package com.garderio.jianhebao.ui.stick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class FencesActivity_ViewBinding implements Unbinder {
  private FencesActivity target;

  private View leftHeadView;

  private View rightHeadView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public FencesActivity_ViewBinding(FencesActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public FencesActivity_ViewBinding(final FencesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_head, "field 'mIvLeftHead' and method 'onViewClicked'");
    target.mIvLeftHead = Utils.castView(view, R.id.iv_left_head, "field 'mIvLeftHead'", ImageView.class);
    leftHeadView = view;
    // Clicks go through a debouncing listener to one shared handler, which tells the icons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'mTvTitleHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_head, "field 'mIvRightHead' and method 'onViewClicked'");
    target.mIvRightHead = Utils.castView(view, R.id.iv_right_head, "field 'mIvRightHead'", ImageView.class);
    rightHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FencesActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftHead = null;
    target.mTvTitleHead = null;
    target.mIvRightHead = null;
    target.mRvList = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    leftHeadView.setOnClickListener(null);
    leftHeadView = null;
    rightHeadView.setOnClickListener(null);
    rightHeadView = null;
  }
}
