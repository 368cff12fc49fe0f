/*
 * Request body for binding, holding identity fields for who binds which device plus profile fields
 * of the wearer. Every field is text with setters only, so the object is write-only here.
 */
package com.garderio.jianhebao.network.bean;

/**
 * Device binding: the 5-argument form follows or unbinds a device, the setters carry the wearer's
 * details when the caller becomes the owner.
 */
public class ReqBinddevice {

    private String member;
    private String phone;
    private String productor;
    private String deviceid;
    private String name;
    /**
     * Profile fields from here down have no constructor parameter and stay null unless their
     * setter is called.
     */
    private String age;
    private String idcards;
    private String nickname;
    private String sex;
    /**
     * weight and height are text, so any string, numeric or not, is accepted.
     */
    private String weight;
    private String height;
    private String work;
    private String ename;
    private String ephone;
    private String disease;
    private String servicetype;
    private String address;

    /**
     * Leaves every field null; the setters fill in whichever fields the request needs.
     */
    public ReqBinddevice() {
    }

    /**
     * All five parameters are Strings, so swapping two, such as phone and deviceid, still
     * compiles; pass them in the order member, phone, productor, deviceid, name.
     */
    public ReqBinddevice(String member, String phone, String productor, String deviceid, String name) {
        this.member = member;
        this.phone = phone;
        this.productor = productor;
        this.deviceid = deviceid;
        this.name = name;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductor(String productor) {
        this.productor = productor;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setIdcards(String idcards) {
        this.idcards = idcards;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(String height) {
        this.height = height;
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

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
