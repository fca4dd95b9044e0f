/*
 * Exponentially smooths a fixed-width vector; each filter call blends the new values with the
 * previous output by factor and keeps the result as history for the next call.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP;

public class LowPassFilter
{
  private double[] last;
  /**
   * Stays 0 until setFactor is called, and while it is 0 filter returns last unchanged.
   */
  private double factor;
  private final int width;
  
  public LowPassFilter(int width)
  {
	this.width = width;
    last = new double[width];
  }
  
  /**
   * Filters the provided values based on the previous values and
   * the current low pass factor. 
   */
  public double[] filter(double[] values)
  {
    double[] result = new double[width];
    
    for(int i = 0; i < width; ++i){
    	// With factor 0.25, value 8 and last 4: 0.25*8 + 0.75*4 = 5.
    	result[i] = factor * values[i] + (1 - factor) * last[i];
    }
      
    last = result.clone();
    return result;
  }
  
  public void setFactor(double factor)
  {
    this.factor = factor;
  }

  public void setLast(double[] last)
  {
    this.last = last.clone();
  }
}
