/*
 * Pairs an employee id with a Pm; it only holds the two values and, unlike the other beans here,
 * is neither Parcelable nor Serializable.
 */
package com.teldabex.itsmapp.objects;

public class PMEmployeeRoutineBean {
    private Integer employeeId;
    private Pm pmRoutineBean;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public Pm getPmRoutineBean() {
        return pmRoutineBean;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setPmRoutineBean(Pm pmRoutineBean) {
        this.pmRoutineBean = pmRoutineBean;
    }
}
