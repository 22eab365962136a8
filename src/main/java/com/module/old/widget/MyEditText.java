/*
 * An edit text that shows a delete icon as its right compound drawable and clears all of its text
 * when a release lands near its right edge while the icon is shown. The icon is loaded and sized
 * once at construction.
 * refreshDeleteIcon shows the icon only when the trimmed text is non-empty, and hideDeleteIcon
 * removes it. The overridden setCompoundDrawables stores the last non-null right drawable as the
 * icon that the touch handler measures. Clearing only happens while empty_content is true.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.module.old.R;

public class MyEditText extends AppCompatEditText{
	public int[] location = new int[2];
	private Drawable deleteIcon;		//删除按钮
	private boolean empty_content = true;		//默认内容可以删除
	private Rect bounds;			//绘制删除按钮的矩形
    private Context context;
	public MyEditText(Context context) {
		super(context);
		this.context = context;
		initDeleteIcon();
	}

	/*
	* 初始化删除按钮，并且设置边界
	*/
	private void initDeleteIcon(){
		deleteIcon = context.getResources().getDrawable(R.drawable.btn_delete_input);
		
		// Compound drawables need bounds before they can draw, so the icon gets its intrinsic
		// minimum size.
		deleteIcon.setBounds(0, 0, deleteIcon.getMinimumWidth(), deleteIcon.getMinimumHeight());
		
		refreshDeleteIcon();
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		deleteIcon = null;
		bounds = null;
	}
	/*
	* 刷新删除按钮的显示
	*/
	public void refreshDeleteIcon() {
		// Whitespace-only text counts as empty. Nothing here listens for text changes, so the
		// icon's visibility only changes when this method is called.
		if(getText().toString().trim().length() == 0){			//没有输入内容，删除按钮不显示
			setCompoundDrawables(null, null, null, null);
		}else{
			setCompoundDrawables(null, null, deleteIcon, null);
		}
	}
	
	/*
	* 隐藏x号
	*/
	public void hideDeleteIcon(){
		setCompoundDrawables(null, null, null, null);
	}
	
	/*
	* 内容能否删除（全部删除）
	*/
	public boolean getEmptyContent(){
		return empty_content;
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		if(deleteIcon != null && getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP){
			bounds = deleteIcon.getBounds();
			int x = (int)event.getX();
			
			if(location == null){
				this.getLocationInWindow(location);
			}
			
			// The hit zone is three icon widths wide. With a 300 px view and a 20 px icon, any
			// release at x > 240 clears the text.
			if(x > (this.getWidth() - bounds.width() * 3) && empty_content){	//点在了删除按钮上
				this.setText("");			//删除输入框中的内容
				// The release is passed on as a cancel, so the base view does not treat it as an
				// ordinary tap.
				event.setAction(MotionEvent.ACTION_CANCEL);
			}
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void setCompoundDrawables(Drawable left, Drawable top,
			Drawable right, Drawable bottom) {
		// A null right drawable, such as the one hideDeleteIcon passes, leaves the stored icon in
		// place so it can be shown again.
		if(right != null){
			deleteIcon = right;
		}
		super.setCompoundDrawables(left, top, right, bottom);
	}
	
	public void setEmpty_content(boolean empty_content){
		this.empty_content = empty_content;
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initDeleteIcon();
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initDeleteIcon();
	}
	
}
