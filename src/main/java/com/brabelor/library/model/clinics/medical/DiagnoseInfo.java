/*
 * Holds one diagnosis (ID, name, condition, conclusion, price and state). Its fields are written
 * only through the setters, and nothing in the class reads them back.
 */
package com.brabelor.library.model.clinics.medical;

/**
 * 诊断信息：名称、病情、结论、费用与状态
 */
public class DiagnoseInfo {

    private int ID;
    private String Name;
    private String Condition;
    private String Conclusion;
    private float Price;
    /**
     * State is a plain int; this class defines none of its values.
     */
    private int State;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public void setConclusion(String conclusion) {
        Conclusion = conclusion;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setState(int state) {
        State = state;
    }
}
