/*
 * Shows a zoomable image with a list of CropView boxes drawn over it and keeps every box's matrix
 * equal to the image matrix after each scale, translate, reset, refresh and layout. Touch handling
 * is split by the CropEditor's selecting flag. When selecting, a touch highlights the box under
 * the finger, and on release that box becomes the editor's current box while all others are reset.
 * Otherwise, a down event picks a box handle, moves feed per-event deltas to that box, and release
 * zooms to fit it. Box drawing and editing happen only while state is 0, and setEditImage must be
 * called before any touch arrives.
 */
package com.module.old.image.filter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import app.common.media.image.effect.crop.CropEditor;
import app.common.media.image.effect.crop.CropView;
import app.common.media.image.effect.crop.ZoomImageView;
import app.core.lib.util.LogUtil;

/**
 * 可包含多个剪裁框的图片视图
 */
public class CropImageView extends ZoomImageView {	/** 剪切图像的编辑图像控制器 */
	/**
	 * Supplies the locked flag that disables touch, the selecting flag that switches modes, and
	 * currentCropView, which receives the picked box.
	 */
	private CropEditor editImage;
	/** 当前活动裁剪处理ID。 */
	public int activeHandle;

	/** 记录最后的触摸点的X坐标 */
	public float touchDownX;

	/** 记录最后的触摸点的Y坐标 */
	public float touchDownY;

	/** 当前选定的CropView。 */
	public CropView selectedView;
	/** 所有的剪裁集合 */
	public ArrayList<CropView> cropViews = new ArrayList<CropView>();

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedView = null;
	}

	/**
	 * 缩放到当前裁剪视图，并确保它保持在视图边界内
	 */
	private void focusOnCropView(final CropView cropView) {
		// Example: a 1000x800 view and a 250x400 box at scale 1 give width ratio 4 and height
		// ratio 2; the smaller, 2, times 0.6 is 1.2, so the change is about 0.17 and the view
		// zooms to 1.2 around the box center.
		final Rect r = cropView.drawRect; //获取裁剪框矩形区域
		final float width = r.width(); //裁剪框宽
		final float height = r.height(); //裁剪框高

		// 测量宽度和高度的规模，我们希望以填充视图。
		final float scale = getScale();
		final float w_scale = getWidth() / width;
		final float h_scale = getHeight() / height;
		//两者宽高最小值当基准按比例设置为缩放
		final float whichScale = Math.min(w_scale, h_scale);
		//按比例缩放
		float zoomScale = whichScale * 0.6F;//裁剪框以外0.4空余
		// Multiplied by the current scale because the ratios are measured on the box as currently
		// drawn; the result never goes below 1.
		zoomScale = Math.max(1,zoomScale * scale);//最小缩放1倍
		// 如果缩放变化超过10%，则以动画过渡
		final double percentChange = Math.abs((zoomScale - scale) / zoomScale);
		// Changes of 10% or less skip zooming, and only the bounds correction below runs.
		if (percentChange > 0.1) {
			final float targetX = cropView.cropRect.centerX(); //裁剪框中心
			final float targetY = cropView.cropRect.centerY();
			final float[] pts = { targetX, targetY };
			final Matrix m = getImageMatrix();
			m.mapPoints(pts);//映射到视图坐标
			zoomTo(zoomScale, pts[0], pts[1], 300F);
		}
		// 确保它仍然在包含视图内
		keepInBounds(cropView);
	}

	/**
	 * 要显示最好选择的剪裁，我们必须此方法
	 * 确保所选择的剪切栏保持在视图内。
	 */
	private void keepInBounds(final CropView cropView) {
		final Rect r = cropView.drawRect;
		// Example: a box whose left edge is at -30 while the view's left is 0 gives a delta of 30,
		// panning the image right by 30.
		final int panDeltaX1 = Math.max(0, getLeft() - r.left); //只要能显示左边比剪裁框左边缘左移一点就好
		final int panDeltaX2 = Math.min(0, getRight() - r.right); //只要能显示右边比剪裁框右边缘右移一点就好
		final int panDeltaY1 = Math.max(0, getTop() - r.top);
		final int panDeltaY2 = Math.min(0, getBottom() - r.bottom);

		// When a box overflows on both sides, the left correction wins over the right and the top
		// over the bottom.
		final int panDeltaX = panDeltaX1 != 0 ? panDeltaX1 : panDeltaX2;
		final int panDeltaY = panDeltaY1 != 0 ? panDeltaY1 : panDeltaY2;

		if (panDeltaX != 0 || panDeltaY != 0) {
			panBy(panDeltaX,panDeltaY);
		}
	}

	/**
	 * Clears every selection, then selects the first box in list order whose hitTest is not 1, so
	 * among overlapping boxes the one added earliest wins.
	 */
	private void handleDrag(final MotionEvent event) {
		// 取消所有剪裁视图的选中状态
		for (int i = 0; i < cropViews.size(); i++) {
			final CropView cv = cropViews.get(i);
			cv.setSelected(false);
			cv.refresh();
		}
		for (int i = 0; i < cropViews.size(); i++) {
			final CropView cv = cropViews.get(i);
			if (cv.hitTest(event.getX(), event.getY()) == 1) { //1 表示未命中
				continue; //跳过，检查下一个剪裁框
			}
			if (!cv.isSelected()) { //选中第一个命中的剪裁框
				cv.setSelected(true);
				cv.refresh();
			}
			break;
		}

		invalidate();
	}
	/***
	 * 重置所有剪裁
	 */
	public void resetAllCropViews() {
		final int count = cropViews.size(); //所有可剪裁区域集合
		for (int i = 0; i < count; i++) {
			cropViews.get(i).reset(true);
		}
		invalidate(); //重绘
	}

	/**
	 * 必须重写此方法，以便更新叠加CropViews在我们改变imageMatrix。
	 */
	@Override
	public void scaleAt(final float scaleBy, final float px,
									 final float py) {
		super.scaleAt(scaleBy, px, py);//图片缩放
		for (final CropView cv : cropViews) {
			// The whole image matrix is copied rather than applying scaleBy again, so boxes match
			// the image exactly after a zoom.
			cv.matrix.set(getImageMatrix()); //同步图片矩阵
			cv.refresh();
		}
	}

	@Override
	public void translateBy(float dx, float dy) {
		super.translateBy(dx, dy);
		for(int i = 0;i<cropViews.size();i++) {
			CropView cv = cropViews.get(i);
			// The same translation is added to each box rather than copying the image matrix, so
			// boxes stay equal to it only if they were equal beforehand.
			cv.matrix.postTranslate(dx,dy);
			cv.refresh();
		}
	}

	/**
	 * 方法显式添加一种新的剪裁视图。
	 *
	 * @param addCropView
	 *            增加CropView
	 */
	public void addCropView(final CropView addCropView) {
		cropViews.add(addCropView);
		invalidate();
	}

	@Override
	public void resetDisplay() {
		super.resetDisplay();
		for (final CropView cv : cropViews) {
			cv.matrix.set(getImageMatrix());
			cv.refresh();
		}
	}

	@Override
	public void refreshDisplay() {
		super.refreshDisplay();
		for (final CropView cv : cropViews) {//重设所有区域
			cv.matrix.set(getImageMatrix());
			cv.refresh();
		}
	}

	@Override
	public void onDraw(final Canvas canvas) {
		try {
			super.onDraw(canvas);
			if(state == 0)	//剪裁状态0
			{
				final int count = cropViews.size();
				for (int i = 0; i < count; i++) {
					cropViews.get(i).draw(canvas); //绘制子类剪裁框
				}
			}
		} catch (Exception ex) {
			System.out.println(LogUtil.format(ex, -1));
		}
	}
	/**
	 * 在布局更改大小时调用
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right,
						 int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Without a bitmap, boxes are neither synced nor focused.
		if (bitmapHolder.getBitmap() != null) {//图片存在
			for (final CropView cv : cropViews) {//同步所有剪裁框
				cv.matrix.set(getImageMatrix());//匹配大小位置
				cv.refresh();
				if (cv.needsFocus) {
					focusOnCropView(cv);//缩放到框内
				}
			}
		}
	}

	// control touch events
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// Returning false means the gesture is not consumed, so the view gets no further events
		// for it.
		if (editImage.locked) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if(state == 0)//剪裁状态0
				{
					if(!editImage.selecting) {//非选择模式
						for (int i = 0; i < cropViews.size(); i++) {//所有裁剪框判断
							final CropView cv = cropViews.get(i);
							final int activeHandle = cv.hitTest(event.getX(), event.getY());//判断对应区域
							if (activeHandle != 1) //有对应手柄区域
							{
								this.activeHandle = activeHandle;
								selectedView = cv;
								touchDownX = event.getX();//获取手点下的位置
								touchDownY = event.getY();
								// Only the first box hit in list order becomes selectedView; the
								// remaining boxes are not tested.
								selectedView.setMode(this.activeHandle == 32 ? //32 为移动，其余为缩放
										CropView.ModifyMode.Move : CropView.ModifyMode.Grow);//记录开始点状态
								break;
							}
						}
					}else {
						//选择模式
						handleDrag(event);
					}
				}

				break;
			case MotionEvent.ACTION_MOVE:
				//剪切框调整
				if(state == 0) {
					if (editImage.selecting) {
						handleDrag(event);
					} else if (selectedView != null) {
						selectedView.handleMotion(activeHandle, //状态+移动点
								event.getX() - touchDownX, event.getY() - touchDownY);
						touchDownX = event.getX();
						touchDownY = event.getY();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if(state == 0) {
					// The early return below ends selecting mode but skips the recentering and the
					// clearing of selectedView that follow.
					if(editImage.selecting) {
						boolean clicked = false;
						for (int i = 0; i < cropViews.size(); i++) {
							final CropView cv = cropViews.get(i);
							if (cv.isSelected()) {//编辑框
								editImage.currentCropView = cv;
								for (int j = 0; j < cropViews.size(); j++) {//遍历其它编辑框
									if (j != i) {
										final CropView cv2 = cropViews
												.get(j);
										cv2.reset(true);//重置其它编辑框
									}
								}
								focusOnCropView(cv);//缩放到新剪裁框
								clicked = true;//有编辑框
								break;
							}
						}

						if (clicked) {
							editImage.selecting = false;
							return true;//有则返回true
						}
					}else{
						// When editing ends, the view zooms and pans to fit the edited box, then
						// puts the box back in mode None.
						if (selectedView != null) {
							focusOnCropView(selectedView);
							selectedView.setMode(CropView.ModifyMode.None);
						}
					}
					selectedView = null;
				}
				break;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// While moving, the image is recentered only at a scale of exactly 1.0; on release it
			// is always recentered.
			if (getScale() == 1.0f) {//未缩放时居中
				center(true, true);
			}
			break;
		case MotionEvent.ACTION_UP:
			// 抬起时居中图片
			center(true, true);
			break;
		}
		return true;
	}
	/**
	 * 传入image编辑器来控制编辑图片
	 */
	public void setEditImage(final CropEditor editImage) {
		this.editImage = editImage;
	}

	/**
	 * Writes the inherited state field that onDraw and onTouchEvent read; only 0 enables drawing
	 * and editing of the boxes.
	 */
	public void setState(final int mode) {
		state = mode;
	}

}
