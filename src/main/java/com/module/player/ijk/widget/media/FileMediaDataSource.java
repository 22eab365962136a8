/*
 * Serves random-access reads from a local file to the ijk player. The file is opened read-only in
 * the constructor, and its length is cached there for getSize.
 */
package com.module.player.ijk.widget.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile mFile;
    private long mFileSize;

    /**
     * If opening fails, the IOException escapes unchecked through sneakyThrow.
     */
    public FileMediaDataSource(File file) {
        try {
            mFile = new RandomAccessFile(file, "r");
            mFileSize = mFile.length();
        } catch (IOException e) {
            // IOException is rethrown without being declared
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        // After close, getSize returns 0 and readAt must not be called, because mFile is null.
        mFileSize = 0;
        mFile.close();
        mFile = null;
    }

    @Override
    public long getSize() {
        return mFileSize;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeks only when the pointer differs, so consecutive sequential reads skip the seek.
        if (mFile.getFilePointer() != position)
            mFile.seek(position);

        if (size == 0)
            return 0;

        // Returns the number of bytes read, or -1 at end of file.
        return mFile.read(buffer, offset, size);
    }

    /**
     * The cast to T is erased, so a checked exception is thrown without being declared. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
