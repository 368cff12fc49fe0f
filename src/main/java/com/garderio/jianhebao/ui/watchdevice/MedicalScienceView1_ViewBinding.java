/*
 * Binds MedicalScienceView1's web container field to the view with the matching id and clears it
 * again on unbind.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MedicalScienceView1_ViewBinding implements Unbinder {
  private MedicalScienceView1 target;

  @UiThread
  public MedicalScienceView1_ViewBinding(MedicalScienceView1 target) {
    // The view itself is the search root, so the id must lie inside the layout it has already
    // added.
    this(target, target);
  }

  @UiThread
  public MedicalScienceView1_ViewBinding(MedicalScienceView1 target, View source) {
    this.target = target;

    target.mFlWebMedicalScience = Utils.findRequiredViewAsType(source, R.id.fl_web_medical_science, "field 'mFlWebMedicalScience'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalScienceView1 target = this.target;
    // A second unbind throws instead of clearing an already-cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWebMedicalScience = null;
  }
}
