/*
 * Lets the user sign up for a product's lucky alarm with a phone number and, through
 * doExecuteForAlarmCheck, registers a plain alarm check for a product. The launching screen must
 * first fill the static fields: the row with site, product and alarm count, the alarm button, the
 * count label and a GA object. onCreate loads the lucky alarm entry for the row's site and fills
 * the form. submit checks the form and posts the signup. A successful request sets mAlarmed, so
 * onPause keeps the caller's button selected instead of clearing it.
 */
package com.elsatec.livehomeshopping.ui.popupSetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.common.widget.P;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ITaskAlarm;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseSubActivity;
import com.elsatec.livehomeshopping.ui.dialog.ToastDialog;
import com.elsatec.livehomeshopping.ui.popup.WebViewPopupActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 상품 럭키알람 신청 화면
 */
public class ProductLuckyAlarmSettingActivity extends BaseSubActivity implements ITaskAlarm {

	/**
	 * Static hooks into the calling screen: the button and count label are changed in place on
	 * success, and sRow supplies the ids and the current count.
	 */
	public static View btn_alarm;
	public static TextView sAlarmText;
	public static Map<String, String> sRow;
	private static GaDefines.GaObject mGaObject;

	@BindView(R.id.img_luckyalarm_banner2)
	ImageView mLuckyalarmBanner2Img;
	@BindView(R.id.txt_cellphone_2)
	EditText cellphone2EditText;

	private String product_id;
	private Spinner spinner_time;
	private boolean mAlarmed;// 알림신청에 성공여부
	private Map<String, String> luckyAlarm;
	private Activity mContext;

	/**
	 * Marks the caller's button selected right away; onPause clears it again if no request
	 * succeeded before the screen is left.
	 */
	public static void setAlarmButton(View v) {
		v.setSelected(true);
		btn_alarm = v;
	}

	public static void setAlarmText(TextView v) {
		sAlarmText = v;
	}

	/**
	 * Stores a copy of the row, so later changes to the caller's map are not seen here.
	 */
	public static void setAlarmCnt(Map<String, String> row) {
		sRow = new HashMap<>(row);
	}

	public static void setGaObject(GaDefines.GaObject obj) {
		mGaObject = obj;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alarm_lucky_product_setting);
		ButterKnife.bind(this);
		mContext = this;

		// This spinner holds the phone prefix choices from the spinner_cellphone array; its value
		// is put in front of the typed number in submit.
		spinner_time = (Spinner) findViewById(R.id.txt_cellphone_1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.spinner_cellphone, R.layout.list_item_cellphone_spinner);
		// 스피너에서 사용할 기본 레이아웃 지정
		adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		spinner_time.setAdapter(adapter);
		spinner_time.setSelection(0);
		// Clicking anywhere on the wrapper layout opens the spinner, so the whole row acts as the
		// drop-down.
		P.v(getWindow().getDecorView(), R.id.layout_spinner_time).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				spinner_time.performClick();
			}
		});

		// sRow must be set before this activity is created. The entry found by site id gives the
		// banner here and the lucky alarm id that submit sends.
		luckyAlarm = CacheUtils.getLuckyAlarm(sRow.get(Defines.OUT_SITE_ID));
		ImageLoaderUtils.loadImage(luckyAlarm.get("banner2"), mLuckyalarmBanner2Img);

		// 전화번호 자동입력
		String cellphone = PreferenceUtil.getUserPhoneNumber();
		// Prefills the number part, without the prefix, that an earlier submit saved.
		if (!TextUtils.isEmpty(cellphone)) {
			cellphone2EditText.setText(cellphone);
		}
	}

	@OnClick(R.id.textview2)
	void privateTerms() {
		Intent intent = new Intent(mActivity, WebViewPopupActivity.class);
		intent.putExtra(Defines.OUT_TITLE, "개인정보 수집 및 이용에 동의");
		intent.putExtra(Defines.OUT_URL, Defines.SERVER_CONF + Defines.URL_LUCKYALARM_AGREE);
		ActivityUtils.startActivity(mActivity, intent);
	}

	@OnClick(R.id.btn_receive_alarm)
	void submit() {
		// Only the typed part is counted, not the prefix: 6 characters are rejected and 7 pass.
		if (cellphone2EditText.getText().toString().length() < 7) {
			Utils.showCustomToast(this, "연락처를 입력해주세요.");
			return;
		}
		ToggleButton adultToggleBtn = (ToggleButton) findViewById(R.id.toggle_adult);
		if (!adultToggleBtn.isChecked()) {
			Utils.showCustomToast(this, "본인은 만 14세 이상 여부를 체크한 후 이용가능합니다.");
			return;
		}
		ToggleButton checkToggleBtn = (ToggleButton) findViewById(R.id.toggle_check);
		if (!checkToggleBtn.isChecked()) {
			Utils.showCustomToast(this, "개인정보 수집 및 이용에 동의 여부를 체크 후 이용가능합니다.");
			return;
		}

		// Saved before the request is sent, so the number is prefilled next time even if the
		// server refuses it.
		PreferenceUtil.setUserPhoneNumber(cellphone2EditText.getText().toString());
		// The prefix item's text is joined to the typed digits with nothing between them; prefix
		// "P" and "1234567" give "P1234567".
		final String cellphone = spinner_time.getSelectedItem().toString() + cellphone2EditText.getText().toString();
		final Map<String, String> param = new HashMap<>();
		param.put(Defines.IN_LUCKYALARM_ID, luckyAlarm.get(Defines.OUT_ID));
		param.put(Defines.IN_PRODUCT_ID, sRow.get(Defines.OUT_PRODUCT_ID));
		param.put(Defines.IN_CELLPHONE, cellphone);
		param.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(mActivity));

		String url = Defines.SERVER_REAL + Defines.URL_LUCKYALARM_USERS_INSERT;
		ResetClient.request(mContext, url, Defines.POST, param, false, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {

				// A refused entry shows the server's message and the screen stays for another try.
				if (!"200".equals(task.getResult().get(Defines.JSON_RESULT))) {
					Utils.showCustomToast(mActivity, task.getResult().get(Defines.JSON_ERROR_MSG));
					return;
				}
				// The dialog's onFinished callback closes the screen. mAlarmed also stops onPause
				// from clearing the caller's button.
				mAlarmed = true;
				final String message = getString(R.string.msg_apply_complete);
				ToastDialog toastDialog = new ToastDialog(mActivity, R.drawable.ic_bell_on, message, new ToastDialog.Callback() {
					@Override
					public void onFinished() {
						finish();
					}
				});
				toastDialog.show();
			}

			@Override
			public void cancel() {
			}
		});
	}

	/**
	 * Closing by either control also clears the queued GA events.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_close:
			case R.id.layout_close:
				finish();
				GaDefines.clearEvents();
				break;
		}
	}

	@Override
	public void doExecuteForAlarmCheck(final Map<String, String> params, final ArrayList<Map<String, String>> list) {

		String sRequestURL = Defines.SERVER_REAL + Defines.URL_CHECK_ALARM;

		Map<String, String> postParams = new HashMap<>();
		postParams.put(Defines.IN_ACTION, params.get(Defines.IN_ACTION));
		postParams.put(Defines.IN_SITE_ID, params.get(Defines.OUT_SITE_ID));
		postParams.put(Defines.IN_PRODUCT_ID, params.get(Defines.IN_PRODUCT_ID));
		postParams.put(Defines.IN_UUID, params.get(Defines.IN_UUID));

		ResetClient.post(mContext, sRequestURL, postParams, false, new IServiceCallback() {

			@Override
			public void execute(DefaultHttpAsyncTask task) {

				if (!"200".equals(task.getResult().get(Defines.JSON_RESULT))) {
					Utils.showCustomToast(mContext, task.getResult().get(Defines.JSON_ERROR_MSG));
					return;
				}
				mAlarmed = true;

				// The whole list passed in is serialized into shared preferences under
				// SHARED_ALARM_LIST, replacing what was stored there before.
				Utils.putSharedPreference(mContext, Defines.SHARED_ALARM_LIST, JsonService.serviceSharedList(list));

				if (btn_alarm != null) {
					btn_alarm.setSelected(true);
				}

				// The label is only updated when the row carries a count.
				if (sAlarmText != null && sRow.get(Defines.OUT_ALARM_CNT) != null) {
					// An empty count becomes "1". Otherwise any "+" is removed and one is added,
					// so "99+" gives "100" and "5" gives "6" before StringUtils.alarmCnt formats
					// it.
					String alarm_cnt = sRow.get(Defines.OUT_ALARM_CNT).equals("") ? "1" : String.valueOf(Integer.parseInt(sRow.get(Defines.OUT_ALARM_CNT).replace("+", "")) + 1);
					sAlarmText.setText(StringUtils.alarmCnt(alarm_cnt));
				}

				// Only the presence of the "luckyalarm" key in the result decides which path runs;
				// its value is not read.
				String luckyalarm = task.getResult().get("luckyalarm");
				if (luckyalarm != null) {
					AlertDialog dialog = createLuckyalarmAlertDialog(mActivity);
					dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
					dialog.show();
				} else {
					finish();
				}
			}

			@Override
			public void cancel() {
			}
		});
	}

	/**
	 * Both the positive and the negative button close the activity, so the dialog only chooses how
	 * the user leaves, not whether.
	 */
	public AlertDialog createLuckyalarmAlertDialog(Context context) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setMessage(context.getString(R.string.msg_lucky_alarm_apply));
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				finish();
			}
		});
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				finish();
			}
		});

		return alertDialog;

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Back clears queued GA events, then the default key handling still runs.
				GaDefines.clearEvents();
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {

		// Undoes the early selection made in setAlarmButton when no request succeeded, so the
		// caller's button shows the real state.
		if (!mAlarmed && btn_alarm != null) {
			btn_alarm.setSelected(false);
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
