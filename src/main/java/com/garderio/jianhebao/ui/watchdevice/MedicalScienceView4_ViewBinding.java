/*
 * Looks up MedicalScienceView4's web frame by id in a source view and clears that field on unbind,
 * which may run only once.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MedicalScienceView4_ViewBinding implements Unbinder {
  private MedicalScienceView4 target;

  public MedicalScienceView4_ViewBinding(MedicalScienceView4 target) {
    this(target, target);
  }

  public MedicalScienceView4_ViewBinding(MedicalScienceView4 target, View source) {
    this.target = target;

    // Throws at bind time if fl_web_medical_science is missing or is not a FrameLayout.
    target.mFlWebMedicalScience = Utils.findRequiredViewAsType(source, R.id.fl_web_medical_science, "field 'mFlWebMedicalScience'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MedicalScienceView4 target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWebMedicalScience = null;
  }
}
