/*
 * Renders one profile row with a title, an editable content field with a hint, an optional image
 * and a required-field sign. A text watcher keeps the typed text in the item, so rebinding
 * restores it, and getContent reads the field that was bound last. A tap runs the caller's
 * runnable. When an image consumer is set, the tap also opens an album picker whose result is
 * shown in the row and then handed to the consumer. Setting focusable to false turns the field
 * into a tap target that triggers the row's click.
 */
package com.garderio.jianhebao.ui.items;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.base.rv.ItemViewHolder;
import com.blankj.common.item.CommonItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.garderio.jianhebao.R;
import com.garderio.jianhebao.utils.KUtil;
import com.garderio.jianhebao.utils.PicassoUtil;

public class MyInfoItem extends CommonItem<MyInfoItem> {

    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mHint;
    private String mUrlImg;
    private boolean isFocusable = true;
    private boolean isSign;
    private Utils.Consumer<String> mImgConsumer;
    /**
     * The EditText from the latest bind; it is null until the item has been bound once, so
     * getContent and getEtContent need a bind first.
     */
    private EditText mEtContent;

    public MyInfoItem setUrlImg(String mUrlImg) {
        this.mUrlImg = mUrlImg;
        return this;
    }

    public MyInfoItem setImgConsumer(Utils.Consumer<String> mImgConsumer) {
        this.mImgConsumer = mImgConsumer;
        return this;
    }

    /**
     * Replaces the stored content and asks the adapter to rebind, which rewrites the field.
     */
    public void upContent(CharSequence content){
        mContent = content;
        update();
    }

    public MyInfoItem setFocusable(boolean focusable) {
        isFocusable = focusable;
        return this;
    }

    /**
     * Reads the view rather than mContent; the two match while the watcher is attached.
     */
    public String getContent(){
        return mEtContent.getText().toString();
    }

    public MyInfoItem(CharSequence mTitle, CharSequence mContent, CharSequence mHint,Runnable runnable) {
        this(R.layout.view_my_info_item,mTitle,mContent,mHint,runnable);
    }

    public MyInfoItem(CharSequence mTitle, CharSequence mContent, CharSequence mHint,boolean isSign,Runnable runnable) {
        this(R.layout.view_my_info_item,mTitle,mContent,mHint,isSign,runnable);
    }

    public MyInfoItem(int layoutId, CharSequence mTitle, CharSequence mContent, CharSequence mHint,Runnable runnable) {
        // This path defaults isSign to true, so the sign shows unless a constructor taking isSign
        // is used.
        this(layoutId,mTitle,mContent,mHint,true,runnable);
    }

    public MyInfoItem(int layoutId, CharSequence mTitle, CharSequence mContent, CharSequence mHint, boolean isSign, Runnable runnable) {
        super(layoutId);
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mHint = mHint;
        this.isSign = isSign;
        setOnItemClickListener((holder, item, position) -> {
            if (runnable != null) runnable.run();
            if (ObjectUtils.isNotEmpty(mImgConsumer))
                KUtil.imageRadioFromAlbum(s -> {
                    mUrlImg = "file://" + s;
                    update();
                    mImgConsumer.accept(s);
                });
        });
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        ImageView ivImg = holder.findViewById(R.id.ivImg);
        TextView tvTitle = holder.findViewById(R.id.tv_title_my_info_item);
        TextView tvSign = holder.findViewById(R.id.tv_sign_my_info_item);
        mEtContent = holder.findViewById(R.id.et_content_my_info_item);
        // The view's watcher (kept in its tag) writes typed text back into the row it shows, so a
        // rebind keeps what was typed; the previous row's watcher goes before the text is replaced.
        if (mEtContent.getTag() instanceof TextWatcher) mEtContent.removeTextChangedListener((TextWatcher) mEtContent.getTag());
        mEtContent.setFocusable(isFocusable);
        if (!StringUtils.isEmpty(mUrlImg))PicassoUtil.picassoClip(mUrlImg,40,40,ivImg);
        // INVISIBLE rather than GONE keeps the sign's space, so titles stay aligned across rows.
        tvSign.setVisibility(isSign ? View.VISIBLE : View.INVISIBLE);
        // A non-focusable field forwards its clicks to the row's click listener, so tapping the
        // field acts like tapping the row.
        if (!isFocusable){
            mEtContent.setOnClickListener((v) -> getOnItemClickListener().onItemClick(holder,this,position));
        }
        tvTitle.setText(mTitle);
        mEtContent.setText(mContent);
        mEtContent.setHint(mHint);
        TextWatcher keep = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes into this item's mContent, so the next bind restores what was typed.
                mContent = s.toString();
            }
        };
        mEtContent.addTextChangedListener(keep);
        mEtContent.setTag(keep);
    }

    public EditText getEtContent() {
        return mEtContent;
    }
}
