/*
 * Defines a Gson type token for parsing a JSON array into typed security audit check option
 * responses.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditCheckOptionResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SecurityAuditModuleListToken extends TypeToken<ArrayList<SecurityAuditCheckOptionResponse>> {
    }
