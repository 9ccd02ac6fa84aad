/*
 * Shows a profile form filled in from intent extras: nickname, email and a circular profile image.
 * onCreate inflates the layout, binds the annotated views through ButterKnife, then calls
 * initData, which relies on those bindings already being set.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsatec.livehomeshopping.http.Defines;
import com.beldalor.livehomeshopping.R;

public class MemberProfileCreateActivity extends AppCompatActivity {

    @BindView(R.id.edit_my_profile_nick)
    EditText mEditNick;
    @BindView(R.id.edit_my_profile_email)
    EditText mEditEmail;
    @BindView(R.id.image_my_profile)
    ImageView mImageMyProfile;
    @BindView(R.id.image_my_profile_camera)
    ImageView mImageCamera;

    /**
     * Copied from the intent extras in initData; they stay null when the activity starts without
     * extras.
     */
    private String mEmail;
    private String mNick;
    private String mImageUrl;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_profile_create);
        // Must follow setContentView so the views exist, and must come before initData, which
        // writes into them.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mEmail = b.getString(Defines.SHARED_MEMBER_EMAIL);
            mNick = b.getString(Defines.SHARED_MEMBER_NICK);
            mImageUrl = b.getString(Defines.SHARED_MEMBER_PROFILE_IMAGE);
            mId = b.getString(Defines.SHARED_MEMBER_ID);

            // An empty or missing value leaves the layout's own text or image in place.
            if (!TextUtils.isEmpty(mNick)) {
                mEditNick.setText(mNick);
            }
            if (!TextUtils.isEmpty(mEmail)) {
                mEditEmail.setText(mEmail);
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                // Loads the URL with Glide into the profile image, cropped to a circle and tied to
                // this activity.
                Glide.with(MemberProfileCreateActivity.this).load(mImageUrl).apply(RequestOptions.circleCropTransform()).into(mImageMyProfile);
            }
        }
    }

    public void onButtonClick(View v) {
        switch (v.getId()) {

        }
    }
}
