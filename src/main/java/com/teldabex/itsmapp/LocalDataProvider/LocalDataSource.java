package com.teldabex.itsmapp.LocalDataProvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.teldabex.itsmapp.objects.User;

import java.sql.SQLException;

/**
 * Reads and writes the signed-in user's row in the user table of LocalDataBaseHandler. open must
 * be called before the other methods, and close when done.
 */
public class LocalDataSource {

    private final LocalDataBaseHandler handler;
    private SQLiteDatabase database;

    public LocalDataSource(Context context) {
        handler = new LocalDataBaseHandler(context);
    }

    /**
     * A database that cannot be opened is reported as java.sql.SQLException.
     */
    public void open() throws SQLException {
        try {
            database = handler.getWritableDatabase();
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    public void close() {
        handler.close();
    }

    /**
     * The team names are stored joined with ",".
     */
    public void addUser(User user) {
        ContentValues values = new ContentValues();
        values.put(LocalDataBaseHandler.ID, user.getId());
        values.put(LocalDataBaseHandler.USERNAME, user.getUsername());
        values.put(LocalDataBaseHandler.NAME, user.getName());
        values.put(LocalDataBaseHandler.TEAM_NAME, TextUtils.join(",", user.getTeams()));
        database.insertOrThrow(LocalDataBaseHandler.USER_TABLE, null, values);
    }

    public void deleteUser() {
        database.delete(LocalDataBaseHandler.USER_TABLE, null, null);
    }

    /**
     * The id of the stored user, or null when no user row exists.
     */
    public Integer getUserId() {
        try (Cursor cursor = database.query(LocalDataBaseHandler.USER_TABLE, new String[]{LocalDataBaseHandler.ID},
                null, null, null, null, null, "1")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        }
    }
}
