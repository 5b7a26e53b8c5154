/*
 * Holds one value cast by the method called: as the product-details listener it keeps the first
 * details and launches the purchase; as a store function it fills a map of event id to metadata.
 */
package com.applovin.exoplayer2.h;

import android.database.Cursor;

import app.purchase.ProductBillingLauncher;
import app.purchase.ProductDetailsQuery;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.EventStore;

/** @noinspection rawtypes*/
public final class m0_2 implements i2.j_2, EventStore.Function {
    public final Object c;

    public m0_2(ProductDetailsQuery query) {
        this.c = query;
    }

    public m0_2(HashMap map) {
        this.c = map;
    }

    @Override
    public void a(List list) {
        if (list.isEmpty()) {
            return;
        }
        ProductDetailsQuery query = (ProductDetailsQuery) this.c;
        query.activity.productDetails = (com.android.billingclient.api.d_2) list.get(0);
        query.activity.executeBillingRequest(new ProductBillingLauncher(query.activity));
    }

    @Override
    public Object apply(Object obj) {
        Map<Long, Set<EventStore.Metadata>> map = (Map<Long, Set<EventStore.Metadata>>) this.c;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            map.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
