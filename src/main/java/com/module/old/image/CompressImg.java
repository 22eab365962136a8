/*
 * Decodes an image file named in the launching Intent and shows it so the user can rotate it in
 * 90-degree steps. On submit, a background thread compresses the image and saves both a full file
 * and a scaled-down thumbnail. onCreate calls loadImageFromIntent before any layout; if that does
 * not return 8, the activity finishes at once with that code as the "info" extra. The worker
 * thread reports to a main-thread Handler, which finishes with result code 604 and "info" 11 plus
 * both file names, or 12 on any failure; cancel finishes with 9.
 */
package com.module.old.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import alsaZa.IY1.il.display.ToastUtil;
import app.common.media.image.effect.BitmapUtil;
import app.common.media.image.effect.CompressorFactory;
import app.common.media.image.effect.ImageCompressor;
import app.common.media.util.PictureSaver;

public class CompressImg extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Set only by a successful decode and replaced on every rotation; the worker copies whatever
	 * it holds at submit time, so rotations are kept in the saved file.
	 */
	private Bitmap originalBitmap = null; //原图
	private Bitmap compressedBitmap = null; //压缩后图片
	private ImageView imageView = null;
	private String imagePath;//用户标识
	private ImageCompressor compressor;//压缩
	/**
	 * Read from the "randomName" extra; true selects save type 3 and false selects type 2 for both
	 * saves.
	 */
	private boolean randomName;//随机命名
	private Handler handler;
	/**
	 * Built once in initViews and started only from the submit button; a Thread object can be
	 * started a single time.
	 */
	private Thread compressThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int result = loadImageFromIntent();
		// Any value but 8 (4 after a read exception, 5 when there is no path or the image cannot
		// be decoded) ends the activity before setContentView, so views, compressor and thread are
		// never created.
		if (result != 8) {
			Intent itnt = new Intent();
			itnt.putExtra("info", result);
			setResult(604, itnt);
			this.finish();
			return;
		}
		setContentView(R.layout.activity_compressimg);
		initViews();
	}

	@Override
	public void onPause() {
		// Only the dialog is closed here; the worker thread keeps running and its Handler message
		// still finishes the activity.
		dismissProgress();
		super.onPause();
	}

	/*** 初始化控件 ***/
	private void initViews() {
		initImageView();
		((TextView) this.findViewById(R.id.compress_tv_cancel)).setOnClickListener(this);
		((TextView) this.findViewById(R.id.compress_tv_submit)).setOnClickListener(this);
		((ImageView) this.findViewById(R.id.compress_iv_turn)).setOnClickListener(this);

		// The uid is turned into a String and used only as the PictureSaver constructor argument.
		imagePath = getUid2() + "";
		compressor = CompressorFactory.create();

		// Runs off the main thread: copy, compress, save, then scale down and save a thumbnail
		// tied to the saved file name; a null or recycled bitmap or an empty returned name posts
		// 100000 and stops.
		compressThread = new Thread() {
			@Override
			public void run() {
				super.run();
				compressedBitmap = Bitmap.createBitmap(originalBitmap);
				int pic_type;
				if (randomName) {// 随机命名
					pic_type = 3;
				} else {
					pic_type = 2;
				}
				//压缩
				compressedBitmap = compressor
						.compress(compressedBitmap);

				//保存文件
				PictureSaver picSave = new PictureSaver(imagePath);
				String com_filename = "";
				String pic_filename = "";
				if (compressedBitmap != null
						&& !compressedBitmap.isRecycled()) {
					com_filename = picSave.save(pic_type,
							compressedBitmap);

				} else {
					handler.sendEmptyMessage(100000);
					return;
				}
				if (com_filename.equals("")) {
					handler.sendEmptyMessage(100000);
					return;
				}
				// The field is overwritten here, so from this point it holds the scaled-down
				// thumbnail image rather than the compressed one.
				Bitmap og = BitmapUtil.scaleDown(compressedBitmap);// 缩
				compressedBitmap = og;
				if (og != null
						&& !compressedBitmap.isRecycled()) {
					pic_filename = picSave.saveThumbnail(pic_type,//保存缩小后的图片
							og, com_filename);
				} else {

					handler.sendEmptyMessage(100000);
					return;
				}
				if (pic_filename.equals("")) {
					handler.sendEmptyMessage(100000);
					return;
				}
				// Order matters: index 0 is the thumbnail name and index 1 the compressed file
				// name, and the handler forwards the list only when it has exactly two entries.
				ArrayList<String> nameList = new ArrayList<String>();
				nameList.add(pic_filename);
				nameList.add(com_filename);

				Message msg = new Message();
				msg.what = 1;
				msg.obj = nameList;
				handler.sendMessage(msg);
			}
		};
		// Created with the no-argument constructor on the main thread during onCreate, so worker
		// messages run on the main thread; it is assigned before the thread can start, because
		// start only happens on a later click.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				dismissProgress();
				Intent itnt = new Intent();
				switch (msg.what) {
				case 1:
					itnt.putExtra("info", 11);
					@SuppressWarnings("unchecked")
					ArrayList<String> proList =(ArrayList<String>) msg.obj;
					if (proList != null && proList.size() == 2) {
						itnt.putExtra("name", proList);
					}
					CompressImg.this
							.setResult(604, itnt);
					CompressImg.this.finish();
					break;
				case 100000:
					itnt.putExtra("info", 12);
					CompressImg.this
							.setResult(604, itnt);
					CompressImg.this.finish();
					break;
				default:
					break;
				}
			}
		};
	}

	private int loadImageFromIntent() {
		Bundle bundle = getIntent().getExtras();
		String file_path = null;
		boolean isDelete = false;
		if (bundle != null) {
			file_path = bundle.getString("path");
			isDelete = bundle.getBoolean("needdelete", false);
			randomName = bundle.getBoolean("randomName", false);
		}
		FileInputStream is = null;
		// A multiplier on the sampled byte count when it is compared with free heap, not a pixel
		// dimension.
		int smallerSize=5;
		if (file_path != null) {
			try {
				is = new FileInputStream(file_path);
				// The byte count that available() reports for the freshly opened stream is used as
				// the file size.
				int size = is.available();
				// 优化图片尺寸 根据存在内存重设图片质量
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				// RGB_565 stores two bytes per pixel and has no alpha channel.
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				// 获取当前可以内存大小
				long max_size = Runtime.getRuntime().freeMemory();
				// Files larger than four BLOCK_SIZE units are subsampled by the square root of
				// their size in those units: a file of 16 units gives sample size 4, and if a
				// quarter of its size times 5 exceeds free heap it becomes 5. Smaller files decode
				// at full resolution.
				if (size > 4 * BitmapUtil.BLOCK_SIZE) {
					int sample_size = (int) Math
							.sqrt(size / BitmapUtil.BLOCK_SIZE);
					if (((size / sample_size) * smallerSize > max_size)) {
						sample_size++;
					}
					// 重设图片尺寸
					options.inSampleSize = sample_size;
				}
				Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
				if (bitmap == null) {
					ToastUtil.show("图片处理出错");
					return 5;
				}
				originalBitmap = bitmap;
				// The source file is deleted only after a successful decode, so a failed read
				// leaves it in place.
				if (isDelete) {
					File f = new File(file_path);
					if (f.exists())
						f.delete();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return 4;
			} catch (Exception e) {
				e.printStackTrace();
				return 4;
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Also reached when no path was given; originalBitmap is then still null and 5 is
		// returned.
		if (originalBitmap != null) {
			return 8;
		}
		return 5;
	}

	private void initImageView() {
		imageView = (ImageView) findViewById(R.id.compress_img);
		imageView.setImageBitmap(originalBitmap);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		Intent itnt = new Intent();
		if (viewId == R.id.compress_tv_cancel) {
			itnt.putExtra("info", 9);
			CompressImg.this.setResult(604, itnt);
			CompressImg.this.finish();
		} else if (viewId == R.id.compress_tv_submit) {
			startCompress();
		} else if (viewId == R.id.compress_iv_turn) {
			// The source bitmap itself is replaced, so the displayed image and the image later
			// compressed always match, and four taps bring back the starting orientation.
			originalBitmap = rotateBitmap(originalBitmap, 90);
			imageView.setImageBitmap(originalBitmap);
		}
	}

	private void startCompress() {
		showProgressDialog();
		try {
			// A second submit tap makes Thread.start throw, and the empty catch discards that
			// exception.
			compressThread.start();
		} catch (Exception e) {
		}
	}

	private void showProgressDialog() {
		loadingShown = true;
		showLoadingDialog(this , "压缩图片中，请稍候...", 0);

	}

	private void dismissProgress() {
		if (loadingShown) {
			loadingShown = false;
		}

		dismissLoadingDialog();
	}

	private Bitmap rotateBitmap(Bitmap bitmap, int direction) {
		return compressor.rotate(bitmap, direction);
	}

}
