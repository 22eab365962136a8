/*
 * Joystick callbacks: onStart when the knob is touched, onMove with the knob offset as fractions
 * of the radius (x right positive, y up positive, each -1..1), onEnd on release, onTick every
 * 100 ms while held.
 */
package app.control.joystick.listener;

public interface JoystickListener {
    void onMove(float xPercent, float yPercent);

    void onEnd();

    void onStart();

    void onTick();
}
