// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (native player, not on Maven Central): loads no library and decodes nothing; prepareAsync reports prepared; the first start reports the first frame rendered (info MEDIA_INFO_VIDEO_RENDERING_START), and the stream then plays until stopped.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class IjkMediaPlayer implements IMediaPlayer {
    public interface IjkLibLoader {
        void loadLibrary(String libName);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private String dataSource;
    private volatile boolean playing;
    private volatile boolean released;
    private boolean rendered;

    /**
     * Empty here; the real player loads its native libraries through the given loader.
     */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * Ignored here, so nothing is drawn; the real player renders onto the holder's surface.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setVolume(float left, float right) {
    }

    /**
     * Judges only whether a data source is set and answers on the main looper, whereas the real
     * player opens and probes the stream.
     */
    public void prepareAsync() {
        mainHandler.post(() -> {
            if (released) {
                return;
            }
            if (dataSource == null || dataSource.isEmpty()) {
                if (onErrorListener != null) {
                    onErrorListener.onError(this, 1, -1004);
                }
            } else if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        playing = true;
        mainHandler.post(() -> {
            if (playing && !released && dataSource != null && !rendered && onInfoListener != null) {
                rendered = true;
                onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        });
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void reset() {
        playing = false;
        dataSource = null;
    }

    public void release() {
        released = true;
        playing = false;
        onPreparedListener = null;
        onInfoListener = null;
        onErrorListener = null;
    }
}
