/*
 * Keeps a moving average over the last size samples of a width-wide float vector, using a ring
 * buffer and running per-component totals so that add and getAverage each cost O(width).
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.DSP;

public class RollingAverageFilter
{
  private final float[][] samples;
  private final float[] total;
  private int index = 0;
  private final int size;
  private final int width;

  public RollingAverageFilter(int width, int size)
  {
    this.size = size;
    this.width = width;
    samples = new float[size][width];
    total = new float[width];
    
    for(int i = 0; i < size; ++i)
    {
      for(int j = 0; j < width; ++j)
        samples[i][j] = 0f;
    }
  }

  public void add(float[] newSamples){

    // The sample about to be overwritten is subtracted before the new one is stored, which keeps
    // total equal to the buffer's sum.
    for(int i = 0; i < width; ++i)
      total[i] -= samples[index][i];

    samples[index] = newSamples.clone();
    for(int i = 0; i < width; ++i)
      total[i] += newSamples[i];

    index = index + 1;
    if (index == size)
      index = 0;
  }

  public float[] getAverage(){
    float[] average = new float[width];
    // Divides by size even before the buffer fills, so the empty slots count as zero: with size 4
    // and one sample of 8, the average is 2.
    for (int i = 0; i < width; ++i)
      average[i] = total[i] / size;
    return average;
  }
}
