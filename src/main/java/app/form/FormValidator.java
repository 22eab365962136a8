/*
 * Keeps a form's clear-text icon and submit button in step with up to three text inputs. The
 * caller builds it with the inputs and the button, then attaches focusListener and textWatcher to
 * the fields itself, because nothing is registered here. Both listeners read the public fields
 * only when an event fires, so reassigning a field later changes what gets checked. Focus events
 * show or hide the primary input's delete icon. Each text change refreshes that icon and then
 * recomputes whether the button is enabled.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.module.old.widget.MyEditText;

/**
 * 业务表单校验帮助类：
 * 根据主文本框焦点和内容刷新删除图标，
 * 根据校验结果禁用或启用提交按钮
 */
public class FormValidator {
    /**
     * 主文本框(拥有清楚文本内容按钮的)
     */
    public MyEditText primaryInput ;
    public FormValidator(MyEditText primaryInput, MyEditText secondaryInput, MyEditText tertiaryInput,Button submitButton) {
        this.primaryInput = primaryInput ;
        this.submitButton = submitButton ;
        this.secondaryInput = secondaryInput ;
        this.tertiaryInput = tertiaryInput ;
    }
    public MyEditText secondaryInput ;
    public MyEditText tertiaryInput ;
    public Button submitButton ;
    /**
     * Ignores v and hasFocus and asks primaryInput directly, so the same listener can be set on
     * any of the inputs and still tracks the primary one.
     */
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if( !FormValidator.this.primaryInput.hasFocus()){
                FormValidator.this.primaryInput.hideDeleteIcon();
            }else{
                FormValidator.this.primaryInput.refreshDeleteIcon();
            }
        }
    };
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            FormValidator.this.primaryInput.refreshDeleteIcon();
            //检测按钮：
            // 如果secondaryInput不存在的情况下，则只要主文本框有内容，就按钮激活
            if( FormValidator.this.submitButton != null ){
                // Blank means empty after trim, so "  " becomes "" and disables the button. The
                // checks run in order, so tertiaryInput counts only when secondaryInput is set.
                // For example, primary "a", secondary "b" and tertiary " " disable the button.
                if( FormValidator.this.primaryInput.getText().toString().trim().equals("")){
                    FormValidator.this.submitButton.setEnabled(false);
                }else if( FormValidator.this.secondaryInput == null ){
                    FormValidator.this.submitButton.setEnabled(true);
                }else{
                    if( FormValidator.this.tertiaryInput == null){
                        FormValidator.this.submitButton.setEnabled(
                                !FormValidator.this.secondaryInput.getText().toString().trim().equals(""));
                    }else {
                        FormValidator.this.submitButton.setEnabled(
                                !FormValidator.this.secondaryInput.getText().toString().trim().equals("")&&
                                        !FormValidator.this.tertiaryInput.getText().toString().trim().equals(""));

                    }

                }
            }
        }
    } ;
}
