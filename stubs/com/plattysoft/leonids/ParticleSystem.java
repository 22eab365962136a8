// Stand-in for Leonids' com.plattysoft.leonids.ParticleSystem (LeonidsLib is not on Maven Central): oneShot shows the particles at the emitter, without motion, for their time to live.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRedId;
        this.timeToLive = timeToLive;
    }

    /**
     * Each setter here ignores its arguments and returns this, while Leonids applies them to the
     * emitted particles.
     */
    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    public ParticleSystem setFadeOut(long milisecondsBeforeEnd, Interpolator interpolator) {
        return this;
    }

    /**
     * At most maxParticles particles are placed at the emitter's centre, offset by the content
     * view's window position, and all are removed together after timeToLive.
     */
    public void oneShot(View emitter, int numParticles) {
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup) || emitter == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) content;
        int[] emitterPos = new int[2];
        int[] parentPos = new int[2];
        emitter.getLocationInWindow(emitterPos);
        parent.getLocationInWindow(parentPos);
        final List<View> particles = new ArrayList<>();
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableRes);
            particle.setX(emitterPos[0] - parentPos[0] + emitter.getWidth() / 2f);
            particle.setY(emitterPos[1] - parentPos[1] + emitter.getHeight() / 2f);
            parent.addView(particle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            particles.add(particle);
        }
        parent.postDelayed(() -> {
            for (View particle : particles) {
                parent.removeView(particle);
            }
        }, timeToLive);
    }
}
