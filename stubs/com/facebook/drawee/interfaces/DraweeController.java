// Stand-in for Fresco's com.facebook.drawee.interfaces.DraweeController (Fresco's image pipeline needs native libraries).
package com.facebook.drawee.interfaces;

public interface DraweeController {
    void onAttach();

    void onDetach();
}
