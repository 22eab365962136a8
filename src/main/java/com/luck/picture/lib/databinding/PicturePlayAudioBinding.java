/*
 * Binds the picture_play_audio layout: a FrameLayout root holding a SeekBar and six TextViews for
 * status, current time, total time and the play-pause, quit and stop actions. inflate creates the
 * tree and calls bind. bind finds the seven children by id in a fixed order. It builds the binding
 * only if every one is present, and otherwise throws with the first missing id's resource name.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PicturePlayAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView tvMusicStatus;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTotal;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStop;

  private PicturePlayAudioBinding(@NonNull FrameLayout rootView, @NonNull SeekBar musicSeekBar,
      @NonNull TextView tvMusicStatus, @NonNull TextView tvMusicTime, @NonNull TextView tvMusicTotal,
      @NonNull TextView tvPlayPause, @NonNull TextView tvQuit, @NonNull TextView tvStop) {
    this.root = rootView;
    this.musicSeekBar = musicSeekBar;
    this.tvMusicStatus = tvMusicStatus;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTotal = tvMusicTotal;
    this.tvPlayPause = tvPlayPause;
    this.tvQuit = tvQuit;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching. A true attachToParent then
    // adds the view explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.picture_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePlayAudioBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup assigns id before searching, so on a break id names the first absent child. If
    // tv_musicTotal is missing, for example, the SeekBar and the two earlier TextViews were found
    // but are dropped, and the message reports tv_musicTotal. The return is reached only when all
    // seven lookups succeed.
    missingId: {
      id = R.id.musicSeekBar;
      // The view with this id must be a SeekBar. Any other type throws ClassCastException here
      // instead of the missing-id NullPointerException.
      SeekBar musicSeekBar = (SeekBar) rootView.findViewById(id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_musicStatus;
      TextView tvMusicStatus = (TextView) rootView.findViewById(id);
      if (tvMusicStatus == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView tvMusicTime = (TextView) rootView.findViewById(id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView tvMusicTotal = (TextView) rootView.findViewById(id);
      if (tvMusicTotal == null) {
        break missingId;
      }

      id = R.id.tv_PlayPause;
      TextView tvPlayPause = (TextView) rootView.findViewById(id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_Quit;
      TextView tvQuit = (TextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_Stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top element fails this cast.
      return new PicturePlayAudioBinding((FrameLayout) rootView, musicSeekBar, tvMusicStatus,
          tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit, tvStop);
    }
    // Turns the numeric id into a resource name so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
