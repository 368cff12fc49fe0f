// Stand-in for com.jzxiang.pickerview (not served): the picker settings base the app's TimePickerConfig extends.
package com.jzxiang.pickerview.config;

public class PickerConfig {
}
