/*
 * Loads images into ImageViews through the shared Picasso instance, from a URL, a drawable
 * resource or a file. Loads can add an error image, a placeholder, or a dp-sized center crop. Each
 * call starts a fresh request for the given view.
 */
package com.garderio.jianhebao.utils;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoUtil {

    public static void picassoPrimary(String loadUrl, ImageView imgView) {
        Picasso.get().load(loadUrl).into(imgView);

    }

    public static void picassoIntermediate(String loadUrl, int placeHolder, int error, ImageView imgView) {
        // When loading fails, the error drawable is shown in place of the image.
        Picasso.get()
                .load(loadUrl)
                .error(error)
                .into(imgView);

    }

    public static void picassoAdvanced(String loadUrl, int size, int placeHolder, int error, ImageView imgView) {
        Picasso.get()
                .load(loadUrl)
                .placeholder(placeHolder)//设置占位图
                .error(error)
                .into(imgView);
    }

    /**
     * Picasso 裁剪图片默认是中间的部分，left,top，bootom,right方向不可用
     */
    public static void picassoClip(String loadUrl, int width, int height, ImageView imgView) {
        LogUtils.i("图片转换地址loadUrl： " + loadUrl);

        // The URL is logged first. A null or empty URL then returns before Picasso runs, leaving
        // the view's current image in place.
        if (StringUtils.isEmpty(loadUrl)) {
            return;
        }
        // Width and height are converted from dp to pixels. centerCrop needs this resize set
        // first, or Picasso rejects the request. NO_CACHE skips the disk cache check, so every
        // call goes to the network.
        Picasso.get()
                .load(loadUrl)
                .resize(SizeUtils.dp2px(width), SizeUtils.dp2px(height))
                .networkPolicy(NetworkPolicy.NO_CACHE)// 跳过缓存
                .centerCrop()
                .into(imgView);
    }

    public static void picassoResource(int resource, ImageView imgView) {
        Picasso.get()
                .load(resource)
                .into(imgView);

    }

    public static void picassoFile(String path, ImageView imgView) {
        // A null path makes the File constructor throw NullPointerException.
        Picasso.get()
                .load(new File(path))
                .into(imgView);

    }

    public static void picassoCancel(String loadUrl, ImageView imgView) {
        Picasso.get()
                .load(loadUrl)
                .into(imgView);

    }
}
