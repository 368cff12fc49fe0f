/*
 * Looks up MedicalScienceView3's web frame by id in a source view and clears that field on unbind,
 * which may run only once.
 */
package com.garderio.jianhebao.ui.watchdevice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.jianhebao.R;

public class MedicalScienceView3_ViewBinding implements Unbinder {
  private MedicalScienceView3 target;

  public MedicalScienceView3_ViewBinding(MedicalScienceView3 target) {
    this(target, target);
  }

  public MedicalScienceView3_ViewBinding(MedicalScienceView3 target, View source) {
    this.target = target;

    // Throws at bind time if fl_web_medical_science is missing or is not a FrameLayout.
    target.mFlWebMedicalScience = Utils.findRequiredViewAsType(source, R.id.fl_web_medical_science, "field 'mFlWebMedicalScience'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MedicalScienceView3 target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWebMedicalScience = null;
  }
}
