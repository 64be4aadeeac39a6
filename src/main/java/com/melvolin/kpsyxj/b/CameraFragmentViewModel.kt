/*
 * Holds camera screen state: the flash and lens toggles, the timer, mute and recording flags, and
 * a recording seconds counter. It can also fetch the first ad entry for a key.
 */
package com.melvolin.kpsyxj.b

import com.kunminx.architecture.domain.message.MutableResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.melvolin.kpsyxj.R
import com.melvolin.kpsyxj.ui.vm.CameraViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import model.SplashData
import network.ApiRepository

class CameraFragmentViewModel : CameraViewModel() {

    var flash: Flash = Flash.OFF
    private var facing = Facing.BACK

    var timerRunning: Boolean = false
    var muted: Boolean = false
    var recording: Boolean = false
    var recordSeconds = MutableResult(0)

    /**
     * Takes the duration as seconds. For example, 3725 gives 01:02:05. Hours do not wrap at 24, so
     * 90000 gives 25:00:00.
     */
    fun formatDuration(duration: Long): String {
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = (duration % 60)
        return "%02d:%02d:%02d".format(hours, minutes, seconds)
    }



    /**
     * Switches only between TORCH and OFF, so any other Flash value in flash becomes TORCH.
     */
    fun toggleFlash(): Flash {
        flash = if (flash == Flash.TORCH) Flash.OFF else Flash.TORCH
        return flash
    }

    fun toggleFacing(): Facing {
        facing = if (facing == Facing.BACK) Facing.FRONT else Facing.BACK
        return facing
    }

    val flashIcon: Int
        get() = if (flash == Flash.TORCH) R.mipmap.ic_main_flash_on else R.mipmap.ic_main_flash_off

    fun getAdsData(key: String) = rxHttpRequestCallBack<SplashData> {
        onRequest = {
            val adsData = ApiRepository.getAdsList(key).await()
            if (adsData.isNotEmpty()) {
                // Only the first entry is posted. An empty list posts nothing.
                iAwaitLiveData?.postValue(adsData[0])
            }
        }
    }

}
