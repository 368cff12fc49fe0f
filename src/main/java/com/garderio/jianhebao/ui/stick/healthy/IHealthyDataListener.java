/*
 * A callback through which Device data is handed to a view such as HeartRateView.
 */
package com.garderio.jianhebao.ui.stick.healthy;

import com.garderio.jianhebao.network.bean.Device;

public interface IHealthyDataListener {
  void onCallData(Device data);
}
