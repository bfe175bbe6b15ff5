/*
 * Turns the first proximity reading into a near or far signal posted on handler. A reading of 45
 * or less posts true, 450 or more posts false, and anything in between posts nothing. handler must
 * be set before events arrive, and accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public Handler handler;
    public SensorCallback callback;

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Handler handler = this.handler;
        float value = event.values[0];
        if (value <= 45.0F) {
            handler.post(new ProximityRunnable(0, this, true));
        } else if (value >= 450.0F) {
            handler.post(new ProximityRunnable(0, this, false));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
