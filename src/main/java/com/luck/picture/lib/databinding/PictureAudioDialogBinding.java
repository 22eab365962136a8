/*
 * Binds the picture_audio_dialog layout: a SeekBar, the RelativeLayout around it, and six
 * TextViews. inflate creates the tree and passes it to bind. bind resolves all eight children by
 * ID before any binding exists, so callers never see a partly filled object. Several field names
 * differ from their IDs; for example, seekBarLayout comes from rlSeekBar and playPause from
 * tv_PlayPause.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAudioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final TextView musicStatus;

  @NonNull
  public final TextView musicTime;

  @NonNull
  public final TextView musicTotal;

  @NonNull
  public final TextView playPause;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView stop;

  private PictureAudioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar musicSeekBar, @NonNull RelativeLayout seekBarLayout,
      @NonNull TextView musicStatus, @NonNull TextView musicTime, @NonNull TextView musicTotal,
      @NonNull TextView playPause, @NonNull TextView quit, @NonNull TextView stop) {
    this.rootView = rootView;
    this.musicSeekBar = musicSeekBar;
    this.seekBarLayout = seekBarLayout;
    this.musicStatus = musicStatus;
    this.musicTime = musicTime;
    this.musicTotal = musicTotal;
    this.playPause = playPause;
    this.quit = quit;
    this.stop = stop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived. It may be null here, in which case
    // the root gets none.
    View root = inflater.inflate(R.layout.picture_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAudioDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eight lookups run in a fixed order inside the labeled block, and any null breaks out with id
    // left at that lookup. So if both tv_musicTime and tv_Stop are absent, only tv_musicTime is
    // reported.
    missingId: {
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = rootView.findViewById(id);
      if (musicSeekBar == null) {
        break missingId;
      }

      // The RelativeLayout with ID rlSeekBar is exposed as seekBarLayout; the field name does not
      // follow the ID.
      id = R.id.rlSeekBar;
      RelativeLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_musicStatus;
      TextView musicStatus = rootView.findViewById(id);
      if (musicStatus == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView musicTime = rootView.findViewById(id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView musicTotal = rootView.findViewById(id);
      if (musicTotal == null) {
        break missingId;
      }

      id = R.id.tv_PlayPause;
      TextView playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.tv_Quit;
      TextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.tv_Stop;
      TextView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. The returned object keeps
      // every reference for its lifetime, since all fields are final.
      return new PictureAudioDialogBinding((RelativeLayout) rootView, musicSeekBar, seekBarLayout,
          musicStatus, musicTime, musicTotal, playPause, quit, stop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
