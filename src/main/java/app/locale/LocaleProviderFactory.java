package app.locale;

/**
 * One provider is shared by the whole process.
 */
public abstract class LocaleProviderFactory {
    private static final LocaleProvider provider = new AndroidLocaleProvider();

    public static final LocaleProvider getProvider() {
        return provider;
    }
}
