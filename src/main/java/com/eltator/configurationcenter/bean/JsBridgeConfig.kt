/*
 * Holds two URL lists from the configuration center and decides whether a target URL matches
 * either one. isMatchingUrl checks urls first, then autoDominUrls after putting the current domain
 * in place of "*", and every candidate goes through isEquelUrl. A null or blank target never
 * matches, and neither does anything when both lists are null.
 */
package com.eltator.configurationcenter.bean

import android.net.Uri
import unnamed.Logger2
import unnamed.nz

@nz(groupCode = "mob-baseconfig", key ="jsBridgeConfig", previewGroupCode = "mob-baseconfig-preview")
data class JsBridgeConfig(
    val urls: MutableList<String>? = null,// 直接比对的URL
    val autoDominUrls: MutableList<String>? = null, // "*" 替换为当前域名后再比对的URL
) {
    // 两者scheme，host，query，authority都相等则认为是相等的URL
    private fun isEquelUrl(url: String , url2:String):Boolean{
        return try {
            val uriCase = Uri.parse(url)
            val targetUri = Uri.parse(url2)
            Logger2.instance.info("isEquelUrl ${uriCase.host} ${targetUri.host} ${uriCase.query} ${targetUri.query} ${uriCase.authority} ${targetUri.authority}")
            uriCase.scheme.equals(targetUri.scheme, ignoreCase = true) && uriCase.host == targetUri.host && uriCase.query == targetUri.query && uriCase.authority == targetUri.authority
        }catch (ex:Throwable){
            Logger2.instance.error(ex,"isEquelUrl error")
            false
        }
    }

    fun isMatchingUrl(currentDomain:String,targetUrl:String?):Boolean{
        if(targetUrl.isNullOrBlank()){
            return false
        }
        //urls优先被匹配  和有效域名都匹配不到时 才是匹配失败
        if(urls!=null){
            for (u in urls){
                if (isEquelUrl(u,targetUrl)) return true
            }
        }
        autoDominUrls?.forEach { autoUrl ->
            if (isEquelUrl(autoUrl.replace("*",currentDomain),targetUrl)) return true
        }?:return false
        return false
    }
}
