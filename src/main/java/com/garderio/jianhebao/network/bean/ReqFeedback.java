/*
 * Holds one feedback submission's member, phone and content, all set once by the constructor and
 * with no getters.
 */
package com.garderio.jianhebao.network.bean;

/**
 * Feedback text from the account.
 */
public class ReqFeedback {

    private String member;
    private String phone;
    private String content;

    public ReqFeedback(String member, String phone, String content) {
        this.member = member;
        this.phone = phone;
        this.content = content;
    }
}
