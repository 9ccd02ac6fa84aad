/*
 * Fills the @BindView fields of MemberProfileCreateActivity by looking up each id in a view tree,
 * and clears them again in unbind. The single-argument constructor searches the activity window's
 * decor view.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MemberProfileCreateActivity_ViewBinding implements Unbinder {
    private MemberProfileCreateActivity target;

    public MemberProfileCreateActivity_ViewBinding(MemberProfileCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an error naming the field if the id is missing or the view has an
     * unexpected type, so a layout change shows up at bind time.
     */
    public MemberProfileCreateActivity_ViewBinding(MemberProfileCreateActivity target, View source) {
        this.target = target;

        target.mEditNick = Utils.findRequiredViewAsType(source, R.id.edit_my_profile_nick, "field 'mEditNick'", EditText.class);
        target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_my_profile_email, "field 'mEditEmail'", EditText.class);
        target.mImageMyProfile = Utils.findRequiredViewAsType(source, R.id.image_my_profile, "field 'mImageMyProfile'", ImageView.class);
        target.mImageCamera = Utils.findRequiredViewAsType(source, R.id.image_my_profile_camera, "field 'mImageCamera'", ImageView.class);
    }

    /**
     * May run only once: the target is dropped before its fields are nulled, and a second call
     * throws.
     */
    @Override
    public void unbind() {
        MemberProfileCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditNick = null;
        target.mEditEmail = null;
        target.mImageMyProfile = null;
        target.mImageCamera = null;
    }
}
