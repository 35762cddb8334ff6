/*
 * Stores the app's session data, settings and sync timestamps in the default SharedPreferences,
 * behind a lazily created singleton. getInstance must run before any other method, because all of
 * them read the static prefs or editor fields that only it assigns. Each setter opens a fresh
 * editor and calls apply, which writes to disk asynchronously. clearEditor instead uses the editor
 * cached at creation and commits synchronously. Timestamps are kept as decimal strings and parsed
 * to Long on read, and the contract list is kept as Gson JSON.
 */
package com.teldabex.itsmapp.LocalDataProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.teldabex.itsmapp.objects.Contracts;
import com.teldabex.itsmapp.utilities.GSONUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPreferences {

    protected static AppPreferences INSTANCE;
    private static SharedPreferences.Editor editor;
    private static SharedPreferences prefs;


    /**
     * The instance, prefs and editor are assigned only on the first call, so the Context passed on
     * later calls is ignored and every caller shares the first context's default preferences file.
     */
    public static AppPreferences getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new AppPreferences();
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            editor = prefs.edit();
        }
        return INSTANCE;
    }

    public String getDebugIP() {
        // Returns null when nothing has been stored, unlike most string getters here, which return
        // a fallback text.
        return prefs.getString("debugIP", null);
    }

    public void setDebugIP(String debugIP) {
        prefs.edit().putString("debugIP", debugIP).apply();
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public String getAuthToken() {
        // When unset this returns the literal text "authToken" rather than null, so a null check
        // never detects a missing token.
        return prefs.getString("authToken", "authToken");
    }

    public void setAuthToken(String token) {
        prefs.edit().putString("authToken", token).apply();
    }

    /**
     * Uses the editor cached in getInstance, and clear() removes every key in the file on commit,
     * including login state, tokens, permissions, timestamps and contracts. The commit is
     * synchronous, so the values are gone when the method returns.
     */
    public void clearEditor() {
        editor.clear().commit();
    }

    public String getName() {
        return prefs.getString("name", "name");
    }

    public void setName(String name) {
        prefs.edit().putString("name", name).apply();
    }

    public Integer getUserId() {
        // Unset reads as 0, the same value a stored id of 0 would give.
        return prefs.getInt("userId", 0);
    }

    public void setUserId(Integer id) {
        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        prefs.edit().putInt("userId", id).apply();
    }

    public Integer getLastUpdateVr() {
        return prefs.getInt("lastUpdateVr", 0);
    }

    public void setLastUpdateVr(Integer id) {
        prefs.edit().putInt("lastUpdateVr", id).apply();
    }

    public String getUsername() {
        return prefs.getString("username", "username");
    }

    public void setUsername(String Un) {
        prefs.edit().putString("username", Un).apply();
    }

    public String getScheduleTitle() {
        return prefs.getString("scheduleTitle", "");
    }

    public void setScheduleTitle(String schedule) {
        prefs.edit().putString("scheduleTitle", schedule).apply();
    }

    public String getScheduleCompletionRate() {
        // Unset yields a single space rather than the empty string used by the past-due rate.
        return prefs.getString("scheduleCompletionRate", " ");
    }

    public void setScheduleCompletionRate(String scheduleCompletionRate) {
        prefs.edit().putString("scheduleCompletionRate", scheduleCompletionRate).apply();
    }

    public String getPastDueCompletionRate() {
        return prefs.getString("pastDueCompletionRate", "");
    }

    public void setPastDueCompletionRate(String pastDueCompletionRate) {
        prefs.edit().putString("pastDueCompletionRate", pastDueCompletionRate).apply();
    }

    public String getSchedulePageTitle() {
        return prefs.getString("schedulePageTitle", "SCHEDULE");
    }

    public void setSchedulePageTitle(String schedulePageTitle) {
        prefs.edit().putString("schedulePageTitle", schedulePageTitle).apply();
    }

    public String getPastDuePageTitle() {
        return prefs.getString("pastDuePageTitle", "Past Due Schedule");
    }

    public void setPastDuePageTitle(String pastDuePageTitle) {
        prefs.edit().putString("pastDuePageTitle", pastDuePageTitle).apply();
    }


    //region language
    public String getSelectedLanguage() {

        return prefs.getString("selectedLanguage", "");
    }

    public void setSelectedLanguage(String selectedLanguage) {
        prefs.edit().putString("selectedLanguage", selectedLanguage).apply();
    }

    //endregion


    /*================= Checks ==============*/

    public boolean getFirstUse() {
        // The flag is stored as text. Boolean.parseBoolean returns true only for "true", ignoring
        // case, so a fresh install reads true and any other stored text reads false.
        return Boolean.parseBoolean(prefs.getString("FirstUse", "true"));
    }

    public void setFirstUse(boolean FirstUse) {
        prefs.edit().putString("FirstUse", String.valueOf(FirstUse)).apply();
    }

    /*region LoggedIn */
    public boolean getLoggedIn() {
        return prefs.getBoolean("LoggedIn", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean("LoggedIn", loggedIn).apply();
    }
    /*endregion*/

    /*region synced is loaded */
    public boolean getSyncedIsLoaded() {
        return prefs.getBoolean("SyncedIsLoaded", false);
    }

    public void setSyncedIsLoaded(boolean isLoaded) {
        prefs.edit().putBoolean("SyncedIsLoaded", isLoaded).apply();
    }
    /*endregion*/
    /*============== Last Update =========== */

    /*region pm last update */
    public Long getPmLastUpdate() {
        // An unset key parses "0" and returns 0. Stored text that is not a decimal long makes
        // parseLong throw NumberFormatException.
        return Long.parseLong(prefs.getString("PmLastUpdate", "0"));
    }

    public void setPmLastUpdate(Long lastUpdate) {
        // String.valueOf(null) stores the text "null", which getPmLastUpdate then fails to parse.
        // The same holds for the other Long setters below.
        prefs.edit().putString("PmLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    /*region cm warehouse */
    public Long getCmWarehouseLastUpdate() {
        // This timestamp lives under the key "CmWarehouse", and clearLastUpdates does not reset
        // it.
        return Long.parseLong(prefs.getString("CmWarehouse", "0"));
    }

    public void setCmWarehouseLastUpdate(Long LastUpdate) {
        prefs.edit().putString("CmWarehouse", String.valueOf(LastUpdate)).apply();
    }

    /*region cm last pastDue */
    public Long getPastDueLastUpdate() {
        return Long.parseLong(prefs.getString("PastDueLastUpdate", "0"));
    }

    public void setPastDueLastUpdate(Long lastUpdate) {
        prefs.edit().putString("PastDueLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    /*region vehicles last update */
    public Long getVehiclesLastUpdate() {
        return Long.parseLong(prefs.getString("VehiclesLastUpdate", "0"));
    }

    public void setVehiclesLastUpdate(Long lastUpdate) {
        prefs.edit().putString("VehiclesLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    /*region cm last update */
    public Long getCmLastUpdate() {
        return Long.parseLong(prefs.getString("CmLastUpdate", "0"));
    }

    public void setCmLastUpdate(Long lastUpdate) {
        prefs.edit().putString("CmLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    /*region Suppliers last update */
    public Long getPOSupplierLastUpdate() {
        return Long.parseLong(prefs.getString("POSupplierLastUpdate", "0"));
    }

    public void setPOSupplierLastUpdate(Long lastUpdate) {
        prefs.edit().putString("POSupplierLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    /*region Sites last update */
    public Long getSitesLastUpdate() {
        return Long.parseLong(prefs.getString("SitesLastUpdate", "0"));
    }

    public void setSitesLastUpdate(Long lastUpdate) {
        prefs.edit().putString("SitesLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    /*region Synced last update */
    public Long getSyncedLastUpdate() {
        return Long.parseLong(prefs.getString("SyncedLastUpdate", "0"));
    }

    public void setSyncedLastUpdate(Long lastUpdate) {
        prefs.edit().putString("SyncedLastUpdate", String.valueOf(lastUpdate)).apply();
    }
    /*endregion*/

    public void setSkipEnabled(boolean value) {
        prefs.edit().putBoolean("skipBtnEnabled", value).apply();
    }

    public boolean isSkipBtnEnabled() {
        return prefs.getBoolean("skipBtnEnabled", false);
    }

    public void setAbstractPmEnabled(boolean value) {
        prefs.edit().putBoolean("isAbstractPM", value).apply();
    }

    public boolean isAbstractPMEnabled() {
        return prefs.getBoolean("isAbstractPM", false);
    }

    public boolean isEsco() {
        return prefs.getBoolean("isEsco", false);
    }

    public void setEsco(boolean value) {
        prefs.edit().putBoolean("isEsco", value).apply();

    }


    /**
     * The argument order maps to the keys as job_center to canDoPM, mobile_job_tracker to canDoCm,
     * fuel_report to canDoFuel and extra_work to canDoExtraWork. Each key gets its own apply.
     */
    public void setPermissions(boolean job_center, boolean mobile_job_tracker, boolean fuel_report, boolean extra_work) {
        prefs.edit().putBoolean("canDoPM", job_center).apply();
        prefs.edit().putBoolean("canDoCm", mobile_job_tracker).apply();
        prefs.edit().putBoolean("canDoFuel", fuel_report).apply();
        prefs.edit().putBoolean("canDoExtraWork", extra_work).apply();
    }

    /**
     * All four permission getters default to false, so nothing is allowed until setPermissions has
     * run.
     */
    public boolean isCanDoPM() {
        return prefs.getBoolean("canDoPM", false);
    }

    public boolean isCanDoCm() {
        return prefs.getBoolean("canDoCm", false);
    }

    public boolean isCanDoFuel() {
        return prefs.getBoolean("canDoFuel", false);
    }

    public boolean isCanDoExtraWork() {
        return prefs.getBoolean("canDoExtraWork", false);
    }

    /**
     * Resets five of the timestamps to "0", so their getters return 0 afterwards. CmLastUpdate,
     * POSupplierLastUpdate and CmWarehouse keep their values.
     */
    public void clearLastUpdates() {
        prefs.edit().putString("SitesLastUpdate", "0").apply();
        prefs.edit().putString("VehiclesLastUpdate", "0").apply();
        prefs.edit().putString("PastDueLastUpdate", "0").apply();
        prefs.edit().putString("PmLastUpdate", "0").apply();
        prefs.edit().putString("SyncedLastUpdate", "0").apply();
    }


    public String getOpenedPms() {
        return prefs.getString("OpenedPms", "0");
    }

    public void setOpenedPms(String OpenedPms) {
        prefs.edit().putString("OpenedPms", OpenedPms).apply();
    }

    public String getDonePms() {
        return prefs.getString("DonePms", "0");
    }

    public void setDonePms(String setDonePms) {
        prefs.edit().putString("DonePms", setDonePms).apply();
    }

    /*======== teams==========*/
    public String getTeamIds() {
        // Spaces are removed both when writing and when reading. For example, "1, 2, 3" comes back
        // as "1,2,3", and an unset key returns "0".
        return prefs.getString("teamIds", "0")
                .replaceAll(" ", "");
    }

    public void setTeamIds(String ids) {
        // replaceAll on a null argument throws NullPointerException before anything is written.
        String trim = ids.replaceAll(" ", "");
        prefs.edit().putString("teamIds", trim).apply();
    }

    public String getTeams() {
        return prefs.getString("teamNames", "0");
    }

    public void setTeams(String name)     {
        prefs.edit().putString("teamNames", name).apply();
    }

    public void unSubscribe() {
        try   {
            // Team names are split on commas without trimming, so "A, B" yields the topics "A" and
            // " B". An unset key gives the single topic "0".
            String[] strings = getTeams().split(",")  ;
            for (int i = 0; i < strings.length; i++) {
                // An exception from any call jumps to the catch, and the topics after it in the
                // array are skipped.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(strings[i]);
            }
        } catch (Exception e)      {
            e.printStackTrace();
        }
    }

    public ArrayList<Contracts> getContractName() {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build Contracts objects rather than maps.
        Type type = new TypeToken<ArrayList<Contracts>>() {}.getType();
        // When nothing is stored, Gson parses the empty string and returns null, so callers must
        // handle a null list.
        return GSONUtils.getInstance().getGson().fromJson(prefs.getString("contracts", ""), type);
    }

    public void setContractName(ArrayList<Contracts> contracts) {
        prefs.edit().putString("contracts", GSONUtils.getInstance().getGson().toJson(contracts)).apply();
    }

    public String getSelectedContract() {
        // The selected name and the selected id are stored under separate keys, and updating one
        // does not change the other.
        return prefs.getString("contractName", "") ;
    }

    public void setSelectedContract(String selectedContract) {
        prefs.edit().putString("contractName", selectedContract).apply();
    }

    public int getSelectedContractId(){
        // Unset reads as 0.
        return prefs.getInt("contractId" , 0);
    }
    public void setSelectedContractId(int id){
        prefs.edit().putInt("contractId" , id).apply();
    }



}
