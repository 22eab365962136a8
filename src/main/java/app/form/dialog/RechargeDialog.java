/*
 * A reusable dialog with one inflated view tree that shows either a title-and-content message or a
 * name confirmation, each with cancel and confirm buttons. The constructor inflates the layout and
 * finds every view once. showContentDialog and showNameDialog then switch which section is
 * visible, reset and fill the texts and listeners, put the view tree into the window and show it.
 * Because both methods work on the same views, each first resets visibility and button labels so
 * nothing from the previous call carries over.
 */
package app.form.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.old.R;

import app.core.common.util.StringUtil;

public class RechargeDialog extends Dialog {
	private Context context ;
    private ViewGroup rootView = null;
    private LinearLayout flowLayout;
    private Button cancelButton;
    private Button sureButton;
    private TextView dialogText;
    private TextView contentText;
    private TextView dollNameText;
    
	public RechargeDialog(Context context) {
		super(context, R.style.MyDialogStyle);
		this.context = context ;
		// Inflated with no parent, so the root tag's layout params are not applied; the window
		// size is set in the show methods instead.
		rootView = (ViewGroup) LayoutInflater.from(context).inflate( R.layout.flow_recharge_dialog ,null);
		flowLayout = (LinearLayout)rootView.findViewById(R.id.flow_ll);
		cancelButton = (Button)rootView.findViewById(R.id.btn_dialog1);
		sureButton = (Button)rootView.findViewById(R.id.btn_dialog2);
		dialogText = (TextView)rootView.findViewById(R.id.dialog_text);
		contentText = (TextView)rootView.findViewById(R.id.content_text);
		dollNameText = (TextView)rootView.findViewById(R.id.dollName);
		// Touching outside closes the dialog; setCancelable(true) in each show method also lets
		// the back key close it.
		setCanceledOnTouchOutside(true);
	}
	
	
	/**
     * 显示提交弹框
     * @param buttonText1 为null时，使用R.string.cancel
     * @param buttonText2 为null时，使用R.string.sure
     */
    public void showContentDialog(View.OnClickListener onSubmitListener,String dialogText,
    		String dialogContent,View.OnClickListener onCancelListener,String buttonText1,String buttonText2){ 
    	
    	// Shows flowLayout and hides dollNameText, the reverse of showNameDialog; labels go back
    	// to cancel and sure before any custom text is applied.
    	flowLayout.setVisibility(View.VISIBLE);
    	dollNameText.setVisibility(View.GONE);
    	cancelButton.setVisibility(View.VISIBLE);
    	sureButton.setVisibility(View.VISIBLE);
    	cancelButton.setText(R.string.cancel);
		sureButton.setText(R.string.sure);
		setCancelable(true);

	    // Null title or content becomes empty text, so nothing from an earlier call stays on
	    // screen.
	    if( dialogText != null ){
	    	this.dialogText.setText(dialogText);
	    }else{
	    	this.dialogText.setText("");
	    }
	    if( dialogContent != null ){
	    	this.contentText.setText(dialogContent);
	    }else{
	    	this.contentText.setText("");
	    }
	    // The submit listener gets no default and this class never dismisses on submit, so the
	    // dialog stays open unless that listener closes it.
	    this.sureButton.setOnClickListener(onSubmitListener);
	    if( onCancelListener != null ){
	    	this.cancelButton.setOnClickListener(onCancelListener);
	
	    }else{
	    	this.cancelButton.setOnClickListener(defaultCancelListener);
	    }
	    if( buttonText1 != null ){
	    	this.cancelButton.setText(buttonText1);
	    }
	    if( buttonText2 != null ){
	    	this.sureButton.setText(buttonText2);
	    }
	
	    // Sets the content view at every show, then sizes the window to full width and wrapped
	    // height.
	    getWindow().setContentView(this.rootView);
	    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    this.show();
    }
    
    /**
     * Same steps as showContentDialog, but shows the dollName line instead of flowLayout. The
     * title and content texts are not touched here.
     */
    public void showNameDialog(View.OnClickListener onSubmitListener,String dollName,
    		View.OnClickListener onCancelListener,String buttonText1,String buttonText2){ 
    	flowLayout.setVisibility(View.GONE);
    	dollNameText.setVisibility(View.VISIBLE);
    	cancelButton.setVisibility(View.VISIBLE);
    	sureButton.setVisibility(View.VISIBLE);
    	cancelButton.setText(R.string.cancel);
		sureButton.setText(R.string.sure);
		setCancelable(true);

	    if( !StringUtil.isEmpty(dollName) ){
	    	// The name and the question mark go inside a red font tag, which Html.fromHtml turns
	    	// into styled text.
	    	this.dollNameText.setText(Html.fromHtml("确认申请领取<font color='#E53737'>"+dollName+"?</font>"));
	    }else{
	    	this.dollNameText.setText("");
	    }
	    this.sureButton.setOnClickListener(onSubmitListener);
	    if( onCancelListener != null ){
	    	this.cancelButton.setOnClickListener(onCancelListener);
	
	    }else{
	    	this.cancelButton.setOnClickListener(defaultCancelListener);
	    }
	    if( buttonText1 != null ){
	    	this.cancelButton.setText(buttonText1);
	    }
	    if( buttonText2 != null ){
	    	this.sureButton.setText(buttonText2);
	    }
	
	    getWindow().setContentView(this.rootView);
	    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    this.show();
    }

    /**
     * Used when no cancel listener is given. Field initializers run before the constructor body,
     * so this is set before either show method can run.
     */
    public View.OnClickListener defaultCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) { dismiss(); }
    }; 

}
