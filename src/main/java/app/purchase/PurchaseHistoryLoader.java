/*
 * Queries the in-app purchase history on RootActivity's billing client and rebuilds the activity's
 * historyItems list from the records returned. Each record's text form is cut down to its JSON
 * object, parsed, and turned into a CardOffer holding the product id, purchase token and formatted
 * purchase date. After a rebuild, the history switch view is made clickable only when the list has
 * entries. If c0() returns false, or i0(...) returns null, the same listener is called directly
 * with a result taken from the client and a null list.
 */
package app.purchase;

import android.util.Log;
import android.view.View;

import cb.q0_2;

import com.hanngu.q1.RootActivity;

import i2.g0_2;
import i2.y_2;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseHistoryLoader implements Runnable {
    public final RootActivity rootActivity;

    public PurchaseHistoryLoader(RootActivity activity) {
        rootActivity = activity;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.a_2 billingClient = rootActivity.billingClient;
        i2.e_2 purchaseHistoryResponseListener =
                new i2.e_2() {
                    @Override
                    public final void a(com.android.billingclient.api.c_2 billingResult, List purchaseHistoryRecordList) {
                        // Only a response code of 0 touches the list; any other code just logs and
                        // leaves historyItems as it was. The list is cleared first, so each run
                        // replaces earlier results rather than appending to them.
                        if (billingResult.a == 0) {
                            Log.e("PurchaseHistory", "Response >> " + purchaseHistoryRecordList.toString());
                            rootActivity.historyItems.clear();
                            Iterator<?> iterator = purchaseHistoryRecordList.iterator();
                            while (iterator.hasNext()) {
                                Object purchaseHistoryRecord = iterator.next();
                                // The text from the first '{' through the first '}' is kept; for
                                // example, a record printing as Json:
                                // {"productId":"p","purchaseTime":5} yields
                                // {"productId":"p","purchaseTime":5}.
                                String record = purchaseHistoryRecord.toString();
                                // Wrap the record's JSON object so it can be read as a "result" array
                                String wrapped =
                                        "{\"result\": ["
                                                + record.substring(record.indexOf("{"), record.indexOf("}") + 1)
                                                + "]}";
                                try {
                                    JSONArray jsonArray = new JSONObject(wrapped).getJSONArray("result");
                                    String productId = "", purchaseToken = "", purchased = "";
                                    // The wrapped array holds one element, so this loop runs once;
                                    // purchaseTime is read as epoch milliseconds, and a missing
                                    // value gives 0, the epoch start, before formatting with the
                                    // activity's dateFormat.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        productId = object.optString("productId");
                                        purchaseToken = object.optString("purchaseToken");
                                        long purchaseTime = object.optLong("purchaseTime");
                                        Date date = new Date(purchaseTime);
                                        purchased = rootActivity.dateFormat.format(date);
                                    }
                                    CardOffer cardOffer = new CardOffer();
                                    // The CardOffer fields are reused: xuLabel carries the
                                    // purchase token and xuPayload the formatted purchase date.
                                    cardOffer.productId = productId;
                                    cardOffer.xuLabel = purchaseToken;
                                    cardOffer.xuPayload = purchased;
                                    rootActivity.historyItems.add(cardOffer);
                                } catch (JSONException e) {
                                    // A parse failure is rethrown unchecked, which ends the
                                    // callback before the history switch is updated.
                                    throw new RuntimeException(e);
                                }
                            }

                            View historySwitch = rootActivity.historySwitch;
                            if (historySwitch != null) {
                                historySwitch.setClickable(rootActivity.historyItems.size() > 0);
                            }

                            if (rootActivity.historyItems.size() > 0) {
                                Log.e("PurchaseHistory", "check >> " + rootActivity.historyItems.get(0).productId);
                            } else {
                                Log.e("PurchaseHistory", "check >> nothing");
                            }
                        } else {
                            Log.e("PurchaseHistory", "Purchase error");
                        }
                    }
                };

        // Both fallback branches invoke the listener synchronously on this thread with a null
        // list, instead of waiting for a query result.
        if (!billingClient.c0()) {
            com.android.billingclient.api.c_2 disconnectedResult = com.android.billingclient.api.f_2.i;
            billingClient.g.f(q0_2.G(2, 11, disconnectedResult));
            purchaseHistoryResponseListener.a(disconnectedResult, null);
        } else {
            if (
                    billingClient.i0(
                            new g0_2(billingClient, "inapp", purchaseHistoryResponseListener, 0),
                            30000L,
                            new y_2(billingClient, purchaseHistoryResponseListener), billingClient.e0())
                            == null) {
                // A null return from i0 takes the same direct-callback path, with the result from
                // g0().
                com.android.billingclient.api.c_2 result = billingClient.g0();
                billingClient.g.f(q0_2.G(25, 11, result));
                purchaseHistoryResponseListener.a(result, null);
            }
        }
    }
}
