/*
 * A RecyclerView that manages a "load more" footer view supplied by the owner. bindFootView looks
 * up the footer's progress bar, text and layout, and the other methods switch between a
 * click-to-load prompt and a loading indicator. Until bindFootView has run, those methods do
 * nothing because of their null checks.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;

public class CustomRecyclerView extends RecyclerView {

    public LinearLayout footLayout;
		private View footView;
    //上啦加载更多布局
    private ProgressBar footProgress;
		private TextView moreText;
		private View footDivider;

    public CustomRecyclerView(Context context) {
        super(context);
    }


    /**
     * The footer is given its first visibility from hasMore: visible when more data exists, gone
     * otherwise.
     */
    public void bindFootView(View footView, boolean hasMore) {
        this.footView = footView;

        footProgress = (ProgressBar) footView.findViewById(R.id.progressbar);
        footLayout = (LinearLayout) this.footView.findViewById(R.id.foot_ll);
        moreText = (TextView) this.footView.findViewById(R.id.more_tv);
        footDivider = this.footView.findViewById(R.id.line_view);

        if (hasMore) {
	          footLayout.setVisibility(VISIBLE);
        }else {
	          footLayout.setVisibility(GONE);
        }
    }

		/**
		 * 显示点击加载更多
		 */
		public void showClickToLoadMore(){
			if(moreText!=null){
				moreText.setText(R.string.click_loading_more);
				footProgress.setVisibility(GONE);
			}
		}
		/**
		 * 显示加载更多的progressbar
		 */
		public void showLoadingMore(){
			if(moreText!=null){
				moreText.setText(R.string.loading_more);
				footProgress.setVisibility(VISIBLE);
			}
		}

		/**
		 * 设置底部的可见性
		 */
		public void setFootViewVisit(int visit){
			if(footLayout!=null){
				footLayout.setVisibility(visit);
			}
		}


    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
