/*
 * Checks the alarm screen opened through ToolScreens.openTool: it plays a looping sound and blinks
 * the torch, ends both when destroyed, and starts a new sound after being recreated. Both tests
 * make ShadowMediaPlayer give every data source a 600 ms duration with no preparation delay, and
 * register a create listener that records each player as it is made. The first test also adds a
 * camera with a flash, then advances the main looper in 500 ms steps to watch the torch switch.
 */
package com.oblalio.navigation.module.tools

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Looper
import com.ralveza.ceju.module.warning.WarningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WarningTest {

    @Test
    fun warningSoundsAndFlashesAndStopsBothOnLeaving() {
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val torch = Shadow.extract<ShadowCameraManager>(cameraManager)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // Camera "0" with a flash is added before the screen opens, so the screen can switch its
        // torch.
        torch.addCamera("0", characteristics)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(600, 0) }
        val players = ArrayList<Pair<MediaPlayer, ShadowMediaPlayer>>()
        // Every player the screen creates is recorded together with its shadow.
        ShadowMediaPlayer.setCreateListener { player, shadow -> players.add(player to shadow) }

        val (screen, _) = ToolScreens.openTool("警报", WarningFragment::class.java)
        // single fails unless the screen created exactly one player.
        val (player, sound) = players.single()
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        // the torch is on for 500 ms, off for 500 ms
        assertTrue(torch.getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(torch.getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(torch.getTorchMode("0"))

        screen.pause().stop().destroy()
        // After destroy the player's shadow is in state END.
        assertEquals(ShadowMediaPlayer.State.END, sound.state)
        assertFalse(torch.getTorchMode("0"))
        // Two more seconds of looper time pass with the torch still off, so no pending blink turns
        // it back on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(torch.getTorchMode("0"))
    }

    @Test
    fun theAlarmGoesOnWhenTheScreenIsRecreated() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(600, 0) }
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }

        val (screen, _) = ToolScreens.openTool("警报", WarningFragment::class.java)
        // Recreating the screen creates a second player, and the newest one must be playing.
        screen.recreate()
        assertEquals(2, players.size)
        assertTrue(players.last().isPlaying)
    }
}
