/*
 * Writes one full row into the user table through the writable database of the handler singleton
 * and reads it back. It then shows that a row with only a username is not stored.
 */
package com.teldabex.itsmapp.LocalDataProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalDataBaseHandlerTest {

    @Test
    public void userTableTakesAndReturnsARowAndRejectsOneWithoutName() {
        SQLiteDatabase db = LocalDataBaseHandler.getInstance(RuntimeEnvironment.getApplication())
                .getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put(LocalDataBaseHandler.ID, 7);
        row.put(LocalDataBaseHandler.USERNAME, "tech1");
        row.put(LocalDataBaseHandler.NAME, "Field Tech");
        row.put(LocalDataBaseHandler.TEAM_NAME, "North");
        // insertOrThrow makes a rejected row fail the test at once instead of returning -1.
        db.insertOrThrow(LocalDataBaseHandler.USER_TABLE, null, row);

        // The try block closes the cursor; moveToFirst returning true proves at least one row came
        // back.
        try (Cursor c = db.query(LocalDataBaseHandler.USER_TABLE, null, null, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(7, c.getInt(c.getColumnIndexOrThrow(LocalDataBaseHandler.ID)));
            assertEquals("tech1", c.getString(c.getColumnIndexOrThrow(LocalDataBaseHandler.USERNAME)));
            assertEquals("North", c.getString(c.getColumnIndexOrThrow(LocalDataBaseHandler.TEAM_NAME)));
        }

        ContentValues noName = new ContentValues();
        noName.put(LocalDataBaseHandler.USERNAME, "tech2");
        // Plain insert reports a refused row as -1 rather than throwing; this row sets only the
        // username.
        assertEquals(-1, db.insert(LocalDataBaseHandler.USER_TABLE, null, noName));
    }
}
