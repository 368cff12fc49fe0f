/*
 * Static helpers the app calls independently, with no shared state. Some turn objects or key/value
 * pairs into UTF-8 JSON request bodies for OkHttp. Others open a store or download page, check
 * numeric text, load province data from assets, host AgentWeb pages in a parent view, toast
 * network errors and size a status-bar spacer. The album helper follows a fixed order: it requests
 * storage permission, then opens a single-image cropping gallery, then passes one file path to the
 * caller's callback.
 */
package com.garderio.jianhebao.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garderio.jianhebao.network.Exception.NetException;
import com.garderio.jianhebao.ui.stick.healthy.ProvinceInfo;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class KUtil {

    /**
     * obj 转成json 请求体
     */
    public static RequestBody jsonToBody(Object bean) {
        // Gson serializes the bean's fields, and the JSON is logged at info level before wrapping,
        // so every outgoing body shows up in the log.
        String json = new Gson().toJson(bean);
        LogUtils.i("请求参数 loghttp  " + json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * map 转成json 请求体
     *
     */
    public static RequestBody singleMapToBody(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds a one-field object. Under org.json rules a null value removes the key, so the
            // body becomes an empty object.
            jsonObject.put(key, value);
        } catch (JSONException e) {
            // On failure the stack trace is printed, and the body is still built from the object
            // as it stands.
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }



    /**
     * 将多个参数装箱成JsonObject 返回
     *
     */
    public static JSONObject jsonBoxing(Object... objs) {
        JSONObject jsonObject = new JSONObject();
        // Arguments are read as key, value pairs. The i++ inside the index plus the loop's own i++
        // advance two slots per pass, so ("a", 1, "b", 2) gives {"a":1,"b":2}. Keys go through
        // toString, so a null key throws NullPointerException outside the catch.
        for (int i = 0; i < objs.length; i++) {
            try {
                jsonObject.put(objs[i++].toString(), objs[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }



    /**
     * 打开腾讯应用宝下载页
     */
    public static void downloadApp() {
        Intent intent = new Intent();
        // ACTION_VIEW on a web URI lets the system choose a browser or store app to show the page.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.garderio.jianhebao"));
        ActivityUtils.startActivity(intent);
    }

    public static void goAppStore() {
        // Only a Huawei ROM with a store intent from AppStoreUtils opens that intent directly.
        // Every other case falls back to the web download page.
        if (AppStoreUtils.getAppStoreIntent() == null) {
            downloadApp();
        } else {
            if (RomUtils.isHuawei()) {
                ActivityUtils.startActivity(AppStoreUtils.getAppStoreIntent());
            } else {
                downloadApp();
            }
        }
    }


    /**
     * 是否为数字
     *
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        // Accepts an optional leading minus, one or more digits, and an optional dot followed by
        // digits. "-3.5" and "42" match, while "3.", ".5" and "1e3" do not. Because of the
        // anchors, the whole string must match.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();

        /**
         * 三步完成：
         *  1 ：^  ——  Match the beginning of the line
         *  2 ： $  ——  Match the end of the string of the line
         *  3 ： \d ——  Match a number character
         **/
    }

    /**
     * 获取本地省份信息
     *
     */
    public static List<ProvinceInfo> getProvinceInfos() {
        // Reads the bundled asset as text and parses it into a list. The TypeToken keeps the
        // generic element type, which a plain Class object cannot carry.
        String json = ResourceUtils.readAssets2String("province.json");
        Type listType = new TypeToken<List<ProvinceInfo>>() {
        }.getType();
        return GsonUtils.fromJson(json, listType);
    }

    public static AgentWeb createAgentWeb(Fragment fragment, ViewGroup group, String url) {
        // Appends the web view to group at index -1 with match-parent size and shows the default
        // progress indicator. It asks the user before opening links in other apps, then loads url
        // at once, so the returned AgentWeb is already navigating.
        return AgentWeb.with(fragment)
                .setAgentWebParent(group, -1, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    public static AgentWeb createAgentWeb(Activity ac, ViewGroup group, String url) {
        // Same setup as the Fragment version but bound to the activity. Only the second indicator
        // argument differs: 0 here against 1 there.
        return AgentWeb.with(ac)
                .setAgentWebParent(group, -1, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    public static void netErrToast(Throwable throwable) {
        // Only NetException supplies a display message; any other throwable produces no toast.
        if (throwable instanceof NetException) {
            ToastUtils.showShort(((NetException) throwable).getDisplayMessage());
        }
    }

    public static void setStatusBarHeight(View bar) {
        // Below API 21 the view is left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            int statusHeight = BarUtils.getStatusBarHeight();
            try {
                // Tries a LinearLayout parent first; a ClassCastException falls through to the
                // RelativeLayout cast. With any other parent layout, the second cast throws out of
                // the method.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                // The view takes the status bar height in pixels and fills the parent's width.
                lp.height = statusHeight;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bar.setLayoutParams(lp);
            } catch (Exception e) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bar.getLayoutParams();
                lp.height = statusHeight;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bar.setLayoutParams(lp);
            }
        }
    }

    public static void setImageViewHead(ImageView view, int res, int left, int top, int right, int bottom) {
        // The four padding values are in dp and are converted to pixels side by side.
        view.setImageDrawable(ResourceUtils.getDrawable(res));
        view.setPadding(
                SizeUtils.dp2px(left),
                SizeUtils.dp2px(top),
                SizeUtils.dp2px(right),
                SizeUtils.dp2px(bottom));
    }

    public static void imageRadioFromAlbum(Utils.Consumer<String> pathCallback) {
        // Requests the storage permission group and opens the gallery only if it is granted.
        // Denial shows a toast and never calls pathCallback.
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Opens from the top activity and shows images only. Single selection
                        // returns right after the pick, with a 1:1 crop at quality 80 and a frame
                        // that can be dragged and resized freely.
                        PictureSelector.create(ActivityUtils.getTopActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .isPreviewVideo(false)
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true)
                                .isPreviewVideo(false)
                                .isEnableCrop(true)
                                .withAspectRatio(1,1)
                                .cutOutQuality(80)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .freeStyleCropEnabled(true)
                                .isDragFrame(true)
                                .hideBottomControls(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // The cropped file when crop ran; above API 28 else the
                                        // Android Q copy path. Only the first result is read,
                                        // which relies on single selection mode.
                                        if (result.get(0).isCut()) {
                                            pathCallback.accept(result.get(0).getCutPath());
                                        } else if (Build.VERSION.SDK_INT > 28) {
                                            pathCallback.accept(result.get(0).getAndroidQToPath());
                                        }else {
                                            pathCallback.accept(result.get(0).getPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {}
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                        ToastUtils.showLong("授权失败，无法上传图片！");
                    }
                }).request();
    }

}
