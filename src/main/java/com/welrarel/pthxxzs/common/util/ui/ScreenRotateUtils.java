/*
 * Holds only a callback interface that receives an int rotation value.
 */
package com.welrarel.pthxxzs.common.util.ui;

public class ScreenRotateUtils {

    public interface OrientationChangeListener {
        void orientationChange(int rotation);
    }
}
