/*
 * Fluent builder for a Gson JsonObject: param() creates it, each p overload adds one property and
 * returns the same builder for chaining, and toJson hands back the built object.
 */
package com.teldabex.itsmapp.wrapper.volley;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class Json {

    private JsonObject json;

    /**
     * json is set only here; on an instance made with new Json() it stays null, so a chain must
     * start from param().
     */
    public static Json param() {
        JsonObject json = new JsonObject();
        Json param = new Json();
        param.json = json;
        return param;
    }

    /**
     * Adding a key that already exists replaces its earlier value.
     */
    public Json p(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public Json p(String key, Boolean value) {
        json.addProperty(key, value);
        return this;
    }

    public Json p(String key, Number value) {
        json.addProperty(key, value);
        return this;
    }

    /**
     * Returns the live object, so later p calls still change what the caller holds.
     */
    public JsonObject toJson() {
        return json;
    }

    /**
     * Copies each string into a new JsonArray under key; a null list throws NullPointerException
     * in the for loop.
     */
    public Json p(String key, List<String> stringList) {
        JsonArray stringArray = new JsonArray();
        for(String item : stringList){
            stringArray.add(item);
        }
        json.add(key, stringArray);
        return this;
    }
}
