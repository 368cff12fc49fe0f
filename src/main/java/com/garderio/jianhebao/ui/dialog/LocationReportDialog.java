/*
 * Lets the user pick one of five report intervals from radio buttons and hands the chosen value,
 * as a string, to a callback on confirm. init stores the starting value in the time field, and
 * initView checks the matching radio. One debounced click listener then serves all five radios
 * plus cancel and confirm. It updates time on radio taps and passes time to callTime on confirm.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;

public class LocationReportDialog extends BaseDialogFragment {

    /**
     * Current selection, one of "10", "30", "60", "120" or "360", or whatever the caller passed
     * in. It is a field because the click lambda reassigns it, which a captured local would not
     * allow.
     */
    private String time;

    public LocationReportDialog() {
    }

    /**
     * time must not be null, because switching on a null String throws NullPointerException when
     * the view is built.
     */
    public LocationReportDialog init(FragmentActivity activity, String time, Utils.Consumer<String> callTime) {
        this.time = time;
        super.init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_location_report;
            }

            @Override
            public int bindTheme() {
                return R.style.CommonLoadingDialogStyle;
            }

            @Override
            public void initView(BaseDialogFragment dialog, View root) {
                dialog.getDialog().setCanceledOnTouchOutside(true);
                RadioButton rd1 = root.findViewById(R.id.rb_location_report1);
                RadioButton rd2 = root.findViewById(R.id.rb_location_report2);
                RadioButton rd3 = root.findViewById(R.id.rb_location_report3);
                RadioButton rd4 = root.findViewById(R.id.rb_location_report4);
                RadioButton rd5 = root.findViewById(R.id.rb_location_report5);
                TextView tvCancel = root.findViewById(R.id.tv_cancel_location_report);
                TextView tvDefine = root.findViewById(R.id.tv_define_location_report);
                // Any value other than the five listed leaves no radio checked, and time keeps
                // that value until a radio is tapped.
                switch (LocationReportDialog.this.time) {
                    case "10":
                        rd1.setChecked(true);
                        break;
                    case "30":
                        rd2.setChecked(true);
                        break;
                    case "60":
                        rd3.setChecked(true);
                        break;
                    case "120":
                        rd4.setChecked(true);
                        break;
                    case "360":
                        rd5.setChecked(true);
                        break;
                }
                View.OnClickListener onClickListener = v -> {
                    if (v.getId() != R.id.tv_cancel_location_report || v.getId() != R.id.tv_define_location_report) {
                        rd1.setChecked(false);
                        rd2.setChecked(false);
                        rd3.setChecked(false);
                        rd4.setChecked(false);
                        rd5.setChecked(false);
                    }
                    // Cancel closes without calling callTime. Confirm passes the current time and
                    // then closes.
                    switch (v.getId()) {
                        case R.id.tv_cancel_location_report:
                            LocationReportDialog.this.dismiss();
                            break;
                        case R.id.tv_define_location_report:
                            callTime.accept(LocationReportDialog.this.time);
                            LocationReportDialog.this.dismiss();
                            break;
                        // Each radio case checks its own button and stores its value. For example,
                        // tapping the fourth radio sets time to "120", so a later confirm calls
                        // callTime with "120".
                        case R.id.rb_location_report1:
                            rd1.setChecked(true);
                            LocationReportDialog.this.time = "10";
                            break;
                        case R.id.rb_location_report2:
                            rd2.setChecked(true);
                            LocationReportDialog.this.time = "30";
                            break;
                        case R.id.rb_location_report3:
                            rd3.setChecked(true);
                            LocationReportDialog.this.time = "60";
                            break;
                        case R.id.rb_location_report4:
                            rd4.setChecked(true);
                            LocationReportDialog.this.time = "120";
                            break;
                        case R.id.rb_location_report5:
                            rd5.setChecked(true);
                            LocationReportDialog.this.time = "360";
                            break;
                    }
                };
                // applyGlobalDebouncing attaches the same listener to all seven views and shares
                // one debounce window among them, so a rapid second tap on any of them is dropped.
                ClickUtils.applyGlobalDebouncing(ArrayUtils.newArray(new TextView[]{rd1, rd2, rd3, rd4, rd5, tvCancel, tvDefine}), onClickListener);
            }

            @Override
            public void setWindowStyle(Window window) {

            }

            @Override
            public void onDismiss(BaseDialogFragment dialog) {

            }

            @Override
            public void onCancel(BaseDialogFragment dialog) {

            }
        });
        return this;
    }
}
