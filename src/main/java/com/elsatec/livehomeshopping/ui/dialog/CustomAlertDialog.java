/*
 * Shows a modal dialog with a title, a description and OK and Cancel buttons, all with text
 * supplied by the caller. The constructor only stores the texts and the listener. onCreate
 * inflates the layout, binds the views and fills them in. Each button calls its method on the
 * caller's OnClickListener and then dismisses the dialog.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldalor.livehomeshopping.R;

public class CustomAlertDialog extends Dialog {

    Context mContext;

    @BindView(R.id.txt_title)
    TextView mTitleTextView;

    @BindView(R.id.txt_desc)
    TextView mDescTextView;

    @BindView(R.id.btn_ok)
    TextView mOkTextView;

    @BindView(R.id.btn_cancel)
    TextView mCancelTextView;
    String mTitle;
    String mDesc;
    String mOk;
    String mCancel;
    OnClickListener mOnClickListener;

    /**
     * The listener is called on either button press without a null check, so callers must pass
     * one.
     */
    public CustomAlertDialog(Context context, String title, String desc, String ok, String cancel, OnClickListener onClickListener) {
        super(context);
        // The owner activity is only set when the context really is an Activity.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        // Because the dialog is not cancelable, Back and touches outside it do not close it, so
        // only the two buttons can dismiss it.
        setCancelable(false);
        mContext = getContext();
        mTitle = title;
        mDesc = desc;
        mOk = ok;
        mCancel = cancel;
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this layout is set, so the texts are applied here rather than
        // in the constructor.
        setContentView(R.layout.dialog_custom_alert);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTitleTextView.setText(mTitle);
        mDescTextView.setText(mDesc);
        mOkTextView.setText(mOk);
        mCancelTextView.setText(mCancel);
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {
        // The listener runs before dismiss, while the dialog is still showing.
        mOnClickListener.onOkClickListener();
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        mOnClickListener.onCancelClickListener();
        dismiss();
    }

    public interface OnClickListener {
        void onOkClickListener();

        void onCancelClickListener();
    }
}
