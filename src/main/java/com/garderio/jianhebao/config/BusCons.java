/*
 * Defines the string tags that label event bus messages, so a sender and its receivers must use
 * the same constant. All the values here are distinct.
 */
package com.garderio.jianhebao.config;

/**
 * 通用rxb常量参数
 **/
public class BusCons {
    public static final String BUS_MSG_NUMBER = "bus_msg_number"; //消息
    public static final String BUS_MSG_NUMBER1= "bus_msg_number1";
    public static final String BUS_MSG_NUMBER2= "bus_msg_number2";

    public static final String BUS_BIND_REGISTER = "bus_bind_register";// 绑定注册

    public static final String BUS_MSG_UPDATE = "bus_msg_update"; //信息更新

    public static final String BUS_WE_CHAT_AUTH = "bus_we_chat_auth"; //微信授权结果回调

    public static final String BUS_TAG_MOD_FENCES = "bus_tag_mod_fences";
    public static final String BUS_TAG_UP_MENU = "bus_tag_up_menu";
}
