/*
 * Applies live-room effect settings each time an observed live detail changes. It starts a beauty
 * update in a coroutine and maps the definition string to a DefinitionLevel. A level that differs
 * from the one held by BeautyHelper is stored there. While a stream is live, that level is also
 * pushed to the video encoder of the active LiveStreamService.
 */
package com.eltator.admin.live.api.utils;

import androidx.lifecycle.Observer;

import com.eltator.admin.live.api.http.model.AppLIveEffectDefinitionVO;
import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.api.http.model.AppLiveEffectBeautyVO;
import com.eltator.admin.live.api.http.model.DefinitionLevel;
import com.eltator.framework.common.ext.CommonExt;

import unnamed.LiveStreamService;
import unnamed.ServiceLocator;
import kotlin.text.StringsKt;

public final class LiveEffectObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        DefinitionLevel level;
        // The observed value is cast unchecked, so a value of another type raises
        // ClassCastException.
        AppLiveDetailVO appLiveDetailVO = (AppLiveDetailVO) t;
        if (appLiveDetailVO == null || appLiveDetailVO.isEmptyData()) {
            return;
        }
        if (appLiveDetailVO.getLiveEffectBeauty() != null) {
            AppLiveEffectBeautyVO liveEffectBeauty = appLiveDetailVO.getLiveEffectBeauty();
            // The block handed to CommonExt.launch applies the captured beauty settings and
            // returns Unit, as the Kotlin launcher expects.
            CommonExt.launch(null, (scope, cont) -> { BeautyHelper.INSTANCE.confirmBeauty(liveEffectBeauty); return kotlin.Unit.INSTANCE; }, 3);
        }
        AppLIveEffectDefinitionVO liveEffectDefinition = appLiveDetailVO.getLiveEffectDefinition();
        if ((liveEffectDefinition != null ? liveEffectDefinition.getDefinition() : null) != null) {
            AppLIveEffectDefinitionVO appLIveEffectDefinitionVO = appLiveDetailVO.getLiveEffectDefinition();
            String currentDefinition = appLIveEffectDefinitionVO.getDefinition();
            // A null or blank definition string changes nothing.
            if (currentDefinition != null && !StringsKt.isBlank(currentDefinition)) {
                String definition = appLIveEffectDefinitionVO.getDefinition();
                // The string is compared exactly against the SD value, then HD, then FLU. For
                // example, a definition equal to HD's value picks HD. Any other string leaves
                // level null, so the method returns without storing anything.
                if (definition.equals(DefinitionLevel.SD.getValue())) {
                    level = DefinitionLevel.SD;
                } else if (definition.equals(DefinitionLevel.HD.getValue())) {
                    level = DefinitionLevel.HD;
                } else {
                    level = definition.equals(DefinitionLevel.FLU.getValue()) ? DefinitionLevel.FLU : null;
                }
                // A level equal to the stored one leaves it and the encoder unchanged.
                if (level == null || BeautyHelper.INSTANCE.getDefinitionLevel() != null && BeautyHelper.INSTANCE.getDefinitionLevel() == level) {
                    return;
                }
                BeautyHelper.INSTANCE.setDefinitionLevel(level);
                // Fall back to the default service when none is registered or it is not initialised yet
                LiveStreamService liveService = ServiceLocator.getService(LiveStreamService.class);
                LiveStreamService defaultService = LiveStreamService.NullServiceHolder.INSTANCE.getInstance();
                // The live check uses the registered service when it exists and has been
                // initialised, and the default instance otherwise. The same choice decides which
                // service reconfigures its encoder.
                if ((liveService == null || !liveService.hasInited() ? defaultService : liveService).isLiving()) {
                    LiveStreamService currentService = ServiceLocator.getService(LiveStreamService.class);
                    (currentService != null && currentService.hasInited() ? currentService : defaultService).setVideoEncoderConfig();
                }
            }
        }
    }
}
