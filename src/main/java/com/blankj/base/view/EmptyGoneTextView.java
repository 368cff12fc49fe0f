/*
 * A TextView that hides itself with GONE whenever its text is empty and shows itself otherwise. It
 * checks once when built and again on each text change.
 */
package com.blankj.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

/*
* 当文本为空时隐藏自身
* */
public class EmptyGoneTextView extends TextView {

    public EmptyGoneTextView(Context context) {
        this(context,null);
    }

    public EmptyGoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This covers text set from XML attributes, so a view inflated with no text starts hidden
        // before any later change arrives.
        if (StringUtils.isEmpty(getText())) setVisibility(View.GONE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (StringUtils.isEmpty(text)){
            setVisibility(View.GONE);
        }else {
            setVisibility(View.VISIBLE);
        }
    }
}
