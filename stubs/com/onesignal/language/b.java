// Stand-in for OneSignal's LanguageProvider (shrunk name com.onesignal.language.b).
package com.onesignal.language;

public interface b {
    String getLanguage();
}
