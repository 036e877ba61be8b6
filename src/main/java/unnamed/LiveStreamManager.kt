package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.DefinitionLevel
import com.eltator.admin.live.api.utils.BeautyHelper

interface LiveStreamManager {
    
    fun setCurrentLiveData(liveId:String)

    fun setCurrentLiveData(vo: AppLiveDetailVO?)

    /**
     * This is null until a current live has been set or loaded.
     */
    fun getCurrentLiveData(): AppLiveDetailVO?

    suspend fun forceGetCurrentLiveData():AppLiveDetailVO?

    fun observeForver(l: Observer<in AppLiveDetailVO>)

    /**
     * This observer is bound to the owner's lifecycle. observeForver takes no owner. A stream screen that
     * closes sets the current live to null, which the observer receives too.
     */
    fun observeLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<in AppLiveDetailVO?>)

    fun saveBeautyParam()

    fun showBeautyControl(activity: FragmentActivity)

    fun showDefinitionControl(activity: FragmentActivity)

    fun showMarqueenControl(activity: FragmentActivity)

    /** Switches the stream to [level] and stores it with the live. */
    fun setDefinition(level: DefinitionLevel)

    /** Applies the beauty panel's switches and levels (see the companion) to the stream. */
    fun setBeauty() {
        val whitening = if (beautyOn) beautyValue else 0
        val buffing = if (smoothOn) smoothValue else 0
        if (!beautyOn && !smoothOn) {
            BeautyHelper.disableBeauty()
        } else {
            BeautyHelper.setBeautyParams(buffing, whitening)
        }
    }

    /** Smoothing goes to the stream together with beauty, as one pair of values. */
    fun setSmooth() = setBeauty()

    /**
     * The beauty panel's state: a beauty (whitening) and a smoothing (buffing) switch, each with
     * its level (0-100), starting from the stored beauty parameters. setBeauty applies them.
     */
    companion object {
        var beautyOn: Boolean = BeautyHelper.beautyEnabled
            private set
        var smoothOn: Boolean = BeautyHelper.beautyEnabled
            private set
        var beautyValue: Int = BeautyHelper.whitening
            private set
        var smoothValue: Int = BeautyHelper.buffing
            private set

        @JvmStatic
        fun setBeautyEffectOpenState(open: Boolean) {
            beautyOn = open
        }

        @JvmStatic
        fun setSmoothingOpenState(open: Boolean) {
            smoothOn = open
        }

        @JvmStatic
        fun setBeautyLevel(level: Int) {
            beautyValue = level
        }

        @JvmStatic
        fun setSmoothingLevel(level: Int) {
            smoothValue = level
        }
    }
}

/** The current live, read as a property. */
val LiveStreamManager.currentLiveData: AppLiveDetailVO?
    get() = getCurrentLiveData()
