package com.garderio.jianhebao.ui.message;

import com.garderio.jianhebao.network.bean.Getmessagelist;

public interface IOnMsglistener {
    void onMsgLoad(Getmessagelist messages);
}
