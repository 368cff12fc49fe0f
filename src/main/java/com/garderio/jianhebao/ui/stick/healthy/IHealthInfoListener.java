/*
 * A callback that receives a date, as a string, through onDate.
 */
package com.garderio.jianhebao.ui.stick.healthy;

public interface IHealthInfoListener {
  void onDate(String date);
}
