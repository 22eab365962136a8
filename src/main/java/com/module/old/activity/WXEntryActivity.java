/*
 * An activity that calls UserInfoManager.getInstance().getAppCnf() on creation and holds sharing
 * helpers: two AsyncTasks that hand the share to WeChat and close the activity in onPostExecute, a bitmap-to-bytes encoder and
 * a builder for timestamp names.
 */
package com.module.old.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;

import java.io.ByteArrayOutputStream;
import share.sdk.SocialShare;

public class WXEntryActivity extends BaseActivity {

	public static final int SHARE_APP_ID = 553779201;
	public static final int THUMB_SIZE = 150;
	/**
	 * Set by the ShareTask constructor, so the last task built decides this value.
	 */
	public String webpageUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserInfoManager.getInstance().getAppCnf();
	}

	/**
	 * Keeps the title, description and image settings on the task but stores the page URL on the
	 * activity; onPostExecute finishes the activity.
	 */
	public class ShareTask extends
			AsyncTask<Boolean, Void, Void> {
		private String imageUrl;
		public String title;
		private String description;
		private boolean localImage;

		public ShareTask(String titel, String webpage_url, String description,
				String img_url, boolean image_local) {
			this.title = titel;
			WXEntryActivity.this.webpageUrl = webpage_url;
			this.description = description;
			this.imageUrl = img_url;
			this.localImage = image_local;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		public Void doInBackground(Boolean... params) {
			SocialShare.send(params[0] ? SocialShare.WECHAT_MOMENTS : SocialShare.WECHAT_FRIEND, title, description, imageUrl, webpageUrl);
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			WXEntryActivity.this.finish();
		}
	}

	/**
	 * Uses JPEG when url ends with jpg and PNG otherwise, both at quality 100; for example, a.jpg
	 * gives JPEG and a.jpeg gives PNG. When needRecycle is true the bitmap is recycled after
	 * encoding, so callers must not use it afterwards. The bytes are copied out before the stream
	 * closes.
	 */
	public byte[] bitmapToBytes(final Bitmap bmp, final boolean needRecycle, String url) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		if (url.endsWith("jpg")) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
		} else {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		}
		if (needRecycle) {
			bmp.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Holds an image URL and a local flag, and finishes the activity in onPostExecute.
	 */
	public class ImageLoadTask extends AsyncTask<Boolean, Void, String> {
		private String imageUrl;
		public boolean imageLocal;

		public ImageLoadTask(String img_url, boolean image_local) {
			this.imageUrl = img_url;
			this.imageLocal = image_local;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		public String doInBackground(Boolean... params) {
			SocialShare.send(params[0] ? SocialShare.WECHAT_MOMENTS : SocialShare.WECHAT_FRIEND, null, null, imageUrl, null);
			return imageUrl;
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			WXEntryActivity.this.finish();

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns the current time in milliseconds, with type in front when it is not null; for
	 * example, img gives img followed by the millis.
	 */
	private String createUniqueName(final String type) {
		return type == null ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}
}
