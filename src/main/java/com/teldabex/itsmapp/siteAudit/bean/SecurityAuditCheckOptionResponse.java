/*
 * Serializable description of one checklist item: its id and name, its security module, the
 * options offered, the option that demands a remark, and a not-applicable flag.
 * AuditModuleActivity fills a list of these with Gson from the module list it fetches. It keeps
 * only items whose securityModule id matches the chosen checklist, and it reads
 * mandatoryRemarksForOption when it validates an answer.
 */
package com.teldabex.itsmapp.siteAudit.bean;

import java.io.Serializable;
import java.util.List;

public class SecurityAuditCheckOptionResponse implements Serializable {

    Integer id;
    String name;
    public SecurityModuleResponse securityModule;
    /**
     * Not set by the constructor, so it stays null until setAvailableOptions or Gson fills it.
     */
    List<OptionResponse> availableOptions;
    /**
     * When an answer's selected option has this option's id, validateData in the activity rejects
     * the answer unless its reason is non-empty.
     */
    OptionResponse mandatoryRemarksForOption;
    boolean naApplicable;

    /**
     * nA is stored as naApplicable; availableOptions is left null.
     */
    public SecurityAuditCheckOptionResponse(Integer id, String name, SecurityModuleResponse securityModule, OptionResponse mandatoryRemarksForOption, boolean nA) {
        this.id = id;
        this.name = name;
        this.securityModule = securityModule;
        this.mandatoryRemarksForOption = mandatoryRemarksForOption;
        this.naApplicable = nA;
    }

    public List<OptionResponse> getAvailableOptions() {
        return availableOptions;
    }

    public void setAvailableOptions(List<OptionResponse> availableOptions) {
        this.availableOptions = availableOptions;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SecurityModuleResponse getSecurityModule() {
        return securityModule;
    }

    public void setSecurityModule(SecurityModuleResponse securityModule) {
        this.securityModule = securityModule;
    }

    public OptionResponse getMandatoryRemarksForOption() {
        return mandatoryRemarksForOption;
    }

    public void setMandatoryRemarksForOption(OptionResponse mandatoryRemarksForOption) {
        this.mandatoryRemarksForOption = mandatoryRemarksForOption;
    }

    public boolean isNaApplicable() {
        return naApplicable;
    }

    public void setNaApplicable(boolean naApplicable) {
        this.naApplicable = naApplicable;
    }
}
