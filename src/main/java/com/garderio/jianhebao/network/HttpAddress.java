/*
 * Holds the server root address that GlobalConfig.HOST copies.
 */
package com.garderio.jianhebao.network;

public interface HttpAddress {

 String SITE = "http://api-dev.example/";//测试服务器

}
