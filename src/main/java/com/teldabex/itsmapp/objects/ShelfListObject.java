/*
 * Carries a text label with five choice flags and a companion integer. Each select method switches
 * one flag on and the other four off, while the plain setters and the seven-argument constructor
 * write the flags directly and can therefore leave several flags on, or none.
 */
package com.teldabex.itsmapp.objects;

public class ShelfListObject {

    private String text;
    /**
     * A new object from the one-argument constructor starts in the same state selectYes produces:
     * yes on and the other four off.
     */
    private boolean yes = true, ovs = false, no = false, ne = false, low = false;
    /**
     * Starts at -1 and is never touched by the select methods, so it keeps whatever value was last
     * set.
     */
    private Integer lowNumber = -1;

    public ShelfListObject(String text) {
        this.text = text;
    }

    /**
     * The parameters list low before ne, unlike the field declaration, so callers must pass them
     * in this order or the two flags swap.
     */
    public ShelfListObject(String text, boolean yes, boolean ovs, boolean no, boolean low, boolean ne, Integer lowNumber) {
        this.text = text;
        this.yes = yes;
        this.ovs = ovs;
        this.no = no;
        this.ne = ne;
        this.lowNumber = lowNumber;
        this.low = low;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isYes() {
        return yes;
    }

    public void setYes(boolean yes) {
        this.yes = yes;
    }

    public boolean isOvs() {
        return ovs;
    }

    public void setOvs(boolean ovs) {
        this.ovs = ovs;
    }

    public boolean isNo() {
        return no;
    }

    public void setNo(boolean no) {
        this.no = no;
    }

    public boolean isNe() {
        return ne;
    }

    public void setNe(boolean ne) {
        this.ne = ne;
    }

    public boolean isLow() {
        return low;
    }

    public void setLow(boolean low) {
        this.low = low;
    }

    public Integer getLowNumber() {
        return lowNumber;
    }

    public void setLowNumber(Integer lowNumber) {
        this.lowNumber = lowNumber;
    }

    /**
     * Each select method writes all five flags, which is what keeps exactly one of them true after
     * the call.
     */
    public void selectYes() {
        this.yes = true;
        this.ovs = false;
        this.no = false;
        this.ne = false;
        this.low = false;
    }

    public void selectNo() {
        this.yes = false;
        this.ovs = false;
        this.no = true;
        this.ne = false;
        this.low = false;
    }

    public void selectNe() {
        this.yes = false;
        this.ovs = false;
        this.no = false;
        this.ne = true;
        this.low = false;
    }

    public void selectOvs() {
        this.yes = false;
        this.ovs = true;
        this.no = false;
        this.ne = false;
        this.low = false;
    }

    public void selectLow() {
        this.yes = false;
        this.ovs = false;
        this.no = false;
        this.ne = false;
        this.low = true;
    }
}
