package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Base for parsers that turn sensor events into tilt values, with the axes corrected for screen
 * rotation.
 */
public abstract class GenericParser
{
	private final SensorManager sensorManager;
	private final Display display;
	
	public GenericParser(Context context){
		display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// reset() runs from the base constructor, before any subclass field initialisers or
		// constructor body. Overrides must not depend on subclass state set up there.
		reset();
	}
	
	/**
	 * Reset the current data.
	 */
	public abstract void reset();
	
	/**
	 * Parse the provided sensor event into tilt values.
	 * 
	 * @param sensorEvent The data to be parsed
	 * @return An array of sensor data.
	 */
	public abstract double[] parse(SensorEvent sensorEvent);
	
	/**
	 * Return the sensors that this parser utilizes.
	 */
	public abstract Sensor[] getSensors();
	
	/**
	 * Correct the output of the sensor for the orientation of
	 * the screen. Always uses default display 
	 * {@link android.view.WindowManager#getDefaultDisplay()}. 
	 * @param values - Input values
	 * @param portraitValues - Cleaned up values.
	 */
	public void fixOrientation(float[] values, float[] portraitValues){
		// Maps x and y into the portrait frame. With ROTATION_90, input (3, 4) becomes (-4, 3).
		// With ROTATION_180 it becomes (-3, -4).
		switch (display.getRotation())
		{
			case Surface.ROTATION_0:
			{
				portraitValues[0] = values[0];
				portraitValues[1] = values[1];
				break;
			}
			case Surface.ROTATION_90:
			{
                portraitValues[0] =  -values[1];
                portraitValues[1] = values[0];
				break;
			}
            case Surface.ROTATION_180:
            {
            	portraitValues[0] = -values[0];
        		portraitValues[1] = -values[1];
                break;
            }
            case Surface.ROTATION_270:
            {
            	portraitValues[0] = values[1];
        		portraitValues[1] = -values[0];
                break;
            }
		}
		// z is the same in every screen rotation, so it is copied unchanged. portraitValues needs
		// a fourth slot whenever values has more than three entries.
		portraitValues[2] = values[2];
		if(values.length > 3) // copy a fourth component when the sensor provides one
			portraitValues[3] = values[3];
	}
	
	public SensorManager getSensorManager(){
		return sensorManager;
	}
}
