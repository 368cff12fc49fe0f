/*
 * Collects the server root and fixed page addresses, plus helpers that tag some pages with the
 * current user's phone number. HOST copies HttpAddress.SITE. The page helpers go through
 * urlSwitch, which asks ParaManager.getPhone each time it runs, so the result follows whoever is
 * logged in at call time rather than when the class was loaded.
 */
package com.garderio.jianhebao.config;

import com.garderio.jianhebao.network.HttpAddress;
import com.garderio.jianhebao.network.ParaManager;

public class GlobalConfig {

    /**
     * HOST is a compile-time constant taken from HttpAddress.SITE, so changing servers means
     * editing that interface.
     */
    public static final String HOST = HttpAddress.SITE;//测试服务器

    // 隐私 URL_PRIVATE
    public static final String URL_AGREEMENT = "http://portal.example/app/agreement.html";
    public static final String URL_PRIVATE = "http://portal.example/app/private.html";
    public static final String URL_COMMON_PROBLEM = "http://portal.example/app/question.html";
    public static final String URL_HEALTH_REPORT = "http://portal.example/app/chinamedicine/healthreport.html";

    public static final String URL_SHARE = "http://portal.example/sharelink/";
    public static final String URL_SHARE_IMG = "http://portal.example/sharelink/link.jpg";

    /**
     * This is appended directly after a base URL, so it opens the query string; a base passed to
     * urlSwitch must not already carry one.
     */
    public static final String KEY_PHONE = "?phone=";

    /**
     * Example: when the stored login phone is 12345, urlSwitch(URL_MY_COLLECT) returns
     * URL_MY_COLLECT + "?phone=12345". With no saved login, getPhone supplies the placeholder
     * number built in ParaManager.getLogin.
     */
    public static String urlSwitch(String url) {
        return url + KEY_PHONE + ParaManager.getPhone();
    }

    public static final String URL_MY_COLLECT =  "http://content.example/jhb/api/app/news/mycollect.html";
    public static String urlMyCollect() {
        return urlSwitch(URL_MY_COLLECT);
    }

    // 健康资讯
    public static final String URL_HEALTH_INFORMATION = "http://content.example/jhb/api/app/news/news.html";
    public static String urlHealthInformation() {
        return urlSwitch(URL_HEALTH_INFORMATION);
    }

    //商城
    public static final String URL_MALL = "http://portal.example/points/?member=";

    //我的地址
    public static final String URL_MY_ADDRESS = "http://portal.example/points/address.html";

    //我的订单
    public static final String URL_MY_ORDER = " http://portal.example/points/me/myorder.html";
    /**
     * Same pattern as urlMyCollect, with the base used exactly as declared.
     */
    public static String urlMyOrder() { return urlSwitch(URL_MY_ORDER); }

    //睡眠 醉氧
    public static final String URL_DRUNK = "http://content.example/acupoint/drunk/drunk.php";
    //睡眠 失眠
    public static final String URL_INSOMNIA = "http://content.example/acupoint/insomnia/insomnia.php";
    //睡眠 血糖
    public static final String URL_SUGAR = "http://content.example/acupoint/sugar/sugar.php";
    //睡眠 血压
    public static final String URL_HYPERTENSION = "http://content.example/acupoint/hypertension/hypertension.php";
    //睡眠 减肚子
    public static final String URL_TOIL = "http://content.example/acupoint/toil/toil.php";
    //睡眠 高血脂
    public static final String URL_HYPERLIPIDEMIA = "http://content.example/acupoint/hyperlipidemia/hyperlipidemia.php";
    //睡眠 肩周炎
    public static final String URL_SHOULDER = "http://content.example/acupoint/shoulder/shoulder.php";
    //睡眠 瘦身
    public static final String URL_SLIM = "http://content.example/acupoint/slim/slim.php";
}
