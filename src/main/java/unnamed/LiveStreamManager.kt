package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.eltator.admin.live.api.http.model.AppLiveDetailVO

interface LiveStreamManager {
    
    fun setCurrentLiveData(liveId:String)

    fun setCurrentLiveData(vo: AppLiveDetailVO?)

    /**
     * This is null until a current live has been set or loaded.
     */
    fun getCurrentLiveData(): AppLiveDetailVO?

    suspend fun forceGetCurrentLiveData():AppLiveDetailVO?

    fun observeForver(l: Observer<AppLiveDetailVO>)

    /**
     * This observer is bound to the owner's lifecycle. observeForver takes no owner.
     */
    fun observeLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<AppLiveDetailVO>)

    fun saveBeautyParam()

    fun showBeautyControl(activity: FragmentActivity)

    fun showDefinitionControl(activity: FragmentActivity)

    fun showMarqueenControl(activity: FragmentActivity)

}

/** The current live, read as a property. */
val LiveStreamManager.currentLiveData: AppLiveDetailVO?
    get() = getCurrentLiveData()
