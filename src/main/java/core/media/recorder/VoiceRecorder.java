/*
 * Records the microphone with MediaRecorder into a file (by default VoiceFileUtil.getRecordPath());
 * failures go to the OnErrorListener.
 */
package core.media.recorder;

import android.media.MediaRecorder;

import core.common.im.util.VoiceFileUtil;

public class VoiceRecorder {
    private final OnErrorListener listener;
    private MediaRecorder recorder;

    public VoiceRecorder(OnErrorListener listener) {
        this.listener = listener;
    }

    /**
     * A recorder left from an earlier call is released first, so only one MediaRecorder is held; a
     * null path records to VoiceFileUtil's file. The setters run in the order MediaRecorder
     * requires: source, format, encoder, file, prepare, start.
     */
    public void start(String path) {
        release();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path != null ? path : VoiceFileUtil.getRecordPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // The half-built recorder is freed before the listener hears of the failure.
            release();
            if (listener != null) listener.onError(e);
        }
    }

    public void stop() {
        if (recorder == null) return;
        try {
            // stop throws when no audio was captured, as after a very short press; the error is
            // reported and the recorder is still released.
            recorder.stop();
        } catch (Exception e) {
            if (listener != null) listener.onError(e);
        }
        release();
    }

    public void release() {
        if (recorder != null) {
            try {
                recorder.release();
            } catch (Exception ignored) {
            }
            recorder = null;
        }
    }

    public interface OnErrorListener {
        void onError(Exception e);
    }
}
