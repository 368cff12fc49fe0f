/*
 * Minimal activity base. onCreate sets the layout from bindLayout, binds ButterKnife fields to it,
 * then calls initUi. A layout id of zero or less skips both the layout and the binding, but initUi
 * still runs.
 */
package com.garderio.jianhebao.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootLayout(bindLayout());
        initUi();
    }

    private void setRootLayout(int layoutId) {
        if (layoutId <= 0) {
            return;
        }
        setContentView(layoutId);   //bind layout
        ButterKnife.bind(this);
    }

    public abstract int bindLayout();

    public abstract void initUi();

}
