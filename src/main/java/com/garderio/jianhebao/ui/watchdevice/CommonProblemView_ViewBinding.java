/*
 * Binds the panel's RecyclerView field and sends clicks on the more-videos link to onViewClicked.
 * unbind reverses this once: it clears the field and removes the link's listener.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class CommonProblemView_ViewBinding implements Unbinder {
  private CommonProblemView target;

  private View view7f09049f;

  public CommonProblemView_ViewBinding(CommonProblemView target) {
    // The view serves as its own search root, so the ids must exist in the layout it has already
    // added.
    this(target, target);
  }

  public CommonProblemView_ViewBinding(final CommonProblemView target, View source) {
    this.target = target;

    View view;
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_video_list, "method 'onViewClicked'");
    view7f09049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click parameter is dropped because the target method takes none.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonProblemView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideo = null;

    view7f09049f.setOnClickListener(null);
    view7f09049f = null;
  }
}
