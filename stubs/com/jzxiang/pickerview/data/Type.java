// Stand-in for com.jzxiang.pickerview (not served): the picker type, only the constant the app uses.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR
}
