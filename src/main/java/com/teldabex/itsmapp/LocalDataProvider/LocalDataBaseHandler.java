/*
 * Opens the app's SQLite database, "stsm-db" at version 1, through SQLiteOpenHelper, and offers it
 * as a singleton bound to the application context. Public constants name seven tables and many
 * columns, but onCreate creates only the user and warehouse tables. SQLiteOpenHelper calls
 * onCreate when it first opens a database that does not yet exist. It calls onUpgrade when the
 * stored version is lower than DATABASE_VERSION, and that method rebuilds only the user table.
 */
package com.teldabex.itsmapp.LocalDataProvider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalDataBaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "stsm-db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already have the
     * database.
     */
    public static final int DATABASE_VERSION = 1;


    /*===========  Table Names =====*/
    public static final String STORE_TABLE = "store";
    public static final String POST_TABLE = "post";
    public static final String USER_TABLE = "user";
    public static final String ATTACH_TABLE = "attach";
    public static final String CONTACT_TABLE = "contact";
    public static final String WAREHOUSE_TABLE = "warehouse";
    public static final String SERVICES_TABLE = "services";

    //Table Columns names
    public static final String STORE_ID = "storeId";
    public static final String CAPTION = "caption";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String NOTE = "note";
    public static final String CHECK_IN_TIME = "checkInTime";
    public static final String RETURN_VISIT = "returnVisit";
    public static final String SCHEDULE_TIME = "postTime";
    public static final String SCHEDULE_DATE = "scheduleDate";
    public static final String VISIT_DATE = "visitDate";
    public static final String BRAND_GROUP_ID = "brandGroupId";
    public static final String STATUS = "status";
    public static final String IS_MAIN = "isMain";
    public static final String LAT_LONG = "latLong";
    public static final String PATH = "path";
    public static final String SUBJECT = "subject";
    public static final String ID_MAIL = "idMail";
    public static final String ID_COMPANY = "idCompany";
    public static final String NAME = "name";
    public static final String BRANCH_NAME = "branchName";
    public static final String BRANCH_ID = "branchId";
    public static final String DATA = "data";
    public static final String SIZE = "size";
    public static final String TYPE = "type";
    public static final String ID_USER = "idUser";
    public static final String FACEBOOK_ID = "idFacebook";
    public static final String FACEBOOK_TOKEN = "facebookToken";
    public static final String ID_GROUP_ROLE = "idGroupRole";
    public static final String GROUP_ROLE = "groupRole";
    public static final String EMAIL = "email";
    public static final String IS_DEFAULT = "isDefault";
    public static final String PUSH_TOKEN = "pushToken";
    public static final String LANGUAGE = "language";
    public static final String LOCATION_FLAG = "locationFlag";
    public static final String TIME_FLAG = "timeFlag";
    public static final String TIMEZONE = "timeZone";
    public static final String PASSWORD_CHANGE_DATE = "passwordChangeDate";
    public static final String FORCE_PASSWORD_CHANGE = "forcePasswordChange";
    public static final String TOKEN = "token";
    public static final String FIRST_MODULE = "firstModule";
    public static final String SECURITY = "security";
    public static final String WAREHOUSE_ID = "warehouseId";
    public static final String ITEM_ID = "itemId";
    public static final String ITEM_NAME = "itemName";
    public static final String QTY = "qty";
    public static final String ID = "id";
    public static final String STORE_VISIT = "storeVisit";
    public static final String SALE_VISIT = "saleVisit";
    public static final String RECEIPT_VISIT = "receiptVisit";
    public static final String OPEN_TAPS = "openTabs";
    public static final String SKIPPED = "skipped";
    public static final String EXTENSION = "extension";
    public static final String TEAM_NAME = "teamName";
    public static final String ALERT_BEFORE = "alertBefore";
    public static final String DURATION = "duration";
    public static final String VARIANCE = "variance";



    /**
     * Created lazily in getInstance and then reused for the life of the process.
     */
    private static LocalDataBaseHandler mInstance;

    /**
     * Using getApplicationContext keeps the cached helper from holding a reference to an Activity
     * or other short-lived context.
     */
    public static LocalDataBaseHandler getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new LocalDataBaseHandler(ctx.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * The constructor is public, so code that calls it directly gets a separate helper on the same
     * database file instead of the singleton.
     */
    public LocalDataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so inserting a null id
        // assigns the next value. Username and name reject nulls, while teamName may be null.
        String userTable = "CREATE TABLE " + USER_TABLE + " ("
                + ID + " INTEGER PRIMARY KEY, "
                + USERNAME + " TEXT NOT NULL, "
                + TEAM_NAME + " TEXT, "
                + NAME + " TEXT NOT NULL);";

        // Warehouse rows are keyed by id, while warehouseId and itemId are plain integers with no
        // uniqueness or foreign-key constraint, so the same item may appear more than once per
        // warehouse.
        String warehouseTable = "CREATE TABLE " + WAREHOUSE_TABLE + " ("
                + ID + " INTEGER PRIMARY KEY, "
                + WAREHOUSE_ID + " INTEGER, "
                + ITEM_ID + " INTEGER, "
                + ITEM_NAME + " TEXT, "
                + QTY + " INTEGER);";

        // onCreate runs inside the helper's transaction, so if either statement fails, neither
        // table is kept.
        db.execSQL(userTable);
        db.execSQL(warehouseTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every stored user row. The warehouse table and its rows are
        // left as they were.
        db.execSQL("DROP TABLE IF EXISTS " + USER_TABLE + ";");
        // This column list must stay identical to userTable in onCreate, or upgraded installs
        // would end up with a different schema from fresh ones.
        db.execSQL("CREATE TABLE " + USER_TABLE + " (" + ID + " INTEGER PRIMARY KEY, " + USERNAME + " TEXT NOT NULL, " + TEAM_NAME + " TEXT, " + NAME + " TEXT NOT NULL);");
    }




}
