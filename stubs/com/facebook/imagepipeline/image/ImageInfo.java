// Stand-in for Fresco's com.facebook.imagepipeline.image.ImageInfo (Fresco's image pipeline needs native libraries).
package com.facebook.imagepipeline.image;

public interface ImageInfo {
    int getWidth();

    int getHeight();
}
