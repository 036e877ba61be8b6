/*
 * Handles the "thirdLoginSuccess" call by ending any current session and logging in with the uid
 * and credit from the JSON argument. It then closes the fragment activity behind the context on
 * every outcome: success, a false result, an exception in the coroutine, or a parse failure.
 * invoke returns an empty string at once. The page receives result 1 with the token, or 0, through
 * the callback.
 */
package com.eltator.login.web.login

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.framework.web.legacy.js.IApiModule.ApiCallback
import com.eltator.framework.web.legacy.js.IApiModule.IApiMethod2
import com.eltator.login.LoginManager
import com.eltator.shoplineloginsdk.AuthCore
import com.eltator.shoplineloginsdk.net.bean.AuthCombinInfo
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.LiveUtils
import unnamed.LoginProvider
import unnamed.ServiceLocator
import unnamed.ActivityUtils

class ThirdLoginSuccess : IApiMethod2 {
    override fun getMethodName(): String {
        return   "thirdLoginSuccess"
    }

    override fun invoke(
        context: Context?,
        json: String?,
        callback: ApiCallback?,
        iApiModule: IApiModule
    ): String {
        // Drop the current session before logging in with the new credit
        if(LoginManager.instance.isLogin&& context != null){
            ServiceLocator.get(LoginProvider::class.java)?.logoutByUser(context,false,false,false)
        }

        if(json!=null){

            try {
                // Bad JSON throws here. The catch below then closes the activity and reports 0.
                val jo = JSONObject(json)
                val credit = jo.optString("credit")
                val uid = jo.optString("uid")
                // No coroutine, finish or callback happens when the context has no fragment
                // activity or json is null.
                ActivityUtils.getFragmentActivity(context)?.lifecycleScope?.launch {
                runCatching {
                val loginRes =LoginManager.instance.creditLogin(AuthCombinInfo(uid,credit,null,null,null))
                // The login page is closed whatever the result
                if(loginRes){
                    // finish is requested through safeRunMain before the callback fires, so the
                    // callback runs while the activity is already closing.
                    safeRunMain {
                        ActivityUtils.getFragmentActivity(context)?.finish()
                    }



                    callback?.onResult("{\"result\":1,\"token\":\"${AuthCore.instance.token}\"}")
                }else{
                    safeRunMain {
                        ActivityUtils.getFragmentActivity(context)?.finish()
                    }


                    LiveUtils.callbackResult(0,callback)
                }
                }.onFailure {
                    // Exceptions from creditLogin or from the success callback land here, so
                    // finish can be requested a second time after a success path has already asked
                    // for it.
                    safeRunMain {
                        ActivityUtils.getFragmentActivity(context)?.finish()
                    }
                    LiveUtils.callbackResult(0,callback)
                }
            }
            }catch (e:Throwable){
                // Unlike the coroutine paths, this finish is called directly on the invoking
                // thread, without safeRunMain.
                ActivityUtils.getFragmentActivity(context)?.finish()
                LiveUtils.callbackResult(0,callback)
            }




        }

        return ""
    }
}
