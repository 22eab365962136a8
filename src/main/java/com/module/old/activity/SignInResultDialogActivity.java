/*
 * Shows a sign-in reward dialog and runs it through a fixed sequence: fireworks, a tap on the get
 * button, a fade of the card, then a light phase that closes itself. onCreate fills the card from
 * the SignInInfo extra and sends message 1 after 500 ms, which starts the six flower effects. The
 * get button runs fadeOutContent once. When its animator set reports back through alsaZa,
 * showLightEffect enlarges the icon, spins the light layer and plays a sound. It also sends
 * message 2, which finishes the activity after 3000 ms unless a background tap or the back key
 * closes it first.
 */
package com.module.old.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.SignInInfo;

import core.app.common.util.DensityUtil;
import com.app.ui.sound.SoundPlayer;
import app.core.common.util.StringUtil;
import alsaZa.IY1.il.display.TextDecoder;
import com.plattysoft.leonids.ParticleSystem;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

import me.grantland.widget.AutofitTextView;

public class SignInResultDialogActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iconImage;
    private RelativeLayout parentLayout;
    private TextView getButton;
    private View emptyView;
    private FrameLayout contentLayout;
    private AutofitTextView titleTextView;
    private FrameLayout lightLayout;
    private ImageView lightImage;
    private TextView nameTextView;
    private AutofitTextView decTextView;
    /**
     * Message 1 starts the fireworks and message 2 closes the dialog; both are dropped once the
     * activity is finishing, so a delayed message cannot act after the dialog is gone.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (SignInResultDialogActivity.this.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // The flower effects are not built directly here but deferred through
                    // emptyView, the view every effect is handed as its anchor.
                    emptyView.post(new Runnable() {
                        @Override
                        public void run() {
                            setUpFlowers();
                        }
                    });
                    break;
                case 2:
                    finish();
                    break;
            }
        }
    };

    private SignInInfo signInInfo;
    private SoundPlayer voicePlayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_sign_in_result_dialog);
        // The caller must put a SignInInfo under "signInInfo"; it is used below with no null
        // check, so a missing extra fails in onCreate.
        signInInfo = (SignInInfo) getIntent().getExtras().get("signInInfo");
        titleTextView = (AutofitTextView) findViewById(R.id.title_tv);
        iconImage = (ImageView) findViewById(R.id.icon_img);
        contentLayout = (FrameLayout) findViewById(R.id.content_fl);
        lightImage = (ImageView) findViewById(R.id.light_img);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_rl);
        lightLayout = (FrameLayout) findViewById(R.id.light_fl);
        getButton = (TextView) findViewById(R.id.btn_get);
        nameTextView = (TextView) findViewById(R.id.name_tv);
        emptyView = findViewById(R.id.empty_view);
        decTextView = (AutofitTextView) findViewById(R.id.dec_tv);

        getButton.setOnClickListener(this);

        //no dec
        if (StringUtil.isEmpty(signInInfo.getDec())) {
            decTextView.setVisibility(View.GONE);
            contentLayout.setBackgroundResource(R.drawable.bg_sign_in_red);
        } else {
            decTextView.setVisibility(View.VISIBLE);
            decTextView.setText(signInInfo.getDec());
            contentLayout.setBackgroundResource(R.drawable.bg_sign_in_red_height);
            // With a description the taller background is used and the get button's bottom margin
            // becomes 47 dp, converted to pixels for this screen, so the button sits below the
            // extra text.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getButton.getLayoutParams();
            params.bottomMargin = DensityUtil.dp2px(this, 47.0f);
            getButton.setLayoutParams(params);
        }
        // Title and name pass through TextDecoder.decode before display, while the description
        // above is shown as given.
        titleTextView.setText(TextDecoder.decode(signInInfo.getResultTitle()));
        nameTextView.setText(TextDecoder.decode(signInInfo.getResultName()));
        // The builder chain starts from the application instance, not this activity, takes the
        // icon value from signInInfo, and is given iconImage as its target on the next line.
        RequestBuilder builder = (RequestBuilder) Glide.with(CommonApplication.getInstance())
                .load(signInInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        builder.into(iconImage);
        // Fireworks begin half a second after creation.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * One public holder per flower drawable; setUpFlowers fills all six.
     */
    public ParticleSystem flowerAnimator1;
    public ParticleSystem flowerAnimator2;
    public ParticleSystem flowerAnimator3;
    public ParticleSystem flowerAnimator4;
    public ParticleSystem flowerAnimator5;
    public ParticleSystem flowerAnimator6;

    // Fires six fireworks effects from emptyView, one per drawable.
    private void setUpFlowers() {
        // All six effects get 24, a 4000 ms value, 200 ms with an accelerating interpolator and
        // emptyView with 4. Effects 1 to 3 use the pair 0.4/1.2 and 4 to 6 use 0.7/1.3. Only
        // effect 1 gets 40 to 100 in setRotationSpeedRange, where the others get 90 to 180.
        flowerAnimator1 = new ParticleSystem(this,
                24, R.drawable.pic_lihua1, 4000L);
        flowerAnimator1.setScaleRange(0.4f,  1.2f);
        flowerAnimator1.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        flowerAnimator1.setRotationSpeedRange(40.0f, 100.0f);
        flowerAnimator1.setAcceleration(0.00013f, 90);
        flowerAnimator1.setFadeOut(200L, new AccelerateInterpolator());
        flowerAnimator1.oneShot(emptyView, 4);

        flowerAnimator2 = new ParticleSystem(this,
                24, R.drawable.pic_lihua2, 4000L);
        flowerAnimator2.setScaleRange(0.4f,  1.2f);
        flowerAnimator2.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        flowerAnimator2.setRotationSpeedRange(90.0f, 180.0f);
        flowerAnimator2.setAcceleration(0.00013f, 90);
        flowerAnimator2.setFadeOut(200L, new AccelerateInterpolator());
        flowerAnimator2.oneShot(emptyView, 4);

        flowerAnimator3 = new ParticleSystem(this,
                24, R.drawable.pic_lihua3, 4000L);
        flowerAnimator3.setScaleRange(0.4f,  1.2f);
        flowerAnimator3.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        flowerAnimator3.setRotationSpeedRange(90.0f, 180.0f);
        flowerAnimator3.setAcceleration(0.00013f, 90);
        flowerAnimator3.setFadeOut(200L, new AccelerateInterpolator());
        flowerAnimator3.oneShot(emptyView, 4);

        flowerAnimator4 = new ParticleSystem(this,
                24, R.drawable.pic_lihua4, 4000L);
        flowerAnimator4.setScaleRange(0.7f,  1.3f);
        flowerAnimator4.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        flowerAnimator4.setRotationSpeedRange(90.0f, 180.0f);
        flowerAnimator4.setAcceleration(0.00013f, 90);
        flowerAnimator4.setFadeOut(200L, new AccelerateInterpolator());
        flowerAnimator4.oneShot(emptyView, 4);

        flowerAnimator5 = new ParticleSystem(this,
                24, R.drawable.pic_lihua5, 4000L);
        flowerAnimator5.setScaleRange(0.7f,  1.3f);
        flowerAnimator5.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        flowerAnimator5.setRotationSpeedRange(90.0f, 180.0f);
        flowerAnimator5.setAcceleration(0.00013f, 90);
        flowerAnimator5.setFadeOut(200L, new AccelerateInterpolator());
        flowerAnimator5.oneShot(emptyView, 4);

        flowerAnimator6 = new ParticleSystem(this,
                24, R.drawable.pic_lihua6, 4000L);
        flowerAnimator6.setScaleRange(0.7f,  1.3f);
        flowerAnimator6.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        flowerAnimator6.setRotationSpeedRange(90.0f, 180.0f);
        flowerAnimator6.setAcceleration(0.00013f, 90);
        flowerAnimator6.setFadeOut(200L, new AccelerateInterpolator());
        flowerAnimator6.oneShot(emptyView, 4);
    }

    private void fadeOutContent() {
        // The card goes from opaque to fully transparent while growing to 105 percent in both
        // axes; the three animators run together for 300 ms.
        ObjectAnimator propertyAnimator1 = ObjectAnimator.ofFloat(contentLayout, "alpha", 1.0f, 0f);
        ObjectAnimator propertyAnimator2 = ObjectAnimator.ofFloat(contentLayout, "scaleX", 1.0f, 1.05f);
        ObjectAnimator propertyAnimator3 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 1.0f, 1.05f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(propertyAnimator1, propertyAnimator2, propertyAnimator3);
        animatorSet.setDuration(300L);
        // Only the alsaZa callback does any work: it moves on to the light phase, and the other
        // three are left empty.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showLightEffect();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void showLightEffect() {
        // Background taps close the dialog only from this point on, because the parent listener is
        // set here and not in onCreate.
        parentLayout.setOnClickListener(this);
        ObjectAnimator propertyAnimator1 = ObjectAnimator.ofFloat(iconImage, "scaleX", 1.0f, 1.5f);
        ObjectAnimator propertyAnimator2 = ObjectAnimator.ofFloat(iconImage, "scaleY", 1.0f, 1.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(propertyAnimator1, propertyAnimator2);
        animatorSet.setDuration(400L);
        animatorSet.start();
        //light rotate
        lightLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.light_animation);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator with repeat count -1 (Animation.INFINITE) keeps the light spinning
        // at a constant speed until the activity ends.
        animation.setInterpolator(lin);
        animation.setRepeatCount(-1);
        lightImage.startAnimation(animation);
        // The dialog closes by itself 3 seconds after the light appears.
        handler.sendEmptyMessageDelayed(2, 3000);
        // voicePlayer is created only here, so it stays null if the user never reaches the light
        // phase.
        voicePlayer = new SoundPlayer(this);
        voicePlayer.play(R.raw.light_voice);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back presses are swallowed: returning false without calling super means default back
        // handling never runs. Before the light phase the key does nothing; after it, pending
        // messages are cleared and the dialog finishes.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    if (lightLayout.getVisibility() == View.VISIBLE) {
                        handler.removeCallbacksAndMessages(null);
                        finish();
                    }
                    return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path, whether timer, tap or back key, goes through this override, so all of
        // them get the same closing transition.
        overridePendingTransition(R.anim.stand_anim_trans, R.anim.out_bottom_alpha);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get) {
            // The guard makes repeated taps on the get button start the fade only once.
            if (!isGetClicked) {
                isGetClicked = true;
                fadeOutContent();
            }
        } else if (v.getId() == R.id.parent_rl) {
            // Clearing all messages cancels the pending auto-close, so finish is not triggered a
            // second time.
            handler.removeCallbacksAndMessages(null);
            finish();
        }
    }

    /**
     * Set on the first get tap and never reset.
     */
    public boolean isGetClicked = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers dialogs closed before showLightEffect created a player.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
    }

}
