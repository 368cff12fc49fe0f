/*
 * Package-private fragment base. onCreateView inflates the subclass's bindLayout resource against
 * the container without attaching it, so the container's layout params apply to the root view.
 */
package com.garderio.jianhebao.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

abstract class BFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(this.bindLayout(), container, false);
    }

    public abstract int bindLayout();

    public abstract void initUi();
}
