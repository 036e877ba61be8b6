/*
 * Runs one of two startup steps picked by initType. A value of 0 initializes ServiceLocator with
 * the context, and any other value sets up string replacement. That setup assigns
 * ParcelWriter.instance and AppStringRepository to Restring fields and makes TextRewordInterceptor
 * the only entry of MlKitComponentFactory.registry. It then adds five keys to
 * LanguageLoader.loadedKeys.
 */
package unnamed

import android.content.Context
import com.eltator.language.AppStringRepository
import com.eltator.language.LanguageLoader
import dev.b3nedikt.restring.Restring

/**
 * 国际化：初始化指定相应的locale replacement 机制
 */
class LocaleInitializer(
    private val initType: Int
) : BaseInitializer() {
    override fun init(context: Context) {
        when(initType){
            0 -> ServiceLocator.init(context)
            else -> {
                /**
                 * 指定相应的locale replacement 机制
                 */
                val strategy = ParcelWriter.instance
                Restring.b(context)
                Restring.c = strategy
                Restring.a = AppStringRepository


                TextRewordInterceptor.let { interceptor ->
                    MlKitComponentFactory.registry = arrayOf<ViewInterceptor>(interceptor).toList()
                }

                LanguageLoader.let { loader ->

                    loader.loadedKeys.addAll(
                        arrayOf(
                            "Store_LoggingInToAnnotation",
                            "Store_ClickToRefreshTheAnnotation",
                            "login_confirm_protocol_content",
                            "shop_basic_setting_timezone_description",
                            "shop_basic_setting_logo_description"
                        )
                    )

                    // The keys are added before startLoad, so they are already in loadedKeys when
                    // loading begins for the strategy's current locale.
                    loader.startLoad(strategy.currentLocale())
                }

            }
        }

    }

}
