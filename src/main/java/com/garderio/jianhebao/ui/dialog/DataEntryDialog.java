/*
 * Shows a dialog built from a caller-chosen layout that holds two text fields and an action
 * button, and reports both field values to an IDataEntryListener when the button is tapped. init
 * only registers the layout callback; initView runs once the base fragment inflates that layout.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.garderio.jianhebao.R;

public class DataEntryDialog extends BaseDialogFragment {
    public DataEntryDialog() {
    }

    /**
     * layoutId is used as given; a layout lacking the expected ids makes findViewById return null
     * and the click setup fails.
     */
    public DataEntryDialog init(FragmentActivity activity, int layoutId, IDataEntryListener listener) {
        super.init(activity, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return layoutId;
            }

            @Override
            public int bindTheme() {
                return R.style.CommonLoadingDialogStyle;
            }

            @Override
            public void initView(BaseDialogFragment dialog, View root) {
                EditText et1 = root.findViewById(R.id.et_input1_pressure_data_entry);
                EditText et2 = root.findViewById(R.id.et_input2_pressure_data_entry);
                TextView btnOpt = root.findViewById(R.id.tv_opt_pressure_data_entry);
                // Both strings are passed exactly as typed with no validation, so either may be
                // empty. The listener runs first, and dismiss() then closes this fragment.
                btnOpt.setOnClickListener(v -> {
                    listener.onDataEntry(et1.getText().toString(), et2.getText().toString());
                    dismiss();
                });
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

    /**
     * input1 comes from the field with id et_input1_pressure_data_entry and input2 from
     * et_input2_pressure_data_entry.
     */
    public interface IDataEntryListener {
        void onDataEntry(String input1, String input2);
    }
}
