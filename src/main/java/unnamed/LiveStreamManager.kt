package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.eltator.admin.live.api.http.model.AppLiveDetailVO

interface LiveStreamManager {
    
    fun setCurrentLiveData(liveId:String)

    /**
     * This is null until a current live has been set or loaded.
     */
    var currentLiveData:AppLiveDetailVO?

    suspend fun forceGetCurrentLiveData():AppLiveDetailVO?

    fun observeForver(l: Observer<AppLiveDetailVO?>)

    /**
     * This observer is bound to the owner's lifecycle. observeForver takes no owner.
     */
    fun observeLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<AppLiveDetailVO>)

    fun saveBeautyParam()

    fun showBeautyControl(activity: FragmentActivity)

    fun showDefinitionControl(activity: FragmentActivity)

    fun showMarqueenControl(activity: FragmentActivity)

}
