/*
 * Draws a row of page-indicator dots, one ImageView per page, with the current page in the active
 * icon. selectPage rebuilds every dot. A tap on a dot reports its index to OnPageControlListener
 * but does not change the selection itself.
 */
package com.module.game.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.game.R;

import core.app.common.util.DensityUtil;

public class PageControl extends LinearLayout{
	public static final int NO_SELECTION = -1;
	/**
	 * These defaults stay in force when iconType is 0 or any value other than 2 or 3.
	 */
	private int activeIcon = R.mipmap.bg_dot_active;
	private int inactiveIcon = R.mipmap.bg_dot;
	private int pageCount;
	private int iconType;
	private int currentPage;
	private int dotMargin;
	private Context context;
	private OnPageControlListener pageListener;

	public PageControl(Context context, int pageNum, int selectPage, int iconType) {
		super(context);
		this.context = context;
		this.pageCount = pageNum;
		this.currentPage = NO_SELECTION;
		this.iconType = iconType;
		dotMargin = DensityUtil.dp2px(context,2.0F);
		if(iconType == 1) {
			this.activeIcon = R.mipmap.bg_dot_active;
			this.inactiveIcon = R.mipmap.bg_dot;
		} else if(iconType == 2){
			this.activeIcon = R.mipmap.icon_slide_active;
			this.inactiveIcon = R.mipmap.icon_slide;
		} else if(iconType == 3){
			this.activeIcon = R.mipmap.ic_guide_point_gray;
			this.inactiveIcon = R.mipmap.ic_guide_point_white;
		}
		selectPage(selectPage);
	}

	public void selectPage(int index) {
		// Rebuilds only when the index changes or is NO_SELECTION, and NO_SELECTION makes dot 0
		// active. For example, pageCount 3 and index -1 give active, inactive, inactive.
		if(currentPage != index || index == NO_SELECTION) {
			removeAllViews();
			if(index == NO_SELECTION)
				currentPage = 0;
			else 
				currentPage = index;
			LayoutParams dParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Type 0 doubles the bottom margin, types 2 and 3 use even 2 dp margins, and type 1
			// and other values get no margins.
			if(iconType == 0)
				dParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin*2);
			else if(iconType == 2||iconType==3)
				dParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
			for (int i = 0; i < pageCount; i++) {
				ImageView icon = new ImageView(context);
				icon.setBackgroundResource(currentPage == i ? activeIcon : inactiveIcon);
				// The tag holds the dot index, which onPageClick receives as an Object.
				icon.setTag(i);
				icon.setOnClickListener(clickListener);
				addView(icon,dParams);
			}
		}
	}

	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(pageListener != null) {
				pageListener.onPageClick(v.getTag());
			}
		}
	};
	
	public void setOnPageControlListener(OnPageControlListener pageListener){
		this.pageListener = pageListener;
	}
	
	public interface OnPageControlListener {
		public void onPageClick(Object tag);
	}


}
