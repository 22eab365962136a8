/*
 * Shows a form for a recipient's name, phone, region and detail address. It submits the form as a
 * new address, or as an update of the UserAddressInfo passed under "useraddressinfo". The region
 * field opens a city picker instead of a keyboard and holds its parts joined by "/", which the
 * picker and both submit methods split again. Request results are forwarded as Messages to
 * messageHandler; ids 1514 (add) and 1516 (update) set result 100 or 102 and finish.
 */
package com.module.old.activity.dollpage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.util.HashMap;

import alsaZa.IY1.il.display.ToastUtil;
import app.core.base.patch.AppConfig;
import core.lib.app.widget.city.CitySelector;
import core.lib.app.widget.popup.AddressPicker;
import app.share.db.UserPrefs;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.core.lib.util.LogUtil;
import app.core.common.util.StringUtil;

public class AddAddressActivity extends BaseActivity implements RequestCallback, View.OnClickListener {

	private TextView saveButton;
	private RelativeLayout parentLayout;
	private EditText nameEditText;
	private EditText phoneEditText;
	private EditText addressEditText;
	private EditText detailEditText;
	/**
	 * addressPicker and citySelector share the one inflated cityPopupView, so the picker displays
	 * the selector's view.
	 */
	private AddressPicker addressPicker;
	private CitySelector citySelector;
	private View cityPopupView;
	/**
	 * Non-null only when an existing address was passed in; it selects update over add in onClick
	 * and supplies the id that is sent.
	 */
	private UserAddressInfo userAddress;

	/**
	 * Copies the selected area into the region field only when the pick came from that field and
	 * the area is non-empty; an empty selection keeps the old text.
	 */
	private class CitySelectListener  implements AddressPicker.PickListener {

		@Override
		public void onPicked(View parent) {
			if (parent == addressEditText) {
				String city = citySelector.getSelectedArea();
				if (!TextUtils.isEmpty(city)) {
					addressEditText.setText(city);
				}
			}
		}

	}

	public static EditText getAddressEditText(AddAddressActivity p){
		return p.addressEditText;
	}
	public static CitySelector getCitySelector(AddAddressActivity p){
		return p.citySelector;
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_address_layout);
		// initHandler runs first so messageHandler exists before any request can answer. findViews
		// must precede setupViews, which uses the views it binds.
		initHandler();
		findViews();
		setupViews();
	}

	/**
	 * Posts what 100000 with the message text, so the toast and the dialog dismissal happen in
	 * handleMessage.
	 */
	@Override
	public void onRequestError(String errorMsg, String file, int error_code, int requestId, int result, int id) {
		Message msg = new Message();
		msg.what = 100000;
		msg.obj = errorMsg;
		msg.arg1 = error_code;
		msg.arg2 = requestId;
		messageHandler.sendMessage(msg);
	}

	/**
	 * what carries the request id (1514 or 1516), and obj carries result1, which the handler
	 * toasts as a String.
	 */
	@Override
	public void onRequestSuccess(Object result1, Object result2, Object result3, Object result4, int requestId, int result, int count, int id) {
		Message msg = new Message();
		msg.what = requestId;
		msg.obj = result1;
		msg.arg1 = result;
		messageHandler.sendMessage(msg);
	}

	@Override
	public void initHandler() {
		// Handler with no looper argument binds to the thread running initHandler, which is the
		// main thread during onCreate.
		messageHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Messages arriving while finishing are ignored. Every other message, including
				// unknown ids, dismisses the loading dialog.
				if (isFinishing()) return;
				hideLoading();
				switch (msg.what) {
				case 100000:
					ToastUtil.show((String)msg.obj);
					break;
				case 1514:{
					ToastUtil.show((String)msg.obj);
					// Result codes let the caller tell an add (100) from an update (102).
					setResult(100);
					finish();
					break;
				}
				case 1516:{
					ToastUtil.show((String)msg.obj);
					setResult(102);
					finish();
					break;
				}
				default:
					break;
				}

			}
		};
	}

	@Override
	public void findViews() {
		super.findViews();
		// Binds titleTv and leftImgButton, which setupViews uses next.
		initTitleBar();

		parentLayout = (RelativeLayout) findViewById(R.id.parent_rl);
		nameEditText = (EditText) findViewById(R.id.nameEt);
		phoneEditText = (EditText) findViewById(R.id.phoneEt);
		addressEditText = (EditText) findViewById(R.id.addressEt);
		detailEditText = (EditText) findViewById(R.id.detailEt);
		saveButton = (TextView) findViewById(R.id.btn_save);

		cityPopupView = View.inflate(this, R.layout.pop_select_city, null);
		citySelector = new CitySelector(cityPopupView, this);
		addressPicker = new AddressPicker(this);

	}

	@Override
	public void setupViews() {
		super.setupViews();
		titleTv.setText(getIntent().getSerializableExtra("useraddressinfo") != null ? "修改地址" : "新增地址");
		leftImgButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		// The region field cannot take focus, so a tap fires onClick and opens the picker rather
		// than the keyboard.
		addressEditText.setCursorVisible(false);
		addressEditText.setFocusable(false);
		addressEditText.setFocusableInTouchMode(false);
		addressEditText.setOnClickListener(this);
		parentLayout.setOnClickListener(this);

		if(getIntent().getSerializableExtra("useraddressinfo") != null){

			userAddress = (UserAddressInfo)getIntent().getSerializableExtra("useraddressinfo");

			//设置页面值
			nameEditText.setText(userAddress.getReceiver());
			phoneEditText.setText(""+userAddress.getPhone());
			// Builds "province/city/district" and leaves out missing parts. For example, province
			// P with only district D gives "P/D", which the picker and submit methods read as
			// province and district.
			if(!StringUtil.isEmpty(userAddress.getCity()) && !StringUtil.isEmpty(userAddress.getDistrict())) {
				addressEditText.setText(userAddress.getProvince() + "/" + userAddress.getCity() + "/" + userAddress.getDistrict());
			}else if(!StringUtil.isEmpty(userAddress.getCity())){
				addressEditText.setText(userAddress.getProvince() + "/" + userAddress.getCity());
			}else if(!StringUtil.isEmpty(userAddress.getDistrict())){
				addressEditText.setText(userAddress.getProvince() + "/" + userAddress.getDistrict());
			}else{
				addressEditText.setText(userAddress.getProvince());
			}
			detailEditText.setText(userAddress.getFullAddress());

		}

		LogUtil.showSoftInput(this,nameEditText);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.left_img) {
			finish();
		} else if (id == R.id.btn_save) {
			// Checks run in order and the first failure toasts and returns. The phone must be 6 to
			// 20 characters inclusive, so "12345" is rejected and "123456" passes, and be a number
			// that fits the long it is sent as.
			if (StringUtil.isEmpty(nameEditText.getText().toString())) {
				ToastUtil.show("请填写收货人");
				return;
			}
			if (StringUtil.isEmpty(phoneEditText.getText().toString())) {
				ToastUtil.show("请填写联系电话");
				return;
			}
			if(phoneEditText.getText().toString().length() < 6 ||
					phoneEditText.getText().toString().length() > 20 ||
					!isLong(phoneEditText.getText().toString().trim())){
				ToastUtil.show("请填写正确的联系电话");
				return;
			}
			if (StringUtil.isEmpty(addressEditText.getText().toString())) {
				ToastUtil.show("请填写地区");
				return;
			}
			if (StringUtil.isEmpty(detailEditText.getText().toString())) {
				ToastUtil.show("请填写详细地址");
				return;
			}

			if(userAddress != null){
				submitAddressUpdate();
			}else {
				submitNewAddress();
			}

		} else if (id == R.id.addressEt) {
			// Closes the keyboard from every text field before showing the picker.
			LogUtil.hideSoftInput(this, nameEditText);
			LogUtil.hideSoftInput(this, phoneEditText);
			LogUtil.hideSoftInput(this, detailEditText);
			parseAddressInput();
		} else if (id == R.id.parent_rl) {
			LogUtil.hideSoftInput(this, nameEditText);
			LogUtil.hideSoftInput(this, phoneEditText);
			LogUtil.hideSoftInput(this, detailEditText);
		}
	}



	/**
	 * Seeds the selector from the region text. Three parts map to province, city and district;
	 * "A/B" becomes ("A", "", "B"); one part sets only the province. Empty text, or any exception
	 * from the selector, falls back to the fixed default area.
	 */
	private void parseAddressInput() {
		addressPicker.setContentView(cityPopupView);
		String tempAddress = addressEditText.getText().toString().trim();
		if (!TextUtils.isEmpty(tempAddress)) {
			String address[] = tempAddress.split("/");
			try {
				if(address.length > 2){
					citySelector.setCurrentArea(address[0], address[1], address[2]);
				}else if(address.length > 1){
					citySelector.setCurrentArea(address[0], "", address[1]);
				}else{
					citySelector.setCurrentArea(address[0], "", "");
				}
			} catch (Exception e) {
				citySelector.setCurrentArea("北京市", "", "东城区");
			}
		} else {
			citySelector.setCurrentArea("北京市", "", "东城区");
		}
		addressPicker.show(addressEditText);
		// A fresh listener is attached on every opening of the picker.
		addressPicker.setPickListener(new CitySelectListener());
	}

	private static boolean isLong(String text) {
		try {
			Long.parseLong(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 接口提交表单
	 */
	private void submitNewAddress() {
		// Request id 1514 ties the reply to the handler branch that finishes with result 100. uid
		// and loginKey are read straight from UserPrefs, not from the cached getters.
		showLoading(R.string.operationing, null);
		AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
				appCnf.getServerUrl() + ApiUrls.ADD_ADDRESS, 1514);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
		params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
		params.put("receiver", nameEditText.getText().toString().trim());
		// Sent as a long, so leading zeros are dropped: "0101234567" becomes 101234567.
		params.put("phone", Long.parseLong(phoneEditText.getText().toString().trim()));
		String tempAddress[] = addressEditText.getText().toString().trim().split("/");
		params.put("province", tempAddress[0]);
		// "A/B/C" sends province A, city B, district C; "A/B" sends province A and district B with
		// no city key; "A" sends the province only.
		if(tempAddress.length > 2) {
			params.put("city", tempAddress[1]);
			params.put("district", tempAddress[2]);
		}else if(tempAddress.length > 1){
			params.put("district", tempAddress[1]);
		}
		params.put("fullAddress", detailEditText.getText().toString().trim());
		// New addresses are sent with isDefault 1, while updates send 0.
		params.put("isDefault", 1);
		request.execute(params, 0, null);
	}

	/**
	 * 接口提交表单
	 */
	private void submitAddressUpdate() {
		// Same form as submitNewAddress, plus the existing address id. It posts to UPDATE_ADDRESS
		// under request id 1516, which finishes with result 102.
		showLoading(R.string.operationing, null);
		AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
		ApiRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
				appCnf.getServerUrl() + ApiUrls.UPDATE_ADDRESS, 1516);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
		params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
		params.put("id", userAddress.getId());
		params.put("receiver", nameEditText.getText().toString().trim());
		params.put("phone", Long.parseLong(phoneEditText.getText().toString().trim()));
		String tempAddress[] = addressEditText.getText().toString().trim().split("/");
		params.put("province", tempAddress[0]);
		if(tempAddress.length > 2) {
			params.put("city", tempAddress[1]);
			params.put("district", tempAddress[2]);
		}else if(tempAddress.length > 1){
			params.put("district", tempAddress[1]);
		}
		params.put("fullAddress", detailEditText.getText().toString().trim());
		params.put("isDefault", 0);
		request.execute(params, 0, null);
	}



}
