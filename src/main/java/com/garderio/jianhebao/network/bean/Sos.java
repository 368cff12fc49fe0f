/*
 * Holds one contact's name and phone. The same type goes out in an SOS list update and comes back
 * from the soslist reply.
 */
package com.garderio.jianhebao.network.bean;

/**
 * One SOS contact of a stick.
 */
public class Sos {

    private String name;
    private String phone;

    public Sos(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
