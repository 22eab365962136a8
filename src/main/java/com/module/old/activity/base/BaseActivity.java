/*
 * Supplies the shared behaviour that the app's activities inherit. On creation it works around
 * orientation requests for translucent or floating windows on Android 8.0, hides the window title,
 * records the screen size and registers a receiver that finishes the activity on a broadcast
 * action. It also applies status bar setup unless skipStatusBar is set. Subclasses override
 * findViews, initHandler, setupViews and the request callbacks, and call initTitleBar after
 * setContentView. One lazily built loading dialog is shared by showLoading, showProgress and
 * hideLoading, and onDestroy dismisses it, unregisters the receiver and clears messageHandler.
 */
package com.module.old.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.module.old.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.net.codes.ApiCodes;
import app.net.codes.RequestCallback;
import app.share.db.UserPrefs;
import core.lib.app.util.StatusBarUtil;
import app.core.common.util.StringUtil;

public class BaseActivity
		extends AppCompatActivity
		implements RequestCallback, ApiCodes
{

	/**
	 * Built on first use by showLoadingDialog and then reused; dialogText and progressBar belong
	 * to its content view.
	 */
	private Dialog loadingDialog;
	private TextView dialogText;

	public TextView titleRightTv;
	public int screenHeight, screenWidth;
	/**
	 * Set by showLoading and cleared by hideLoading; showProgress and a back-press cancel leave it
	 * unchanged.
	 */
	public boolean loadingShown = false;

	public String callBackKey1 = "call_back_data1";
	public String callBackKey2 = "call_back_data2";
	public String callBackIntKey = "call_back_data_int";
	/**
	 * Created by subclasses in initHandler; onDestroy drops all of its pending messages and
	 * callbacks when it is non-null.
	 */
	public Handler messageHandler;


	private ProgressBar progressBar;
	public TextView titleTv;
	public TextView titleImg;
	public ImageButton leftImgButton;
	public ImageButton rightImgButton;
	/**
	 * Caches filled on the first call to getLoginKey2, getUserName and getUid2; an empty string or
	 * 0 counts as not loaded and triggers a fresh read.
	 */
	private String loginKey;
	private String userName;
	private long userId;


	/**
	 * Read only once, in onCreate, so a subclass must set it before BaseActivity.onCreate runs,
	 * for example in its constructor.
	 */
	public boolean skipStatusBar = false;
	/**
	 * Assigned by initStatusBar and stays null when the layout has no statusView.
	 */
	public View statusBarView;

	//通过反射把 mActivityInfo 的方向设为未指定
	private boolean resetScreenOrientation(){
		// Reads Activity's private mActivityInfo and changes that same object in place rather than
		// a copy. Returns true only if the write took effect, and false when any reflection step
		// throws.
		boolean result = false;
		try {
			Field field = Activity.class.getDeclaredField("mActivityInfo");
			field.setAccessible(true);
			ActivityInfo o = (ActivityInfo) field.get(this);

			//将原来的方向改变
			o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
			field.setAccessible(false);
			//再次检查是否改变成功
			result = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED == o.screenOrientation;
		} catch (Exception e) {
			// Failures are only logged, and onCreate ignores the returned flag.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Looks up the internal Window styleable array by class name and resolves it against this
	 * activity's theme. It then reflectively calls ActivityInfo.isTranslucentOrFloating on the
	 * resulting TypedArray. Any reflection failure yields false, so both 8.0 workarounds are
	 * skipped.
	 */
	private boolean isTranslucentOrFloating(){
		boolean result = false;
		TypedArray ta = null;
		try {
			Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
			Field windowField = styleableClass.getField("Window");
			int []windowStyleable = (int[]) windowField.get(null);
			ta = obtainStyledAttributes(windowStyleable);

			Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
			m.setAccessible(true);
			// The null receiver makes this a static call; if the method cannot be invoked that
			// way, the exception is caught and false is returned.
			result = (boolean)m.invoke(null, ta);
			m.setAccessible(false);
		} catch (Exception e) {
		    e.printStackTrace();
		} finally {
			if (ta != null) {
				ta.recycle();
			}
		}
		return result;
	}


	/**
	 * Only on API 26 exactly, a translucent or floating activity drops the request silently. Every
	 * other version, and opaque activities, reach the framework unchanged.
	 */
	@Override
	public void setRequestedOrientation(int requestedOrientation){
		//8.0 上透明或悬浮的 activity 忽略方向请求
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
			if(isTranslucentOrFloating()){
				return;
			}
		}
		super.setRequestedOrientation(requestedOrientation);
	}


	/**
	 * loading_form is a string resource id and is used only when str is null.
	 */
	public void showLoading(int loading_form, String str) {
		loadingShown = true;
		showLoadingDialog(this, str, loading_form);
	}

	public void showProgress(int loading_form, String str) {
		showLoadingDialog(this, str, loading_form);
	}

	/**
	 * The dialog and its layout are built only on the first call, using the context passed then.
	 * Later calls just update the text and show the same dialog again.
	 */
	public void showLoadingDialog(final Context context, final String body,
			final int resourcesId) {
		try {
			if (loadingDialog == null) {
				loadingDialog = new Dialog(context, R.style.MyDialogStyle);
				View bar = LayoutInflater.from(context).inflate(
						R.layout.loading_dialog, null);
				dialogText = (TextView) bar.findViewById(R.id.dialog_text);
				progressBar = (ProgressBar) bar.findViewById(R.id.progress);
				progressBar.setVisibility(View.VISIBLE);
				loadingDialog.setContentView(bar);
			}
			if (body == null) {
				dialogText.setText(resourcesId);
			} else {
				dialogText.setText(body);
			}
			// A back press cancels the dialog, and this listener dismisses it.
			loadingDialog.setCancelable(true);
			loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {

					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			loadingDialog.show();
		} catch (OutOfMemoryError e) {
			// An out-of-memory error while inflating or showing only asks for garbage collection.
			// The dialog is skipped and, as with any other exception, nothing reaches the caller.
			System.gc();
		} catch (Exception e) {

		}
	}

	/**
	 * Dismisses only a showing dialog and keeps the instance for later reuse.
	 */
	public void dismissLoadingDialog() {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dismisses the dialog whether showLoading or showProgress opened it.
	 */
	public void hideLoading() {
		if (loadingShown) {
			loadingShown = false;
		}
		dismissLoadingDialog();
	}

	/**
	 * Every BaseActivity registers its own instance in onCreate, so one broadcast of this action
	 * finishes all live instances at once.
	 */
	private BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					"com.module.old.action.activity.finish")) {
				BaseActivity.this.finish();
			}
		}
	};

	/**
	 * No-op defaults; subclasses that issue requests override both callbacks.
	 */
	@Override
	public void onRequestError(String url, String file, int code, int requestId,
			int id, int function) {
	}

	@Override
	public void onRequestSuccess(Object obj1, Object obj2, Object obj3, Object obj4,
			int id, int function, int code, int requestId) {
	}


	/**
	 * Empty hooks that onCreate never calls; subclasses call them themselves after setContentView.
	 */
	public void findViews() {

	}

	public void initHandler() {

	}

	public void setupViews() {

	}

	/**
	 * requestWindowFeature must come before setContentView, which subclasses call only after this
	 * method returns.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		//8.0 上透明或悬浮的 activity 先清除方向设置
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
			if(isTranslucentOrFloating()){
				resetScreenOrientation();
			}
		}
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayMetrics dm = new DisplayMetrics();
		// Pixel size captured once at creation; this class does not refresh it on rotation.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		Intent intent = getIntent();
		intent.getBooleanExtra("fromNotification", false);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.module.old.action.activity.finish");
		// Registered here and unregistered in onDestroy, so each instance holds exactly one
		// registration for its lifetime.
		androidx.core.content.ContextCompat.registerReceiver(this, finishReceiver, filter, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);


		if (!skipStatusBar) {
			StatusBarUtil.setupStatusBar(this);
		}

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses the dialog so it does not outlive this activity's window.
		hideLoading();
		if (finishReceiver != null) unregisterReceiver(finishReceiver);
		if (messageHandler != null){
			// Passing null removes every queued message and callback, so handler code does not run
			// after destruction.
			messageHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Needs a layout that already contains the title bar ids; each missing view leaves its field
	 * null.
	 */
	public void initTitleBar() {
		leftImgButton = (ImageButton) findViewById(R.id.left_img);
		titleImg = (TextView) findViewById(R.id.title_img);
		titleTv = (TextView) findViewById(R.id.title_tv);
		rightImgButton = (ImageButton) findViewById(R.id.right_img);
		titleRightTv = (TextView) findViewById(R.id.title_right_tv);
		initStatusBar();
	}

	/**
	 * On API 21 and later, a statusView in the layout is made visible, given the top background
	 * drawable and sized to the status bar height. Older versions, or a layout without the view,
	 * change nothing.
	 */
	public void initStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			statusBarView = findViewById(R.id.statusView);
			if (statusBarView == null)
				return;
			statusBarView.setVisibility(View.VISIBLE);
			statusBarView.setBackground(this.getResources().getDrawable(
				R.drawable.activity_me_top_bg));

			ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();

			lp.height = StatusBarUtil.getStatusBarHeight(this);
			statusBarView.setLayoutParams(lp);
		}

	}

	/**
	 * Reads the "loginKey" preference only while the cache is empty. A key saved later is still
	 * picked up, but a changed non-empty key is not.
	 */
	public String getLoginKey2() {
		if (StringUtil.isEmpty(loginKey)) {
			loginKey = UserPrefs.getString(this, "loginKey", "");
		}
		return loginKey;
	}


	public String getUserName() {
		if (StringUtil.isEmpty(userName)) {
			userName = UserPrefs.getString(this, "name", "");
		}
		return userName;
	}
	/**
	 * 0 doubles as the not-loaded marker, so a stored uid of 0 causes a preference read on every
	 * call.
	 */
	public long getUid2() {
		if (userId == 0) {
			userId = UserPrefs.getLong(this, "uid",0);
		}
		return userId;
	}


}
