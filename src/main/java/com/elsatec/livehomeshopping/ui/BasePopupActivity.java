package com.elsatec.livehomeshopping.ui;

/**
 * Base of the popup screens started through ActivityUtils.startPopupActivityForResult (member
 * login). Listed in ActivityManager like every
 * BaseActivity.
 */
public abstract class BasePopupActivity extends BaseActivity {
}
