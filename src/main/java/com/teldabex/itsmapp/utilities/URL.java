/*
 * Central table of server base addresses and the relative paths and query-key prefixes appended to
 * them for routine/PM, CM, trouble ticket, site audit and fuel features. Callers build requests by
 * string concatenation; for example, GET_ALL_NOC_DATA + "7" + NOC_TYPE + "X" gives
 * "noc/getAllNocData?userId=7&nocType=X". Most entries are mutable static strings, so applyDebugIP
 * can swap the three base addresses at runtime. Entries marked final cannot be changed.
 */
package com.teldabex.itsmapp.utilities;

public class URL {
    /**
     * Retrofit requires a base URL ending in '/'; all three bases keep one, and applyDebugIP
     * preserves it.
     */
    public static String BASE = "https://api.service-host.example/srv/";
    public static String ITSM_UTIL = "itsm/util/";
    public static String ITSM = "itsm/";
    public static String ITSM_V1 = "itsm/v1/";
    public static String Site_Audit_Base = "https://api.service-host.example/util/";
    public static String AUTO_BASE = "http://203.0.113.10:8090/rms/";

    /**
     * Rebases BASE, Site_Audit_Base and AUTO_BASE on the debugIP setting (e.g.
     * "http://127.0.0.1:8080/"): srv/, util/ and rms/ under it. Does nothing when it is unset.
     */
    public static void applyDebugIP(String debugIP) {
        if (debugIP == null || debugIP.isEmpty()) return;
        String root = debugIP.endsWith("/") ? debugIP : debugIP + "/";
        // Only the three bases change; the relative paths stay as they are, and any client already
        // built on the old BASE keeps using it.
        BASE = root + "srv/";
        Site_Audit_Base = root + "util/";
        AUTO_BASE = root + "rms/";
    }

    public static String ACCEPT_AUTO_TT = "autoNoc?source=WEB";

    /////////////////////////////////////////////////////////
    //            ROUTINE / PM Support URl                 //
    /////////////////////////////////////////////////////////

    public static String SIGN_IN = "srvAppLogin";
    public static String SITE = "site";

    public static String SCHEDULED_LIST = "getScheduleList";
    public static String SCHEDULED_LIST_BY_USER = "getScheduleList/byUser";

    /**
     * Ends with the query key, so the routine id is appended directly after it.
     */
    public static String GET_ROUTINE_JOB = "getSchedulePm/byId?routineId=";
    /**
     * AS_FIRST_PARAM entries open a query with '?', and AS_SECOND_PARAM entries continue it with
     * '&'. For example, SCHEDULED_LIST + DATE_AS_FIRST_PARAM + d + EMP_AS_SECOND_PARAM + e gives
     * "getScheduleList?date=d&employeeId=e".
     */
    public static String DATE_AS_FIRST_PARAM = "?date=";
    public static String EMP_AS_SECOND_PARAM = "&employeeId=";


    public static String WAREHOUSE_LIST = "warehouseItems";
    /////////////////////////////////////////////////////////
    //          Save / Update PM Url                       //
    /////////////////////////////////////////////////////////

    public static String SAVE_ROUTINE = "saveRoutine";
    public static final String ACCEPT_CM = "cm/updateCM";
    ////////////////////////////////////////////////////////
    //                     CM URL                         //
    ////////////////////////////////////////////////////////
    public static String EMP_AS_FIRST_PARAM = "?employeeId=";
    /**
     * Concatenated once during class initialisation, so its value is "cm/getCMData?employeeId="
     * and callers append only the id. It relies on EMP_AS_FIRST_PARAM being declared above it.
     */
    public static String CM_DATA = "cm/getCMData"  + EMP_AS_FIRST_PARAM;
    public static final String GET_CM_DETAILS = "cm/getCMDetails";
    public static final String GET_ALL_CM_DATA = "cm/getAllCmData";
    public static String SAVE_CM = "cm/saveCm";
    ////////////////////////////////////////////////////////
    //                     TT URL                         //
    ////////////////////////////////////////////////////////
    public static final String GET_ALL_NOC_DATA = "noc/getAllNocData?userId=";
    public static final String GET_ALL_AUTO_NOC_DATA = "autoNoc/mobile?userId=";
    public static final String NOC_TYPE = "&nocType=";

    public static String GET_TT_DETAILS = "noc/getNocEntry?nocId=";
    public static String ACCEPT_TT = "noc/updateNocServices";
    ////////////////////////////////////////////////////////
    //                     Site Audit URL                 //
    ////////////////////////////////////////////////////////
    public static final String GET_SITES_LIST = "siteAudit/sites";
    public static final String GET_AUDIT_SITES_LIST = "securityAuditOption/sitesByRegion";
    public static final String AUDIT_IMAGES = "securityAuditOption/uploadImages";
    ////////////////////////////////////////////////////////
    //               Fuel Monitoring URL                  //
    ////////////////////////////////////////////////////////
    public static String FUEL_VEHICLE_LIST = "fuelVehicles";
    public static String GET_CONTRACT_VEHICLE = "/getContractVehicle";
    public static String VEHICLE_AS_PARAM = "?vehicle=";
    /**
     * Like CM_DATA, this entry already carries "?employeeId=", so later parameters must be added
     * with '&'.
     */
    public static String Warehouse_Items_By_SiteId = "cm/warehouseItemsBySiteId" + EMP_AS_FIRST_PARAM;
    public static String LAST_FUEL_MOVEMENT = "lastFuelMovement";
    public static String GET_VEHICLE = "vehicle/";

//////////////////////////////////////////////////////////
    // Site Auditing
    //////////////////////////////////////////////////////
    public static String GET_SECURITY_MODULES = "securityAuditOption/all";
    public static String SAVE_SECURITY_MODULES = "securityAuditOption/saveAudit";


    /////////////////////////////////////////////////////////
    //                  optimic Fuel URl                   //
    /////////////////////////////////////////////////////////
    public static String CONTRACT_ID_AS_PARAM = "?contractId=";
    public static String GET_FUEL_TRANSFER = "fuel/transfer/";
    public static String GET_VEHICLE_REMAINING_FUEL = "getVehicleRemainingFuel";
    public static String SITE_ID_AS_SECOND_PARAM = "&siteId=";
    public static String GET_SERVICING_COUNTS = "common/getServicingCounts";
}
