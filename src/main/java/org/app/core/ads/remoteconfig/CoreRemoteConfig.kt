/*
 * Turns an ads configuration held in Firebase Remote Config into per-placement ad settings and
 * routes the app's show and preload requests to CoreAds and AdapterOpenAppManager. Creating the
 * instance starts a fetch of the app configuration; init (single-network Ads shape) or
 * initMediation (MultipleMediation shape) then fetches keyConfig, parses it on an IO coroutine and
 * fills maps keyed by arrays of placement names. When the fetch or parse fails, setup falls back
 * to a Base64 cache file in filesDir and then to a raw resource. isSetting and isSetupSuccess
 * order the calls: each show and init*Ads method checks isSetupSuccess first and, until setup has
 * finished, starts it and reports an error, retries after a delay, or both. After setup, a
 * placement name is resolved by scanning the map keys for an array containing it, and the stored
 * MediationAds entry decides whether and how the ad is shown, with interstitials and rewards also
 * gated by a click counter.
 */
package org.app.core.ads.remoteconfig

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.app.core.ads.CoreAds
import org.app.core.ads.callback.AdsCallback
import org.app.core.ads.callback.LoadCallback
import org.app.core.ads.openads.AdapterOpenAppManager
import org.app.core.ads.remoteconfig.config.Ads
import org.app.core.ads.remoteconfig.config.AppConfigure
import org.app.core.ads.remoteconfig.config.Interstitial
import org.app.core.ads.remoteconfig.config.MediationInterstitial
import org.app.core.ads.remoteconfig.config.MediationNative
import org.app.core.ads.remoteconfig.config.MediationReward
import org.app.core.ads.remoteconfig.config.MultipleMediation
import org.app.core.ads.remoteconfig.config.Native
import org.app.core.ads.remoteconfig.config.Reward
import org.app.core.ads.remoteconfig.type.MediationType

class CoreRemoteConfig {
    companion object {
        private const val TAG = "CoreRemoteConfig"

        /**
         * The delays are in milliseconds, as Handler.postDelayed takes them; DELAY_RELOAD_INIT
         * spaces the retries of the init*Ads methods, while the BANNER and NATIVE values space the
         * retries of the matching show methods.
         */
        private const val DELAY_RELOAD_INIT: Long = 5000
        private const val DELAY_RELOAD_BANNER: Long = 5000
        private const val DELAY_RELOAD_NATIVE: Long = 5000
        private const val DELAY_RELOAD_MRECS: Long = 5000

        /**
         * Name of the file under activity.filesDir that holds the last ads config that got through
         * parsing and setup, Base64-encoded; readLocalDataAdsRemoteConfig and
         * writeLocalDataAdsRemoteConfig share it.
         */
        private const val NAME_LOCAL_DATA_ADS_REMOTE_CONFIG = ".local_data_ads_remote_config.txt"

        private var instance: CoreRemoteConfig? = null

        @JvmStatic
        fun getInstance(): CoreRemoteConfig {
            // The second null check inside the lock on the class object stops two threads that
            // both saw null from building two instances; building one runs the init block, which
            // starts a Remote Config fetch.
            return instance ?: synchronized(CoreRemoteConfig::class.java) {
                instance ?: CoreRemoteConfig().also { instance = it }
            }
        }
    }

    /**
     * Turns true only after a remote or local setup path has filled the maps and splash fields,
     * and it is set before onLoadSuccess runs. It goes back to false after a failed local fallback
     * or a call to resetSetup.
     */
    var isSetupSuccess: Boolean = false
        private set

    /**
     * True while a fetch and setup started by init or initMediation is running, so a second call
     * fails with "Task is setting" instead of starting another fetch. Every end of the remote and
     * local paths sets it back to false.
     */
    internal var isSetting: Boolean = false

    /**
     * Minimum fetch interval in seconds. The init block reads it during construction, so
     * setReleaseFetchTime only changes fetches that init or initMediation start later.
     */
    private var fetchTime: Long = 3600

    /**
     * Selects the branch taken by setupAds and by the Mediation methods. init never sets it, so
     * setupAds registers open, interstitial, reward, native and banner placements only if
     * setMediationType("admob") was called first; setupMediation overwrites it from
     * type_mediation.
     */
    var mediationType: String = "unknown"
        private set

    /**
     * Where the active config came from: "remote" after a fetched config was set up, "local" after
     * the cache file or raw resource was used, and "unknown" when both failed or after resetSetup.
     */
    var dataType: String = "unknown"
        private set

    /**
     * Remote Config key whose JSON the init block parses into _appRemoteConfig; it is read when
     * that fetch completes, not at construction.
     */
    internal var keyAppConfig: String = "config_app"
    internal var _appRemoteConfig: AppConfigure? = null

    /**
     * Remote Config key holding the ads JSON read by init and initMediation; the string stored
     * under it is what gets written to the cache file.
     */
    private var keyConfig: String = "config_ads"
    /**
     * The splash fields are copied from the config's splash section by setupAds or setupMediation
     * and reset by clearStorage; with statusSplash false, the splash show methods report "disable
     * ads".
     */
    private var statusSplash: Boolean = false

    private var typeSplash: String? = null

    /**
     * Unit id chosen by typeSplash: the open id for "open", the interstitial id for "inter",
     * otherwise null, which the splash show methods reject as an invalid id.
     */
    private var idSplash: String? = null

    /**
     * Passed unchanged to the CoreAds splash calls and 0 when the config has none; a non-zero
     * value also makes the initAndShow methods still try to show after a failed load.
     */
    private var timeoutSplash: Int = 0

    // local data
    private var nameFileRemoteConfigAdsLocal: String = "config_ads_default"

    // storage ads
    inner class MediationAds(val id: String, val clickRate: Int?)

    /**
     * Maps an array of placement names (id_show_ads) to a unit id and a clickRate whose meaning
     * depends on the ad kind: count_click for interstitials and rewards, -1 for enabled banners,
     * the style for natives or -4096 when the native has preload > 0, and null when status is not
     * true. Arrays compare by identity, so every lookup first scans the keys for an array
     * containing the name and then indexes with that same array instance.
     */
    private val locationMediationStorage: HashMap<Array<String>, MediationAds>

    /**
     * Filled only for natives with preload > 0 and always_preload false: the preload count and
     * style that initAdapterNativeAds later passes to CoreAds, under the same key array as
     * locationMediationStorage.
     */
    private val pendingPreloadNativeAdsStorage: HashMap<Array<String>, Int>
    private val pendingStyleNativeAdsStorage: HashMap<Array<String>, Int>

    /**
     * Banner key array to collapsible_type, passed on to CoreAds when the banner is shown; the
     * value may be null.
     */
    private val collapsibleType: HashMap<Array<String>, String?>
    /**
     * Click counter for interstitial and reward placements only; any other placement has no entry
     * here, and the show methods treat a missing entry as an invalid placement.
     */
    private val numberClick: HashMap<Array<String>, Int?>


    fun setReleaseFetchTime(fetchTime: Long) {
        this.fetchTime = fetchTime
    }

    /**
     * Read when a fetch completes, so a change takes effect on the next init or initMediation.
     */
    fun setKeyConfig(keyConfig: String) {
        this.keyConfig = keyConfig
    }

    /**
     * A raw resource name, looked up with getIdentifier and used only when the fetch and the cache
     * file both give nothing.
     */
    fun setNameFileRemoteConfigAdsLocal(nameFileRemoteConfigAdsLocal: String) {
        this.nameFileRemoteConfigAdsLocal = nameFileRemoteConfigAdsLocal
    }

    /**
     * Must be set before init for setupAds to register placements; initMediation replaces it from
     * the config.
     */
    fun setMediationType(@MediationType mediationType: String) {
        this.mediationType = mediationType
    }

    /**
     * Lets init or initMediation run again by clearing the flags, the maps and the splash fields.
     * The cache file, the key names and _appRemoteConfig stay as they are, and a fetch already
     * running is not cancelled, so it still sets isSetupSuccess when it finishes.
     */
    fun resetSetup() {
        mediationType = "unknown"
        dataType = "unknown"

        isSetting = false
        isSetupSuccess = false

        clearStorage()
    }

    /**
     * Null until the constructor's fetch completes with a keyAppConfig value that Gson can parse;
     * it stays null if parsing throws.
     */
    val appRemoteConfig: AppConfigure?
        get() = _appRemoteConfig

    /**
     * Runs once when the singleton is created and only fills _appRemoteConfig from keyAppConfig.
     * Ads setup happens in init(activity) or initMediation.
     */
    init {
        // minimum interval between fetches, in seconds
        Firebase.remoteConfig.apply {
            // fetchTime still holds its 3600 default here, because no setter can run on this
            // instance before the constructor returns.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchTime).build()
            setConfigSettingsAsync(configSettings)

            // The completion listener hands the work to an IO coroutine; an unsuccessful fetch
            // leaves _appRemoteConfig unchanged, without logging.
            fetchAndActivate().addOnCompleteListener { task ->
                GlobalScope.launch(Dispatchers.IO) {
                    if (task.isSuccessful) {
                        try {
                            _appRemoteConfig = Gson().fromJson(
                                this@apply.getString(keyAppConfig),
                                AppConfigure::class.java
                            )
                        } catch (ex: Exception) {
                            Log.d(TAG, "App config Exception: ${ex.message}")
                        }
                    }
                }
            }
        }

        // The fetch listener above uses none of these maps, so they need not exist before it is
        // registered.
        locationMediationStorage = HashMap()
        pendingPreloadNativeAdsStorage = HashMap()
        pendingStyleNativeAdsStorage = HashMap()
        collapsibleType = HashMap()
        numberClick = HashMap()
    }

    /**
     * Single-network counterpart of initMediation: parses the Ads shape and calls setupAds, with
     * the same fallback to the cached copy and then the bundled raw resource.
     */
    fun init(activity: Activity, callback: LoadCallback? = null) {
        // These three guards call back at once on the caller's thread; results of the fetch arrive
        // later on the main dispatcher.
        if (!CoreAds.isNetworkAvailable(activity)) {
            callback?.onLoadFailed("The device is not connected to the internet")
            return
        }
        if (isSetupSuccess) {
            callback?.onLoadFailed("Task has been setup")
            return
        }
        if (isSetting) {
            callback?.onLoadFailed("Task is setting")
            return
        }
        // Set before the asynchronous work so that a second call made while the fetch runs is
        // turned away.
        isSetting = true

        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchTime).build()
            setConfigSettingsAsync(configSettings)

            fetchAndActivate().addOnCompleteListener { task ->
                GlobalScope.launch(Dispatchers.IO) {
                    // An unsuccessful fetch goes straight to the cache file and then to the raw
                    // resource.
                    if (!task.isSuccessful) {
                        setupLocalDataAdsRemoteConfig(activity, callback)
                        return@launch
                    }
                    try {
                        val remoteData = this@apply.getString(keyConfig)
                        val configAds = Gson().fromJson(remoteData, Ads::class.java)
                        // If status is not true, setupAds is skipped and the maps keep their
                        // contents, yet setup is still marked successful; after a first start or
                        // resetSetup they are empty, so each placement lookup reports an invalid
                        // id.
                        if (configAds.status == true) {
                            // setupAds throws for an open_ads type other than open or inter; the
                            // catch below then falls back to local data, and the remote string is
                            // not cached.
                            setupAds(activity, configAds)
                        }
                        // Written only after parsing and setup returned without throwing. init and
                        // initMediation write the same file, so the cache holds whichever shape
                        // was set up last.
                        writeLocalDataAdsRemoteConfig(activity, remoteData)

                        // The flags change before the main-thread callback, so code run from
                        // onLoadSuccess, such as the splash show methods, already sees setup as
                        // done.
                        isSetupSuccess = true
                        isSetting = false
                        dataType = "remote"
                        withContext(Dispatchers.Main) {
                            callback?.onLoadSuccess()
                        }
                    } catch (ex: Exception) {
                        // Any exception, from Gson or from setupAds, goes to the local fallback,
                        // which reports its own success or failure through callback.
                        Log.d(TAG, "Remote Exception: ${ex.message}")
                        setupLocalDataAdsRemoteConfig(activity, callback)
                    }
                }
            }
        }
    }

    /**
     * Same guards and flow as init, but it parses MultipleMediation, calls setupMediation (which
     * also sets mediationType from the config) and falls back to
     * setupLocalDataMediationAdsRemoteConfig.
     */
    fun initMediation(activity: Activity, callback: LoadCallback? = null) {
        if (!CoreAds.isNetworkAvailable(activity)) {
            callback?.onLoadFailed("The device is not connected to the internet")
            return
        }

        if (isSetupSuccess) {
            callback?.onLoadFailed("Task has been setup")
            return
        }

        if (isSetting) {
            callback?.onLoadFailed("Task is setting")
            return
        }

        isSetting = true

        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchTime).build()
            setConfigSettingsAsync(configSettings)

            fetchAndActivate().addOnCompleteListener { task ->
                GlobalScope.launch(Dispatchers.IO) {
                    if (!task.isSuccessful) {
                        setupLocalDataMediationAdsRemoteConfig(activity, callback)
                        return@launch
                    }
                    try {
                        val remoteData = this@apply.getString(keyConfig)
                        val configAds = Gson().fromJson(remoteData, MultipleMediation::class.java)
                        // setupMediation throws for an unknown type_mediation or an invalid
                        // open_ads type, and that sends this path to the local fallback.
                        if (configAds.status == true) {
                            setupMediation(activity, configAds)
                        }
                        writeLocalDataAdsRemoteConfig(activity, remoteData)

                        isSetupSuccess = true
                        isSetting = false
                        dataType = "remote"
                        withContext(Dispatchers.Main) {
                            callback?.onLoadSuccess()
                        }
                    } catch (ex: Exception) {
                        Log.d(TAG, "Remote Exception: ${ex.message}")
                        setupLocalDataMediationAdsRemoteConfig(activity, callback)
                    }
                }
            }
        }
    }

    // local data ADS config
    private suspend fun setupLocalDataAdsRemoteConfig(activity: Activity, callback: LoadCallback?) {
        // Tries the cache file first and the raw resource only when the cache decodes to an empty
        // string; for example, on a first run with a failed fetch the cache file is empty, so the
        // raw resource is used.
        var localData: String = readLocalDataAdsRemoteConfig(activity)

        if (localData.isEmpty()) {
            localData = readFileRemoteConfigAdsDefaultLocal(activity)
        }

        if (localData.isNotEmpty()) {
            try {
                // Both sources are parsed as the single-network Ads shape, whichever method wrote
                // the cache.
                val configAds = Gson().fromJson(localData, Ads::class.java)
                // setup
                if (configAds.status == true) {
                    setupAds(activity, configAds)
                }

                // Marked successful even when status is not true, as in the remote path.
                isSetupSuccess = true
                isSetting = false
                dataType = "local"
                withContext(Dispatchers.Main) {
                    callback?.onLoadSuccess()
                }
            } catch (ex: Exception) {
                // Parsing or setup failed: the flags go back to their idle values, so the next
                // init or show call can start setup over.
                Log.d(TAG, "Local Exception: ${ex.message}")
                isSetupSuccess = false
                isSetting = false
                dataType = "unknown"
                withContext(Dispatchers.Main) {
                    callback?.onLoadFailed("Local Exception: ${ex.message}")
                }
            }
        } else {
            // Neither source had data: there is no cache, and the raw resource was missing or
            // unreadable.
            isSetupSuccess = false
            isSetting = false
            dataType = "unknown"
            withContext(Dispatchers.Main) {
                callback?.onLoadFailed("Local data is empty")
            }
        }
    }

    // local data Mediation config
    internal suspend fun setupLocalDataMediationAdsRemoteConfig(activity: Activity, callback: LoadCallback?) {
        // Counterpart of setupLocalDataAdsRemoteConfig for the MultipleMediation shape; its
        // outcomes and flag changes match branch for branch.
        var localData: String = readLocalDataAdsRemoteConfig(activity)

        if (localData.isEmpty()) {
            localData = readFileRemoteConfigAdsDefaultLocal(activity)
        }

        if (localData.isNotEmpty()) {
            try {
                val configAds = Gson().fromJson(localData, MultipleMediation::class.java)
                // setup
                if (configAds.status == true) {
                    setupMediation(activity, configAds)
                }

                isSetupSuccess = true
                isSetting = false
                dataType = "local"
                withContext(Dispatchers.Main) {
                    callback?.onLoadSuccess()
                }
            } catch (ex: Exception) {
                Log.d(TAG, "Local Exception: ${ex.message}")
                isSetupSuccess = false
                isSetting = false
                dataType = "unknown"
                withContext(Dispatchers.Main) {
                    callback?.onLoadFailed("Local Exception: ${ex.message}")
                }
            }
        } else {
            isSetupSuccess = false
            isSetting = false
            dataType = "unknown"
            withContext(Dispatchers.Main) {
                callback?.onLoadFailed("Local data is empty")
            }
        }
    }

    private fun readLocalDataAdsRemoteConfig(activity: Activity): String {
        val file = File(activity.filesDir, NAME_LOCAL_DATA_ADS_REMOTE_CONFIG)
        // createNewFile makes an empty file when none exists, so FileInputStream does not throw on
        // a first run and the result is empty.
        file.createNewFile()

        val inputStream = FileInputStream(file)

        // use closes the reader and, through it, the file stream.
        val fileContent: String = inputStream.bufferedReader().use { it.readText() }

        // Decoding an empty file gives an empty string, which the callers treat as no cache. So
        // does a file that is not Base64, as after a write cut short.
        return try {
            String(Base64.decode(fileContent, Base64.DEFAULT))
        } catch (ex: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Replaces the whole cache file with the Base64 form of data; Base64.DEFAULT breaks the output
     * into lines, which Base64.decode accepts on the way back.
     */
    internal fun writeLocalDataAdsRemoteConfig(activity: Activity, data: String) {
        val file = File(activity.filesDir, NAME_LOCAL_DATA_ADS_REMOTE_CONFIG)
        file.createNewFile()

        val encoded: String = Base64.encodeToString(data.toByteArray(), Base64.DEFAULT)
        file.writeText(encoded)
    }

    /**
     * Returns the raw resource as text, or an empty string on any failure; getIdentifier returns 0
     * for an unknown name, and openRawResource(0) throws, which lands in the catch.
     */
    private fun readFileRemoteConfigAdsDefaultLocal(activity: Activity): String {
        val output: String?
        try {
            val stream = activity.resources.openRawResource(
                activity.resources.getIdentifier(
                    nameFileRemoteConfigAdsLocal,
                    "raw",
                    activity.packageName
                )
            )
            output = stream.bufferedReader().use { it.readText() }
            stream.close()
            return output
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Rebuilds all placement state from an Ads config: it clears the maps, copies the splash
     * settings and then, only when mediationType is "admob", registers open ads, interstitials,
     * rewards, natives and banners in config order. Each preload runs on the main dispatcher
     * inside the loop, so the CoreAds call returns before the next entry is read.
     */
    private suspend fun setupAds(activity: Activity, configAds: Ads) {
        clearStorage()

        statusSplash = configAds.splash?.status ?: false
        typeSplash = configAds.splash?.type
        timeoutSplash = configAds.splash?.timeout ?: 0

        // For example, splash.type "inter" takes id_ads.id_inter; any type other than open or
        // inter leaves idSplash null, and the splash show methods then report an invalid id.
        idSplash = when (typeSplash) {
            "open" -> configAds.splash?.id_ads?.id_open
            "inter" -> configAds.splash?.id_ads?.id_inter
            else -> null
        }

        if (mediationType == "admob") {
            // An invalid type throws after the splash fields are set and before any placement is
            // stored; the caller catches it and falls back to local data.
            if (configAds.open_ads?.status == true) {
                when (configAds.open_ads?.type) {
                    "open" -> {
                        withContext(Dispatchers.Main) {
                            setupOpenAppAds(configAds)
                        }
                    }
                    "inter" -> {
                        withContext(Dispatchers.Main) {
                            setupInterOpenAds(configAds)
                        }
                    }
                    else -> {
                        throw Exception("RemoteConfig: 'type' of open_ads is not valid. Only \"open\" or \"inter\"")
                    }
                }
            } else {
                AdapterOpenAppManager.getInstance().disableOpenAds()
            }

            // Entries without id_ads are skipped entirely. A null always_preload counts as true,
            // so only an explicit false skips the preload.
            configAds.interstitials?.forEach { inter ->
                if (inter.id_ads != null) {
                    if (inter.always_preload != false) {
                        withContext(Dispatchers.Main) {
                            preloadInterstitial(activity, inter)
                        }
                    }

                    inter.id_show_ads?.let {
                        // The entry is stored even when status is not true, with clickRate null,
                        // so showing reports "disable ads" rather than an invalid id; a null
                        // count_click stores null as well, even for an enabled entry.
                        locationMediationStorage[it] = MediationAds(
                            id = inter.id_ads!!,
                            clickRate = if (inter.status == true) {
                                inter.count_click
                            } else {
                                null
                            }
                        )
                        // Example: count_click 3 with first_show true starts the counter at 2, so
                        // the first show call raises it to 3 and shows (3 % 3 == 0), then every
                        // third call after that. Without first_show it starts at 0, and the third
                        // call is the first to show. count_click 1 starts at 0 and shows on every
                        // call.
                        numberClick[it] = inter.count_click?.takeIf {
                            it > 1 && inter.first_show == true
                        }?.minus(1) ?: 0
                    }
                }
            }

            // Rewards follow the interstitial rules, including the starting value of the counter.
            configAds.rewards?.forEach { reward ->
                if (reward.id_ads != null) {
                    if (reward.always_preload != false) {
                        withContext(Dispatchers.Main) {
                            preloadReward(activity, reward)
                        }
                    }

                    reward.id_show_ads?.let {
                        locationMediationStorage[it] = MediationAds(
                            id = reward.id_ads!!,
                            clickRate = if (reward.status == true) {
                                reward.count_click
                            } else {
                                null
                            }
                        )
                        numberClick[it] = reward.count_click?.takeIf {
                            it > 1 && reward.first_show == true
                        }?.minus(1) ?: 0
                    }
                }
            }

            // Natives need both id_ads and style. clickRate starts as the style and becomes -4096
            // when preload > 0; the show methods test for -4096 to choose the CoreAds call that
            // takes no style.
            configAds.natives?.forEach { native ->
                if (native.id_ads != null &&
                    native.style != null) {
                    var clickRate = native.style

                    native.preload?.takeIf {
                        it > 0
                    }?.let { preload ->
                        clickRate = -4096

                        // With always_preload false, the preload count and style wait in the
                        // pending maps until initAdapterNativeAds is called for the placement;
                        // without id_show_ads they are stored nowhere.
                        if (native.always_preload != false) {
                            withContext(Dispatchers.Main) {
                                preloadNative(activity, native)
                            }
                        } else {
                            // storage pending native ads
                            native.id_show_ads?.let {
                                pendingPreloadNativeAdsStorage[it] = preload
                                pendingStyleNativeAdsStorage[it] = native.style!!
                            }
                        }
                    }

                    native.id_show_ads?.let {
                        locationMediationStorage[it] = MediationAds(
                            id = native.id_ads!!,
                            clickRate = if (native.status == true) {
                                clickRate
                            } else {
                                null
                            }
                        )
                    }
                }
            }

            // Banners need both ids. An enabled banner is stored with clickRate -1, the only value
            // showAdapterBannerAds accepts, and its collapsible_type is kept under the same key
            // array.
            configAds.banners?.forEach { banner ->
                if (banner.id_ads != null &&
                    banner.id_show_ads != null) {

                    locationMediationStorage[banner.id_show_ads!!] = MediationAds(
                        id = banner.id_ads!!,
                        clickRate = if (banner.status == true) {
                            -1
                        } else {
                            null
                        }
                    )
                    collapsibleType[banner.id_show_ads!!] = banner.collapsible_type
                }
            }
        }
    }

    /**
     * Rebuilds placement state from a MultipleMediation config. type_mediation "max" returns right
     * after the maps are cleared, so no placement is stored, and any value other than admob or max
     * throws. For "admob" it configures open ads, checks open_ads.type, copies the splash settings
     * and stores each ad kind under the rules of setupAds, taking ids from id_admob_mediation.
     */
    internal suspend fun setupMediation(activity: Activity, configAds: MultipleMediation) {
        clearStorage()

        mediationType = when (configAds.type_mediation) {
            "admob" -> "admob"
            "max" -> "max"
            else -> "unknown"
        }
        if (mediationType == "unknown") {
            throw Exception("RemoteConfig: 'type_mediation' is not valid. Only \"admob\" or \"max\"")
        }

        if (mediationType != "admob") {
            return
        }

        // Open ads are configured before the type check below, so an open_ads.type other than open
        // or inter configures nothing here and then throws.
        withContext(Dispatchers.Main) {
            setupAdmobMediation(activity, configAds)
        }

        if (configAds.open_ads?.status != true) {
            AdapterOpenAppManager.getInstance().disableOpenAds()
        } else {
            when (configAds.open_ads?.type) {
                "open", "inter" -> Unit
                else -> throw Exception("RemoteConfig: 'type' of open_ads is not valid. Only \"open\" or \"inter\"")
            }
        }

        // The splash fields are set only after the open_ads check, so a throw there leaves them as
        // clearStorage left them.
        statusSplash = configAds.splash?.status ?: false
        typeSplash = configAds.splash?.type
        timeoutSplash = configAds.splash?.timeout ?: 0

        idSplash = when (typeSplash) {
            "open" -> configAds.splash?.id_mediation?.id_admob_mediation?.id_open
            "inter" -> configAds.splash?.id_mediation?.id_admob_mediation?.id_inter
            else -> null
        }

        // Entries without id_admob_mediation are skipped; preloading and the counter start follow
        // setupAds.
        configAds.interstitials?.forEach { inter ->
            inter.id_admob_mediation?.let { idAdmob ->
                if (inter.always_preload != false) {
                    withContext(Dispatchers.Main) {
                        preloadMediationInterstitial(activity, inter)
                    }
                }

                inter.id_show_ads?.let {
                    locationMediationStorage[it] = MediationAds(
                        id = idAdmob,
                        clickRate = if (inter.status == true) {
                            inter.count_click
                        } else {
                            null
                        }
                    )
                    numberClick[it] = inter.count_click?.takeIf {
                        it > 1 && inter.first_show == true
                    }?.minus(1) ?: 0
                }
            }
        }

        configAds.rewards?.forEach { reward ->
            reward.id_admob_mediation?.let { idAdmob ->
                if (reward.always_preload != false) {
                    withContext(Dispatchers.Main) {
                        preloadMediationReward(activity, reward)
                    }
                }

                reward.id_show_ads?.let {
                    locationMediationStorage[it] = MediationAds(
                        id = idAdmob,
                        clickRate = if (reward.status == true) {
                            reward.count_click
                        } else {
                            null
                        }
                    )
                    numberClick[it] = reward.count_click?.takeIf {
                        it > 1 && reward.first_show == true
                    }?.minus(1) ?: 0
                }
            }
        }

        // The same -4096 substitution and pending storage as in setupAds, keyed by the mediation
        // unit id.
        configAds.natives?.forEach { native ->
            native.id_admob_mediation?.let { idAdmob ->
                if (native.style != null) {
                    var clickRate = native.style

                    native.preload?.takeIf {
                        it > 0
                    }?.let { preload ->
                        clickRate = -4096

                        if (native.always_preload != false) {
                            withContext(Dispatchers.Main) {
                                preloadMediationNative(activity, native)
                            }
                        } else {
                            // storage pending native ads
                            native.id_show_ads?.let {
                                pendingPreloadNativeAdsStorage[it] = preload
                                pendingStyleNativeAdsStorage[it] = native.style!!
                            }
                        }
                    }

                    native.id_show_ads?.let {
                        locationMediationStorage[it] = MediationAds(
                            id = idAdmob,
                            clickRate = if (native.status == true) {
                                clickRate
                            } else {
                                null
                            }
                        )
                    }
                }
            }
        }

        configAds.banners?.forEach { banner ->
            banner.id_admob_mediation?.let { idAdmob ->
                banner.id_show_ads?.let {
                    locationMediationStorage[it] = MediationAds(
                        id = idAdmob,
                        clickRate = if (banner.status == true) {
                            -1
                        } else {
                            null
                        }
                    )
                    collapsibleType[it] = banner.collapsible_type
                }
            }
        }
    }

    // open ads served by an app open unit
    private fun setupOpenAppAds(configAds: Ads) {
        // When any step of open_ads.id_ads.id_open is null, nothing is passed and
        // AdapterOpenAppManager stays as it was.
        configAds.open_ads?.id_ads?.id_open?.let {
            AdapterOpenAppManager.getInstance().setupOpenAppAds(it)
        }
    }

    // open ads served by an interstitial unit
    private fun setupInterOpenAds(configAds: Ads) {
        configAds.open_ads?.id_ads?.id_inter?.let {
            AdapterOpenAppManager.getInstance().setupInterstitialOpenAds(it)
        }
    }

    /**
     * Passes the open-ads unit id from id_admob_mediation to AdapterOpenAppManager by type;
     * disabling open ads and rejecting an invalid type happen in setupMediation.
     */
    private fun setupAdmobMediation(activity: Activity, configAds: MultipleMediation) {
        if (configAds.open_ads?.status != true) {
            return
        }
        when (configAds.open_ads?.type) {
            "open" -> configAds.open_ads?.id_mediation?.id_admob_mediation?.id_open?.let {
                AdapterOpenAppManager.getInstance().setupOpenAppAds(it)
            }
            "inter" -> configAds.open_ads?.id_mediation?.id_admob_mediation?.id_inter?.let {
                AdapterOpenAppManager.getInstance().setupInterstitialOpenAds(it)
            }
        }
    }

    /**
     * The non-null assertions in these preload helpers rely on the callers having checked id_ads,
     * and for natives style and a positive preload, before calling.
     */
    private fun preloadInterstitial(activity: Activity, inter: Interstitial) {
        CoreAds.getInstance().initAdapterInterstitialAds(activity, inter.id_ads!!, "")
    }

    private fun preloadReward(activity: Activity, reward: Reward) {
        CoreAds.getInstance().initAdapterRewardAds(activity, reward.id_ads!!, "")
    }

    private fun preloadNative(activity: Activity, native: Native) {
        CoreAds.getInstance().initAdapterNativeAds(
            activity,
            activity,
            native.id_ads!!,
            "",
            native.style!!,
            native.preload!!
        )
    }

    /**
     * Callers reach the mediation helpers only inside id_admob_mediation?.let, which keeps the
     * assertions from failing.
     */
    private fun preloadMediationInterstitial(activity: Activity, inter: MediationInterstitial) {
        CoreAds.getInstance().initAdapterInterstitialAds(activity, inter.id_admob_mediation!!, "")
    }

    private fun preloadMediationReward(activity: Activity, reward: MediationReward) {
        CoreAds.getInstance().initAdapterRewardAds(activity, reward.id_admob_mediation!!, "")
    }

    private fun preloadMediationNative(activity: Activity, native: MediationNative) {
        CoreAds.getInstance().initAdapterNativeAds(
            activity,
            activity,
            native.id_admob_mediation!!,
            "",
            native.style!!,
            native.preload!!
        )
    }

    /**
     * Shows the splash unit chosen at setup. It never waits for setup: it reports that a setup is
     * running, or starts init without a callback and reports an error at once, and leaves any
     * retry to the caller.
     */
    fun showAdmobSplashAds(loadingTxt: String, activity: Activity, callback: AdsCallback?) {
        if (!isSetupSuccess) {
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                init(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            return
        }

        if (!statusSplash) {
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        // idSplash is null when splash.type is neither open nor inter or when the matching id is
        // missing.
        idSplash ?: kotlin.run {
            callback?.onError("RemoteConfig: 'id_inter_ads' or 'id_open_ads' is not valid")
            return
        }

        if (typeSplash == "inter") {
            CoreAds.getInstance().showAdapterInterstitialSplashAds(
                loadingTxt,
                activity,
                idSplash!!,
                "",
                timeoutSplash,
                callback
            )
        } else if (typeSplash == "open") {
            CoreAds.getInstance().showAdapterOpenSplashAds(
                activity,
                idSplash!!,
                "",
                timeoutSplash,
                callback
            )
        } else {
            callback?.onError("RemoteConfig: 'type' is not valid")
        }
    }

    /**
     * Runs init and then showAdmobSplashAds from the load callback. On failure it still tries to
     * show when setup is already done, as after "Task has been setup", or when timeoutSplash is
     * non-zero; otherwise the failure message goes to callback.onError.
     */
    fun initAndShowAdmobSplashAds(loadingTxt: String, activity: Activity, callback: AdsCallback?) {
        init(activity, object: LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                showAdmobSplashAds(loadingTxt, activity, callback)
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                if (isSetupSuccess || timeoutSplash != 0) {
                    showAdmobSplashAds(loadingTxt, activity, callback)
                } else {
                    callback?.onError(message)
                }
            }
        })
    }

    /**
     * Same checks as showAdmobSplashAds, with initMediation as the setup; only mediationType
     * "admob" reaches CoreAds, and any other type is reported through onError.
     */
    fun showMediationSplashAds(loadingTxt: String, activity: Activity, callback: AdsCallback?) {
        if (!isSetupSuccess) {
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                initMediation(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            return
        }

        if (!statusSplash) {
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        idSplash ?: kotlin.run {
            callback?.onError("RemoteConfig: 'id_mediation' or 'typeSplash' is not valid")
            return
        }

        if (mediationType == "admob") {
            if (typeSplash == "inter") {
                CoreAds.getInstance().showAdapterInterstitialSplashAds(
                    loadingTxt,
                    activity,
                    idSplash!!,
                    "",
                    timeoutSplash,
                    callback
                )
            } else if (typeSplash == "open") {
                CoreAds.getInstance().showAdapterOpenSplashAds(
                    activity,
                    idSplash!!,
                    "",
                    timeoutSplash,
                    callback
                )
            } else {
                callback?.onError("RemoteConfig: 'type' is not valid")
            }
        } else if (mediationType == "max") {
            callback?.onError("RemoteConfig: isMediationType = $mediationType")
        } else {
            callback?.onError("RemoteConfig: isMediationType = $mediationType")
        }
    }

    /**
     * Mediation counterpart of initAndShowAdmobSplashAds, with the same rule for showing after a
     * failed load.
     */
    fun initAndShowMediationSplashAds(loadingTxt: String, activity: Activity, callback: AdsCallback?) {
        initMediation(activity, object: LoadCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                showMediationSplashAds(loadingTxt, activity, callback)
            }

            override fun onLoadFailed(message: String) {
                super.onLoadFailed(message)
                if (isSetupSuccess || timeoutSplash != 0) {
                    showMediationSplashAds(loadingTxt, activity, callback)
                } else {
                    callback?.onError(message)
                }
            }
        })
    }

    /**
     * Shows the banner of a placement. While setup is not done it hides the container, reports an
     * error, starts init if none is running and posts itself again every DELAY_RELOAD_BANNER ms
     * until setup succeeds or the activity is finishing or destroyed, so onError can fire once per
     * retry.
     */
    fun showAdapterBannerAds(
        activity: Activity,
        container: FrameLayout,
        id_show_ads: String,
        callback: AdsCallback?,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        // The retries use Looper.myLooper() of the calling thread, so the methods that retry must
        // be called from a thread that has a looper, and the retry runs on that same thread.
        if (!isSetupSuccess) {
            container.visibility = View.GONE
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                init(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showAdapterBannerAds(activity, container, id_show_ads, callback, isShowAdsWhenLoaded)
                }
            }, DELAY_RELOAD_BANNER)
            return
        }

        // Keeps the last key array that contains the name; HashMap order is not defined, so a name
        // listed under several placements may resolve to any of them.
        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null) {
            container.visibility = View.GONE
            callback?.onError("RemoteConfig: 'id_show_ads' is not valid")
            return
        }


        val data = locationMediationStorage[keyStorage]!!

        // Only -1 passes: a disabled banner has null, and an entry of another kind under the same
        // name is refused as well.
        if (data.clickRate == null || data.clickRate != -1) {
            container.visibility = View.GONE
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        CoreAds.getInstance().showAdapterBannerAds(
            activity,
            container,
            data.id,
            "",
            callback = callback,
            collapsibleType = collapsibleType[keyStorage],
            isShowAdsWhenLoaded = isShowAdsWhenLoaded
        )
    }

    /**
     * Preloads the interstitial of a placement. Before setup it starts init only when none is
     * running and retries every DELAY_RELOAD_INIT ms without reporting anything; after setup it
     * preloads without checking clickRate.
     */
    fun initAdapterInterstitialAds(activity: Activity, id_show_ads: String) {
        if (!isSetupSuccess) {
            if (!isSetting) {
                init(activity)
            }

            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    initAdapterInterstitialAds(activity, id_show_ads)
                }
            }, DELAY_RELOAD_INIT)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage != null && locationMediationStorage[keyStorage] != null) {
            CoreAds.getInstance().initAdapterInterstitialAds(
                activity,
                locationMediationStorage[keyStorage]!!.id,
                ""
            )
        }
    }

    /**
     * Mediation variant: the retry starts initMediation, and the preload happens only when
     * mediationType is "admob".
     */
    fun initMediationInterstitialAds(activity: Activity, id_show_ads: String) {
        if (!isSetupSuccess) {
            if (!isSetting) {
                initMediation(activity)
            }

            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    initMediationInterstitialAds(activity, id_show_ads)
                }
            }, DELAY_RELOAD_INIT)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null) {
            return
        }

        when (mediationType) {
            "admob" -> {
                CoreAds.getInstance().initAdapterInterstitialAds(
                    activity,
                    locationMediationStorage[keyStorage]!!.id,
                    ""
                )
            }
        }
    }

    /**
     * Shows the interstitial of a placement on every clickRate-th call. Before setup it reports an
     * error without retrying, and a name without a counter, such as a banner or native placement,
     * counts as invalid.
     */
    fun showAdapterInterstitialAds(activity: Activity, id_show_ads: String, callback: AdsCallback?) {
        if (!isSetupSuccess) {
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                init(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            return
        }

        var keyStorage: Array<String>? = null
        for (key in locationMediationStorage.keys) {
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null || numberClick[keyStorage] == null) {
            callback?.onError("RemoteConfig: 'id_show_ads' is not valid")
            return
        }

        val data = locationMediationStorage[keyStorage]!!

        if (data.clickRate == null) {
            callback?.onError("RemoteConfig: disable ads")
            return
        }
        // clickRate 0 or below is refused before the modulo below, which would divide by zero at
        // 0.
        if (data.clickRate!! <= 0) {
            callback?.onError("RemoteConfig: 'count_click' is not valid")
            return
        }

        // The counter is raised first and the ad is shown on a multiple of clickRate; if CoreAds
        // returns false, the rise is undone, so the next call lands on the same multiple. Example:
        // clickRate 2, the counter goes from 1 to 2 and shows; on false it goes back to 1.
        numberClick[keyStorage] = numberClick[keyStorage]!! + 1
        if (numberClick[keyStorage]!! % data.clickRate!! == 0) {
            if (!CoreAds.getInstance().showAdapterInterstitialAds(
                    "",
                    activity,
                    data.id,
                    callback
                )) {
                numberClick[keyStorage] = numberClick[keyStorage]!! - 1
            }
            return
        }

        // Between multiples only onError is called, with the counter and the rate in the message.
        callback?.onError("RemoteConfig: don't show ads because the number of clicks is ${numberClick[keyStorage]} (${data.clickRate})")
    }

    /**
     * Loads a native placement that setup left pending (preload > 0 with always_preload false),
     * using the stored style and preload count and this eventId; other placements are left alone.
     */
    fun initAdapterNativeAds(activity: Activity, id_show_ads: String, eventId: String) {
        if (!isSetupSuccess) {
            if (!isSetting) {
                init(activity)
            }

            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    initAdapterNativeAds(activity, id_show_ads, eventId)
                }
            }, DELAY_RELOAD_INIT)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null) {
            return
        }

        val data = locationMediationStorage[keyStorage]!!

        if (data.clickRate == -4096 &&
            pendingStyleNativeAdsStorage[keyStorage] != null &&
            pendingPreloadNativeAdsStorage[keyStorage] != null) {

            CoreAds.getInstance().initAdapterNativeAds(
                activity,
                activity,
                data.id,
                eventId,
                pendingStyleNativeAdsStorage[keyStorage]!!,
                pendingPreloadNativeAdsStorage[keyStorage]!!
            )
        }
    }

    /**
     * Shows a native placement and retries like the banner method while setup is not done. An
     * entry of -4096, set when the config had preload > 0, uses the CoreAds call without style or
     * retry options.
     */
    fun showAdapterNativeAds(
        activity: Activity,
        container: FrameLayout,
        id_show_ads: String,
        eventId: String,
        callback: AdsCallback?,
        maxRetryAttempt: Int = 6,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        if (!isSetupSuccess) {
            container.visibility = View.GONE
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                init(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showAdapterNativeAds(
                        activity,
                        container,
                        id_show_ads,
                        eventId,
                        callback,
                        maxRetryAttempt,
                        isShowAdsWhenLoaded
                    )
                }
            }, DELAY_RELOAD_NATIVE)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null) {
            container.visibility = View.GONE
            callback?.onError("RemoteConfig: 'id_show_ads' is not valid")
            return
        }

        val data = locationMediationStorage[keyStorage]!!

        if (data.clickRate == null) {
            container.visibility = View.GONE
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        if (data.clickRate == -4096) {
            CoreAds.getInstance().showAdapterNativeAds(
                activity,
                container,
                data.id,
                eventId,
                callback
            )
        } else {
            // Here clickRate holds the native style from the config.
            CoreAds.getInstance().showAdapterNativeAds(
                activity,
                container,
                data.id,
                eventId,
                data.clickRate!!,
                callback,
                maxRetryAttempt,
                isShowAdsWhenLoaded
            )
        }
    }

    /**
     * Mediation variant that also hides the container and reports an error when mediationType is
     * not "admob"; the lookup and disabled checks come first, so their errors take precedence.
     */
    fun showMediationNativeAds(
        activity: Activity,
        container: FrameLayout,
        id_show_ads: String,
        eventId: String,
        callback: AdsCallback?,
        maxRetryAttempt: Int = 6,
        isShowAdsWhenLoaded: Boolean = true
    ) {
        if (!isSetupSuccess) {
            container.visibility = View.GONE
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                initMediation(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showMediationNativeAds(
                        activity,
                        container,
                        id_show_ads,
                        eventId,
                        callback,
                        maxRetryAttempt,
                        isShowAdsWhenLoaded
                    )
                }
            }, DELAY_RELOAD_NATIVE)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null) {
            container.visibility = View.GONE
            callback?.onError("RemoteConfig: 'id_show_ads' is not valid")
            return
        }

        val data = locationMediationStorage[keyStorage]!!

        if (data.clickRate == null) {
            container.visibility = View.GONE
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        when (mediationType) {
            "admob" -> {
                if (data.clickRate == -4096) {
                    CoreAds.getInstance().showAdapterNativeAds(
                        activity,
                        container,
                        data.id,
                        eventId,
                        callback
                    )
                } else {
                    CoreAds.getInstance().showAdapterNativeAds(
                        activity,
                        container,
                        data.id,
                        eventId,
                        data.clickRate!!,
                        callback,
                        maxRetryAttempt,
                        isShowAdsWhenLoaded
                    )
                }
            }
            "max" -> {
                container.visibility = View.GONE
                callback?.onError("RemoteConfig: isMediationType = $mediationType")
            }
            else -> {
                container.visibility = View.GONE
                callback?.onError("RemoteConfig: isMediationType = $mediationType")
            }
        }
    }

    /**
     * Asks CoreAds to drop the native ads of the placement's unit id. It does not check setup
     * state; with no stored placement it returns without a call.
     */
    fun removeAdapterNativeAds(id_show_ads: String) {
        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null ||
            locationMediationStorage[keyStorage] == null) {
            return
        }

        CoreAds.getInstance().removeAdapterNativeAds(locationMediationStorage[keyStorage]!!.id)
    }

    /**
     * Acts only when mediationType is "admob".
     */
    fun removeMediationNativeAds(id_show_ads: String) {
        when (mediationType) {
            "admob" -> {
                removeAdapterNativeAds(id_show_ads)
            }
        }
    }

    /**
     * Same retry and lookup rules as initAdapterInterstitialAds, preloading the reward unit.
     */
    fun initAdapterRewardAds(activity: Activity, id_show_ads: String) {
        if (!isSetupSuccess) {
            if (!isSetting) {
                init(activity)
            }

            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    initAdapterRewardAds(activity, id_show_ads)
                }
            }, DELAY_RELOAD_INIT)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage != null && locationMediationStorage[keyStorage] != null) {
            CoreAds.getInstance().initAdapterRewardAds(
                activity,
                locationMediationStorage[keyStorage]!!.id,
                ""
            )
        }
    }

    /**
     * Mediation variant: initMediation for the retries and a preload only for "admob".
     */
    fun initMediationRewardAds(activity: Activity, id_show_ads: String) {
        if (!isSetupSuccess) {
            if (!isSetting) {
                initMediation(activity)
            }

            // delay reload init
            Handler(Looper.myLooper()!!).postDelayed({
                if (!activity.isFinishing && !activity.isDestroyed) {
                    initMediationRewardAds(activity, id_show_ads)
                }
            }, DELAY_RELOAD_INIT)
            return
        }

        var keyStorage: Array<String>? = null
        locationMediationStorage.keys.forEach { key ->
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null) {
            return
        }

        when (mediationType) {
            "admob" -> {
                CoreAds.getInstance().initAdapterRewardAds(
                    activity,
                    locationMediationStorage[keyStorage]!!.id,
                    ""
                )
            }
        }
    }

    /**
     * Same counter rules as showAdapterInterstitialAds, showing through
     * CoreAds.showAdapterRewardAds.
     */
    fun showAdapterRewardAds(activity: Activity, id_show_ads: String, callback: AdsCallback?) {
        if (!isSetupSuccess) {
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                init(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            return
        }

        var keyStorage: Array<String>? = null
        for (key in locationMediationStorage.keys) {
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null || numberClick[keyStorage] == null) {
            callback?.onError("RemoteConfig: 'id_show_ads' is not valid")
            return
        }

        val data = locationMediationStorage[keyStorage]!!

        if (data.clickRate == null) {
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        if (data.clickRate!! <= 0) {
            callback?.onError("RemoteConfig: 'count_click' is not valid")
            return
        }

        numberClick[keyStorage] = numberClick[keyStorage]!! + 1
        if (numberClick[keyStorage]!! % data.clickRate!! == 0) {
            if (!CoreAds.getInstance().showAdapterRewardAds(activity, data.id, callback)) {
                numberClick[keyStorage] = numberClick[keyStorage]!! - 1
            }
            return
        }

        callback?.onError("RemoteConfig: don't show ads because the number of clicks is ${numberClick[keyStorage]} (${data.clickRate})")
    }

    /**
     * Counts like showAdapterRewardAds, but on a multiple only mediationType "admob" shows; for
     * any other type the counter keeps its rise, and onError is called.
     */
    fun showMediationRewardAds(activity: Activity, id_show_ads: String, callback: AdsCallback?) {
        if (!isSetupSuccess) {
            if (isSetting) {
                callback?.onError("RemoteConfig: Task is setting")
            } else {
                initMediation(activity)
                callback?.onError("RemoteConfig: error setting")
            }
            return
        }

        var keyStorage: Array<String>? = null
        for (key in locationMediationStorage.keys) {
            if (key.contains(id_show_ads)) {
                keyStorage = key
            }
        }

        if (keyStorage == null || locationMediationStorage[keyStorage] == null || numberClick[keyStorage] == null) {
            callback?.onError("RemoteConfig: 'id_show_ads' is not valid")
            return
        }

        val data = locationMediationStorage[keyStorage]!!

        if (data.clickRate == null) {
            callback?.onError("RemoteConfig: disable ads")
            return
        }

        if (data.clickRate!! <= 0) {
            callback?.onError("RemoteConfig: 'count_click' is not valid")
            return
        }

        numberClick[keyStorage] = numberClick[keyStorage]!! + 1
        if (numberClick[keyStorage]!! % data.clickRate!! == 0) {
            when (mediationType) {
                "admob" -> {
                    if (!CoreAds.getInstance().showAdapterRewardAds(activity, data.id, callback)) {
                        numberClick[keyStorage] = numberClick[keyStorage]!! - 1
                    }
                }
                "max" -> {
                    callback?.onError("RemoteConfig: isMediationType = $mediationType")
                }
                else -> {
                    callback?.onError("RemoteConfig: isMediationType = $mediationType")
                }
            }
            return
        }

        callback?.onError("RemoteConfig: don't show ads because the number of clicks is ${numberClick[keyStorage]} (${data.clickRate})")
    }

    /**
     * Empties every placement map and resets the splash fields. Flags, mediationType, dataType and
     * idSplash stay as they are; setupAds and setupMediation compute idSplash again right after,
     * and resetSetup resets the flags itself.
     */
    private fun clearStorage() {
        locationMediationStorage.clear()
        pendingPreloadNativeAdsStorage.clear()
        pendingStyleNativeAdsStorage.clear()
        collapsibleType.clear()
        numberClick.clear()

        statusSplash = false
        typeSplash = null
        timeoutSplash = 0
    }
}
