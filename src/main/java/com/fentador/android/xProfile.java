/*
 * Application subclass whose onCreate runs once per process. It installs multidex, publishes
 * itself in a static instance and turns off the StrictMode file-URI check by reflection. It then
 * resolves the Firebase Database URL, opens a repository and registers a value listener on the
 * adConfig node on the repository's executor. Finally it passes the app context and the
 * oneSignal_id resource to the com.onesignal classes. The public static strings and flags are
 * process-wide mutable state with empty or fixed defaults, which activities read directly, as with
 * launchCount.
 */
package com.fentador.android;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.measurement.internal.f3;
import com.google.firebase.database.b;
import com.google.firebase.database.core.f;
import com.google.firebase.database.core.g0;
import com.google.firebase.database.core.j0;
import com.google.firebase.database.core.l;
import com.google.firebase.database.core.n;
import com.google.firebase.database.core.utilities.g;
import com.google.firebase.database.core.utilities.k;
import com.google.firebase.database.d;
import com.google.firebase.database.e;
import com.google.firebase.h;
import com.onesignal.s3;
import com.onesignal.t3;

import java.util.ArrayList;
import java.util.List;

public class xProfile extends Application
{
    /**
     * Null until onCreate assigns it, so it cannot be relied on during class initialization.
     */
    public static xProfile instance;
    public static boolean enabledFlagD = true, enabledFlagE = true, enabledFlagF = true;
    /**
     * Starts at 1; the activities pass it to interstitial setup.
     */
    public static int launchCount = 1;
    public static String configValueA = "";
    public static String configValueB = "";
    public static String configValueC = "";
    public static String configValueD = "";
    public static String configValueE = "";
    public static String configValueF = "";
    public static String configValueG = "";
    public static String configValueH = "";
    public static String configValueI = "";
    public static String configValueJ = "";
    public static String configValueK = "";
    public static String configValueL = "";
    public static String configValueM = "";
    public static String configValueN = "";
    public static String configValueO = "";
    public static String configValueP = "";
    public static String settingH = "";
    public static String settingI = "";
    public static String settingJ = "";
    public static String settingK = "";
    public static String settingL = "";
    public static String settingM = "";
    public static String settingN = "";
    public static String settingO = "";
    public static String settingP = "";
    public static String settingQ = "";
    public static String settingR = "";
    public static String settingS = "";
    public static String settingT = "";
    public static String settingU = "";
    public static String settingV = "";
    public static String settingW = "";
    public static String settingX = "";
    public static String settingY = "";
    public static String settingZ = "";
    public static String defaultImageHost = "https://i.postimg.cc";
    public static boolean adsEnabled = false, openAdsEnabled = false;
    /**
     * Copied from launchCount once at class initialization, so it is 1. Later changes to
     * launchCount do not reach it.
     */
    public static int helperSetting = launchCount;
    /**
     * patternImageHost is copied from defaultImageHost once at class load; reassigning one later
     * does not change the other.
     */
    public static String adNetwork = "", primaryAdNetwork = "", backupAdNetwork = "", patternImageHost = defaultImageHost;
    public static String startappAppId = "", unityGameId = "", ironSourceAppKey = "", zenvovelAppId = "";
    public static String admobBannerUnitId = "", adManagerBannerUnitId = "", fanBannerUnitId = "", unityBannerId = "", applovinBannerUnitId = "", applovinBannerZoneId = "", ironSourceBannerId = "", zenvovelBannerId = "";
    public static String admobInterstitialUnitId = "", adManagerInterstitialUnitId = "", fanInterstitialUnitId = "", unityInterstitialId = "", applovinInterstitialUnitId = "", applovinInterstitialZoneId = "", ironSourceInterstitialId = "", zenvovelInterstitialId = "";
    public static String admobNativeUnitId = "", adManagerNativeUnitId = "", fanNativeUnitId = "", applovinNativeUnitId = "", applovinNativeZoneId = "", zenvovelNativeId = "";
    public static String adMobAppOpenId = "", adManagerAppOpenId = "", appLovinAppOpenId = "", zenvovelAppOpenId = "";

    @Override
    public final void attachBaseContext(Context base)
    {
        // MultiDex.install runs here so classes in secondary dex files can load before onCreate;
        // onCreate repeats the call.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        MultiDex.install(this);
        // Assigned before the Firebase and push setup below, which receive it.
        instance = this;

        // Lets file:// URIs be handed to other apps
        try
        {
            // Called by reflection because the method is hidden from the public SDK. It is static,
            // hence the null receiver. Any failure is only printed, so startup continues.
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        h.g(instance);

        // Database of the default Firebase app, URL derived from the project id when not configured
        h firebaseApp = h.d();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c_3.c_3;
        // With no configured URL, the URL is built by putting the https scheme before the project
        // id and the default database host after it. With no project id, an exception is thrown
        // instead.
        if (databaseUrl == null)
        {
            firebaseApp.b();
            if (firebaseApp.c_3.g == null)
                throw new b("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            StringBuilder urlBuilder = new StringBuilder("https://");
            firebaseApp.b();
            databaseUrl = android.support.v4.media.b.concat(urlBuilder, firebaseApp.c_3.g, "-default-rtdb.firebaseio.com");
        }

        d dbInstance;
        // Under a lock on d.class, an empty URL is rejected. A URL whose parsed path part b is
        // non-empty is also rejected, so the URL must name the database root. The component then
        // yields the instance for the parsed host part a.
        synchronized (d.class)
        {
            if (TextUtils.isEmpty(databaseUrl))
                throw new b("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            e databaseComponent = (e) firebaseApp.c(e.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            g parsedUrl = k.d(databaseUrl);
            if (!parsedUrl.b.isEmpty())
                throw new b("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            dbInstance = databaseComponent.a(parsedUrl.a);
        }
        // The repository is created lazily under the instance's own lock, so a later caller reuses
        // the first one instead of creating a second.
        synchronized (dbInstance)
        {
            if (dbInstance.c == null)
            {
                dbInstance.a.getClass();
                dbInstance.c = n.createLocalRepo(dbInstance.b, dbInstance.a);
            }
        }
        l repo = dbInstance.c;

        // Reference to the "adConfig" node
        f rootPath = f.f;
        com.google.firebase.database.core.view.e defaultParams = com.google.firebase.database.core.view.e.f;
        if (rootPath.isEmpty())
            com.google.firebase.database.core.utilities.l.b("adConfig");
        else
            com.google.firebase.database.core.utilities.l.a("adConfig");
        // Appends the adConfig child to the root path; both the reference and the registration
        // below use this path.
        f configPath = rootPath.e(new f("adConfig"));
        com.google.firebase.database.f mConfigReference = new com.google.firebase.database.c(repo, configPath);

        // Registers the value listener for the ad configuration
        com.google.firebase.components.e valEventListener = new com.google.firebase.components.e(this, 13);
        // The registration pairs the repository, the listener built from this application, and a
        // spec for the adConfig path and the reference's parameters.
        g0 eventRegistration = new g0(repo, valEventListener, new com.google.firebase.database.core.view.f(configPath, mConfigReference.c));
        j0 registrationManager = j0.b;
        // Under the manager's lock, the registration is filed in a list keyed by itself. When
        // f_3.b() is false, it is also filed under a copy built with f.a from its spec. It is then
        // flagged in c, and the manager is stored in b after the two k.c calls.
        synchronized (registrationManager.a)
        {
            List registrations = (List) registrationManager.a.get(eventRegistration);
            if (registrations == null)
            {
                registrations = new ArrayList<>();
                registrationManager.a.put(eventRegistration, registrations);
            }
            registrations.add(eventRegistration);
            if (!eventRegistration.f_3.b())
            {
                com.google.firebase.database.core.view.f defaultSpec = com.google.firebase.database.core.view.f.a(eventRegistration.f_3.a);
                g0 defaultRegistration = new g0(eventRegistration.d, eventRegistration.e, defaultSpec);
                List defaultRegistrations = (List) registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null)
                {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(eventRegistration);
            }
            eventRegistration.c = true;
            k.c(!eventRegistration.a.get());
            k.c(eventRegistration.b == null);
            eventRegistration.b = registrationManager;
        }
        // The add step goes to the repository's executor, so onCreate returns before the listener
        // is attached, and values arrive later on that path.
        f3 addTask = new f3(mConfigReference, 9, eventRegistration);
        com.google.firebase.database.core.d repoContext = repo.h;
        repoContext.e.a.execute(addTask);

        // Two levels are set first, then the context is passed to t3.z and the app id string to
        // t3.Q, and a handler is built from this application. t3.h runs only when t3.n is already
        // true.
        t3.g_3 = s3.VERBOSE;
        t3.f = s3.NONE;
        t3.z(this);
        t3.Q(getResources().getString(R.string.oneSignal_id));
        t3.m = new com.google.android.material.shape.f(this, 18);
        if (t3.n)
            t3.h();
    }
}
