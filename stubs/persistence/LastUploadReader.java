/* Stand-in: reads the last metrics upload time into a window ending now. */
package persistence;

import android.database.Cursor;

import metrics.TimeWindow;

public final class LastUploadReader implements EventStore.Function {
    final long now;

    public LastUploadReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
