package com.elsatec.livehomeshopping.ui;

/**
 * Base of the setting screens opened on top of another screen (lucky alarm, program alarm,
 * review). Listed in ActivityManager like every
 * BaseActivity.
 */
public abstract class BaseSubActivity extends BaseActivity {
}
