/*
 * The start: shows the web pages, joins the database listeners, consent and ads, billing, the
 * lucky-number play views, the snackbar, the coin timer and the permission result.
 */
package com.hanngu.q1;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.purchase.AdInitListener;
import app.purchase.AppUtils;
import app.purchase.BillingSetupListener;
import app.purchase.CardOffer;
import app.purchase.CoinCountdownTimer;
import app.purchase.LoginListener;
import app.purchase.LuckyCountdownTimer;
import app.purchase.PlayXuClickListener;
import app.purchase.ProductDetailsQuery;
import app.purchase.PurchaseHistoryLoader;
import app.purchase.PurchaseQueryTask;
import app.purchase.PurchaseTask;
import app.purchase.RadioGroupSync;
import app.purchase.SnackbarDismissListener;
import app.purchase.StartFirstListener;
import app.purchase.UserAvailabilityListener;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.a.u0_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state shared with the listener and task classes it passes itself to. They read and
 * write these public fields directly, and the same activity object is reached from database,
 * billing, ad and view callbacks.
 */
public class RootActivity extends Activity {
    /**
     * Prefix put in front of every database path used here, so START_FIRST resolves to
     * /GTHN_Q1_DATA_PAY/START_FIRST and user data sits under /GTHN_Q1_DATA_PAY/USERS.
     */
    static final String DATA = "/GTHN_Q1_DATA_PAY/";
    static final String START_BASE = "file:///android_asset/HanNguHTML/public_html/";
    /**
     * writeStatus copies exactly these preferences, in this order, into the published STATUS
     * object, so a key added here is uploaded with every status write.
     */
    static final String[] STATUS_KEYS = {"TIME_SETUP", "TIME_PAY", "PACK_COIN", "REWARD_COIN", "AVAILABLE_XU", "COUNT_ACTIVE", "COUNT_AD"};

    /**
     * Static, so the values outlive any single activity; init treats an empty value as "use the
     * bundled default".
     */
    public static String startUrl = "", loadedUrl = "", baseUrl = "", baseRes = "";

    public WebView webView;
    public AdView adView;
    public String adUnitId = "";
    public InterstitialAd interstitialAd;
    public boolean adsReady, adLimitReached;
    public ConsentManager consentManager;
    public com.android.billingclient.api.a_2 billingClient;
    public com.android.billingclient.api.d_2 productDetails;
    public List<CardOffer> historyItems = new ArrayList<>();
    public View historySwitch;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public r5.g_2 database;
    public r5.e_2 userDbRef;
    public String startMenuId = "", startContentId = "", infTitle = "", infSubtitle = "";
    /**
     * The second dot-separated part of a product id is the xu amount credited by handlePurchase.
     * timerSeconds must stay decimal digits because buildCoinTimer parses it with Long.parseLong.
     */
    public String productId = "card_xu.5.0", timerSeconds = "60", rewardStart = "30", coinAmount = "500",
            rewardCoin = "30", rewardAdM = "5";
    public boolean resumed, drawPending, dialogOpen, dialogShowing, timerStarted;
    public boolean updatedGroupOne, updatedGroupTwo, updatedGroupThree, updatedGroupFour;
    public int drawProgress;
    public CoinCountdownTimer countDownTimer;
    public LuckyCountdownTimer luckyTimer;
    public Snackbar snackbar;

    /**
     * Runs on the main looper, so a message sent from any thread runs init on the UI thread. Only
     * what == 1 loads the page; every other code is ignored.
     */
    public final Handler jsHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                init();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        historySwitch = findViewById(R.id.historySwitch);

        database = r5.g_2.a(this);
        userDbRef = database.b(DATA + "USERS");
        StartFirstListener startFirst = new StartFirstListener(this);
        // Reads the start data once: the listener removes itself on the first snapshot, so later
        // database changes do not re-apply settings or rebuild the timer.
        database.b(DATA + "START_FIRST").a(new r5.o() {
            @Override
            public void a(r5.b_2 databaseError) {
                startFirst.a(databaseError);
            }

            @Override
            public void b(r5.a_2 dataSnapshot) {
                database.b(DATA + "START_FIRST").b(this);
                startFirst.b(dataSnapshot);
                // The start data may have changed timerSeconds. The old timer is cancelled before
                // it is replaced, because once its reference is overwritten it could no longer be
                // stopped and both timers would charge xu. An empty value is skipped, since
                // parsing it would throw.
                if (!timerSeconds.isEmpty()) {
                    countDownTimer.cancel();
                    buildCoinTimer();
                }
            }
        });

        consentManager = new ConsentManager(this);
        // Ads start only after consent gathering ends, and only when both the start data set
        // adsReady and the consent state allows ad requests.
        consentManager.gatherConsent(error -> {
            if (adsReady && consentManager.canRequestAds()) {
                MobileAds.initialize(this, new AdInitListener(this));
            }
        });

        billingClient = new com.android.billingclient.api.a_2(this);
        // After the first connection, current purchases are queried before the purchase history is
        // loaded.
        billingClient.startConnection(new BillingSetupListener(() -> {
            executeBillingRequest(new PurchaseQueryTask(this));
            executeBillingRequest(new PurchaseHistoryLoader(this));
        }));
        // Each click goes through executeBillingRequest, so a dropped billing connection is
        // reopened before the product query runs.
        findViewById(R.id.buyXu).setOnClickListener(
                v -> executeBillingRequest(new ProductDetailsQuery(this, productId)));

        TextView stakeInput = findViewById(R.id.stakeInput);
        findViewById(R.id.playXu).setOnClickListener(new PlayXuClickListener(this, stakeInput,
                findViewById(R.id.luckyNumber), findViewById(R.id.playMessage), findViewById(R.id.playProgress)));
        RadioGroup one = findViewById(R.id.rgBetOne), two = findViewById(R.id.rgBetTwo),
                three = findViewById(R.id.rgBetThree), four = findViewById(R.id.rgBetFour);
        // One listener serves all four groups so it can uncheck the paired group and rebuild the
        // stake. For example, picking 3 in group one, 7 in group two and 2 in group three leaves
        // group one unchecked and the stake at "72".
        RadioGroupSync sync = new RadioGroupSync(this, one, two, three, four, findViewById(R.id.searchBox), stakeInput);
        for (RadioGroup group : new RadioGroup[]{one, two, three, four}) {
            group.setOnCheckedChangeListener(sync);
        }

        // The guide stays up indefinitely. Both dialog flags remain true until the snackbar action
        // clears them.
        snackbar = Snackbar.make(webView, getString(R.string.huong_dan_choi), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.dong_y), new SnackbarDismissListener(this, snackbar));
        snackbar.show();
        dialogOpen = true;
        dialogShowing = true;

        // resumed is still false here, so the timer is only built now; onResume starts it.
        // onResume depends on this call having set countDownTimer.
        buildCoinTimer();

        requestPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                "android.permission.POST_NOTIFICATIONS"}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Pairs each permission with whether its result equals PERMISSION_GRANTED, using the index
        // shared by the two arrays, before handing the map on.
        Map<String, Boolean> map = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            map.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        new u0_2(this).a(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Cancelling before starting makes every resume restart a full period instead of running a
        // second countdown.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /** Builds the coin timer with a period of timerSeconds; it starts now only while resumed. */
    void buildCoinTimer() {
        // Converts seconds to milliseconds: "60" gives 60000 and "20" gives 20000. The same value
        // is passed twice to the timer.
        long period = Long.parseLong(timerSeconds) * 1000;
        countDownTimer = new CoinCountdownTimer(this, period, period);
        if (resumed) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onPause() {
        // Cleared so that a timer rebuilt while paused is not started until the next onResume.
        resumed = false;
        super.onPause();
    }

    public void init() {
        String base = baseUrl.isEmpty() ? START_BASE : baseUrl;
        String page = startUrl.isEmpty() ? "index.html" : startUrl;
        webView.loadUrl(base + page + "?menu=" + startMenuId + "&content=" + startContentId);
    }

    public static void initUserLogin(RootActivity activity, String userId) {
        activity.userDbRef.c(userId).c("LOGIN").a(new LoginListener(activity, userId));
    }

    public static void checkUserAvailable(RootActivity activity, String userId) {
        activity.userDbRef.c(userId).c("STATUS").a(new UserAvailabilityListener(activity, activity.database, userId));
    }

    public void writeStatus(String userId) {
        try {
            JSONObject status = new JSONObject();
            for (String key : STATUS_KEYS) {
                status.put(key, AppUtils.getPreference(this, key));
            }
            // Stores the status as the JSON text {"result":[{...}]}; the tests read the first
            // array element back. The checked JSONException is rethrown unchecked.
            userDbRef.c(userId).c("STATUS").e(new JSONObject().put("result", new JSONArray().put(status)).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Without a stored USER_ID, balance changes stay local and nothing is written to the database.
     */
    public void updateStatus() {
        String userId = AppUtils.getPreference(this, "USER_ID");
        if (!userId.isEmpty()) {
            writeStatus(userId);
        }
    }

    public static void subtractCoin(RootActivity activity, String amount) {
        // Negates the parsed amount, so "5" takes five xu; text that is not a number throws
        // NumberFormatException.
        activity.changeCoin(-Integer.parseInt(amount));
    }

    public void addCoin(String amount) {
        changeCoin(Integer.parseInt(amount));
    }

    /**
     * Does nothing while AVAILABLE_XU is empty, so no xu are added or taken before a balance
     * exists. Example: "30" plus 1000 stores "1030" and then publishes the status.
     */
    void changeCoin(int amount) {
        String available = AppUtils.getPreference(this, "AVAILABLE_XU");
        if (!available.isEmpty()) {
            AppUtils.setPreference(this, "AVAILABLE_XU", Integer.toString(Integer.parseInt(available) + amount));
            updateStatus();
        }
    }

    public void loadInterstitial() {
        // Only a successful load replaces interstitialAd; on failure the field keeps its previous
        // value.
        InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void executeBillingRequest(Runnable request) {
        // When c0() is true the request runs at once. Otherwise a new connection is started with
        // the request as its setup callback, so the request runs after setup.
        if (billingClient.c0()) {
            request.run();
        } else {
            billingClient.startConnection(new BillingSetupListener(request));
        }
    }

    /** Credits the xu of each bought "card_xu.N..." product and acknowledges it if not yet done. */
    public static void handlePurchase(RootActivity activity, Purchase purchase, boolean acknowledged) {
        // "card_xu.1000.5000" splits into card_xu, 1000 and 5000, so PACK_COIN becomes "1000" and
        // 1000 xu are added. An id without a dot credits "0". With several products, PACK_COIN and
        // TIME_PAY keep the last one's values.
        for (String productId : purchase.getProducts()) {
            String[] parts = productId.split("\\.");
            AppUtils.setPreference(activity, "PACK_COIN", parts.length > 1 ? parts[1] : "0");
            AppUtils.setPreference(activity, "TIME_PAY", activity.dateFormat.format(new Date()));
            activity.addCoin(parts.length > 1 ? parts[1] : "0");
        }
        // Crediting ignores the flag, so callers decide which purchases reach this method. The
        // acknowledgement is queued through executeBillingRequest only for purchases not yet
        // acknowledged.
        if (!acknowledged) {
            activity.executeBillingRequest(new PurchaseTask(activity, purchase.getPurchaseToken()));
        }
    }

    public void acknowledgePurchase(String token) {
        billingClient.acknowledgePurchase(token);
    }
}
