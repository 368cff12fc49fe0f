/*
 * Lists the setup hooks that a base activity calls in sequence, plus the handler for debounced
 * clicks.
 */
package com.blankj.base;

import android.os.Bundle;
import android.view.View;

public interface IBaseView {

    void initData(Bundle bundle);

    void setContentView();

    int bindLayout();

    void initView(Bundle savedInstanceState, View contentView);

    void doBusiness();

    void onDebouncingClick(View view);
}
