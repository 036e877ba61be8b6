package unnamed;

import com.eltator.common.AppLanguage;

/**
 * A/B-test switched links with a built-in fallback: the switch's URL from the config centre
 * (AbTestHelper), or, when the switch is off or missing, the given localized default.
 */
public final class AbTestValues {
    private AbTestValues() {
    }

    /** The configured URL of [key]; else the fallback for the app's language; null without one. */
    public static String getValue(String key, LocalizedValue fallback) {
        String url = AbTestHelper.getConfig(key, null);
        if (url != null) {
            return url;
        }
        return fallback != null ? fallback.current() : null;
    }

    /** One value in Chinese and in English; Chinese (simplified or traditional) app languages get the first. */
    public static final class LocalizedValue {
        public final String zh;
        public final String en;

        public LocalizedValue(String zh, String en) {
            this.zh = zh;
            this.en = en;
        }

        public String current() {
            String key = LocaleManager.INSTANCE.getSavedLocale().getKey();
            boolean chinese = AppLanguage.ZH.getKey().equals(key) || AppLanguage.ZH_TW.getKey().equals(key);
            return chinese ? zh : en;
        }
    }
}
