/*
 * An empty type with no fields or methods; its instances carry no data.
 */
package com.garderio.jianhebao.network.bean;

public class Order {
}
