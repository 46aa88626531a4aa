// Stand-in for the yzq zxing scanner's options: holds what the caller sets; the stand-in scanner shows no camera view, so it reads none of them.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
  private boolean playBeep = true;
  private boolean shake = true;
  private boolean showbottomLayout = true;
  private boolean showFlashLight = true;
  private boolean showAlbum = true;
  private boolean decodeBarCode = true;
  private int scanLineColor;

  public void setPlayBeep(boolean playBeep) {
    this.playBeep = playBeep;
  }

  public void setShake(boolean shake) {
    this.shake = shake;
  }

  public void setShowbottomLayout(boolean showbottomLayout) {
    this.showbottomLayout = showbottomLayout;
  }

  public void setShowFlashLight(boolean showFlashLight) {
    this.showFlashLight = showFlashLight;
  }

  public void setShowAlbum(boolean showAlbum) {
    this.showAlbum = showAlbum;
  }

  public void setDecodeBarCode(boolean decodeBarCode) {
    this.decodeBarCode = decodeBarCode;
  }

  public void setScanLineColor(int scanLineColor) {
    this.scanLineColor = scanLineColor;
  }
}
