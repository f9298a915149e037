// Stand-in for zxing library's ZxingConfig (com.yzq.zxinglibrary), not served by any registry here: only the members this app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** Scan options passed to CaptureActivity under "zxingConfig". */
public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
