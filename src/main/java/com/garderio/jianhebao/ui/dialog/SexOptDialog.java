/*
 * A bottom-style choice dialog for picking a sex between two options that the user taps. Tapping
 * an option restyles both option views and stores that option's value in mSex. Confirming hands
 * the stored value to the caller's IDialogCall and then closes the dialog. Cancelling closes it
 * without calling back.
 */
package com.garderio.jianhebao.ui.dialog;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.base.dialog.BaseDialogFragment;
import com.blankj.base.dialog.DialogLayoutCallback;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.garderio.jianhebao.R;

public class SexOptDialog extends BaseDialogFragment {
    /**
     * Assigned in initView, so highlightSex can only run after the layout has been inflated.
     */
    private TextView mTvMaleSexOpt;
    private TextView mTvFemaleSexOpt;
    /**
     * Holds the value passed to onOk, so confirming without tapping either option returns this
     * default male value.
     */
    private String mSex = "男";

    /**
     * Registers the layout callback with the base fragment and returns this so calls can be
     * chained.
     */
    public SexOptDialog init(FragmentActivity context, IDialogCall dialogCall) {
        super.init(context, new DialogLayoutCallback() {
            @Override
            public int bindLayout() {
                return R.layout.dialog_sex_opt;
            }

            @Override
            public void initView(BaseDialogFragment fragment, View layout) {
                fragment.getDialog().setCanceledOnTouchOutside(true);
                mTvMaleSexOpt = layout.findViewById(R.id.tv_male_sex_opt);
                mTvFemaleSexOpt = layout.findViewById(R.id.tv_female_sex_opt);
                // One shared listener routes every tap by view id, so the same id constants must
                // also exist in dialog_sex_opt.
                View.OnClickListener clickListener = (v) -> {
                    switch (v.getId()) {
                        case R.id.tv_male_sex_opt:
                            highlightSex("male");
                            mSex = "男";
                            break;
                        case R.id.tv_female_sex_opt:
                            highlightSex("female");
                            mSex = "女";
                            break;
                        case R.id.tv_cancel_sex_opt:
                            fragment.dismiss();
                            break;
                        // The callback fires before dismiss, with whichever value the most recent
                        // option tap stored.
                        case R.id.tv_define_sex_opt:
                            dialogCall.onOk(mSex);
                            fragment.dismiss();
                            break;
                        default:
                            break;
                    }
                };

                layout.findViewById(R.id.tv_male_sex_opt).setOnClickListener(clickListener);
                layout.findViewById(R.id.tv_female_sex_opt).setOnClickListener(clickListener);
                layout.findViewById(R.id.tv_cancel_sex_opt).setOnClickListener(clickListener);
                layout.findViewById(R.id.tv_define_sex_opt).setOnClickListener(clickListener);
                // Only the two option views get the pressed-scale effect; the cancel and confirm
                // buttons do not.
                ClickUtils.applyPressedViewScale(mTvMaleSexOpt);
                ClickUtils.applyPressedViewScale(mTvFemaleSexOpt);
            }

            // Restores both options to the white circle with 333 text before highlighting one, so
            // only one option ever looks selected. For example, tapping female after male turns
            // the male view white again and gives the female view the 28cda3 circle with white
            // text.
            private void highlightSex(String sex) {
                mTvMaleSexOpt.setBackground(ResourceUtils.getDrawable(R.drawable.circle_white));
                mTvMaleSexOpt.setTextColor(ColorUtils.getColor(R.color.text_color_333));
                mTvFemaleSexOpt.setBackground(ResourceUtils.getDrawable(R.drawable.circle_white));
                mTvFemaleSexOpt.setTextColor(ColorUtils.getColor(R.color.text_color_333));
                // A key other than "male" or "female" leaves both options in the unselected style.
                switch (sex) {
                    case "male":
                        mTvMaleSexOpt.setBackground(ResourceUtils.getDrawable(R.drawable.circle_28cda3));
                        mTvMaleSexOpt.setTextColor(ColorUtils.getColor(R.color.white));
                        break;
                    case "female":
                        mTvFemaleSexOpt.setBackground(ResourceUtils.getDrawable(R.drawable.circle_28cda3));
                        mTvFemaleSexOpt.setTextColor(ColorUtils.getColor(R.color.white));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public int bindTheme() {
                return R.style.CommonLoadingDialogStyle;
            }

            @Override
            public void setWindowStyle(Window window) {

            }

            @Override
            public void onCancel(BaseDialogFragment fragment) {

            }

            @Override
            public void onDismiss(BaseDialogFragment fragment) {

            }
        });
        return this;
    }

    /**
     * Receives the stored sex string when the user confirms.
     */
    public interface IDialogCall {
        void onOk(String sex);
    }
}
