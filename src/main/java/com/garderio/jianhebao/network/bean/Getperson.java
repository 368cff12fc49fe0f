/*
 * Profile fields as text, with getters for display and setters for editing. imgUrl can only be
 * read and idcards can only be written, so an edited copy keeps the photo URL it was loaded with.
 */
package com.garderio.jianhebao.network.bean;

/**
 * The user's profile (getperson reply, updateperson payload); age, height and weight start at "0".
 */
public class Getperson {

    private String imgUrl;
    private String name;
    private String sex;
    private String nickname;
    private String work;
    private String ename;
    private String ephone;
    private String servicetype;
    private String disease;
    private String address;
    private String idcards;
    /**
     * age, height and weight start at "0" on an object built with new, so an empty profile shows
     * "0" rather than null; the other fields start as null.
     */
    private String age = "0";
    private String height = "0";
    private String weight = "0";

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWork() {
        return work;
    }

    public String getEname() {
        return ename;
    }

    public String getEphone() {
        return ephone;
    }

    public String getServicetype() {
        return servicetype;
    }

    public String getDisease() {
        return disease;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * There is no getIdcards, so the value set here is only sent out and is never read back
     * through this class.
     */
    public void setIdcards(String idcards) {
        this.idcards = idcards;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Any text is accepted; nothing checks that age, height or weight are numbers.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setEphone(String ephone) {
        this.ephone = ephone;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    /**
     * servicetype and disease are free strings; no list of allowed values is defined here.
     */
    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
