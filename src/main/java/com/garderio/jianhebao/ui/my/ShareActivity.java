/*
 * Shows a single promotional image loaded from a fixed remote address and lets the user save it to
 * the device's pictures folder. Saving can start from a long press on the image, which asks for
 * storage permission and then offers a one-item footer dialog. It can also start from the right
 * header view, which saves right after permission is granted. Both paths end in saveImg, which
 * renders the image view to a bitmap on a background thread and shows a toast with the outcome.
 */
package com.garderio.jianhebao.ui.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.ui.dialog.DialogHelper;
import com.garderio.jianhebao.ui.dialog.FootListDialog;
import com.garderio.jianhebao.utils.PicassoUtil;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity {


    @BindView(R.id.iv_left_head)
    ImageView mIvLeftHead;
    @BindView(R.id.tv_title_head)
    TextView mTvTitleHead;
    @BindView(R.id.iv_right_head)
    TextView mIvRightHead;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.fl_share)
    FrameLayout mFlShare;
    /**
     * Fixed file name, so each save overwrites the previous copy instead of creating a new file.
     */
    private String savePath = PathUtils.getExternalPicturesPath() + "/jianheborshare" + ".jpg";
    protected AgentWeb mAgentWeb;

    @Override
    public void onDebouncingClick(View view) {

    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * Assigned when permission is granted on a long press; the dialog's own callback reads it to
     * dismiss itself, so it always refers to the most recently shown dialog.
     */
    FootListDialog mDialog;
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Loads the remote image into mIvShare; what is saved later is whatever the view shows at
        // that moment, which may be a placeholder if loading has not finished.
        PicassoUtil.picassoPrimary("http://app.example/sharelink/link.jpg", mIvShare);
        // Long press asks for storage permission first; the toast reports that authorisation
        // failed and the image can't be saved when it is refused.
        mIvShare.setOnLongClickListener(v1 -> {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // A single "保存" (save) entry, so the tapped position is not checked.
                    ArrayList<String> strList = new ArrayList<>();
                    strList.add("保存");
                    mDialog = DialogHelper.footListDialog(strList, position -> {
                        saveImg() ;
                        mDialog.dismiss();
                    });
                }
                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    ToastUtils.showLong("授权失败，图片无法保存！");
                }
            }).request();
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    /**
     * Captures mIvShare's current drawing as a bitmap and writes it on a single background thread;
     * the Boolean from ImageUtils.save picks the success or failure toast in onSuccess.
     */
    final void saveImg(){
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return ImageUtils.save(ImageUtils.view2Bitmap(mIvShare), savePath, Bitmap.CompressFormat.PNG);
            }
            @Override
            public void onSuccess(Boolean result) {
                if (result) ToastUtils.showLong("保存成功！");
                else ToastUtils.showLong("保存失败！");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window, so it comes after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void doBusiness() {

    }



    /**
     * The right header saves without the dialog; a plain tap on the image is matched but does
     * nothing.
     */
    @OnClick({R.id.iv_left_head, R.id.iv_right_head, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_head:
                finish();
                break;
            case R.id.iv_right_head:
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        saveImg();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showLong("授权失败，图片无法保存！");
                    }
                }).request();
                break;
            case R.id.iv_share:
                break;
        }
    }
}
