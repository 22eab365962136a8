/*
 * Keeps at most one loading dialog per fragment instance. showLoading creates it on the first call
 * and reuses it after that, and dismissLoading hides it only if it is showing.
 */
package com.module.old.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.old.R;

public class BaseFragment extends Fragment{

	private Dialog loadingDialog;
	private ProgressBar progressBar;
	private TextView dialogText;

	public void showLoading(Context context,String data,int resourcesId){
		try {
			// The dialog and its text view are built once, so the context passed on later calls is
			// not used for the dialog.
			if (loadingDialog == null){
				loadingDialog = new Dialog(context, R.style.MyDialogStyle);
				View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
				dialogText = (TextView)view.findViewById(R.id.dialog_text);
				progressBar = (ProgressBar) view.findViewById(R.id.progress);
				progressBar.setVisibility(View.VISIBLE);
				loadingDialog.setContentView(view);
			}
			// When data is null, the text comes from the string resource resourcesId instead.
			if (data == null){
				dialogText.setText(resourcesId);
			}else{
				dialogText.setText(data);
			}
			loadingDialog.setCancelable(true);
			loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (dialog != null){
						dialog.dismiss();
					}
				}
			});
			loadingDialog.show();
		} catch (OutOfMemoryError e) {
			System.gc();
		}catch (Exception e) {

		}
	}

	public void dismissLoading(){
		try {
			// The isShowing check makes this call do nothing when no dialog is on screen,
			// including before showLoading was ever called.
			if (loadingDialog != null && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
