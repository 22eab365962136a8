/*
 * Routes audio among speaker, earpiece and wired headset: start saves the current mode and
 * speakerphone state and begins listening for headset plugs, and stop restores both. Each input (a
 * plug event, a new default or a user choice) goes through updateAudioDeviceState, which rebuilds
 * the available set, picks one device and calls the listener when the choice or the set changes.
 * While not running, that update returns early, so no routing changes.
 */
package com.module.player.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

/**
 * AppRTC-style audio router: keeps the set of available output devices (speaker, earpiece, wired
 * headset), routes audio to the selected one (a plugged headset wins over the default device) and
 * reports every change to the listener given to start().
 */
public class RTCAudioManager {
    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents audioManagerEvents;
    private boolean running;
    /**
     * MODE_INVALID means nothing has been saved yet; stop then leaves the mode alone.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean hasWiredHeadset;
    private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private AudioDevice userSelectedAudioDevice = AudioDevice.NONE;
    private Set<AudioDevice> audioDevices = new HashSet<>();

    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A state extra of 1 means plugged; a missing extra reads as 0, meaning unplugged.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    public static RTCAudioManager create(Context context) {
        return new RTCAudioManager(context);
    }

    private RTCAudioManager(Context context) {
        // Prefers the application context, falling back to the given one when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(AudioManagerEvents events) {
        if (running) {
            return;
        }
        running = true;
        audioManagerEvents = events;
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        // The saved values are read before this change so stop can put them back.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        hasWiredHeadset = audioManager.isWiredHeadsetOn();
        userSelectedAudioDevice = AudioDevice.NONE;
        // Resetting the selection to NONE makes the first update after start count as a change,
        // since the update never picks NONE.
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
        context.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        updateAudioDeviceState();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            context.unregisterReceiver(wiredHeadsetReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        // The selection and device set are kept, so getSelectedAudioDevice still returns the last
        // choice after stop.
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        if (savedAudioMode != AudioManager.MODE_INVALID) {
            audioManager.setMode(savedAudioMode);
        }
        audioManagerEvents = null;
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        // Without the telephony feature there is taken to be no earpiece, so EARPIECE becomes
        // SPEAKER_PHONE.
        if (device == AudioDevice.EARPIECE && !hasEarpiece()) {
            device = AudioDevice.SPEAKER_PHONE;
        }
        defaultAudioDevice = device;
        updateAudioDeviceState();
    }

    public void selectAudioDevice(AudioDevice device) {
        // Only devices in the current set count: before start the set is empty, and with a headset
        // plugged it holds WIRED_HEADSET alone, so EARPIECE is ignored then.
        if (!audioDevices.contains(device)) {
            return;
        }
        userSelectedAudioDevice = device;
        updateAudioDeviceState();
    }

    public Set<AudioDevice> getAudioDevices() {
        // Returns a copy, so callers cannot change the internal set.
        return new HashSet<>(audioDevices);
    }

    public AudioDevice getSelectedAudioDevice() {
        return selectedAudioDevice;
    }

    private boolean hasEarpiece() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    private void updateAudioDeviceState() {
        if (!running) {
            return;
        }
        Set<AudioDevice> newAudioDevices = new HashSet<>();
        if (hasWiredHeadset) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (hasEarpiece()) {
                newAudioDevices.add(AudioDevice.EARPIECE);
            }
        }
        // Compared before the swap, so a change in the set alone, with the same device picked,
        // still notifies.
        boolean devicesChanged = !audioDevices.equals(newAudioDevices);
        audioDevices = newAudioDevices;
        // For example, if the user picked the speaker and a headset is plugged, the choice becomes
        // WIRED_HEADSET; unplugging then turns it back into SPEAKER_PHONE below, while an EARPIECE
        // choice survives both.
        if (hasWiredHeadset && userSelectedAudioDevice == AudioDevice.SPEAKER_PHONE) {
            userSelectedAudioDevice = AudioDevice.WIRED_HEADSET;
        }
        if (!hasWiredHeadset && userSelectedAudioDevice == AudioDevice.WIRED_HEADSET) {
            userSelectedAudioDevice = AudioDevice.SPEAKER_PHONE;
        }
        AudioDevice newDevice;
        if (hasWiredHeadset) {
            newDevice = AudioDevice.WIRED_HEADSET;
        } else if (userSelectedAudioDevice != AudioDevice.NONE && audioDevices.contains(userSelectedAudioDevice)) {
            newDevice = userSelectedAudioDevice;
        } else {
            // A default not in the set, such as NONE, falls back to SPEAKER_PHONE, so the picked
            // device is never NONE.
            newDevice = audioDevices.contains(defaultAudioDevice) ? defaultAudioDevice : AudioDevice.SPEAKER_PHONE;
        }
        if (newDevice != selectedAudioDevice || devicesChanged) {
            // Speakerphone is on only for SPEAKER_PHONE; headset and earpiece both turn it off.
            audioManager.setSpeakerphoneOn(newDevice == AudioDevice.SPEAKER_PHONE);
            selectedAudioDevice = newDevice;
            if (audioManagerEvents != null) {
                audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, getAudioDevices());
            }
        }
    }
}
