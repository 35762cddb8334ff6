/*
 * Serves both sides of sign-in. The app sets username, password and gcmToken on a fresh instance.
 * It then reads id, name, token, teams, the permission flags and the contracts from the instance
 * that comes back.
 */
package com.teldabex.itsmapp.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in request (username, password, gcmToken) and the signed-in user the server returns.
 */
public class User {
    private Integer id;
    /**
     * password and gcmToken have only setters here, while name and token have only getters.
     */
    private String name, username, password, gcmToken, token;
    /**
     * These are two separate lists. Nothing in this class keeps them the same length or in
     * matching order.
     */
    private List<String> teams;
    private List<Integer> teamIds;
    /**
     * Primitive booleans default to false, so any flag that is never set reads false, which denies
     * that kind of work.
     */
    private boolean skipBtnEnabled, canDoPM, canDoCm, canDoFuel, canDoExtraWork, hasAbstractPM, esco;
    /**
     * The getter returns the stored list, so a caller's changes alter this user's contracts. The
     * field is null until it is filled.
     */
    private ArrayList<Contracts> contracts;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public String getToken() {
        return token;
    }

    public List<String> getTeams() {
        return teams;
    }

    public List<Integer> getTeamIds() {
        return teamIds;
    }

    public boolean isSkipBtnEnabled() {
        return skipBtnEnabled;
    }

    public boolean isCanDoPM() {
        return canDoPM;
    }

    public boolean isCanDoCm() {
        return canDoCm;
    }

    public boolean isCanDoFuel() {
        return canDoFuel;
    }

    public boolean isCanDoExtraWork() {
        return canDoExtraWork;
    }

    public boolean isHasAbstractPM() {
        return hasAbstractPM;
    }

    public boolean isEsco() {
        return esco;
    }

    public ArrayList<Contracts> getContracts() {
        return contracts;
    }
}
