/*
 * Keeps the signed-in user's login record, profile and token in static fields backed by
 * SPStaticUtils preferences, and builds the JSON request bodies for server actions. Most builders
 * create a request bean, wrap it with its action name in ReqPara through getBody, and hand it to
 * KUtil.jsonToBody. Builders that need the user's identity read it through getMember or getPhone,
 * which load the login lazily, so setLogin must run after sign-in for real values to be sent.
 * signOut clears the login and token, so later reads fall back to placeholders.
 */
package com.garderio.jianhebao.network;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garderio.jianhebao.network.bean.Getperson;
import com.garderio.jianhebao.network.bean.Guardarea;
import com.garderio.jianhebao.network.bean.LoginData;
import com.garderio.jianhebao.network.bean.ReqBinddevice;
import com.garderio.jianhebao.network.bean.ReqCheckcode;
import com.garderio.jianhebao.network.bean.ReqCodepassword;
import com.garderio.jianhebao.network.bean.ReqCollection;
import com.garderio.jianhebao.network.bean.ReqDevicedata;
import com.garderio.jianhebao.network.bean.ReqDevicedatamonth;
import com.garderio.jianhebao.network.bean.ReqDevicedataweek;
import com.garderio.jianhebao.network.bean.ReqDeviceid;
import com.garderio.jianhebao.network.bean.ReqFeedback;
import com.garderio.jianhebao.network.bean.ReqGetdevicelist;
import com.garderio.jianhebao.network.bean.ReqGetmessagelist;
import com.garderio.jianhebao.network.bean.ReqGuardareaupdate;
import com.garderio.jianhebao.network.bean.ReqHeaderIcon;
import com.garderio.jianhebao.network.bean.ReqLocationset;
import com.garderio.jianhebao.network.bean.ReqLogin;
import com.garderio.jianhebao.network.bean.ReqModifyname;
import com.garderio.jianhebao.network.bean.ReqModifypassword;
import com.garderio.jianhebao.network.bean.ReqModifyphone;
import com.garderio.jianhebao.network.bean.ReqMonitor;
import com.garderio.jianhebao.network.bean.ReqPara;
import com.garderio.jianhebao.network.bean.ReqRegister;
import com.garderio.jianhebao.network.bean.ReqSendcode;
import com.garderio.jianhebao.network.bean.ReqSleepData;
import com.garderio.jianhebao.network.bean.ReqStickmode;
import com.garderio.jianhebao.network.bean.ReqUpdateaddress;
import com.garderio.jianhebao.network.bean.ReqUpdateclientphone;
import com.garderio.jianhebao.network.bean.ReqUpdatemessage;
import com.garderio.jianhebao.network.bean.ReqUpdatequick;
import com.garderio.jianhebao.network.bean.ReqUpdatesticksoslist;
import com.garderio.jianhebao.network.bean.ReqUpdateversion;
import com.garderio.jianhebao.network.bean.ReqUpdatewarnset;
import com.garderio.jianhebao.network.bean.Sos;
import com.garderio.jianhebao.utils.KUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.RequestBody;

public class ParaManager {

    /**
     * Login and userInfo are memory caches of the JSON stored under sp_login and sp_user_info;
     * null means not yet loaded.
     */
    private static LoginData Login;
    private static Getperson userInfo;
    /**
     * mMember and mPhone are written by setMember and setPhone, while getMember and getPhone read
     * the login record instead.
     */
    private static String mMember = "member01";
    private static String mPhone = "10000000000";
    /**
     * An empty tokenid means not loaded; getTokenid then rereads sp_token.
     */
    private static String tokenid = "";

    /**
     * 会员
     *
     * @return
     */
    public static String getMember() {
        // Returns the login record's phone, the same value getPhone gives. Request beans that take
        // both member and phone therefore receive it twice.
        return getLogin().getPhone();
    }

    public static void setMember(String member) {
        mMember = member;
    }

    /**
     * 手机
     *
     * @return
     */
    public static String getPhone() {
        return getLogin().getPhone();
    }

    public static void setPhone(String phone) {
        mPhone = phone;
    }

    /**
     * sp储存loginbean
     *
     * @return
     */
    public static LoginData getLogin() {
        // Loads lazily: the first call, or the first after signOut, parses the sp_login JSON. If
        // nothing is stored, it builds a placeholder record instead. The placeholder is cached in
        // memory but not saved, so it lasts until setLogin stores a real one.
        if (ObjectUtils.isEmpty(Login)) {
            String sp_login = SPStaticUtils.getString("sp_login");
            if (!StringUtils.isEmpty(sp_login)) {
                Login = GsonUtils.fromJson(sp_login, LoginData.class);
            } else {
                Login = new LoginData();
                Login.setPhone("00000000000");
                Login.setName("name");
                Login.setNickname("nickname");
                Login.setAge("00");
            }
        }
        return Login;
    }

    public static void setLogin(LoginData login) {
        Login = login;
        // Memory and preferences are written together, so a restarted process restores the same
        // login through getLogin.
        SPStaticUtils.put("sp_login", GsonUtils.toJson(login));
    }

    /**
     * 获取个人信息 {@link Getperson}
     * @return
     */
    public static Getperson getUserInfo() {
        // Same lazy pattern as getLogin, under key sp_user_info; with nothing stored it caches an
        // empty Getperson.
        if (ObjectUtils.isEmpty(userInfo)) {
            String sp_userInfo = SPStaticUtils.getString("sp_user_info");
            if (!StringUtils.isEmpty(sp_userInfo)) {
                userInfo = GsonUtils.fromJson(sp_userInfo, Getperson.class);
            } else
                userInfo = new Getperson();
        }
        return userInfo;
    }

    public static void setUserInfo(Getperson userInfo) {
        // The field must be set before the Picasso call, because getUserInfo then returns the new
        // object. Its image URL is evicted from the cache, so the avatar reloads even when the URL
        // text is unchanged. A null argument throws at userInfo.getImgUrl.
        ParaManager.userInfo = userInfo;

        //刷新头像缓存
        if (!StringUtils.isEmpty(userInfo.getImgUrl())) {
            Picasso.get().invalidate(getUserInfo().getImgUrl());
        }

        SPStaticUtils.put("sp_user_info", GsonUtils.toJson(userInfo));
    }

    /**
     * 清空缓存  退出登录
     */
    public static void signOut() {
        // Stored entries and fields are cleared together. The next getLogin therefore returns a
        // placeholder, and the next getTokenid rereads an absent token.
        SPStaticUtils.remove("sp_login");
        SPStaticUtils.remove("sp_token");
        //置空
        Login = null;
        tokenid = "";
    }

    /**
     * tokenid
     *
     * @return
     */
    public static String getTokenid() {
        // While the field stays empty, each call rereads preferences, so a token saved by
        // setTokenid in this or an earlier process is found.
        if (StringUtils.isEmpty(tokenid)) {
            tokenid = SPStaticUtils.getString("sp_token");
        }
        return tokenid;
    }

    public static void setTokenid(String tokenid) {
        // Keeps the field and sp_token in step; signOut clears both.
        ParaManager.tokenid = tokenid;
        SPStaticUtils.put("sp_token", tokenid);
    }


    /**
     * A plain String argument binds to this overload rather than getBody(Object), because Java
     * picks the more specific parameter type. The action is sent wrapped in ReqPara with no
     * payload.
     */
    public static RequestBody getBody(String action) {
        return KUtil.jsonToBody(new ReqPara<>(action));
    }

    /**
     * Sends the object itself as the JSON body, with no ReqPara action wrapper.
     */
    public static RequestBody getBody(Object object) {
        return KUtil.jsonToBody(object);
    }

    /**
     * Most builders below end here: the request bean becomes the payload of a ReqPara tagged with
     * the action name.
     */
    public static RequestBody getBody(String action, Object object) {
        return KUtil.jsonToBody(new ReqPara<>(action, object));
    }

    //**************************  客户 **************************//

    /**
     * 登录（短信验证码、密码）
     *
     * @param phone
     * @param password
     * @return
     */
    public static RequestBody login(String phone, String password) {
        // Password login sends an empty code. The code overload below sends empty phone and
        // password instead, so both share the login action and differ only in which fields are
        // filled.
        return getBody("login", new ReqLogin(phone, password, ""));
    }

    /**
     * 登录（短信验证码、密码）
     *
     * @param code 登陆验证码
     * @return
     */
    public static RequestBody login(String code) {
        return getBody("login", new ReqLogin("", "", code));
    }

    /**
     * 注册
     *
     * @param phone
     * @param member
     * @param openid
     * @param name
     * @param code
     * @param password
     * @return
     */
    public static RequestBody register(String phone, String member,
                                       String openid, String name, String code, String password) {
        // Arguments go into ReqRegister in the order given; nothing is read from stored state.
        return getBody("register", new ReqRegister(phone, member, openid, name, code, password));
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @return
     */
    public static RequestBody sendcode(String phone) {
        // The phone comes from the caller, not from the stored login.
        return getBody("sendcode", new ReqSendcode(phone));
    }

    /**
     * 修改密码
     *
     * @param password
     * @param newPassword
     * @return
     */
    public static RequestBody modifypassword(String password, String newPassword) {
        // Only the old and new passwords come from the caller; the member field is the stored
        // login phone.
        return getBody("modifypassword", new ReqModifypassword(getMember(), password, newPassword));
    }

    /**
     * 更改密码
     *
     * @param phone
     * @param password
     * @param code
     * @return
     */
    public static RequestBody codepassword(String phone, String password, String code) {
        // Phone, password and code all come from the caller, so this works without a stored login.
        return getBody("codepassword", new ReqCodepassword(phone, password, code));
    }

    /**
     * 修改姓名
     *
     * @param operationUser
     * @param name
     * @param nickname
     * @return
     */
    public static RequestBody modifyname(String operationUser, String name, String nickname) {
        // operationUser comes from the caller, unlike modifypassword, which reads the member from
        // the login.
        return getBody("modifyname", new ReqModifyname(operationUser, name, nickname));
    }

    /**
     * 修改手机
     *
     * @param code
     * @param newPhone
     * @return
     */
    public static RequestBody modifyphone(String code, String newPhone) {
        // The old phone is read from the login record, so setLogin must already hold the current
        // user.
        return getBody("modifyphone", new ReqModifyphone(getPhone(), code, newPhone));
    }

    /**
     * 修改头像
     *
     * @param headerIconData
     * @return
     */
    public static RequestBody headerIcon(String headerIconData) {
        // The phone comes from the login, and headerIconData is passed through as given.
        return getBody("headerIcon", new ReqHeaderIcon(getPhone(), headerIconData));
    }

    /**
     * 得到设备
     *
     * @return
     */
    public static RequestBody getdevicelist() {
        // Both identity fields come from getLogin().getPhone(), so they carry the same number.
        return getBody("getdevicelist", new ReqGetdevicelist(getMember(), getPhone()));
    }


    //**************************  设备 **************************//

    public static RequestBody devicedata(String productor, String deviceid, String day) {
        // Delegates with the default action devicedata; the four-argument form lets callers send
        // the same bean under other actions.
        return devicedata("devicedata", productor, deviceid, day);
    }

    public static RequestBody devicedata(String action, String productor, String deviceid, String day) {
        return getBody(action, new ReqDevicedata(productor, deviceid, day));
    }

    /**
     * Leaves out the day by using ReqDevicedata's two-argument constructor.
     */
    public static RequestBody devicedata(String productor, String deviceid) {
        return getBody("devicedata", new ReqDevicedata(productor, deviceid));
    }

    public static RequestBody sleepDevicedata(String productor, String deviceid, String day) {
        // ReqDevicedatamonth takes deviceid before productor, the reverse of this method's
        // parameters and of ReqDevicedata.
        return getBody("devicedata", new ReqDevicedatamonth(deviceid, productor, day));
    }

    public static RequestBody sleepDevicedata(String action, String productor, String deviceid, String week, String month) {
        // ReqSleepData also takes deviceid first; the caller picks the action and supplies week
        // and month.
        return getBody(action, new ReqSleepData(deviceid, productor, week, month));
    }

    /**
     * 根据设备ID绑定客户
     *
     * @param productor
     * @param deviceid
     * @param name
     * @return
     */
    public static RequestBody binddevice(String action, String productor, String deviceid, String name) {
        // The caller supplies the action; member and phone are filled from the stored login.
        return getBody(action, new ReqBinddevice(getMember(), getPhone(), productor, deviceid, name));
    }

    public static RequestBody binddevice(String action, ReqBinddevice reqBinddevice) {
        // Sends a prebuilt bean unchanged, so its member and phone are whatever the caller set.
        return getBody(action, reqBinddevice);
    }

    /**
     * 根据开始时间获取定位数据
     *
     * @param productor
     * @param deviceid
     * @return
     */
    public static RequestBody location(String productor, String deviceid) {
        return getBody("location", new ReqDevicedata(productor, deviceid));
    }

    /**
     * 根据开始、结束时间获取定位数据
     *
     * @param productor
     * @param deviceid
     * @param day
     * @return
     */
    public static RequestBody locationlist(String productor, String deviceid, String day) {
        // Same bean shape as the day-based devicedata call; only the action name differs.
        return getBody("locationlist", new ReqDevicedata(productor, deviceid, day));
    }

    /**
     * 开启实时监控
     *
     * @param deviceid
     * @param phone
     * @param productor
     * @return
     */
    public static RequestBody monitor(String deviceid, String phone, String productor) {
        // The phone is supplied by the caller here rather than taken from the login.
        return getBody("monitor", new ReqMonitor(deviceid, phone, productor));
    }

    /**
     * 呼叫设备
     *
     * @param devId
     * @param number
     * @return
     */
    public static RequestBody call(String devId, String number) {
        // devId and number fill ReqDevicedata's two-string constructor in the positions other
        // calls use for productor and deviceid.
        return getBody("call", new ReqDevicedata(devId, number));
    }

    /**
     * 通过设备ID获取电子围栏
     *
     * @param productor
     * @return
     */
    public static RequestBody guardarea(String productor, String deviceid) {
        return getBody("guardarea", new ReqDevicedata(productor, deviceid));
    }

    /**
     * 电子围栏设置
     *
     * @param productor
     * @param deviceid
     * @param guarddata
     * @return
     */
    public static RequestBody guardareaupdate(String productor, String deviceid, List<Guardarea.GuarddataBean> guarddata) {
        // The fence list goes into the bean as given, together with productor and deviceid.
        return getBody("guardareaupdate", new ReqGuardareaupdate(productor, deviceid, guarddata));
    }

    /**
     * 通过设备ID获取周计步数据
     *
     * @param productor
     * @param deviceid
     * @param week
     * @return
     */
    public static RequestBody devicedataweek(String productor, String deviceid, String week) {
        // ReqDevicedataweek takes deviceid before productor, as the month bean does.
        return getBody("devicedataweek", new ReqDevicedataweek(deviceid, productor, week));
    }

    /**
     * 通过设备ID获取月计步数据
     *
     * @param productor
     * @param deviceid
     * @param month
     * @return
     */
    public static RequestBody devicedatamonth(String productor, String deviceid, String month) {
        // Same argument reordering as sleepDevicedata: deviceid goes first into
        // ReqDevicedatamonth.
        return getBody("devicedatamonth", new ReqDevicedatamonth(deviceid, productor, month));
    }

    /**
     * 根据日期获取小时的计步数据
     *
     * @param productor
     * @param deviceid
     * @param month
     * @return
     */
    public static RequestBody getsteps(String productor, String deviceid, String month) {
        // getsteps sends the same bean shape as devicedatamonth under a different action name.
        return getBody("getsteps", new ReqDevicedatamonth(deviceid, productor, month));
    }

    //**************************  消息 **************************//

    /**
     * 获取消息列表
     *
     * @return
     */
    public static RequestBody getmessagelist() {
        // The third bean field is sent as an empty string; member and phone are both the login
        // phone.
        return getBody("getmessagelist", new ReqGetmessagelist(getMember(), getPhone(), ""));
    }

    /**
     * 消息查阅更新
     *
     * @param msgid
     * @param isread
     * @return
     */
    public static RequestBody updatemessage(String msgid, String isread) {
        // Only the message id and read flag come from the caller; the phone is the login phone.
        return getBody("updatemessage", new ReqUpdatemessage(getPhone(), msgid, isread));
    }

    //**************************  通用 **************************//

    /**
     * 收货地址
     *
     * @return
     */
    public static RequestBody getrecaddress() {
        // The action name is getaddress, not the method name; the payload is just the login phone.
        return getBody("getaddress", new ReqCollection(getPhone()));
    }

    /**
     * 保存收货地址
     *
     * @param addressList
     * @return
     */
    public static RequestBody updateaddress(List<ReqUpdateaddress.DataBean> addressList) {
        // The address list is sent together with the login phone.
        return getBody("updateaddress", new ReqUpdateaddress(getPhone(), addressList));
    }

    /**
     * 提交反馈
     *
     * @param feedBackStr
     * @return
     */
    public static RequestBody feedback(String feedBackStr) {
        // Feedback text comes from the caller; member and phone come from the login.
        return getBody("feedback", new ReqFeedback(getMember(), getPhone(), feedBackStr));
    }

    /**
     * 收藏
     *
     * @return
     */
    public static RequestBody collection() {
        // collection, order, getwarnset and getquick all send only the login phone in
        // ReqCollection and differ only by action.
        return getBody("collection", new ReqCollection(getPhone()));
    }

    /**
     * 订单
     *
     * @return
     */
    public static RequestBody order() {
        return getBody("order", new ReqCollection(getPhone()));
    }

    /**
     * 验证码
     *
     * @param phone
     * @param code
     * @return
     */
    public static RequestBody checkcode(String phone, String code) {
        return getBody("checkcode", new ReqCheckcode(phone, code));
    }

    /**
     * 获取SOS列表	/getsticksoslist	POST
     *
     * @param productor
     * @param deviceid
     * @return
     */
    public static RequestBody getsticksoslist(String productor, String deviceid) {
        // Same payload shape as location; only the action name changes.
        return getBody("getsticksoslist", new ReqDevicedata(productor, deviceid));
    }

    /**
     * 更新SOS列表	/updatesticksoslist	POST
     *
     * @param deviceid
     * @param productor
     * @param soslist
     * @return
     */
    public static RequestBody updatesticksoslist(String deviceid, String productor, List<Sos> soslist) {
        // deviceid comes before productor here, unlike getsticksoslist.
        return getBody("updatesticksoslist", new ReqUpdatesticksoslist(deviceid, productor, soslist));
    }

    /**
     * 设备关机	/poweroff	POST
     *
     * @return
     */
    public static RequestBody poweroff(String productor, String deviceid) {
        // Same payload as getsticksoslist and reset; only the action name changes.
        return getBody("poweroff", new ReqDevicedata(productor, deviceid));
    }

    /**
     * 设置复位	/reset	POST
     *
     * @param productor
     * @param deviceid
     * @return
     */
    public static RequestBody reset(String productor, String deviceid) {
        return getBody("reset", new ReqDevicedata(productor, deviceid));
    }

    /**
     * 设置手杖模式	/stickmode	POST
     *
     * @return
     */
    public static RequestBody stickmode(String devId, String runmodel) {
        // Sends the device id and mode value exactly as given.
        return getBody("stickmode", new ReqStickmode(devId, runmodel));
    }

    /**
     * 设置定位方式	/locationset	POST
     *
     * @param productor
     * @param deviceid
     * @param ltime
     * @param powermode
     * @return
     */
    public static RequestBody locationset(String productor, String deviceid, String ltime, String powermode) {
        // ltime and powermode pass through as strings, with no checking here.
        return getBody("locationset", new ReqLocationset(productor, deviceid, ltime, powermode));
    }

    /**
     * 获取定位方式	/getlocationset	POST
     *
     * @param productor
     * @param deviceid
     * @return
     */
    public static RequestBody getlocationset(String productor, String deviceid) {
        return getBody("getlocationset", new ReqDevicedata(productor, deviceid));
    }

    /**
     * 获取告警设置	/getwarnset	POST
     *
     * @return
     */
    public static RequestBody getwarnset() {
        return getBody("getwarnset", new ReqCollection(getPhone()));
    }

    /**
     * 设置告警	/updatewarnset	POST
     *
     * @param warnonoff
     * @return
     */
    public static RequestBody updatewarnset(String warnonoff) {
        // The third bean field is always the string "0"; only warnonoff varies.
        return getBody("updatewarnset", new ReqUpdatewarnset(getPhone(), warnonoff, "0"));
    }

    /**
     * 个人资料	/getperson	POST
     *
     * @param phone
     * @return
     */
    public static RequestBody getperson(String phone) {
        // Reuses the login bean with a constant second value; only the phone varies between calls.
        return getBody("getperson", new ReqLogin(phone, "123456"));
    }

    /**
     * 个人资料更新	/updateperson	POST
     *
     * @param person
     * @return
     */
    public static RequestBody updateperson(Getperson person) {
        // The whole profile object is the payload, so each field it holds is sent.
        return getBody("updateperson", person);
    }

    /**
     * 快捷指令	/updatequick	POST
     *
     * @param quick
     * @return
     */
    public static RequestBody updatequick(ReqUpdatequick quick) {
        // Sends the caller's quick-command bean as the payload, unchanged.
        return getBody("updatequick", quick);
    }

    /**
     * 查询快捷指令	/getquick	POST
     *
     * @return
     */
    public static RequestBody getquick() {
        return getBody("getquick", new ReqCollection(getPhone()));
    }

    /**
     * 更换手机	/updateclientphone	POST
     *
     * @param deviceid
     * @param productor
     * @param clientphone
     * @return
     */
    public static RequestBody updateclientphone(String deviceid, String productor, String clientphone) {
        // deviceid comes first, then productor, then the new client phone.
        return getBody("updateclientphone", new ReqUpdateclientphone(deviceid, productor, clientphone));
    }

    /**
     * 更新apk	/updateversion	POST
     *
     * @param version
     * @return
     */
    public static RequestBody updateversion(String version) {
        // The version string is sent exactly as given.
        return getBody("updateversion", new ReqUpdateversion(version));
    }

    /**
     * /getyear	POST
     *
     * @param deviceId
     * @param year
     * @return
     */
    public static RequestBody getyear(String deviceId, String year) {
        // Builds ReqDeviceid from the device id and year string.
        return getBody("getyear", new ReqDeviceid(deviceId, year));
    }

}
