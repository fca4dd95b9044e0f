/*
 * Turns a gravity sensor event into two tilt angles in degrees. The reading is rotated to portrait
 * by fixOrientation, scaled to unit length, and then measured against the screen axes; the result
 * is returned as {y_tilt, x_tilt}.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.wallParallax.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class GravityParser extends GenericParser
{
	public GravityParser(Context context){
		super(context);
	}
	
	@Override
	public void reset()
	{
	}

	@Override
	public double[] parse(SensorEvent sensorEvent)
	{
		double x_tilt, y_tilt;
		float[] values = sensorEvent.values;
		float[] portraitValues = new float[3];
		// test which screen we're in and correct 
		fixOrientation(values, portraitValues);
		double sqrm = Math.sqrt(portraitValues[0]*portraitValues[0] + portraitValues[1]*portraitValues[1] + portraitValues[2]*portraitValues[2]);
		// A zero vector is left as it is, and it then takes the zero-z branch below.
		if (sqrm != 0)
		{
			portraitValues[0] /= sqrm;
			portraitValues[1] /= sqrm;
			portraitValues[2] /= sqrm;
		}
		if (portraitValues[2] != 0)
		{
		        // Example: the normalized vector (0.707, 0, 0.707) gives x_tilt = atan2(0.707,
		        // 0.707) = 45 degrees and y_tilt = 0.
		        x_tilt = Math.toDegrees(Math.atan2(portraitValues[0], Math.sqrt(portraitValues[2]*portraitValues[2] + 0.01 * portraitValues[1] * portraitValues[1])));
		        if (portraitValues[1] != 0)
		        {
			        y_tilt = Math.toDegrees(Math.atan2(portraitValues[1], Math.sqrt(portraitValues[0]*portraitValues[0] + portraitValues[2]*portraitValues[2])));
		        }
		        else
		        {
		        	y_tilt = 0.0;
		        }
		}
		else
		{
			// A reading with zero z, including an all-zero reading, reports no tilt.
			x_tilt = y_tilt = 0.0;
		}
	    return new double[]{ y_tilt, x_tilt };
	}

	@Override
	public Sensor[] getSensors()
	{
		return new Sensor[]{getSensorManager().getDefaultSensor(Sensor.TYPE_GRAVITY)};
	}
}
