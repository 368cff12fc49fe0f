/*
 * Collects user feedback: a contact name, an 11-digit phone number, up to 200 characters of text
 * and up to three picked images. A text watcher keeps the character counter current and cuts input
 * past the limit. Each image slot opens the album, records its index in select and previews the
 * chosen picture in its own ImageView. Submitting joins the non-empty entries of imgUrl into a
 * comma-separated string, checks the phone length, and posts the advice text; on success it shows
 * a toast and closes the screen. The service label asks for the phone permission before placing a
 * call.
 */
package com.garderio.jianhebao.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.base.BaseActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.network.ParaManager;
import com.garderio.jianhebao.network.request.ReqPost;
import com.garderio.jianhebao.network.response.ResponseTransformer;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.PicassoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Index (0 to 2) of the image slot the user last tapped, set in onViewClicked before the album
     * opens.
     */
    private int select = 0;
    /**
     * One entry per image slot; an empty string means that slot has no uploaded image, and submit
     * skips it.
     */
    String[] imgUrl = new String[]{"", "", ""};
    /**
     * Built up by submit from the non-empty entries of imgUrl.
     */
    String uploadImgUrl = "";

    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.advice_name)
    EditText adviceName;
    @BindView(R.id.advice_phone)
    EditText advicePhone;
    @BindView(R.id.content)
    EditText adviceContent;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.count)
    TextView count;


    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        getInfo();

        // The call is placed only after the PHONE permission group is granted; a denial shows a
        // toast and nothing else happens.
        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.permission("PHONE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                PhoneUtils.call("4000000000");
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                ToastUtils.showLong("权限已拒绝，无法启用双向监听功能！");
                            }

                        })
                        .request();
            }
        });

        adviceContent.addTextChangedListener(new TextWatcher() {
            // temp holds the same Editable that is being changed, so in afterTextChanged its
            // length is already the new length.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor positions are read after the edit, so editStart sits just past the
                // newly typed character.
                editStart = adviceContent.getSelectionStart();
                editEnd = adviceContent.getSelectionEnd();

                // Shows the current length against the 200-character limit, e.g. "57/200".
                count.setText(temp.length() + "/" + "200");

                // Example: with 200 characters typed and one more added at the end, the length is
                // 201 and the cursor is at 201, so delete(200, 201) removes the new character.
                if (temp.length() > 200) {
                    ToastUtils.showLong("字数超过限制");
                    s.delete(editStart - 1, editEnd);
                    int tmpSelection = editStart;
                    // Writing the trimmed text back resets the cursor, so it is restored from the
                    // saved position on the next line.
                    adviceContent.setText(s);
                    adviceContent.setSelection(tmpSelection);
                }
            }
        });
    }

    private void uploadImg(String imgPath, int i) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDebouncingClick(View view) {
    }

    /**
     * Each image slot first records its index in select and then opens the album for that slot's
     * ImageView.
     */
    @OnClick({R.id.back, R.id.submit, R.id.iv_img1, R.id.iv_img2, R.id.iv_img3, R.id.service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.service:
                break;
            case R.id.submit:
                submit();
                break;
            case R.id.iv_img1:
                select = 0;
                getImg(ivImg1);
                break;
            case R.id.iv_img2:
                select = 1;
                getImg(ivImg2);
                break;
            case R.id.iv_img3:
                select = 2;
                getImg(ivImg3);
                break;
        }
    }

    private void submit() {
        // Example: imgUrl {"a", "", "c"} appends "a,c," to uploadImgUrl; each kept entry is
        // followed by a comma.
        for (int i = 0; i < imgUrl.length; i++) {
            if (imgUrl[i].length() > 0) {
                uploadImgUrl = uploadImgUrl + imgUrl[i] + ",";
            }
        }

        // The phone number must be exactly 11 characters; any other length stops the submission
        // before a request is made.
        if (advicePhone.getText().toString().length() != 11) {
            ToastUtils.showLong("请完善信息");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The advice text is trimmed, while the phone and contact name are sent as typed.
        map.put("advice", adviceContent.getText().toString().trim());
        map.put("phone", advicePhone.getText().toString());
        map.put("contacter", adviceName.getText().toString());
        map.put("imgUrls", uploadImgUrl);

        // The request is built from the advice text; it is posted on a new thread, and the result
        // is handled on the main thread.
        ReqPost.post(ParaManager.feedback(map.get("advice")))
                .compose(ResponseTransformer.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(baseResponse -> {
                    ToastUtils.showLong("提交成功！");
                    finish();
                }, throwable -> KUtil.netErrToast(throwable));
    }

    /**
     * Passes the picked file and the current slot index to uploadImg; each of the three branches
     * makes the same call.
     */
    private void showImg(String file) {
        if (select == 0) {
            uploadImg(file, select);
        } else if (select == 1) {
            uploadImg(file, select);
        } else if (select == 2) {
            uploadImg(file, select);
        }
    }

    private void getImg(ImageView imgSelect) {
        // The album picker returns a local path, which is loaded as a file URI and scaled to 100
        // by 100 in the tapped slot.
        KUtil.imageRadioFromAlbum(path -> {
            PicassoUtil.picassoClip("file://" + path, 100, 100, imgSelect);
        });
    }

    private void getInfo() {
    }
}
