/*
 * Opens each measuring tool screen through ToolScreens.openTool and checks the value text it shows
 * while Robolectric shadows feed it readings. sensorScreen adds a shadow sensor of the wanted type
 * before opening the screen, so the sensor is already present when the screen looks for it, and
 * returns the fragment with a function that sends one reading to every registered listener. value
 * reads tv_value, the display that all these screens share. The decibel test supplies microphone
 * samples through ShadowAudioRecord, and the flashlight tests add a camera with a flash and read
 * its torch mode back from the shadow camera manager.
 */
package com.oblalio.navigation.module.tools

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.oblalio.navigation.R
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.nio.ByteBuffer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SensorScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Opens the screen with a sensor of this type and returns a way to report a reading. */
    private fun <T : Fragment> sensorScreen(name: String, type: Class<T>, sensorType: Int): Pair<T, (FloatArray) -> Unit> {
        // The shadow of the application's sensor manager both holds the added sensor and delivers
        // the events.
        val sensorManager = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = ShadowSensor.newInstance(sensorType)
        sensorManager.addSensor(sensor)
        // openTool returns the screen's controller and its fragment; only the fragment is needed
        // here.
        val (_, fragment) = ToolScreens.openTool(name, type)
        // Each call builds one event for the same sensor and sends it to every registered listener
        // at once.
        return fragment to { values: FloatArray ->
            sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
        }
    }

    /**
     * The text of tv_value is read each time, so it reflects the latest reading.
     */
    private fun value(fragment: Fragment) = fragment.requireView().findViewById<TextView>(R.id.tv_value)!!.text.toString()

    @Test
    fun levelShowsTheTiltAndFollowsIt() {
        val (level, report) = sensorScreen("水平仪", LevelMeasureFragment::class.java, Sensor.TYPE_ACCELEROMETER)
        // Gravity entirely on z means a flat device: 0° on both axes.
        report(floatArrayOf(0f, 0f, 9.8f))
        assertEquals("X 0.0°  Y 0.0°", value(level))
        // Equal x and z components tilt the x axis by atan(9.8 / 9.8) = 45°.
        report(floatArrayOf(9.8f, 0f, 9.8f))
        assertEquals("X 45.0°  Y 0.0°", value(level))
    }

    @Test
    fun angleShowsTheAngleAndFollowsIt() {
        val (angle, report) = sensorScreen("量角器", AngleMeasureFragment::class.java, Sensor.TYPE_ACCELEROMETER)
        // Gravity entirely on y gives 0°, and moving it wholly onto x gives 90°.
        report(floatArrayOf(0f, 9.8f, 0f))
        assertEquals("0.0°", value(angle))
        report(floatArrayOf(9.8f, 0f, 0f))
        assertEquals("90.0°", value(angle))
    }

    @Test
    fun compassShowsTheHeadingAndFollowsIt() {
        val (compass, report) = sensorScreen("指南针", CompassFragment::class.java, Sensor.TYPE_MAGNETIC_FIELD)
        // Moving the horizontal part of the field from +y to −x, with z unchanged, moves the
        // heading by a quarter turn, 0° to 90°.
        report(floatArrayOf(0f, 30f, -40f))
        assertEquals("0°", value(compass))
        report(floatArrayOf(-30f, 0f, -40f))
        assertEquals("90°", value(compass))
    }

    @Test
    fun lightMeterShowsTheIlluminanceAndFollowsIt() {
        val (light, report) = sensorScreen("光照计", LightSensorFragment::class.java, Sensor.TYPE_LIGHT)
        // Illuminance is shown as a whole number followed by "lx".
        report(floatArrayOf(320f))
        assertEquals("320 lx", value(light))
        report(floatArrayOf(15f))
        assertEquals("15 lx", value(light))
    }

    @Test
    fun decibelMeterShowsTheMicrophoneLevelAndFollowsIt() {
        // Microphone permission is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The source lambda reads this variable on each call, so changing it changes every later
        // buffer.
        var amplitude: Short = 1000
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Every requested sample is set to the current amplitude, and the full requested
                // size is reported as read.
                audioData.fill(amplitude, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        val (_, decibel) = ToolScreens.openTool("分贝仪", DecibelMeasureFragment::class.java)
        // 200 ms of main-looper time lets the screen read samples and show a level.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Both expected values match 20·log10 of the amplitude: 1000 gives 60 dB and 10 gives 20
        // dB.
        assertEquals("60 dB", value(decibel))
        amplitude = 10
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("20 dB", value(decibel))
    }

    @Test
    fun flashlightSwitchesTheTorch() {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The camera reports an available flash and is added under id "0" before the screen opens.
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        Shadow.extract<ShadowCameraManager>(cameraManager).addCamera("0", characteristics)
        val (_, flashlight) = ToolScreens.openTool("手电筒", FlashLightFragment::class.java)
        // The screen starts with the torch off.
        assertEquals("已关闭", value(flashlight))
        // Each click on tv_switch flips the torch; two clicks bring it back off.
        flashlight.requireView().findViewById<TextView>(R.id.tv_switch)!!.performClick()
        assertTrue(Shadow.extract<ShadowCameraManager>(cameraManager).getTorchMode("0"))
        assertEquals("已打开", value(flashlight))
        flashlight.requireView().findViewById<TextView>(R.id.tv_switch)!!.performClick()
        assertFalse(Shadow.extract<ShadowCameraManager>(cameraManager).getTorchMode("0"))
    }

    @Test
    fun flashlightGoesOffWhenTheScreenIsLeftAndOnAgainOnReturn() {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // The shadow is kept so torch mode can be read after each lifecycle step.
        val torch = Shadow.extract<ShadowCameraManager>(cameraManager).apply { addCamera("0", characteristics) }
        val (screen, flashlight) = ToolScreens.openTool("手电筒", FlashLightFragment::class.java)
        flashlight.requireView().findViewById<TextView>(R.id.tv_switch)!!.performClick()
        assertTrue(torch.getTorchMode("0"))

        // Pausing and stopping the screen must turn the torch off.
        screen.pause().stop()
        assertFalse(torch.getTorchMode("0"))
        // Starting and resuming again turns it back on, and the text still shows it on.
        screen.start().resume()
        assertTrue(torch.getTorchMode("0"))
        assertEquals("已打开", value(flashlight))
    }
}
